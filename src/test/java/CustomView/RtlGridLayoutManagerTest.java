/*
 * Checks both home grids by comparing the left edges of their first two laid-out items once the
 * lists have filled.
 */
package CustomView;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;

/** The home screen's grids (CustomView.RtlGridLayoutManager and Global.RtlGridLayoutManager) lay out right to left. */
public class RtlGridLayoutManagerTest extends AppTestCase {

    /**
     * In a right-to-left grid item 0 sits right of item 1, so its left coordinate must be the
     * larger; a failure message shows both values.
     */
    private static void assertFirstRightOfSecond(RecyclerView list) {
        View first = list.getLayoutManager().findViewByPosition(0);
        View second = list.getLayoutManager().findViewByPosition(1);
        assertTrue("item 0 at " + first.getLeft() + ", item 1 at " + second.getLeft(), first.getLeft() > second.getLeft());
    }

    @Test
    public void theHomeGridsStartAtTheRightEdge() {
        Act_Main home = home();
        // Waits for more than one child in each list, since findViewByPosition returns null for
        // items not yet laid out.
        waitFor("the buttons and trainings", () -> home.rvBtn.getChildCount() > 1 && home.rv_train.getChildCount() > 1);
        assertFirstRightOfSecond(home.rvBtn);
        assertFirstRightOfSecond(home.rv_train);
    }
}
