/*
 * Exercises the search screen opened from the home toolbar. An empty query is refused with a
 * toast. Results land in tabbed lists, with trainings at tab 0, courses at 1, files at 2 and shop
 * products at 3, and tapping a result starts the matching product screen with its uuid. One test
 * holds a search answer until the screen is destroyed, then checks through RxJava's global error
 * handler that the late answers raise nothing.
 */
package garvidor.companyapp.training.Base_Partion.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import io.reactivex.plugins.RxJavaPlugins;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Search;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.R;

public class SearchTest extends AppTestCase {
    /**
     * Null until the first search. Later searches reuse this screen instead of tapping the home
     * icon again.
     */
    private Act_Search search;

    private void search(String text) {
        if (search == null) {
            click(home().findViewById(R.id.ivSearch));
            search = follow(Act_Search.class);
        }
        // Each call types the query and taps the screen's own search icon, so a new query replaces
        // the earlier results in place.
        search.et_search.setText(text);
        click(search.findViewById(R.id.iv_search));
    }

    /**
     * Selects a tab by its page title through the tab strip and asserts that the pager moved. The
     * fragment is taken at the same index, which relies on the manager listing the pages in pager
     * order.
     */
    private Frg_Search tab(int position) {
        click(search.recyclerTabLayout, search.viewPager.getAdapter().getPageTitle(position).toString());
        assertEquals(position, search.viewPager.getCurrentItem());
        return (Frg_Search) search.getSupportFragmentManager().getFragments().get(position);
    }

    @Test
    public void aFoundTrainingOrShopProductOpens() {
        search("");
        assertEquals("Type something to search", ShadowToast.getTextOfLatestToast());
        search("java");
        waitFor("the trainings found", () -> texts(search).contains("Advanced Java"));
        click(tab(0).rvList, "Advanced Java");
        assertEquals("tr-java", started(Act_Training_Single.class).getStringExtra("product_uuid"));

        search("notebook");
        waitFor("the shop products found", () -> texts(search).contains("Notebook"));
        click(tab(3).rvList, "Notebook");
        assertEquals("sp-notebook", started(Act_ShopProductSingle.class).getStringExtra("product_uuid"));
    }

    @Test
    public void aSearchThatFailsAfterTheScreenClosedShowsNothing() {
        // an exception thrown in an answer's callback would end the app
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver go into this list instead of the default handler. The
        // finally block resets the plugins so other tests get the default back.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // The next search answer is held until countDown, so the screen can be destroyed while
            // it is still pending.
            CountDownLatch held = server.holdNext("search");
            search("java");
            // Here one query produces four search requests. The test waits for all four before
            // arranging the next one to fail with 500.
            waitFor("the searches", () -> server.received("search") == 4);
            server.failNext("search", 500);
            destroy(search);
            held.countDown();
            // Nothing signals when the late answers arrive, so the test simply lets one second
            // pass.
            long answered = System.currentTimeMillis() + 1000;
            waitFor("their answers", () -> System.currentTimeMillis() > answered);
        } finally {
            RxJavaPlugins.reset();
        }
        // An empty list means no callback threw after the screen was gone.
        assertEquals(List.of(), crashes);
    }

    @Test
    public void aFoundCourseOrFileOpensTheCourse() {
        search("layout");
        waitFor("the files and courses found", () -> texts(search).contains("Layout diagram") && texts(search).contains("Layouts"));
        // Nothing matched among trainings, so that tab shows its empty view.
        waitFor("no training found", () -> tab(0).tvNoitem.getVisibility() == View.VISIBLE);

        click(tab(1).rvList, "Layouts");
        assertEquals("co-layout", started(Act_Course_Single_New.class).getStringExtra("product_uuid"));
        // The file result opens its parent course, co-layout, just as the course result does.
        click(tab(2).rvList, "Layout diagram");
        assertEquals("co-layout", started(Act_Course_Single_New.class).getStringExtra("product_uuid"));
        assertTrue(texts(search).contains("ConstraintLayout"));
    }
}
