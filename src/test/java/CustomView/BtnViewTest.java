package CustomView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.Resources;

import org.junit.Test;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;

public class BtnViewTest extends AppTestCase {

    @Test
    public void aHomeTileShowsItsLayoutTitleAtItsSizeAndOpensItsScreen() {
        launch(Splash.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Act_Main home = follow(Act_Main.class);
        BtnView blog = home.bvBlog;
        assertEquals("Articles", blog.tvTitle.getText().toString());
        assertFalse(blog.vBadge.isShown());
        Resources res = app.getResources();
        float width = Resources.getSystem().getDisplayMetrics().widthPixels - res.getDimension(in.nouri.dynamicsizeslib.R.dimen._44mdp);
        assertEquals((int) (width / 3), blog.llItem.getLayoutParams().height);

        tap(blog.llOnClick);
        follow(Act_List_All_blog.class);
    }
}
