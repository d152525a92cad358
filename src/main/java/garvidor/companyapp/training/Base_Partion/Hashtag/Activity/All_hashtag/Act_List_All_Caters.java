/*
 * Plain screen titled from the hashtags string resource, the same title as the single-post hashtag
 * screen.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Act_List_All_Caters extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.hashtags);
    }
}
