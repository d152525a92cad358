package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;

public class Adapter_Category extends Adapter_Item_Main<Obj_Category> {

    public Adapter_Category(Context context, String type) {
        super(context, type, Act_Category_Single.class, "product_uuid");
    }
}
