/*
 * Act_Basket screen titled by basket_orders; layout, title view and back handling all come from
 * Act_Basket.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import garvidor.companyapp.training.Base_Partion.Bascket.Act_Basket;
import garvidor.companyapp.training.R;

public class Act_OrderList extends Act_Basket {

    public Act_OrderList() {
        super(R.string.basket_orders);
    }
}
