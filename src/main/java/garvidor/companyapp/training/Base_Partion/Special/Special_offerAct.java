/*
 * Act_PlainScreen subclass whose title comes from the special_offer string resource.
 */
package garvidor.companyapp.training.Base_Partion.Special;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Special_offerAct extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.special_offer);
    }
}
