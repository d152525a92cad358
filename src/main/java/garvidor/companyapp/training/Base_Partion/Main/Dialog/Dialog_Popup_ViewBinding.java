/*
 * Binds the four view fields of Dialog_Popup from its window and attaches a debounced click
 * listener on ivClose that calls the activity's ivClose. unbind nulls those fields and removes the
 * listener, and it throws if the bindings were already cleared.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_Popup_ViewBinding implements Unbinder {
  private Dialog_Popup target;

  private View viewIvClose;

  @UiThread
  public Dialog_Popup_ViewBinding(Dialog_Popup target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Popup_ViewBinding(final Dialog_Popup target, View source) {
    this.target = target;

    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.imgThumbnail, "field 'imgThumbnail'", ImageView.class);
    target.rtText = Utils.findRequiredViewAsType(source, R.id.rtText, "field 'rtText'", RichText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // cv_image is bound as a plain View because only its visibility is changed.
    target.cv_image = Utils.findRequiredView(source, R.id.cv_image, "field 'cv_image'");
    View view;
    // Close is bound as a click only; the activity sets the listener for tv_submit itself.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'ivClose'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Popup target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgThumbnail = null;
    target.rtText = null;
    target.tv_submit = null;
    target.cv_image = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
