/*
 * Drives the single course page through its UI against the test server's store. It covers opening
 * the free course, filtering and paging its files, server and network failures, an expired
 * session, bookmarking, prompts shown to a guest, and the links to comments, discussion, forum,
 * exercises and quizzes. Each test opens its page with freeCourse, paidCourse or course. Store
 * changes the page must read at load time are made before it opens. The test then taps views and
 * checks what the page shows, which activity it starts or what the store now holds.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Store;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Exercise.list.ExerciseListActivity;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Act_Comments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class CoursePageTest extends CourseTestCase {

    @Test
    public void opensACourseFromTheHomeScreenWithItsFilesAndGoesBack() {
        // freeCourse has already waited until "Welcome video" shows, so the texts read below come
        // from the loaded list.
        Act_Course_Single_New page = freeCourse();
        List<String> shown = texts(page);
        assertTrue(shown.containsAll(List.of("Getting started", "رایگان", "Welcome video", "Handout")));
        // Three rows are the free course's seeded files; the paging test below adds twelve more to
        // this count.
        assertEquals(3, page.rvList.getAdapter().getItemCount());
        // A free course keeps its payment bar hidden.
        assertEquals(View.GONE, page.cl_payment.getVisibility());
        click(page.findViewById(R.id.iv_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void filtersTheFilesByType() {
        Act_Course_Single_New page = freeCourse();
        // Each filter button reloads the list, so the count and texts are awaited rather than read
        // right after the tap.
        click(page.bvVoice.llOnClick);
        waitFor("the voice files only", () -> page.rvList.getAdapter().getItemCount() == 1 && texts(page).contains("Podcast episode"));
        assertFalse(texts(page).contains("Welcome video"));
        click(page.bvImage.llOnClick);
        // A type with no files empties the adapter and shows the empty-list notice instead.
        waitFor("no image file", () -> page.tvNotItem.getVisibility() == View.VISIBLE);
        assertEquals(0, page.rvList.getAdapter().getItemCount());
    }

    @Test
    public void loadsTheNextPageAtTheEndOfTheList() {
        // Each of the twelve copies of the handout row keeps its other fields but gets its own
        // uuid, title and a sort of 11 to 22. That takes the course to 3 + 12 = 15 files.
        for (int i = 1; i <= 12; i++) {
            Store.Row f = new Store.Row();
            f.putAll(inStore(s -> s.find(s.files, "fi-handout")));
            f.put("uuid", "fi-extra-" + i);
            f.put("title", "Extra " + i);
            f.put("sort", 10 + i);
            inStore(s -> s.files.add(f));
        }
        Act_Course_Single_New page = freeCourse();
        // Only the first page of 10 of those 15 files is shown at first.
        assertEquals(10, page.rvList.getAdapter().getItemCount());
        // Scrolling far past the end reaches the last row, which asks for the next page; the
        // remaining 5 bring the count to 15.
        page.rvList.scrollBy(0, 100000);
        waitFor("the second page", () -> page.rvList.getAdapter().getItemCount() == 15);
    }

    @Test
    public void aServerErrorOrNoNetworkOffersToTryAgain() {
        // Only the next files request fails, so the later retry succeeds.
        server.failNext("product/files", 500);
        // No first file is passed, because the failed request never shows one.
        Act_Course_Single_New page = course(home(), "Videos", null);
        waitFor("the retry button", () -> page.rlRetry.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());
        ConnectivityManager network = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the retry shows the no-wifi panel instead of a list.
        shadowOf(network).setActiveNetworkInfo(null);
        click(page.findViewById(R.id.tvRetry));
        assertEquals(View.VISIBLE, page.rlNoWifi.getVisibility());
        // A connected Wi-Fi network is restored before the panel's own retry, which then loads the
        // files and hides the panel.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click(page.findViewById(R.id.tvAll_tryconnection));
        waitFor("the files", () -> texts(page).contains("Welcome video"));
        assertEquals(View.GONE, page.rlNoWifi.getVisibility());
    }

    @Test
    public void anExpiredLoginIsLoggedOutAndSentToTheStart() {
        logIn(MOBILE);
        // The token is read before the 401, since logging out clears it from the preferences.
        String token = prefs.get_api_token();
        server.failNext("product/files", 401);
        Act_Course_Single_New page = course(home(), "Videos", null);
        // A 401 on the files request logs the user out and starts the splash screen.
        started(Splash.class);
        assertFalse(prefs.isLoggedIn());
        // The session leaves the store when the app's logout request reaches the server, so this
        // is awaited rather than checked at once.
        waitFor("the logout call", () -> inStore(s -> !s.sessions.containsKey(token)));
        assertTrue(page.isFinishing());
    }

    @Test
    public void bookmarksTheCourseAndTakesTheBookmarkBack() {
        logIn(MOBILE);
        Act_Course_Single_New page = freeCourse();
        String user = prefs.get_uuid();
        // The first bookmark request fails with a server error, and the icon must stay visible so
        // the user can tap again.
        server.failNext("favorite/store", 500);
        click(page.iv_favorite);
        waitFor("the server's refusal", () -> app.getString(R.string.error_server_Failure).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, page.iv_favorite.getVisibility());
        click(page.iv_favorite);
        // The failed attempt already showed one toast, so a second toast marks the answer to this
        // tap.
        waitFor("the bookmark", () -> ShadowToast.shownToastCount() > 1);
        // The store keys a bookmark as the user's uuid and the product uuid joined by a bar.
        assertTrue(inStore(s -> s.favourites.contains(user + "|co-start")));
        // The red icon marks a bookmarked course; the third tap below removes the bookmark and
        // turns the icon grey.
        assertEquals(R.drawable.ic_fav_red_24dp, shadowOf(page.iv_favorite.getDrawable()).getCreatedFromResId());
        click(page.iv_favorite);
        waitFor("the bookmark taken back", () -> inStore(s -> !s.favourites.contains(user + "|co-start")));
        waitFor("the grey icon", () -> shadowOf(page.iv_favorite.getDrawable()).getCreatedFromResId() == R.drawable.ic_fav_gray_24dp);
    }

    @Test
    public void aGuestIsAskedToLogInFirst() {
        Act_Course_Single_New page = freeCourse();
        click(page.iv_favorite);
        // For a guest, bookmarking opens a login prompt; cancelling closes it and stores nothing.
        click(dialog().findViewById(R.id.tvDialogCancel));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(inStore(s -> s.favourites.isEmpty()));
        // Confirming the prompt reached from the discussion link opens the login screen but leaves
        // the course page open.
        click(page.tv_Discuss);
        click(dialog().findViewById(R.id.tvDialogOk));
        started(Act_Login.class);
        assertFalse(page.isFinishing());
        // The handout row's download button also asks a guest to log in; unlike the discussion
        // prompt, confirming it here finishes the course page.
        click(((Adapter_List_File_New.ViewHolderPayedOrFree) page.rvList.getChildViewHolder(row(page.rvList, "Handout"))).tv_download);
        click(dialog().findViewById(R.id.tvDialogOk));
        started(Act_Login.class);
        assertTrue(page.isFinishing());
        // No file use is recorded for the guest.
        assertTrue(inStore(s -> s.fileUses.isEmpty()));
    }

    @Test
    public void studentsOpenTheCommentsDiscussionForumExercisesAndQuizzes() {
        logIn(MOBILE);
        // Both product fields are set before the page opens, since the page reads them when it
        // loads; they enable the forum and quiz links.
        inStore(s -> s.find(s.products, "co-start").put("forum_category_uuid", "fc-android"));
        inStore(s -> s.find(s.products, "co-start").put("quiz_able", 1));
        Act_Course_Single_New page = freeCourse();
        click(page.findViewById(R.id.tv_comment));
        assertEquals("co-start", started(Act_Comments.class).getStringExtra("product_uuid"));
        click(page.tv_Discuss);
        Intent discuss = started(Act_Discuss.class);
        assertEquals("co-start", discuss.getStringExtra("product_uuid"));
        // The discussion title joins the training's title and the course's title with a hyphen.
        assertEquals("Android basics-Getting started", discuss.getStringExtra("title"));
        click(page.findViewById(R.id.tvForum));
        assertEquals("fc-android", started(Act_Forum.class).getStringExtra("uuid"));
        click(page.tvExercise);
        assertEquals("co-start", started(ExerciseListActivity.class).getStringExtra("product_uuid"));
        click(page.tvQuizs);
        // The quiz link is checked through the first log entry under the "Option" tag, which names
        // the product.
        assertTrue(ShadowLog.getLogsForTag("Option").get(0).msg.contains("product=co-start"));
    }

    @Test
    public void aCourseNotBoughtRefusesItsDiscussionAndExercises() {
        logIn(MOBILE);
        Act_Course_Single_New page = paidCourse();
        // A course the user has not bought hides its forum row.
        assertEquals(View.GONE, page.rlForum.getVisibility());
        click(page.tv_Discuss);
        assertEquals("Only the students of this training can take part.", ShadowToast.getTextOfLatestToast());
        // Resetting the toasts makes the next assertion see only the toast from the exercises tap.
        ShadowToast.reset();
        click(page.tvExercise);
        assertEquals("Only the students of this training can take part.", ShadowToast.getTextOfLatestToast());
        // Neither refusal starts an activity.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
