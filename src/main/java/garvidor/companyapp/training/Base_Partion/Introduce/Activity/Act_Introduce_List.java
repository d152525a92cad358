/*
 * Plain screen whose title comes from the introduce string resource.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Act_Introduce_List extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.introduce);
    }
}
