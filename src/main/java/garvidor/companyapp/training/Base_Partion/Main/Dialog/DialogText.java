package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import CustomView.ShowHtmlView;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.potyvideo.library.AndExoPlayerView;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

/**
 * Dialog نمایش متن HTML با امکان پخش ویدیو
 * - نمایش ویدیو فقط در صورت وجود لینک
 */
public class DialogText extends Dialog {
    public Dialog dialog;

    // ═══════════════════════════════════════════════════════════════════════════════
    // VIEW INJECTIONS
    // ═══════════════════════════════════════════════════════════════════════════════

    @BindView(R.id.showHtmlView)
    public ShowHtmlView showHtmlView;

    @BindView(R.id.tv_submit)
    public CustomTextView tvSubmit;

    @BindView(R.id.andExoPlayerView)
    public AndExoPlayerView andExoPlayerView;

    // ═══════════════════════════════════════════════════════════════════════════════
    // FIELDS
    // ═══════════════════════════════════════════════════════════════════════════════

    private Context context;

    // ═══════════════════════════════════════════════════════════════════════════════
    // CONSTRUCTOR
    // ═══════════════════════════════════════════════════════════════════════════════

    public DialogText(@NonNull Context context) {
        super(context);

        this.context = context;
        setupWindow();
        bindViews();
    }

    // ═══════════════════════════════════════════════════════════════════════════════
    // SETUP
    // ═══════════════════════════════════════════════════════════════════════════════

    /**
     * تنظیم پنجره dialog
     */
    private void setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_text);
        dialog = this;

        // تنظیم اندازه dialog
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

    /**
     * bind کردن view ها
     */
    private void bindViews() {
        ButterKnife.bind(this);
    }

    public void init() {
    }

    // ═══════════════════════════════════════════════════════════════════════════════
    // PUBLIC METHODS
    // ═══════════════════════════════════════════════════════════════════════════════

    /**
     * تعیین متن دکمه OK
     * @param okText متن دکمه
     */
    public void setOkText(String okText) {
        tvSubmit.setText(okText);
    }

    /**
     * تعیین کنترل کلیک دکمه OK
     * @param onClickListener کنترل کلیک
     */
    public void setOnClickItem(View.OnClickListener onClickListener) {
        tvSubmit.setOnClickListener(onClickListener);
    }

    /**
     * تعیین متن HTML برای نمایش
     * @param titleHtml متن HTML
     */
    public void setTitleText(String titleHtml) {
        showHtmlView.setBackgroundType(ProviderWebView.TypeUse.White);
        showHtmlView.setContent(titleHtml);
    }

    /**
     * تعیین آدرس ویدیو برای پخش
     * @param videoUrl آدرس ویدیو (اگر null باشد، ویدیو نمایش داده نمی‌شود)
     */
    public void setVideoLink(String videoUrl) {
        // Guard Clause: اگر videoUrl null باشد، خروج
        if (videoUrl == null) return;

        andExoPlayerView.setVisibility(View.VISIBLE);
        andExoPlayerView.setSource(videoUrl, false, "harchi");
        andExoPlayerView.pausePlayer();
    }
}
