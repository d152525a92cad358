/*
 * Drives a course's discussions: a link opens the course page, whose discussion button opens
 * Act_Discuss with tabs for all questions, the most liked and the user's own, each a fragment
 * holding an rvList. Helpers find a tab's fragment by class, tap a tab in the tab strip and read a
 * row's counters. The tests check the answer under a question, the popular order, opening a
 * question's voice and an answer's picture, and search. They also check like and dislike votes,
 * asking a question and opening it from my tab, and the retry, empty and expired-session paths.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Store.Row;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessageAllTypeFile;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.DiscussTestCase;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class DiscussTest extends DiscussTestCase {
    /**
     * The course's two stored questions; only HANDOUTS has an answer.
     */
    private static final String HANDOUTS = "Where are the handouts of this course?", VIDEO = "Is there a video on layouts?";

    /** Logged in, a link opens the course page, whose discussion button opens the three tabs. */
    private Act_Discuss openDiscussions() {
        user();
        synchronized (server.store) {
            // the course's own file list is the course page's job, not these tests'
            server.store.files.removeIf(f -> f.get("course_uuid").equals("co-start"));
        }
        home("course", "co-start");
        Act_Course_Single_New course = follow(Act_Course_Single_New.class);
        // The discussion button is tapped only once the course page shows its loaded text.
        waitFor("the course page", () -> texts(course).contains("Getting started"));
        click(course.findViewById(R.id.tv_Discuss));
        return follow(Act_Discuss.class);
    }

    private static <F extends Fragment> F tab(Act_Discuss screen, Class<F> cls) {
        // Returns the first fragment of that class among the screen's fragments; a tab not yet
        // created fails the test with the class name.
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f))
                return cls.cast(f);
        throw new AssertionError(cls.getSimpleName());
    }

    /** A tap on the tab strip's tab at this position. */
    private static void selectTab(Act_Discuss screen, int position) {
        RecyclerView tabs = screen.findViewById(R.id.recycler_tab_layout);
        // Pending main-thread work runs first so the strip has laid out its items;
        // findViewHolderForAdapterPosition gives null for an item not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        click(tabs.findViewHolderForAdapterPosition(position).itemView);
    }

    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.rvList);
    }

    private static String count(View row, int id) {
        // Reads a counter's text from a row, such as its like count.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theCoursesQuestionsShowWithTheAnswer() {
        Frg_AllDiscuss all = tab(openDiscussions(), Frg_AllDiscuss.class);
        waitFor("the questions", () -> rows(list(all)) == 2);
        assertTrue(texts(row(list(all), HANDOUTS)).contains("Under the files of the course."));
        // VIDEO has no answer, so its answer area is hidden.
        assertEquals(View.GONE, row(list(all), VIDEO).findViewById(R.id.rlAnswer).getVisibility());
    }

    @Test
    public void thePopularTabPutsTheMostLikedFirst() {
        synchronized (server.store) {
            // A single vote on HANDOUTS puts it first in the popular tab.
            server.store.votes.put("someone|" + stored(HANDOUTS).get("uuid"), 1);
        }
        Frg_LikeDiscuss popular = tab(openDiscussions(), Frg_LikeDiscuss.class);
        waitFor("the questions", () -> rows(list(popular)) == 2);
        assertTrue(texts(list(popular)).indexOf(HANDOUTS) < texts(list(popular)).indexOf(VIDEO));
    }

    @Test
    public void aQuestionsVoiceAndAnAnswersPictureOpen() {
        // The voice goes on the VIDEO question and the picture on the answer to HANDOUTS.
        String voice = attach(stored(VIDEO), 2, "question.mp3");
        String image = attach(stored("Under the files of the course."), 0, "files.png");
        Frg_AllDiscuss all = tab(openDiscussions(), Frg_AllDiscuss.class);
        waitFor("the questions", () -> rows(list(all)) == 2);

        click(row(list(all), VIDEO).findViewById(R.id.tv_Play_voice));
        started(Dialog_Play_Voice.class);
        // The voice link is the file URL plus the stored path, while the picture viewer below gets
        // the bare path.
        assertEquals(prefs.get_file_url() + voice, prefs.getLinkVoiceComment());
        click(row(list(all), HANDOUTS).findViewById(R.id.cl_play_video_adminclick));
        Intent viewer = started(Act_ShowPic_adpter.class);
        assertEquals(image, viewer.getStringArrayListExtra("img_url").get(0));
    }

    @Test
    public void searchingFiltersTheQuestions() {
        Frg_AllDiscuss all = tab(openDiscussions(), Frg_AllDiscuss.class);
        waitFor("the questions", () -> rows(list(all)) == 2);
        // every change of the text sends a search, and a late answer to an earlier one would replace the list:
        // each change waits for its own answer (a list of another length) before the next
        all.etSearch.setText("v");
        // Only VIDEO's text contains a v, so one row is left.
        waitFor("the match of v", () -> rows(list(all)) == 1);
        // A one-letter text submitted with the search icon is met with this toast.
        click(all.getView().findViewById(R.id.iv_Search));
        assertEquals("\u062d\u062f\u0627\u0642\u0644 \u062f\u0648 \u062d\u0631\u0641 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u064a\u064a\u062f", ShadowToast.getTextOfLatestToast());

        all.etSearch.setText("nothing like this");
        // A text no question holds leaves an empty list and shows the no-item text.
        waitFor("no match", () -> rows(list(all)) == 0);
        assertEquals(View.VISIBLE, all.tvNoitem.getVisibility());
        all.etSearch.setText("video");
        waitFor("the match", () -> rows(list(all)) == 1);
        row(list(all), VIDEO);
    }

    @Test
    public void likesAndDislikesAreStoredAndCounted() {
        Frg_AllDiscuss all = tab(openDiscussions(), Frg_AllDiscuss.class);
        waitFor("the questions", () -> rows(list(all)) == 2);
        // Vote key of the logged-in user on VIDEO.
        String key = prefs.get_uuid() + "|" + stored(VIDEO).get("uuid");

        click(row(list(all), VIDEO).findViewById(R.id.tv_like));
        waitFor("the like", () -> count(row(list(all), VIDEO), R.id.tv_like).equals("1"));
        // A dislike after a like replaces it: dislikes show 1, likes fall back to 0, and the
        // stored vote is -1.
        click(row(list(all), VIDEO).findViewById(R.id.tv_dislike));
        waitFor("the dislike", () -> count(row(list(all), VIDEO), R.id.tv_dislike).equals("1"));
        assertEquals("0", count(row(list(all), VIDEO), R.id.tv_like));
        synchronized (server.store) {
            assertEquals(Integer.valueOf(-1), server.store.votes.get(key));
        }
    }

    @Test
    public void askingAQuestionStoresItAndMyTabListsItToOpen() {
        Act_Discuss screen = openDiscussions();
        Frg_AllDiscuss all = tab(screen, Frg_AllDiscuss.class);
        waitFor("the questions", () -> rows(list(all)) == 2);
        click(all.tv_add_conversation);
        Act_UploadMessageAllTypeFile compose = follow(Act_UploadMessageAllTypeFile.class);
        // For a question the file area is hidden.
        assertEquals(View.GONE, compose.cl_file.getVisibility());
        compose.et_description.setText("Can I get the slides?");
        compose.checkboxRule.setChecked(true);
        click(compose.tv_submit);
        Dialog_Ok ok = follow(Dialog_Ok.class);
        // The question confirmation differs from the comment one; the question is stored as type 2
        // for co-start.
        assertEquals(app.getString(R.string.question_ok), ok.after.getText().toString());
        Row asked = stored("Can I get the slides?");
        assertEquals(2, asked.get("type"));
        assertEquals("co-start", asked.get("product_uuid"));

        // Position 2 is my tab.
        selectTab(screen, 2);
        Frg_MyDiscuss mine = tab(screen, Frg_MyDiscuss.class);
        waitFor("my question", () -> rows(list(mine)) == 1);
        View row = row(list(mine), "Can I get the slides?");

        // In my tab the like control opens the question instead of voting, passing its uuid as
        // message_uuid.
        click(row.findViewById(R.id.tv_like));
        Intent single = started(Act_DiscussSingle.class);
        assertEquals(asked.get("uuid"), single.getStringExtra("message_uuid"));
        // A tap on the row itself opens the same question.
        click(row.findViewById(R.id.cl_item));
        assertEquals(asked.get("uuid"), nextStarted().getStringExtra("message_uuid"));
    }

    @Test
    public void aServerErrorOffersRetryAnEmptyListSaysSoAndAnExpiredSessionLogsOut() {
        Act_Discuss screen = openDiscussions();
        Frg_AllDiscuss all = tab(screen, Frg_AllDiscuss.class);
        Frg_LikeDiscuss popular = tab(screen, Frg_LikeDiscuss.class);
        // both open tabs have their lists, so the failure goes to my tab's call
        waitFor("the questions", () -> rows(list(all)) == 2 && rows(list(popular)) == 2);
        // Only that next list call fails, so my tab shows the retry panel.
        server.failNext("message/list", 500);
        selectTab(screen, 2);
        Frg_MyDiscuss mine = tab(screen, Frg_MyDiscuss.class);
        waitFor("the retry panel", () -> mine.rlRetry.getVisibility() == View.VISIBLE);
        click(mine.getView().findViewById(R.id.tvRetry));
        // The retry succeeds; this user has asked nothing, so the list is empty and the no-item
        // text shows.
        waitFor("my empty list", () -> rows(list(mine)) == 0);
        assertEquals(View.VISIBLE, mine.tvNoitem.getVisibility());

        synchronized (server.store) {
            server.store.sessions.clear();
        }
        // Leaving my tab and coming back sends a new request under the cleared sessions, which
        // must end with the screen closing, the login cleared and the splash screen started.
        selectTab(screen, 0);
        selectTab(screen, 2);
        waitFor("the logout", screen::isFinishing);
        assertFalse(prefs.isLoggedIn());
        started(Splash.class);
        waitFor("the logout's answer", () -> "خارج شدید".equals(ShadowToast.getTextOfLatestToast()));
        // and the answer restarts nothing a second time
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
