/*
 * Shows a server-defined popup as a dialog-styled activity. onCreate binds the views, then
 * initAction parses the popup JSON passed as the popup extra with Gson, loads its optional cover
 * image, and fills in the description and button text. Pressing the button stores the popup's
 * updated_at value in ClsSharedPreference, runs its action through LinkIntentProvider and closes;
 * the close icon only closes.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import garvidor.companyapp.training.Base_Partion.Main.Activity.LinkIntentProvider;
import garvidor.companyapp.training.Base_Partion.Main.Model.Popup;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_Popup extends AppCompatActivity {
    @BindView(R.id.imgThumbnail)
    public ImageView imgThumbnail;
    @BindView(R.id.rtText)
    public RichText rtText;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.cv_image)
    public View cv_image;

    private Context contInst;

    private ClsSharedPreference sharedPreference;
    /**
     * Set by initAction and read by initSubmit; the button listener is attached only after it is
     * set.
     */
    private Popup popup;

    private void onSubmitClicked(View v) {
        initSubmit();
    }

    private void initAction() {
        // An absent popup extra yields an empty string.
        String str_model = getIntent().getExtras().getString("popup", "");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures Popup as the target type for Gson.
        Type type = new TypeToken<Popup>() {
        }.getType();
        popup = gson.fromJson(str_model, type);

        sharedPreference = new ClsSharedPreference(this);

        // No file means no image, so the whole card is hidden instead of showing a placeholder.
        if (popup.getFile() == null) {
            cv_image.setVisibility(View.GONE);
        } else {
            cv_image.setVisibility(View.VISIBLE);

            // The cover path is appended to the stored file base URL; the placeholder shows while
            // loading, and the result is cached on disk.
            Glide.with(this)
                    .load(sharedPreference.get_file_url() + popup.getFile().getCover())
                    .placeholder(R.drawable.ic_placholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(imgThumbnail);
        }

        rtText.setRichText(popup.getDescription(), contInst);
        tv_submit.setText(popup.getButtonText());
        // Submit is wired in code here, after popup exists, not by annotation.
        tv_submit.setOnClickListener(this::onSubmitClicked);

    }

    private void initSubmit() {
        // updated_at is recorded only on submit; closing with ivClose leaves the stored value
        // unchanged.
        sharedPreference.set_popup_Updated_at(popup.getUpdated_at());

        LinkIntentProvider linkIntentProvider = new LinkIntentProvider(contInst);
        linkIntentProvider.link_intent(popup.getActionType(), popup.getActionValue());

        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_popup);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(false);
        contInst = this;
        // Binding comes after setContentView so the views exist, and before initAction, which uses
        // them.
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Below Android O the orientation is reset to unspecified.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        initAction();
    }

    @OnClick(R.id.ivClose)
    public void ivClose() {
        finish();
    }
}
