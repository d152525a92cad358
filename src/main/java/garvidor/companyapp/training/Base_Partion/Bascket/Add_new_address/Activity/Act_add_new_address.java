/*
 * Basket screen titled with basket_new_address; the public no-argument constructor is how Android
 * creates it, passing that title up.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import garvidor.companyapp.training.Base_Partion.Bascket.Act_Basket;
import garvidor.companyapp.training.R;

public class Act_add_new_address extends Act_Basket {

    public Act_add_new_address() {
        super(R.string.basket_new_address);
    }
}
