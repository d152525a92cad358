/*
 * Shows the about-us screen: onCreate binds views, injects retrofitApiInterface, builds
 * ContactPresenter and starts the first request through tvAll_tryconnection, which the retry
 * buttons also call. The presenter answers through the ContactView callbacks; Response stores the
 * reply in aboutUs and fills the about HTML, phones, Telegram, email and social icons. The contact
 * and social click handlers read aboutUs, and most open links through open(), which prefers a
 * given app package, falls back to any handler, then to a toast of the URL.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import CustomView.ShowHtmlView;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_SocialNetworks;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_contact extends AppCompatActivity implements ContactView {

    @BindView(R.id.tv_about)
    public TextView tv_about;
    @BindView(R.id.iv_insta)
    public ImageView iv_insta;
    @BindView(R.id.iv_tweiter)
    public ImageView iv_tweiter;
    @BindView(R.id.iv_facebook)
    public ImageView iv_facebook;
    @BindView(R.id.iv_telegram_us)
    public ImageView iv_telegram_us;
    @BindView(R.id.rv_phone)
    public RecyclerView rv_phone;
    @BindView(R.id.tv_telegram)
    public RichText tv_telegram;
    @BindView(R.id.tv_mail)
    public RichText tv_mail;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_phoneNumbers)
    public CustomTextView tv_phoneNumbers;
    @BindView(R.id.cl_email)
    public ConstraintLayout cl_email;
    @BindView(R.id.cl_telegram)
    public ConstraintLayout cl_telegram;
    @BindView(R.id.cl_call)
    public ConstraintLayout cl_call;
    @BindView(R.id.cl_main)
    public ConstraintLayout cl_main;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.v_telegram)
    public View v_telegram;
    @BindView(R.id.v_email)
    public View v_email;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.view_phone)
    public View view_phone;
    @BindView(R.id.iv_youtube)
    public ImageView iv_youtube;
    @BindView(R.id.iv_aparat)
    public ImageView iv_aparat;
    @BindView(R.id.iv_whatsapp)
    public ImageView iv_whatsapp;
    @BindView(R.id.iv_site)
    public ImageView iv_site;
    @BindView(R.id.showHtmlView)
    public ShowHtmlView showHtmlView;
    @BindView(R.id.iv_eitaa)
    public ImageView iv_eitaa;
    @BindView(R.id.iv_rubika)
    public ImageView iv_rubika;
    @BindView(R.id.iv_bale)
    public ImageView iv_bale;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private ContactPresenter contactPresenter;
    private Ser_AboutUs aboutUs;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_about_us(this);
        contactPresenter = new ContactPresenter(retrofitApiInterface, this, this);
        tv_title.setText(R.string.about_us);
        try {
            tv_version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The first load goes through the retry handler; null is fine since it never reads its
        // view.
        tvAll_tryconnection(null);
    }

    /**
     * With a connection it asks the presenter for the about data; without one it only shows the
     * no-network panel.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        if (Global.NetworkConnection(this))
            contactPresenter.getAboutUs();
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void onDestroy() {
        contactPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Hides the no-network, retry and content panels so only the loader is visible; removeWait
     * hides just the loader.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_AboutUs response) {
        // Stored for the click handlers, which read contact and social values from it.
        aboutUs = response;
        cl_main.setVisibility(View.VISIBLE);
        // The about text is shown as HTML by showHtmlView, so the plain tv_about stays hidden.
        tv_about.setVisibility(View.GONE);
        showHtmlView.setContent(response.getAbout());
        // For phones ["a", "b"] this is true and tv_phoneNumbers shows "a\nb"; a null or empty
        // list blanks the text and hides the call row and its divider.
        boolean hasPhone = response.getPhones() != null && !response.getPhones().isEmpty();
        rv_phone.setVisibility(View.GONE);
        tv_phoneNumbers.setText(hasPhone ? TextUtils.join("\n", response.getPhones()) : "");
        show(hasPhone, cl_call, view_phone);
        tv_telegram.setText(response.getTelegram());
        // Each row and its divider appear only for non-empty text; TextUtils.isEmpty counts null
        // as empty.
        show(!TextUtils.isEmpty(response.getTelegram()), cl_telegram, v_telegram);
        tv_mail.setText(response.getEmail());
        show(!TextUtils.isEmpty(response.getEmail()), cl_email, v_email);
        // Each icon below is shown only when its value is non-empty; social() stands in an empty
        // Obj_SocialNetworks when the reply has none.
        Obj_SocialNetworks social = social();
        show(!TextUtils.isEmpty(social.getInstagram()), iv_insta);
        show(!TextUtils.isEmpty(social.getTwitter()), iv_tweiter);
        show(!TextUtils.isEmpty(social.getFacebook()), iv_facebook);
        show(!TextUtils.isEmpty(social.getTelegramChannel()), iv_telegram_us);
        show(!TextUtils.isEmpty(social.getYoutube()), iv_youtube);
        show(!TextUtils.isEmpty(social.getAparat()), iv_aparat);
        show(!TextUtils.isEmpty(social.getWhatsapp()), iv_whatsapp);
        show(!TextUtils.isEmpty(social.getWebsite()), iv_site);
        show(!TextUtils.isEmpty(social.getEitaa()), iv_eitaa);
        show(!TextUtils.isEmpty(social.getRubika()), iv_rubika);
        show(!TextUtils.isEmpty(social.getBale()), iv_bale);
    }

    private void show(boolean visible, View... views) {
        for (View view : views)
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Never returns null, so handlers can call its getters directly; aboutUs must already be set
     * by Response.
     */
    private Obj_SocialNetworks social() {
        return aboutUs.getSocialNetworks() == null ? new Obj_SocialNetworks() : aboutUs.getSocialNetworks();
    }

    /**
     * Limits the intent to package app when one is given; if no activity takes it, it retries once
     * with no package, and if that fails too, or app was null to begin with, the URL is toasted.
     * The retry passes null, so recursion stops after one level.
     */
    private void open(String url, String app) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(app);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (app != null)
                open(url, null);
            else
                Toast.makeText(this, url, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both failure callbacks toast their own message and show the retry panel, whose button leads
     * back to tvAll_tryconnection.
     */
    @Override
    public void onServerFailure(Ser_AboutUs response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String errorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_insta)
    public void iv_insta() {
        // Instagram opening is left to Global.openInstagram with the stored value.
        Global.openInstagram(this, social().getInstagram());
    }

    @OnClick(R.id.iv_tweiter)
    public void iv_tweiter() {
        // Base URL plus handle with no package, so whichever app accepts the view intent opens it;
        // the Facebook handler works the same way.
        open(Global.BASE_URL_TWITTER + social().getTwitter(), null);
    }

    @OnClick(R.id.iv_facebook)
    public void iv_facebook() {
        open(Global.BASE_URL_FACEBOOK + social().getFacebook(), null);
    }

    @OnClick(R.id.iv_telegram_us)
    public void iv_telegram_us() {
        open(Global.BASE_URL_TELEGRAM_CHANNEL + social().getTelegramChannel(), Global.TELEGRAM_PACKAGE);
    }

    /**
     * ACTION_SENDTO with a mailto: URI targets mail apps; if none exists, the address is toasted
     * instead.
     */
    @OnClick(R.id.cl_email)
    public void cl_email() {
        try {
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + aboutUs.getEmail())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, aboutUs.getEmail(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses BASE_URL_TELEGRAM with the contact value, unlike the channel icon, but the same
     * Telegram-first fallback.
     */
    @OnClick(R.id.cl_telegram)
    public void cl_telegram() {
        open(Global.BASE_URL_TELEGRAM + aboutUs.getTelegram(), Global.TELEGRAM_PACKAGE);
    }

    /**
     * Only the first number is dialed; ACTION_DIAL fills it into the dialer without placing the
     * call.
     */
    @OnClick(R.id.cl_call)
    public void cl_call() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + aboutUs.getPhones().get(0))));
    }

    /**
     * Base URL, a "/" and the handle, offered to the YouTube package first; the Aparat, Eitaa and
     * Rubika handlers follow this pattern with their own packages.
     */
    @OnClick(R.id.iv_youtube)
    public void iv_youtube() {
        open(Global.BASE_URL_YOUTUBE + "/" + social().getYoutube(), Global.YOUTUBE_PACKAGE);
    }

    @OnClick(R.id.iv_aparat)
    public void iv_aparat() {
        open(Global.BASE_URL_APARAT + "/" + social().getAparat(), Global.APARAT_PACKAGE);
    }

    @OnClick(R.id.iv_whatsapp)
    public void iv_whatsapp() {
        open("https://wa.me/" + social().getWhatsapp(), null);
    }

    /**
     * The raw website value goes to Global.openBrowser rather than through open().
     */
    @OnClick(R.id.iv_site)
    public void iv_site() {
        Global.openBrowser(this, social().getWebsite());
    }

    @OnClick(R.id.iv_eitaa)
    public void iv_eitaa() {
        open(Global.BASE_URL_EITAA + "/" + social().getEitaa(), Global.EITAA_PACKAGE);
    }

    @OnClick(R.id.iv_rubika)
    public void iv_rubika() {
        open(Global.BASE_URL_RUBIKA + "/" + social().getRubika(), Global.RUBIKA_PACKAGE);
    }

    /**
     * Adds the "/" like the handlers above but passes no package, so any handler opens it.
     */
    @OnClick(R.id.iv_bale)
    public void iv_bale() {
        open(Global.BASE_URL_BALE + "/" + social().getBale(), null);
    }
}
