/*
 * Act_Basket screen titled by the basket_factor string; only the title differs from the shared
 * frame host screen.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity;

import garvidor.companyapp.training.Base_Partion.Bascket.Act_Basket;
import garvidor.companyapp.training.R;

public class Act_CreateFactor extends Act_Basket {

    public Act_CreateFactor() {
        super(R.string.basket_factor);
    }
}
