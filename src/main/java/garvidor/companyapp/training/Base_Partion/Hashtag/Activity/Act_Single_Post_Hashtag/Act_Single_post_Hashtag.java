/*
 * Plain screen titled with the hashtags string resource.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Act_Single_post_Hashtag extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.hashtags);
    }
}
