/*
 * Plays a comment's voice in the player dialog reached from a training's comments list, then
 * checks play and pause, the speed control, and that closing the dialog leaves a local record of
 * the listening. The record is read straight from the app's database through DbAdapter.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.DiscussTestCase;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Act_Comments;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Dialog_Play_VoiceTest extends DiscussTestCase {

    /** A comment's voice, opened as a user does: the comments of a training, then the comment's play button. */
    private Dialog_Play_Voice playCommentVoice() {
        // The voice is attached as type 2 to the newer of the training's two comments before the
        // list loads.
        attach(stored("Looking forward to the next part."), 2, "note.mp3");
        home("comment", "tr-android");
        Frg_Comments comments = (Frg_Comments) follow(Act_Comments.class).getSupportFragmentManager().findFragmentById(R.id.fl_view);
        waitFor("the comments", () -> rows(comments.rv_comments) == 2);
        click(row(comments.rv_comments, "Looking forward to the next part.").findViewById(R.id.tvPlay));
        return follow(Dialog_Play_Voice.class);
    }

    private Obj_ViewFile listened(String user) {
        // The database is opened for one query and closed in finally, so a failing query still
        // closes it.
        DbAdapter db = new DbAdapter(app);
        db.open();
        try {
            return db.SELECT_ViewFile(user, "");
        } finally {
            db.close();
        }
    }

    @Test
    public void theVoicePlaysPausesChangesSpeedAndItsListeningIsKept() {
        String me = user();
        Dialog_Play_Voice player = playCommentVoice();
        // The play label appears only once playback has started, so the test waits for it before
        // checking the player.
        waitFor("playback", () -> player.tv_play.getVisibility() == View.VISIBLE && player.tv_play.getText().toString().equals("توقف فایل"));
        assertTrue(player.mPlayer.isPlaying());

        // A tap on the play area pauses playback and switches the label back.
        click(player.rl_paly);
        assertEquals("پخش فایل", player.tv_play.getText().toString());
        // Two taps on the speed control bring the shown speed to 1.5X.
        click(player.rl_speed);
        click(player.rl_speed);
        assertEquals("1.5X", player.tvSpeed.getText().toString());

        click(player.findViewById(R.id.ivClose));
        assertTrue(player.isFinishing());
        // Closing stores a view-file row for this user, marked online and of type voice.
        Obj_ViewFile kept = listened(me);
        assertEquals("online", kept.getSource());
        assertEquals("voice", kept.getType_file());
    }
}
