/*
 * Act_PlainScreen subclass whose screenTitle() returns the cooments string resource, the same
 * title id the product comments screen uses.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Act_ChannelComment extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.cooments);
    }
}
