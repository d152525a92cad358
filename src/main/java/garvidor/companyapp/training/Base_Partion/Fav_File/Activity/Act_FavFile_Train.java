/*
 * A plain screen that differs from Act_PlainScreen only by returning the list_fav_file string as
 * its title.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Activity;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Act_FavFile_Train extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.list_fav_file);
    }
}
