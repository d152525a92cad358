/*
 * Activity shown in a dialog-sized window that presents an HTML title plus either a video or a
 * cover image, taken from the intent extras "title", "link" and "cover". onCreate binds the views,
 * then setTitleText and setVideoLink fill them. The submit button and the back key both go through
 * onBackPressed. In landscape, back leaves full-screen video instead of finishing.
 * onConfigurationChanged switches between a margined 16:9 player with the other content visible
 * and a near full-height player with that content hidden.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import CustomView.ShowHtmlView;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.potyvideo.library.AndExoPlayerView;
import com.potyvideo.library.globalEnums.EnumAspectRatio;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Dialog_Rule extends AppCompatActivity {


    /**
     * Set to this in onCreate; onBackPressed and the landscape height calculation read it, so it
     * must be assigned before either runs.
     */
    private Context contInst;
    @BindView(R.id.tv_submit)
    public CustomTextView tvSubmit;
    @BindView(R.id.andExoPlayerView)
    public AndExoPlayerView andExoPlayerView;
    /**
     * Holds the non-video content; hidden in landscape so the player can take the screen height.
     */
    @BindView(R.id.llOtherView)
    public View llOtherView;
    @BindView(R.id.showHtmlView)
    public ShowHtmlView showHtmlView;
    @BindView(R.id.ivImage)
    public ImageView ivImage;

    @Override
    public void onBackPressed() {
        // In landscape the back key only calls exitFullScreen and the activity stays open; it
        // finishes only when back is pressed in portrait.
        if (contInst.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            andExoPlayerView.exitFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LinearLayout.LayoutParams paramsVideoView;
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            andExoPlayerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            andExoPlayerView.setAspectRatio(EnumAspectRatio.ASPECT_16_9);
            llOtherView.setVisibility(View.VISIBLE);
            // The cast requires the player's parent to be a LinearLayout; any other parent type
            // throws ClassCastException here.
            paramsVideoView = (LinearLayout.LayoutParams) andExoPlayerView.getLayoutParams();
            paramsVideoView.setMargins(
                    (int) getResources().getDimension(R.dimen._12mdp),
                    (int) getResources().getDimension(R.dimen._12mdp),
                    (int) getResources().getDimension(R.dimen._12mdp),
                    (int) getResources().getDimension(R.dimen._12mdp)
            );
        } else {
            llOtherView.setVisibility(View.GONE);
            andExoPlayerView.setAspectRatio(EnumAspectRatio.ASPECT_16_9);
            // Example: if Global.getSizeScreenHeight returns 1080 and _10mdp resolves to 20 px,
            // the player height is 1080 - 40 = 1040 px.
            andExoPlayerView.getLayoutParams().height = (int) (Global.getSizeScreenHeight(contInst) - getResources().getDimension(R.dimen._10mdp) * 2);
            paramsVideoView = (LinearLayout.LayoutParams) andExoPlayerView.getLayoutParams();
            paramsVideoView.setMargins(0, 0, 0, 0);
        }
        // Reassigning the params makes the view request a new layout, so the height and margin
        // edits take effect.
        andExoPlayerView.setLayoutParams(paramsVideoView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rule);
        // Width fills the screen while height wraps the content; this sizes the window after
        // setContentView.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Touches outside the window do not finish the activity; only back or the submit button
        // do.
        setFinishOnTouchOutside(false);
        contInst = this;
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        setTitleText(getIntent().getStringExtra("title"));
        String img = getIntent().getStringExtra("cover");
        // Missing extras come back as null, which setVideoLink treats as absent media.
        String video = getIntent().getStringExtra("link");
        setVideoLink(video, img);
        tvSubmit.setOnClickListener(v -> closeDialog(v));

    }

    public void setTitleText(String title) {
        showHtmlView.setBackgroundType(ProviderWebView.TypeUse.White);
        showHtmlView.setContent(title);
    }

    /**
     * A non-null video wins over the image. When both are null, neither view's visibility is
     * touched, so the layout defaults remain.
     */
    public void setVideoLink(String video, String img) {
        //Video
        if (video != null) {
            ivImage.setVisibility(View.GONE);
            andExoPlayerView.setVisibility(View.VISIBLE);
            andExoPlayerView.setSource(video, false, "harchi");
            andExoPlayerView.setShowFullScreen(true);
            // Playback is paused right after the source is set, so nothing plays until it is
            // started.
            andExoPlayerView.pausePlayer();
        } else {
            //Img
            if (img != null) {
                andExoPlayerView.setVisibility(View.GONE);
                ivImage.setVisibility(View.VISIBLE);
                // Glide shows the placeholder while loading, caches both source and resized images
                // on disk, and skips the fade-in animation.
                Glide
                        .with(this)
                        .load(img)
                        .placeholder(R.drawable.ic_placholder_large)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .into(ivImage);
            }
        }
    }

    private void closeDialog(View view) {
        onBackPressed();
    }
}
