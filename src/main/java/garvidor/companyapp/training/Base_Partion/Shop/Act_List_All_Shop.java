/*
 * Act_PlainScreen subclass whose title comes from the shop_product string resource.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Act_List_All_Shop extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.shop_product);
    }
}
