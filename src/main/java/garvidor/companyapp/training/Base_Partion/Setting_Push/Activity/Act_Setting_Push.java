/*
 * Act_PlainScreen subclass whose only customisation is its title, taken from the
 * push_notification_setting string resource.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Activity;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Act_Setting_Push extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.push_notification_setting);
    }
}
