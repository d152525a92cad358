/*
 * Looks up every view the contact screen needs in a layout, stores each into the matching field of
 * an Act_contact activity, and wires click listeners that forward to the activity's handler
 * methods. The constructor does all of this in one pass: it resolves each required id against the
 * source view and casts it to the field's declared type. For clickable views it also keeps the
 * view in a private field here. unbind() reverses this and may run at most once after
 * construction. It clears the activity's fields and detaches every listener this class installed,
 * so the views no longer reach the activity through them.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import CustomView.ShowHtmlView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

/**
 * Holds the activity only between construction and unbind(); a null target is how unbind() detects
 * a second call.
 */
public class Act_contact_ViewBinding implements Unbinder {
  private Act_contact target;

  /**
   * Each View field below keeps a clickable view only so unbind() can remove its listener. The
   * activity's own fields are cleared separately, and three of these views (back,
   * tvAll_tryconnection, tvRetry) have no activity field at all.
   */
  private View ivInstaView;

  private View ivTweiterView;

  private View ivFacebookView;

  private View ivTelegramUsView;

  private View clEmailView;

  private View clTelegramView;

  private View clCallView;

  private View ivYoutubeView;

  private View ivAparatView;

  private View ivWhatsappView;

  private View ivSiteView;

  private View ivEitaaView;

  private View ivRubikaView;

  private View ivBaleView;

  private View ivBackView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  /**
   * Binds against the activity's window decor view, so it has to run after the activity's content
   * is set; otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public Act_contact_ViewBinding(Act_contact target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id. Fields and listeners are assigned in the
   * order below, and the first missing or mistyped id stops binding with an exception, leaving the
   * fields set before it in place.
   */
  @UiThread
  public Act_contact_ViewBinding(final Act_contact target, View source) {
    this.target = target;

    // Reused for each clickable view: the same found View is cast into the activity field, saved
    // in its private field, and given the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if R.id.tv_about is absent from source
    // or is not a TextView; the string names the field in that message.
    target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_insta, "field 'iv_insta' and method 'iv_insta'");
    target.iv_insta = Utils.castView(view, R.id.iv_insta, "field 'iv_insta'", ImageView.class);
    ivInstaView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a runnable it posts after the first click has run, so a fast double tap calls iv_insta()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_insta();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tweiter, "field 'iv_tweiter' and method 'iv_tweiter'");
    target.iv_tweiter = Utils.castView(view, R.id.iv_tweiter, "field 'iv_tweiter'", ImageView.class);
    ivTweiterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_tweiter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_facebook, "field 'iv_facebook' and method 'iv_facebook'");
    target.iv_facebook = Utils.castView(view, R.id.iv_facebook, "field 'iv_facebook'", ImageView.class);
    ivFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_facebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_telegram_us, "field 'iv_telegram_us' and method 'iv_telegram_us'");
    target.iv_telegram_us = Utils.castView(view, R.id.iv_telegram_us, "field 'iv_telegram_us'", ImageView.class);
    ivTelegramUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_telegram_us();
      }
    });
    // These views are only looked up and typed, with no listener, so they need no private View
    // field for unbind() to clear.
    target.rv_phone = Utils.findRequiredViewAsType(source, R.id.rv_phone, "field 'rv_phone'", RecyclerView.class);
    target.tv_telegram = Utils.findRequiredViewAsType(source, R.id.tv_telegram, "field 'tv_telegram'", RichText.class);
    target.tv_mail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tv_mail'", RichText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_phoneNumbers = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumbers, "field 'tv_phoneNumbers'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_email, "field 'cl_email' and method 'cl_email'");
    target.cl_email = Utils.castView(view, R.id.cl_email, "field 'cl_email'", ConstraintLayout.class);
    clEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_email();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_telegram, "field 'cl_telegram' and method 'cl_telegram'");
    target.cl_telegram = Utils.castView(view, R.id.cl_telegram, "field 'cl_telegram'", ConstraintLayout.class);
    clTelegramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_telegram();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_call, "field 'cl_call' and method 'cl_call'");
    target.cl_call = Utils.castView(view, R.id.cl_call, "field 'cl_call'", ConstraintLayout.class);
    clCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_call();
      }
    });
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // Bound as plain View with no cast, so any widget type under these ids is accepted.
    target.v_telegram = Utils.findRequiredView(source, R.id.v_telegram, "field 'v_telegram'");
    target.v_email = Utils.findRequiredView(source, R.id.v_email, "field 'v_email'");
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.view_phone = Utils.findRequiredView(source, R.id.view_phone, "field 'view_phone'");
    view = Utils.findRequiredView(source, R.id.iv_youtube, "field 'iv_youtube' and method 'iv_youtube'");
    target.iv_youtube = Utils.castView(view, R.id.iv_youtube, "field 'iv_youtube'", ImageView.class);
    ivYoutubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_youtube();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_aparat, "field 'iv_aparat' and method 'iv_aparat'");
    target.iv_aparat = Utils.castView(view, R.id.iv_aparat, "field 'iv_aparat'", ImageView.class);
    ivAparatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_aparat();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_whatsapp, "field 'iv_whatsapp' and method 'iv_whatsapp'");
    target.iv_whatsapp = Utils.castView(view, R.id.iv_whatsapp, "field 'iv_whatsapp'", ImageView.class);
    ivWhatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_whatsapp();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_site, "field 'iv_site' and method 'iv_site'");
    target.iv_site = Utils.castView(view, R.id.iv_site, "field 'iv_site'", ImageView.class);
    ivSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_site();
      }
    });
    target.showHtmlView = Utils.findRequiredViewAsType(source, R.id.showHtmlView, "field 'showHtmlView'", ShowHtmlView.class);
    view = Utils.findRequiredView(source, R.id.iv_eitaa, "field 'iv_eitaa' and method 'iv_eitaa'");
    target.iv_eitaa = Utils.castView(view, R.id.iv_eitaa, "field 'iv_eitaa'", ImageView.class);
    ivEitaaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_eitaa();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rubika, "field 'iv_rubika' and method 'iv_rubika'");
    target.iv_rubika = Utils.castView(view, R.id.iv_rubika, "field 'iv_rubika'", ImageView.class);
    ivRubikaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_rubika();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bale, "field 'iv_bale' and method 'iv_bale'");
    target.iv_bale = Utils.castView(view, R.id.iv_bale, "field 'iv_bale'", ImageView.class);
    ivBaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_bale();
      }
    });
    // Method-only binding: the back view is never stored on the activity and only gets a listener,
    // so ivBackView is the only reference unbind() has to clear for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Both tvAll_tryconnection and tvRetry call the same handler and pass the clicked view, so the
    // activity can tell from v which one was tapped.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
  }

  /**
   * target is read and set to null before any field is cleared, so a second call fails at the null
   * check instead of touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_contact target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields this class assigned are nulled; any other state the activity holds stays as
    // it was.
    target.tv_about = null;
    target.iv_insta = null;
    target.iv_tweiter = null;
    target.iv_facebook = null;
    target.iv_telegram_us = null;
    target.rv_phone = null;
    target.tv_telegram = null;
    target.tv_mail = null;
    target.tv_title = null;
    target.tv_phoneNumbers = null;
    target.cl_email = null;
    target.cl_telegram = null;
    target.cl_call = null;
    target.cl_main = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.v_telegram = null;
    target.v_email = null;
    target.tv_version = null;
    target.view_phone = null;
    target.iv_youtube = null;
    target.iv_aparat = null;
    target.iv_whatsapp = null;
    target.iv_site = null;
    target.showHtmlView = null;
    target.iv_eitaa = null;
    target.iv_rubika = null;
    target.iv_bale = null;

    // Removing the listeners detaches the anonymous DebouncingOnClickListener instances, which
    // capture the final target, from the views.
    ivInstaView.setOnClickListener(null);
    ivInstaView = null;
    ivTweiterView.setOnClickListener(null);
    ivTweiterView = null;
    ivFacebookView.setOnClickListener(null);
    ivFacebookView = null;
    ivTelegramUsView.setOnClickListener(null);
    ivTelegramUsView = null;
    clEmailView.setOnClickListener(null);
    clEmailView = null;
    clTelegramView.setOnClickListener(null);
    clTelegramView = null;
    clCallView.setOnClickListener(null);
    clCallView = null;
    ivYoutubeView.setOnClickListener(null);
    ivYoutubeView = null;
    ivAparatView.setOnClickListener(null);
    ivAparatView = null;
    ivWhatsappView.setOnClickListener(null);
    ivWhatsappView = null;
    ivSiteView.setOnClickListener(null);
    ivSiteView = null;
    ivEitaaView.setOnClickListener(null);
    ivEitaaView = null;
    ivRubikaView.setOnClickListener(null);
    ivRubikaView = null;
    ivBaleView.setOnClickListener(null);
    ivBaleView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
