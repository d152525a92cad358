/*
 * Shows the plain title screen with the setting string resource as its title, in place of the
 * intent extra.
 */
package garvidor.companyapp.training.Base_Partion;

import garvidor.companyapp.training.R;

public class Act_Setting extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.setting);
    }
}
