/*
 * Act_PlainScreen subclass titled with the channels string; the static newPostCount is a public
 * process-wide counter that this class itself never reads or writes.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Act_List_All_Channel extends Act_PlainScreen {
    public static int newPostCount;

    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.channels);
    }
}
