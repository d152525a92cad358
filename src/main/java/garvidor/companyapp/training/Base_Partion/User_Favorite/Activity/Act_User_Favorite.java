/*
 * Plain screen whose only customization is a title read from the Favorite string resource.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Act_User_Favorite extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.Favorite);
    }
}
