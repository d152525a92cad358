/*
 * Opens the inbox from the home screen's message icon and checks it against messages the test
 * server holds for the logged-in user. The tests cover listing over two pages, marking a message
 * read and opening the course or blog it points to, and deleting after a confirmation. They also
 * cover copying a discount code, a retry after a server error, the empty state and a logout when
 * the session is gone. The second openInbox overload lets a test keep the home screen, either for
 * its badge or to clear sessions before the icon is tapped.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Store.Row;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.DiscussTestCase;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class Act_MessageTest extends DiscussTestCase {

    /** From the launcher: the home screen's message icon opens the inbox. */
    private Act_Message openInbox() {
        return openInbox(home());
    }

    private Act_Message openInbox(Act_Main home) {
        click(home.findViewById(R.id.ivMessage));
        return follow(Act_Message.class);
    }

    @Test
    public void inboxListsTheUsersMessagesPageByPage() {
        String me = user();
        // Twelve messages fill the two pages the test waits for.
        for (int i = 1; i <= 12; i++)
            server.messageTo(me, "Notice " + i, "Text " + i);
        Act_Message inbox = openInbox();
        waitFor("both pages", () -> rows(inbox.rvList) == 12);
        assertTrue(texts(inbox).contains(app.getString(R.string.pm_inbox)));
        // The first and last notices are looked up to show both ends of the list arrived.
        row(inbox.rvList, "Notice 1");
        row(inbox.rvList, "Notice 12");
    }

    @Test
    public void openingAMessageMarksItReadAndOpensWhatItLinksTo() {
        String me = user();
        Row blog = server.messageTo(me, "Older", "Still unread");
        Row m = server.messageTo(me, "New course", "Have a look");
        // Rows are changed under the store's lock before the inbox loads: the course target goes
        // to the newer message, while action type 7 and a blog uuid go to the older one.
        synchronized (server.store) {
            m.put("product_uuid", "co-start");
            m.put("target", "course");
            blog.put("action_type", 7);
            blog.put("product_uuid", "blog-1");
        }
        Act_Message inbox = openInbox();
        waitFor("the messages", () -> rows(inbox.rvList) == 2);
        View unread = row(inbox.rvList, "New course");
        // Both messages start unread, so the newer one shows its unread marker.
        assertEquals(View.VISIBLE, unread.findViewById(R.id.tvCountProduct).getVisibility());

        click(unread.findViewById(R.id.rl_item));
        Intent next = started(Act_Course_Single_New.class);
        assertEquals("co-start", next.getStringExtra("product_uuid"));
        // With two unread messages, opening one leaves a stored unread count of 1.
        waitFor("the stored unread count", () -> prefs.getMessageCount() == 1);
        synchronized (server.store) {
            // The server now holds status 1 for the opened message.
            assertEquals(1, m.get("status"));
        }
        // The marker is hidden with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, row(inbox.rvList, "New course").findViewById(R.id.tvCountProduct).getVisibility());

        click(row(inbox.rvList, "Older").findViewById(R.id.rl_item));
        // Action type 7 opens the blog screen with the blog uuid as its product_uuid extra.
        assertEquals("blog-1", started(Act_BlogSingle.class).getStringExtra("product_uuid"));
    }

    @Test
    public void deletingAMessageAsksFirstThenRemovesItOnTheServer() {
        String me = user();
        Row keep = server.messageTo(me, "Keep", "one");
        Row gone = server.messageTo(me, "Delete me", "two");
        Act_Message inbox = openInbox();
        waitFor("the messages", () -> rows(inbox.rvList) == 2);

        // The remove icon only asks; the dialog's OK sends the delete, after which one row is
        // left.
        click(row(inbox.rvList, "Delete me").findViewById(R.id.ivRemove));
        click(dialog().findViewById(R.id.tvDialogOk));
        waitFor("the row to go", () -> rows(inbox.rvList) == 1);
        synchronized (server.store) {
            // The deleted uuid is gone from the store while the kept row object is still in the
            // list.
            assertNull(server.store.find(server.store.messages, (String) gone.get("uuid")));
            assertTrue(server.store.messages.contains(keep));
        }
        row(inbox.rvList, "Keep");
    }

    @Test
    public void aDiscountCodeInAMessageIsCopied() {
        Row m = server.messageTo(user(), "Gift", "A code for you");
        synchronized (server.store) {
            // The code is set on the stored row before the inbox loads, so the listed message
            // carries it.
            m.put("discount_code", "OFF20");
        }
        Act_Message inbox = openInbox();
        waitFor("the message", () -> rows(inbox.rvList) == 1);

        click(row(inbox.rvList, "Gift").findViewById(R.id.tvCopy));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item holds the code exactly, and the toast is the app's fixed copy
        // text.
        assertEquals("OFF20", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("کپی گردید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerErrorOffersRetryAfterWhichEachPageLoadsOnce() {
        String me = user();
        for (int i = 1; i <= 12; i++)
            server.messageTo(me, "Notice " + i, "Text " + i);
        // Only the next message/list call fails with 500.
        server.failNext("message/list", 500);
        Act_Message inbox = openInbox();
        waitFor("the retry panel", () -> inbox.rlRetry.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());

        click(inbox.findViewById(R.id.tvRetry));
        waitFor("both pages", () -> rows(inbox.rvList) >= 12);
        // Three calls: the failed first page, then one for each of the two pages after retry; a
        // repeated page would raise this count.
        assertEquals(3, server.received("message/list"));
        assertEquals(12, rows(inbox.rvList));
        assertEquals(View.GONE, inbox.rlRetry.getVisibility());
    }

    @Test
    public void anEmptyInboxSaysSo() {
        user();
        Act_Main home = home();
        Act_Message inbox = openInbox(home);
        waitFor("the empty list", () -> rows(inbox.rvList) == 0);
        assertTrue(texts(inbox).contains(app.getString(R.string.no_pm)));
        // With no messages the home screen's message-count badge stays hidden.
        assertEquals(View.GONE, home.tv_count_pm.getVisibility());
    }

    @Test
    public void anExpiredSessionLogsOutToTheSplashScreen() {
        user();
        Act_Main home = home();
        synchronized (server.store) {
            // Sessions are cleared after the home screen has loaded, so the inbox's first request
            // comes from an unknown session.
            server.store.sessions.clear();
        }
        Act_Message inbox = openInbox(home);
        // The inbox closes itself, the login flag is cleared and the splash screen starts.
        waitFor("the inbox to close", inbox::isFinishing);
        assertFalse(prefs.isLoggedIn());
        started(Splash.class);
        // The toast comes from the answer to the logout call, so it is waited for; exactly one
        // logout call is sent.
        waitFor("the logout's answer", () -> "خارج شدید".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.received("user/logout"));
    }
}
