/*
 * Act_Basket screen with the basket_complete_info title; the public no-argument constructor
 * supplies that title id.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity;

import garvidor.companyapp.training.Base_Partion.Bascket.Act_Basket;
import garvidor.companyapp.training.R;

public class Act_CompeleteInfo extends Act_Basket {

    public Act_CompeleteInfo() {
        super(R.string.basket_complete_info);
    }
}
