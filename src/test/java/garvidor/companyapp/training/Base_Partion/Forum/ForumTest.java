package garvidor.companyapp.training.Base_Partion.Forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.Store.Row;
import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Act_Forum_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_Rule;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class ForumTest extends AppTestCase {
    private static final String MOBILE = "09120000001";

    private Act_Forum openForum() {
        launch(Splash.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Act_Main home = follow(Act_Main.class);
        waitFor("the forum button", () -> home.bvForum.isShown());
        tap(home.bvForum.llOnClick);
        Act_Forum forum = follow(Act_Forum.class);
        waitFor("the last tab", () -> forum.viewPager.getCurrentItem() == 4);
        return forum;
    }

    private static Frg_Forum_First page(Act_Forum forum) {
        return (Frg_Forum_First) ((ViewPager_Forum) forum.viewPager.getAdapter()).getItem(forum.viewPager.getCurrentItem());
    }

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
        assertFalse(texts(page(forum).getView()).contains("Which JDK for Android?"));

        click(forum.recyclerTabLayout, "My questions");
        waitFor("the user's threads", () -> page(forum).tvNotItem.isShown());
    }

    @Test
    public void scrollingDownLoadsTheNextPage() {
        synchronized (server.store) {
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
        list.scrollToPosition(9);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
    }

    /** Forum, "add", the category picker, Programming / Android, "add": the question screen for that category. */
    private Act_Forum_Create askInAndroid() {
        Act_Forum forum = openForum();
        tap(forum.tv_add_conversation);
        Act_Forum_Category categories = follow(Act_Forum_Category.class);
        waitFor("the categories", () -> textView(categories.rvList, "Programming") != null);
        click(categories.rvList, "Programming");
        click(categories.rvList, "Android");
        inCategory = follow(Act_Forum.class);
        assertEquals("Forum (Programming-Android)", inCategory.tv_title.getText().toString());
        tap(inCategory.tv_add_conversation);
        return follow(Act_Forum_Create.class);
    }

    private Act_Forum inCategory;

    @Test
    public void askingAQuestionInAPickedCategory() {
        logIn(MOBILE);
        Act_Forum_Create create = askInAndroid();
        assertEquals("Programming-Android", create.tv_category.getText().toString());
        create.et_title.setText("Which emulator image?");
        create.et_description.setText("x86 or arm?");
        EditText tag = create.rv_hashtag.getChildAt(0).findViewById(R.id.edt_phone);
        tag.setText("emulator");
        tag.append(" images");
        tap(create.rv_hashtag.getChildAt(0).findViewById(R.id.iv_add));
        waitFor("a second tag row", () -> create.rv_hashtag.getChildCount() == 2);
        ((EditText) create.rv_hashtag.getChildAt(1).findViewById(R.id.edt_phone)).setText("avd");
        create.checkboxRule.setChecked(true);
        tap(create.tv_submit);

        Dialog_Ok ok = follow(Dialog_Ok.class);
        assertEquals(1, ok.getIntent().getIntExtra("type", 0));
        assertTrue(create.isFinishing());
        Row posted = thread("Which emulator image?");
        assertEquals("fc-android", posted.get("category_uuid"));
        assertEquals("x86 or arm?", posted.get("description"));
        assertEquals(Arrays.asList("emulator_images", "avd"), posted.get("tags"));
        waitFor("the list to show the question", () -> texts(page(inCategory).getView()).contains("Which emulator image?"));
    }

    @Test
    public void aQuestionNeedsTheRulesATitleAndADescription() {
        logIn(MOBILE);
        Act_Forum_Create create = askInAndroid();
        int before = server.store.messages.size();
        create.et_description.setText("Some text");
        tap(create.tv_submit);
        assertEquals("پذیرش قوانین الزامیست", ShadowToast.getTextOfLatestToast());
        create.checkboxRule.setChecked(true);
        tap(create.tv_submit);
        assertEquals("لطفا عنوان سوال را بررسی کنید", ShadowToast.getTextOfLatestToast());
        create.et_title.setText("A title");
        create.et_description.setText("ab");
        tap(create.tv_submit);
        assertEquals("لطفا متن سوال خود را بررسی کنید", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store.messages.size());
        assertFalse(create.isFinishing());
    }

    @Test
    public void theRulesLinkShowsTheForumRules() {
        logIn(MOBILE);
        Act_Forum_Create create = askInAndroid();
        tap(create.tvRule);
        Dialog_Rule rule = follow(Dialog_Rule.class);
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
        assertEquals(1, thread("Which JDK for Android?").get("seen_count"));
    }

    @Test
    public void aServerErrorOffersARetryThatReloads() {
        logIn(MOBILE);
        server.failNext("message/list", 500);
        Act_Forum forum = openForum();
        Frg_Forum_First page = page(forum);
        waitFor("the retry button", () -> page.rlRetry.isShown());
        assertEquals(app.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());
        tap(page.getView().findViewById(R.id.tvRetry));
        waitFor("the threads", () -> texts(page.getView()).contains("Which JDK for Android?"));
    }

    @Test
    public void anExpiredSessionLogsOut() {
        logIn(MOBILE);
        Act_Forum forum = openForum();
        waitFor("the threads", () -> texts(page(forum).getView()).contains("Which JDK for Android?"));
        synchronized (server.store) {
            server.store.sessions.clear();
        }
        click(forum.recyclerTabLayout, "No answer");
        Splash splash = follow(Splash.class);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertFalse(prefs.isLoggedIn());
        waitFor("the server's answer to the logout", () -> "خارج شدید".equals(ShadowToast.getTextOfLatestToast()));
    }
}
