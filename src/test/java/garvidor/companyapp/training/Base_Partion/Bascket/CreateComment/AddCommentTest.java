/*
 * Writes a comment on a product from the screen a notification link opens, checking the form's
 * validation toasts in order (rules not accepted, then empty text) before a valid submit. The
 * @Before follows the link from the home screen to the product's empty comment list and then to
 * the form, so each test starts on Act_AddComment. After submitting, the comment is read back from
 * the server's store under the store's lock, the way the server itself reads it.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_Rule;

public class AddCommentTest extends AppTestCase {
    private Act_AddComment add;

    /** A notification about the notebook's comments opens the app, and its list offers to write one. */
    @Before
    public void openTheNotebooksComments() {
        logIn("9126667788");
        home("commentshopproduct", "sp-notebook");
        Act_CommentProduct comments = follow(Act_CommentProduct.class);
        waitFor("the empty list", () -> texts(comments).contains("Write a comment"));
        click(comments, "Write a comment");
        add = follow(Act_AddComment.class);
    }

    @Test
    public void aCommentIsWrittenOnTheProduct() {
        click(add.tv_submit);
        assertEquals("پذیرش قوانین الزامیست", ShadowToast.getTextOfLatestToast());
        add.checkboxRule.setChecked(true);
        click(add.tv_submit);
        assertEquals("لطفا متن پیام خود را وارد نمایید", ShadowToast.getTextOfLatestToast());

        add.et_description_upload_question.setText("Good paper, fast delivery.");
        click(add.tv_submit);
        // A successful submit opens the result dialog with type 3 and finishes the form.
        assertEquals(3, follow(Dialog_Ok.class).getIntent().getIntExtra("type", 0));
        assertTrue(add.isFinishing());
        synchronized (server.store) {
            // New messages go to the end of the list, so the last row is the one this submit
            // added.
            Store.Row comment = server.store.messages.get(server.store.messages.size() - 1);
            assertEquals("Good paper, fast delivery.", comment.get("description"));
            assertEquals("sp-notebook", comment.get("product_uuid"));
            assertEquals(1, comment.get("type"));
            assertEquals(prefs.get_uuid(), comment.get("user"));
        }
    }

    @Test
    public void theCommentRulesOpen() {
        click(add.tvRule);
        assertEquals("Comment on the training, not on other users.", started(Dialog_Rule.class).getStringExtra("title"));
    }
}
