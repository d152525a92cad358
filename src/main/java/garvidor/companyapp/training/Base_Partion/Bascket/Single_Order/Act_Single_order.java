/*
 * Act_Basket screen titled by basket_order; its constructor passes that resource id to the base
 * class.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

import garvidor.companyapp.training.Base_Partion.Bascket.Act_Basket;
import garvidor.companyapp.training.R;

public class Act_Single_order extends Act_Basket {

    public Act_Single_order() {
        super(R.string.basket_order);
    }
}
