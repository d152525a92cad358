/*
 * Checks the home screen's blog tile: it must show its title with no badge and be a third of the
 * screen width, less a margin dimension, tall. A tap must then lead to the blog list.
 */
package CustomView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.Resources;

import org.junit.Test;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;

public class BtnViewTest extends AppTestCase {

    @Test
    public void aHomeTileShowsItsLayoutTitleAtItsSizeAndOpensItsScreen() {
        Act_Main home = home();
        BtnView blog = home.bvBlog;
        assertEquals("Articles", blog.tvTitle.getText().toString());
        assertFalse(blog.vBadge.isShown());
        Resources res = app.getResources();
        // For example, a 1080 px wide screen with a 132 px margin gives 948 px, so the tile must
        // be 316 px tall.
        float width = Resources.getSystem().getDisplayMetrics().widthPixels - res.getDimension(in.nouri.dynamicsizeslib.R.dimen._44mdp);
        assertEquals((int) (width / 3), blog.llItem.getLayoutParams().height);

        click(blog.llOnClick);
        follow(Act_List_All_blog.class);
    }
}
