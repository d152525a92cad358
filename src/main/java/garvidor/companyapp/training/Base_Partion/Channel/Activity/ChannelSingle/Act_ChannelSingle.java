/*
 * Act_PlainScreen subclass whose screenTitle() returns the channel string resource through getText
 * as a CharSequence.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Act_ChannelSingle extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.channel);
    }
}
