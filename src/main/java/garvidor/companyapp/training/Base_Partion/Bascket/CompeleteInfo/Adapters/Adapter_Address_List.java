/*
 * Holds a static click entry point for address list items whose body performs no work.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.view.View;

public class Adapter_Address_List {

    public static void onItemClick(Adapter_Address_List adapter, int position, View view) {
    }
}
