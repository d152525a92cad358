/*
 * Builds on Act_MessageThread: onCreate injects, binds and runs init before choosing the accent
 * stripe and loading, since init needs the injected interface. Response stores the message and
 * fills in the question, its avatar and file, the votes and the first admin answer. Like and
 * dislike taps go through vote to the base sendVote; the result returns in applyVote, which copies
 * it into message and redraws through setVotes, the one method here that paints vote icons and
 * counts.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import CustomView.TextImageView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * One discussion question with its admin answer, attachments and like/dislike. Extras:
 * "message_uuid" and "img_color" (0 blue, 1 green, 2 red accent).
 */
public class Act_DiscussSingle extends Act_MessageThread {
    public LinearLayout ll_admin_answer;
    public ImageView iv_admin;
    public RelativeLayout rl_item;
    public ImageView iv_user_image;
    public TextView tv_user_name;
    public TextView tv_name;
    public TextView tv_date;
    public TextView tv_content;
    public TextView tv_date_question_user;
    public TextView tv_content_question_user;
    public TextImageView tv_play_video_user;
    public TextImageView tv_play_video_admin;
    public ConstraintLayout cl_play_video_user;
    public ConstraintLayout cl_play_voice_user;
    public ConstraintLayout cl_play_video_admin;
    public ConstraintLayout cl_play_voice_admin;
    public ConstraintLayout cl_play_video_adminclick;
    public ConstraintLayout cl_play_voice_adminclick;
    public ConstraintLayout cl_play_voice_userclick;
    public TextView tv_title;
    public View v_color;
    public AVLoadingIndicatorView progress_like;
    public AVLoadingIndicatorView progress_dislike;
    public TextView tv_dislike;
    public TextView tv_like;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss_single);
        ((Global) getApplication()).getGitHubComponent().inject_single_question(this);
        ButterKnife.bind(this);
        init();
        // A missing extra defaults to 0; 1 gives green, 2 red, and any other value, such as 5,
        // blue.
        int img_color = getIntent().getIntExtra("img_color", 0);
        if (img_color == 1) {
            v_color.setBackgroundResource(R.drawable.shape_right_green);
        } else if (img_color == 2) {
            v_color.setBackgroundResource(R.drawable.shape_right_red);
        } else {
            v_color.setBackgroundResource(R.drawable.shape_right_blue);
        }
        // Runs last, after init has read message_uuid and built the presenter.
        getData();
    }

    public void OnclickLike() {
        vote(1);
    }

    public void OnclickDisLike() {
        vote(-1);
    }

    private void vote(int value) {
        // Taps before the first Response do nothing.
        if (message == null) {
            return;
        }
        // Checks run in order: login, then network; a logged-out user sees the login dialog even
        // when offline.
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(contInst);
        } else if (Global.NetworkConnection(contInst)) {
            sendVote(message.getUuid(), value);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Response(Ser_Message_Deatil_Disscuss ser_message) {
        // Kept in the base field that vote and applyVote read.
        message = ser_message.getData();
        // Joins name and family with a space, so name A and family B show as "A B".
        tv_user_name.setText(message.getUser().getName() + " " + message.getUser().getFamily());
        tv_date_question_user.setText(message.getCreated_at());
        tv_content_question_user.setText(message.getDescription());
        // The avatar address is the stored file url prefix plus the avatar path.
        Glide.with(contInst).load(sharedPreference.get_file_url() + message.getUser().getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().placeholder(R.drawable.ic_user_placeholder).dontAnimate().into(iv_user_image);
        // For the asker, the video row itself takes the click; the answer uses a separate click
        // view.
        setFile(message.getFile(), cl_play_video_user, cl_play_video_user, tv_play_video_user, cl_play_voice_user, cl_play_voice_userclick);
        setVotes();
        // Only the first answer is shown, and only if it has a uuid; a null or empty list, or a
        // first entry without a uuid, hides the answer block.
        if (message.getAnswer() != null && message.getAnswer().size() > 0 && message.getAnswer().get(0).getUuid() != null) {
            Obj_Answers answer = message.getAnswer().get(0);
            ll_admin_answer.setVisibility(View.VISIBLE);
            tv_name.setText(answer.getFull_name());
            tv_date.setText(answer.getDate());
            tv_content.setText(answer.getDescription());
            Glide.with(contInst).load(sharedPreference.get_file_url() + answer.getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().placeholder(R.drawable.ic_user_placeholder).dontAnimate().into(iv_admin);
            setFile(answer.getFile(), cl_play_video_admin, cl_play_video_adminclick, tv_play_video_admin, cl_play_voice_admin, cl_play_voice_adminclick);
        } else {
            ll_admin_answer.setVisibility(View.GONE);
        }
    }

    /**
     * Type 1 video and type 0 image open from the video row, type 2 voice from the voice row; a
     * missing file hides both rows.
     */
    private void setFile(Obj_File file, View videoRow, View videoClick, TextView videoText, View voiceRow, View voiceClick) {
        // Both rows start hidden so a repeated call never leaves a row from an earlier file.
        videoRow.setVisibility(View.GONE);
        voiceRow.setVisibility(View.GONE);
        // A null file, null path or empty path stops here with both rows hidden.
        if (file == null || file.getPath() == null || file.getPath().length() == 0) {
            return;
        }
        // A type other than 0, 1 or 2 shows neither row.
        if (file.getType() == 1) {
            videoRow.setVisibility(View.VISIBLE);
            videoClick.setOnClickListener(view -> {
                Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                // The player receives the full address, file url prefix plus path, marked as
                // online.
                intent.putExtra("file_name", sharedPreference.get_file_url() + file.getPath());
                intent.putExtra("type", "online");
                startActivity(intent);
            });
        } else if (file.getType() == 0) {
            videoRow.setVisibility(View.VISIBLE);
            // Image files reuse the video row with a different label.
            videoText.setText("نمایش فایل");
            videoClick.setOnClickListener(view -> {
                ArrayList<String> imgs = new ArrayList<>();
                // The picture viewer gets a one-item list holding the stored path.
                imgs.add(file.getPath());
                Intent intent = new Intent(contInst, Act_ShowPic_adpter.class);
                intent.putExtra("img_count", 1);
                intent.putExtra("img_position", 1);
                intent.putStringArrayListExtra("img_url", imgs);
                startActivity(intent);
            });
        } else if (file.getType() == 2) {
            voiceRow.setVisibility(View.VISIBLE);
            voiceClick.setOnClickListener(view -> {
                // The voice address goes through shared preferences, not the intent, before the
                // dialog opens.
                sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + file.getPath());
                startActivity(new Intent(contInst, Dialog_Play_Voice.class));
            });
        }
    }

    private void setVotes() {
        // Status -1 paints dislike red, 1 paints like green, and any other value leaves both gray;
        // the counts are written in every case. Status 1 with 4 likes and 2 dislikes shows a green
        // "4" and a gray "2".
        if (message.getVote_status() == -1) {
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.red_fd5759));
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            tv_like.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
        } else if (message.getVote_status() == 1) {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
            tv_like.setTextColor(getResources().getColor(R.color.green_049901));
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
        } else {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
            tv_like.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
        }
        // Appending "" turns the int count into text, so setText takes it as a string rather than
        // a resource id.
        tv_like.setText(message.getLikes_count() + "");
        tv_dislike.setText(message.getDisLikes_count() + "");
    }

    @Override
    protected void applyVote(Ser_Vote ser_vote) {
        // Copies the server's vote and both counts into message so that setVotes paints from one
        // source.
        message.setVote_status(ser_vote.getVote());
        message.setLikes_count(ser_vote.getLikes_count());
        message.setDisLikes_count(ser_vote.getDisLikes_count());
        setVotes();
    }

    @Override
    public void showWaitLike() {
        // INVISIBLE rather than GONE keeps the text's space, so the spinner takes its place
        // without shifting the row.
        progress_like.setVisibility(View.VISIBLE);
        tv_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitLike() {
        progress_like.setVisibility(View.INVISIBLE);
        tv_like.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_dislike() {
        // Same swap as for likes, on the dislike spinner and text.
        progress_dislike.setVisibility(View.VISIBLE);
        tv_dislike.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_dislike() {
        progress_dislike.setVisibility(View.INVISIBLE);
        tv_dislike.setVisibility(View.VISIBLE);
    }
}
