/*
 * Reuses Adapter_Provinces unchanged: each Obj_Provinces row and drop-down row shows its name, and
 * this subclass adds no behaviour.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Adapter;

import android.content.Context;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Obj_Provinces;

public class Adapter_Cities extends Adapter_Provinces {

    public Adapter_Cities(Context context, int resource, List<Obj_Provinces> list) {
        super(context, resource, list);
    }
}
