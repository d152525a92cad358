/*
 * Act_PlainScreen subclass whose screenTitle() hands back the favorites_blogs string resource as a
 * CharSequence.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Act_FavBlog extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.favorites_blogs);
    }
}
