/*
 * Act_PlainScreen subclass whose screenTitle() supplies the blog string resource through getText,
 * so any styling is kept.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Act_BlogSingle extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.blog);
    }
}
