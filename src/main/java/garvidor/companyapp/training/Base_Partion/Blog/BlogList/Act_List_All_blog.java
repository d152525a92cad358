/*
 * Act_PlainScreen subclass whose screenTitle() returns the text of the blogs string resource,
 * resolved through getText.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogList;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Act_List_All_blog extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.blogs);
    }
}
