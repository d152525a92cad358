/*
 * A plain screen that differs from Act_PlainScreen only in its title, the Favoriteproduct string.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Act_FavProduct extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.Favoriteproduct);
    }
}
