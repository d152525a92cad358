/*
 * Checks the forum screens against the test server's store. Covered are the thread list with its
 * order tabs and paging, asking in a picked category, and rebuilding the category's forum after a
 * recreation. Also covered are the refusal on a training not bought, tag rows, the question form's
 * checks, opening threads, answering, voting, and the players for answers with files. The store
 * helpers thread, userVote and addAnswer all work under the store's lock. openForum, askInAndroid
 * and openThread leave the screens they reach in the forum and inCategory fields, so later steps
 * can read them after another screen opens. Threads and answers are found by their title or
 * description text rather than by uuid.
 */
package garvidor.companyapp.training.Base_Partion.Forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.Store;
import backend.Store.Row;
import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Froum_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_answer_childern_forum;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Act_Forum_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_Rule;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class ForumTest extends AppTestCase {
    private static final String MOBILE = "09120000001";
    /**
     * Set by openThread and by the voting test, so a step after leaving a thread can come back to
     * the same forum.
     */
    private Act_Forum forum;
    /**
     * The category's forum reached by askInAndroid, kept so tests can check its list once the
     * question screen closes.
     */
    private Act_Forum inCategory;

    private Act_Forum openForum() {
        Act_Main home = home();
        // The tap waits until the home screen shows the forum button.
        waitFor("the forum button", () -> home.bvForum.isShown());
        click(home.bvForum.llOnClick);
        Act_Forum forum = follow(Act_Forum.class);
        // The forum opens on tab 4, the Newest tab, whose list the tests read first.
        waitFor("the last tab", () -> forum.viewPager.getCurrentItem() == 4);
        return forum;
    }

    private static Frg_Forum_First page(Act_Forum forum) {
        // Reads the fragment of the tab now shown from the pager's adapter; tests call this again
        // after each tab change instead of keeping the result.
        return (Frg_Forum_First) ((ViewPager_Forum) forum.viewPager.getAdapter()).getItem(forum.viewPager.getCurrentItem());
    }

    /**
     * Returns the first message whose title or description equals the text, or null when none
     * does.
     */
    private Row thread(String title) {
        synchronized (server.store) {
            for (Row m : server.store.messages) {
                if (title.equals(m.get("title")) || title.equals(m.get("description"))) {
                    return m;
                }
            }
        }
        return null;
    }

    @Test
    public void forumButtonListsTheServersThreadsNewestFirst() {
        logIn(MOBILE);
        Act_Forum forum = openForum();
        waitFor("the threads", () -> texts(page(forum).getView()).contains("Which JDK for Android?"));
        List<String> shown = texts(page(forum).getView());
        // Newest first puts the Generics thread above the JDK thread.
        assertTrue(shown.indexOf("Generics or raw types?") < shown.indexOf("Which JDK for Android?"));
        assertEquals("Forum", forum.tv_title.getText().toString());
        assertEquals("Newest", forum.viewPager.getAdapter().getPageTitle(forum.viewPager.getCurrentItem()));
    }

    @Test
    public void eachTabListsByItsOrder() {
        logIn(MOBILE);
        Act_Forum forum = openForum();
        click(forum.recyclerTabLayout, "No answer");
        waitFor("the unanswered threads", () -> texts(page(forum).getView()).contains("Generics or raw types?"));
        // The JDK thread has an answer, so the No answer tab leaves it out.
        assertFalse(texts(page(forum).getView()).contains("Which JDK for Android?"));

        click(forum.recyclerTabLayout, "My questions");
        // The user has asked nothing, so My questions shows the empty notice.
        waitFor("the user's threads", () -> page(forum).tvNotItem.isShown());
    }

    @Test
    public void scrollingDownLoadsTheNextPage() {
        synchronized (server.store) {
            // Ten copies of the Generics thread get their own uuid and title. With the two seeded
            // threads this tab already shows, the list holds 12, and its first page shows 10.
            Row seed = thread("Generics or raw types?");
            for (int i = 0; i < 10; i++) {
                Row copy = new Row();
                copy.putAll(seed);
                copy.put("uuid", "msg-page-" + i);
                copy.put("title", "Thread " + i);
                server.store.messages.add(copy);
            }
        }
        logIn(MOBILE);
        Act_Forum forum = openForum();
        RecyclerView list = page(forum).rvmyQuestion;
        waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // Showing row 9, the last of the first page, loads the remaining 2.
        list.scrollToPosition(9);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
    }

    /** Forum, "add", the category picker, Programming / Android, "add": the question screen for that category. */
    private Act_Forum_Create askInAndroid() {
        Act_Forum forum = openForum();
        click(forum.tv_add_conversation);
        Act_Forum_Category categories = follow(Act_Forum_Category.class);
        // The tap waits for the category list, which loads from the server.
        waitFor("the categories", () -> textView(categories.rvList, "Programming") != null);
        click(categories.rvList, "Programming");
        // Picking a subcategory opens a forum for it, titled with both category names.
        click(categories.rvList, "Android");
        inCategory = follow(Act_Forum.class);
        assertEquals("Forum (Programming-Android)", inCategory.tv_title.getText().toString());
        click(inCategory.tv_add_conversation);
        return follow(Act_Forum_Create.class);
    }


    @Test
    public void askingAQuestionInAPickedCategory() {
        logIn(MOBILE);
        Act_Forum_Create create = askInAndroid();
        assertEquals("Programming-Android", create.tv_category.getText().toString());
        create.et_title.setText("Which emulator image?");
        create.et_description.setText("x86 or arm?");
        // Each tag row has its own field and add button; the first row exists from the start.
        EditText tag = create.rv_hashtag.getChildAt(0).findViewById(R.id.edt_phone);
        tag.setText("emulator");
        // The set text plus the appended word give "emulator images", which is stored as
        // emulator_images.
        tag.append(" images");
        click(create.rv_hashtag.getChildAt(0).findViewById(R.id.iv_add));
        // The new row is laid out later, so its appearance is awaited.
        waitFor("a second tag row", () -> create.rv_hashtag.getChildCount() == 2);
        ((EditText) create.rv_hashtag.getChildAt(1).findViewById(R.id.edt_phone)).setText("avd");
        create.checkboxRule.setChecked(true);
        click(create.tv_submit);

        Dialog_Ok ok = follow(Dialog_Ok.class);
        // Dialog_Ok gets type 1 after a question; an answer gives 2.
        assertEquals(1, ok.getIntent().getIntExtra("type", 0));
        assertTrue(create.isFinishing());
        Row posted = thread("Which emulator image?");
        assertEquals("fc-android", posted.get("category_uuid"));
        assertEquals("x86 or arm?", posted.get("description"));
        assertEquals(Arrays.asList("emulator_images", "avd"), posted.get("tags"));
        // Back in the category's forum, the list reloads with the new question.
        waitFor("the list to show the question", () -> texts(page(inCategory).getView()).contains("Which emulator image?"));
    }

    /** The phone turns while the question screen is open: the category's forum behind it is rebuilt from its saved state. */
    @Test
    public void aTurnedForumStillListsItsOwnCategory() {
        logIn(MOBILE);
        Act_Forum_Create create = askInAndroid();
        // The category's forum is recreated while the question screen stays open, and that same
        // question screen is then filled and sent.
        Act_Forum turned = recreate(inCategory);
        create.et_title.setText("Which emulator image?");
        create.et_description.setText("x86 or arm?");
        create.checkboxRule.setChecked(true);
        click(create.tv_submit);
        follow(Dialog_Ok.class);
        // ViewPager adapters tag their fragments "android:switcher:" plus the pager id and the
        // position, so the fragment restored after the recreation is found by that tag.
        Fragment shown = turned.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + turned.viewPager.getId() + ":" + turned.viewPager.getCurrentItem());
        waitFor("the question", () -> texts(shown.getView()).contains("Which emulator image?"));
        // Leaving out the Generics thread shows the rebuilt list still keeps to its category
        // rather than the whole forum.
        assertFalse(texts(shown.getView()).contains("Generics or raw types?"));
    }

    @Test
    public void theForumOfAnUnboughtTrainingIsRefused() {
        synchronized (server.store) {
            // The Java category is tied to tr-java before login, so picking it checks whether the
            // user bought that training.
            server.store.find(server.store.products, "tr-java").put("forum_category_uuid", "fc-java");
        }
        logIn(MOBILE);
        Act_Forum forum = openForum();
        click(forum.tv_add_conversation);
        Act_Forum_Category categories = follow(Act_Forum_Category.class);
        waitFor("the categories", () -> textView(categories.rvList, "Programming") != null);
        click(categories.rvList, "Programming");
        click(categories.rvList, "Java");
        // The refusal names the training and starts no screen.
        assertEquals("Only the students of Advanced Java can take part.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void tagRowsNeedTextAndStopAtSix() {
        logIn(MOBILE);
        Act_Forum_Create create = askInAndroid();
        // Adding while the first row is empty is refused with a toast.
        click(create.rv_hashtag.getChildAt(0).findViewById(R.id.iv_add));
        assertEquals("فیلد های موجود را پر کنید", ShadowToast.getTextOfLatestToast());
        // Each pass fills row n and taps its add button. Passes 0 to 4 grow the rows from 2 to 6,
        // and pass 5 is refused because six is the limit, so the count stays 6.
        for (int row = 0; row < 6; row++) {
            EditText tag = create.rv_hashtag.getChildAt(row).findViewById(R.id.edt_phone);
            tag.setText("tag" + row);
            click(create.rv_hashtag.getChildAt(row).findViewById(R.id.iv_add));
            // The awaited count is the adapter's count, up to the 6 rows that are laid out.
            waitFor("the rows", () -> create.rv_hashtag.getChildCount() == Math.min(create.rv_hashtag.getAdapter().getItemCount(), 6));
        }
        assertEquals(6, create.rv_hashtag.getAdapter().getItemCount());
        assertEquals("درخواست بیش از حد مجاز", ShadowToast.getTextOfLatestToast());
        // Deleting a row takes the count from 6 to 5.
        click(create.rv_hashtag.getChildAt(0).findViewById(R.id.iv_del));
        assertEquals(5, create.rv_hashtag.getAdapter().getItemCount());
    }

    @Test
    public void aQuestionNeedsTheRulesATitleAndADescription() {
        logIn(MOBILE);
        Act_Forum_Create create = askInAndroid();
        // The message count taken before any tap shows that the refused submits store nothing.
        int before = server.store.messages.size();
        create.et_description.setText("Some text");
        // The checks run in order: rules, then title, then description. Each tap shows only the
        // first check that fails.
        click(create.tv_submit);
        assertEquals("پذیرش قوانین الزامیست", ShadowToast.getTextOfLatestToast());
        create.checkboxRule.setChecked(true);
        click(create.tv_submit);
        assertEquals("لطفا عنوان سوال را بررسی کنید", ShadowToast.getTextOfLatestToast());
        create.et_title.setText("A title");
        // A two-character description is still refused.
        create.et_description.setText("ab");
        click(create.tv_submit);
        assertEquals("لطفا متن سوال خود را بررسی کنید", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store.messages.size());
        assertFalse(create.isFinishing());
    }

    @Test
    public void theRulesLinkShowsTheForumRules() {
        logIn(MOBILE);
        Act_Forum_Create create = askInAndroid();
        click(create.tvRule);
        Dialog_Rule rule = follow(Dialog_Rule.class);
        // The rule text is passed in the dialog's title extra.
        assertEquals("Be polite and stay on topic.", rule.getIntent().getStringExtra("title"));
    }

    @Test
    public void openingAThreadShowsItsAnswers() {
        logIn(MOBILE);
        Act_Forum forum = openForum();
        waitFor("the threads", () -> textView(page(forum).getView(), "Which JDK for Android?") != null);
        click(page(forum).getView(), "Which JDK for Android?");
        Act_ForumSingle single = follow(Act_ForumSingle.class);
        waitFor("the answers", () -> texts(single).contains("Use JDK 17."));
        assertTrue(texts(single).contains("Which JDK should I install?"));
        // Opening a thread counts one view on the server.
        assertEquals(1, thread("Which JDK for Android?").get("seen_count"));
    }

    @Test
    public void aServerErrorOffersARetryThatReloads() {
        logIn(MOBILE);
        // Only the first thread list request fails.
        server.failNext("message/list", 500);
        Act_Forum forum = openForum();
        Frg_Forum_First page = page(forum);
        waitFor("the retry button", () -> page.rlRetry.isShown());
        assertEquals(app.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());
        click(page.getView().findViewById(R.id.tvRetry));
        waitFor("the threads", () -> texts(page.getView()).contains("Which JDK for Android?"));

        // The category picker has its own retry for a failed category request.
        server.failNext("category/list", 500);
        click(forum.tv_add_conversation);
        Act_Forum_Category categories = follow(Act_Forum_Category.class);
        waitFor("the categories' retry button", () -> categories.rlRetry.isShown());
        click(categories.findViewById(R.id.tvRetry));
        waitFor("the categories", () -> textView(categories.rvList, "Programming") != null);
    }

    @Test
    public void anExpiredSessionLogsOut() {
        logIn(MOBILE);
        Act_Forum forum = openForum();
        waitFor("the threads", () -> texts(page(forum).getView()).contains("Which JDK for Android?"));
        synchronized (server.store) {
            // Clearing every session makes the next request unauthorised, as with an expired
            // login.
            server.store.sessions.clear();
        }
        // Switching tabs sends that request.
        click(forum.recyclerTabLayout, "No answer");
        Splash splash = follow(Splash.class);
        // The splash starts with the clear-task flag, so the forum screens do not stay behind it;
        // masking the flags checks just that bit.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertFalse(prefs.isLoggedIn());
        // The toast follows the server's answer to the logout request, so it is awaited.
        waitFor("the server's answer to the logout", () -> "خارج شدید".equals(ShadowToast.getTextOfLatestToast()));
    }

    private Act_ForumSingle openThread(String title) {
        forum = openForum();
        // The thread's title is awaited before the tap because the list loads from the server.
        waitFor("the threads", () -> textView(page(forum).getView(), title) != null);
        click(page(forum).getView(), title);
        Act_ForumSingle single = follow(Act_ForumSingle.class);
        // The thread screen is ready once its answers have an adapter.
        waitFor("the thread", () -> single.rvList.getAdapter() != null);
        return single;
    }


    private static Adapter_Froum_Single.ItemViewHolder answerRow(Act_ForumSingle single, String text) {
        // Only rows already laid out have a holder. The loop returns the first answer whose text
        // matches and fails the test when none does.
        for (int i = 0; i < single.rvList.getAdapter().getItemCount(); i++) {
            Adapter_Froum_Single.ItemViewHolder row = (Adapter_Froum_Single.ItemViewHolder) single.rvList.findViewHolderForAdapterPosition(i);
            if (text.equals(row.tv_desc.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no answer " + text);
    }

    /** An answer under the first thread ("Use JDK 17." is the seeded one), optionally with an uploaded file. */
    private Row addAnswer(String text, String parentText, int fileType) {
        synchronized (server.store) {
            Row answer = new Row();
            // The new answer copies the seeded answer's fields, then gets a uuid made from its
            // text's hash, its own text, and the parent found by parentText.
            answer.putAll(thread("Use JDK 17."));
            answer.put("uuid", "msg-" + Math.abs(text.hashCode()));
            answer.put("description", text);
            answer.put("parent_uuid", thread(parentText).get("uuid"));
            // A fileType of -1 adds no file. 0, 1 and 2 give an image, a video and a voice, as the
            // player tests below use them.
            if (fileType >= 0) {
                // The upload's path is the answer's uuid with a .bin ending, and it is linked to
                // the answer through file_uuid.
                String path = "uploads/" + answer.get("uuid") + ".bin";
                server.store.uploads.put("up-" + answer.get("uuid"), new Store.Upload("up-" + answer.get("uuid"), "admin", "file", path, fileType, new byte[16]));
                answer.put("file_uuid", "up-" + answer.get("uuid"));
            }
            server.store.messages.add(answer);
            return answer;
        }
    }

    private String userVote(Row message) {
        synchronized (server.store) {
            // Votes are keyed by the user's uuid and the message uuid; a missing vote gives the
            // text "null".
            return String.valueOf(server.store.votes.get(prefs.get_uuid() + "|" + message.get("uuid")));
        }
    }

    @Test
    public void answeringAnAnswerNestsTheReply() {
        logIn(MOBILE);
        Act_ForumSingle single = openThread("Which JDK for Android?");
        click(answerRow(single, "Use JDK 17.").tv_ansewer);
        Act_Forum_Create create = follow(Act_Forum_Create.class);
        // Answering an answer hides the title field.
        assertFalse(create.et_title.isShown());
        create.et_description.setText("And the Android SDK.");
        create.checkboxRule.setChecked(true);
        click(create.tv_submit);

        assertEquals(2, follow(Dialog_Ok.class).getIntent().getIntExtra("type", 0));
        // The reply's parent is the answer, not the thread.
        assertEquals(thread("Use JDK 17.").get("uuid"), thread("And the Android SDK.").get("parent_uuid"));
        // The reply shows in the answer's own nested list.
        waitFor("the reply under the answer", () -> textView(answerRow(single, "Use JDK 17.").rv_answer, "And the Android SDK.") != null);
    }

    @Test
    public void votingOnAnAnswerCountsAndMyQuestionsReloadOnReturn() {
        logIn(MOBILE);
        // Making the user the JDK thread's author puts it in My questions.
        thread("Which JDK for Android?").put("user", prefs.get_uuid());
        forum = openForum();
        click(forum.recyclerTabLayout, "My questions");
        waitFor("my threads", () -> textView(page(forum).getView(), "Which JDK for Android?") != null);
        click(page(forum).getView(), "Which JDK for Android?");
        Act_ForumSingle single = follow(Act_ForumSingle.class);
        waitFor("the thread", () -> single.rvList.getAdapter() != null);

        click(answerRow(single, "Use JDK 17.").tv_like);
        waitFor("the like", () -> "1".equals(answerRow(single, "Use JDK 17.").tv_like.getText().toString()));
        // A like is stored as 1.
        assertEquals("1", userVote(thread("Use JDK 17.")));
        click(answerRow(single, "Use JDK 17.").tv_dislike);
        waitFor("the dislike", () -> "1".equals(answerRow(single, "Use JDK 17.").tv_dislike.getText().toString()));
        // A dislike replaces the like: the like count drops back to 0, and the stored vote becomes
        // -1.
        assertEquals("0", answerRow(single, "Use JDK 17.").tv_like.getText().toString());
        assertEquals("-1", userVote(thread("Use JDK 17.")));

        // A new question by the user is added while the thread is open. Clearing its parent and
        // giving it a title turns the copied answer into a thread.
        Row meanwhile = addAnswer("Asked meanwhile", "Which JDK for Android?", -1);
        meanwhile.put("parent_uuid", "");
        meanwhile.put("title", "Asked meanwhile");
        meanwhile.put("user", prefs.get_uuid());
        single.finish();
        // Coming back to the forum reloads My questions, which then lists the new question.
        comeBackTo(forum);
        waitFor("the reloaded list", () -> texts(page(forum).getView()).contains("Asked meanwhile"));
    }

    @Test
    public void votingOnANestedAnswerCountsForIt() {
        // The nested answer is seeded under "Use JDK 17." before the thread opens.
        Row nested = addAnswer("Or JDK 21.", "Use JDK 17.", -1);
        logIn(MOBILE);
        Act_ForumSingle single = openThread("Which JDK for Android?");
        RecyclerView children = answerRow(single, "Use JDK 17.").rv_answer;
        // The like button of the first nested row counts for that row only.
        click(((Adapter_answer_childern_forum.ItemViewHolder) children.findViewHolderForAdapterPosition(0)).tv_count_like);
        waitFor("the like", () -> "1".equals(((Adapter_answer_childern_forum.ItemViewHolder) answerRow(single, "Use JDK 17.").rv_answer
                .findViewHolderForAdapterPosition(0)).tv_count_like.getText().toString()));
        assertEquals("1", userVote(nested));
        // The parent answer has no vote.
        assertEquals("null", userVote(thread("Use JDK 17.")));
    }

    @Test
    public void aVoiceAnswerOpensTheVoicePlayerOnceTheCoursePlayerIsClosed() {
        Row voice = addAnswer("Listen", "Which JDK for Android?", 2);
        logIn(MOBILE);
        Act_ForumSingle single = openThread("Which JDK for Android?");
        // The voice dialog gets the full URL: the file prefix followed by the upload's path.
        String link = prefs.get_file_url() + server.store.uploads.get(voice.get("file_uuid")).path();
        click(answerRow(single, "Listen").tvPlay);
        follow(Dialog_Play_Voice.class);
        assertEquals(link, prefs.getLinkVoiceComment());

        // Clearing the link makes the later check prove that the second tap set it again.
        prefs.setLinkVoiceComment(null);
        // A running player makes the voice tap ask to stop it first.
        app.startService(new Intent(app, PlayerService.class).setAction(PLAYER_ACTION + "updateui"));
        runServices();
        click(answerRow(single, "Listen").tvPlay);
        click(dialog().findViewById(R.id.tvDialogOk));
        // Confirming sends the stop action to the player service; once services run, the voice
        // dialog opens.
        assertEquals(PLAYER_ACTION + "stopservicep", shadowOf(app).peekNextStartedService().getAction());
        runServices();
        follow(Dialog_Play_Voice.class);
        assertEquals(link, prefs.getLinkVoiceComment());
    }

    @Test
    public void aVideoAnswerOpensTheVideoPlayer() {
        Row video = addAnswer("Watch", "Which JDK for Android?", 1);
        logIn(MOBILE);
        Act_ForumSingle single = openThread("Which JDK for Android?");
        click(answerRow(single, "Watch").tvPlay);
        Act_VideoPlayer player = follow(Act_VideoPlayer.class);
        assertEquals(prefs.get_file_url() + server.store.uploads.get(video.get("file_uuid")).path(), player.getIntent().getStringExtra("file_name"));
        // Video answers play online from the full URL.
        assertEquals("online", player.getIntent().getStringExtra("type"));
    }

    @Test
    public void anImageAnswerOpensTheImageViewer() {
        Row image = addAnswer("Look", "Which JDK for Android?", 0);
        logIn(MOBILE);
        Act_ForumSingle single = openThread("Which JDK for Android?");
        click(answerRow(single, "Look").tvPlay);
        Act_ShowPic_adpter viewer = follow(Act_ShowPic_adpter.class);
        // The image viewer receives only the relative path, as a one-item list.
        assertEquals(Arrays.asList(server.store.uploads.get(image.get("file_uuid")).path()), viewer.getIntent().getStringArrayListExtra("img_url"));
    }
}
