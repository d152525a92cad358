/*
 * Adapter_Teachers preset with the fixed string "main" as its second constructor argument.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Adapters;

import android.content.Context;
import android.view.View;

import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Teachers;

public class Adapter_Teachers_list extends Adapter_Teachers {

    public Adapter_Teachers_list(Context context) {
        super(context, "main");
    }

    /**
     * Fetches the item at position from the adapter's listinfo and opens it; position must lie
     * within the list.
     */
    public static void onItemClick(Adapter_Teachers_list adapter, int position, View view) {
        adapter.open(adapter.listinfo.get(position));
    }
}
