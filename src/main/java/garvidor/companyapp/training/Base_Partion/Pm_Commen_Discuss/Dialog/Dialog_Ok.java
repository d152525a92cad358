/*
 * Shows a centered confirmation screen after a question, answer, review or exercise is submitted,
 * and picks its message from the "type" intent extra. The user leaves by the back key or the
 * return button. Either way, one earlier screen, reached through its static getInstance()
 * accessor, is finished before this one finishes, so the user returns past the form they submitted
 * from. Both exit paths check the same screens in the same order and close only the first one
 * found, except that finding Act_UploadMessage also closes Act_SelectType.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessageAllTypeFile;
import garvidor.companyapp.training.R;

public class Dialog_Ok extends AppCompatActivity {
    @BindView(R.id.after)
    public TextView after;
    /**
     * Message kind read from the "type" extra. When the extra is absent it is 0, which matches no
     * branch and leaves the layout's own text.
     */
    private int typeselect;

    @Override
    public void attachBaseContext(Context newBase) {
        // Routes view inflation through ViewPump so its installed interceptors apply to this
        // screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Act_UploadMessage.getInstance() != null) {
            Act_UploadMessage.getInstance().finish();
            // Closing Act_UploadMessage also closes Act_SelectType, so both leave together; the
            // later Act_SelectType branch handles the case where it is open alone.
            Act_SelectType.getInstance().finish();
        } else if (Act_UploadMessageAllTypeFile.getInstance() != null) {
            Act_UploadMessageAllTypeFile.getInstance().finish();
        } else if (Act_AddComment.getInstance() != null) {
            Act_AddComment.getInstance().finish();
        } else if (Act_SelectType.getInstance() != null) {
            Act_SelectType.getInstance().finish();
        } else if (Act_Forum_Create.getInstance() != null) {
            Act_Forum_Create.getInstance().finish();
        } else if (Act_CommentProduct.getInstance() != null) {
            Act_CommentProduct.getInstance().finish();
        }
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height and centered gravity make the activity sit like a dialog over
        // the previous screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_ok);
        ButterKnife.bind(this);
        // Outside taps are ignored, so the screen closes only through the back key or the return
        // button, the two paths that also close the originating form.
        setFinishOnTouchOutside(false);

        typeselect = getIntent().getIntExtra("type", 0);
//        1- سوال
//        2- پاسخ
        if (typeselect == 3) {
            after.setText(R.string.review_ok);
        } else if (typeselect == 1) {
            after.setText(R.string.question_ok);
        } else if (typeselect == 2) {
            after.setText(R.string.answer_ok);
        } else if (typeselect == Act_UploadMessageAllTypeFile.TYPE_EXERCISE) {
            after.setText(R.string.exercise_ok);
        }

        // Portrait is locked only below Android 8.0 (API 26); on newer releases the orientation is
        // left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @OnClick(R.id.tv_return)
    public void tv_return(View view) {
        // Same first-match order as onBackPressed.
        if (Act_UploadMessage.getInstance() != null) {
            Act_UploadMessage.getInstance().finish();
            Act_SelectType.getInstance().finish();
        } else if (Act_UploadMessageAllTypeFile.getInstance() != null) {
            Act_UploadMessageAllTypeFile.getInstance().finish();
        } else if (Act_AddComment.getInstance() != null) {
            Act_AddComment.getInstance().finish();
        } else if (Act_SelectType.getInstance() != null) {
            Act_SelectType.getInstance().finish();
        } else if (Act_Forum_Create.getInstance() != null) {
            Act_Forum_Create.getInstance().finish();
        } else if (Act_CommentProduct.getInstance() != null) {
            Act_CommentProduct.getInstance().finish();
        }
        finish();
    }
}
