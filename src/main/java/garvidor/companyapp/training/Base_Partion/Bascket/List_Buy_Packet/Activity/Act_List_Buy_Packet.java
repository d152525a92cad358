/*
 * Act_Basket screen showing the basket string as its title, on the shared frame host layout with
 * back button.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity;

import garvidor.companyapp.training.Base_Partion.Bascket.Act_Basket;
import garvidor.companyapp.training.R;

public class Act_List_Buy_Packet extends Act_Basket {

    public Act_List_Buy_Packet() {
        super(R.string.basket);
    }
}
