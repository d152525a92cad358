/*
 * Lists blog entries through the shared image-and-title rows of Adapter_Item_Main. A tap opens
 * Act_BlogSingle with the entry's uuid under the key "product_uuid".
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;

public class Adapter_Blog_Main extends Adapter_Item_Main<Obj_blog> {

    public Adapter_Blog_Main(Context context, String type) {
        super(context, type, Act_BlogSingle.class, "product_uuid");
    }
}
