/*
 * Connects the annotated fields and click methods of Act_AddComment to views in its layout, in the
 * form ButterKnife expects for that activity. The constructor looks up each required view by id
 * under the source view, which by default is the window's decor view, and assigns it to the
 * matching target field. It also wraps the two click targets in DebouncingOnClickListener so that
 * they call tv_submit() and iv_back(). unbind reverses all of this by nulling every field and
 * detaching both listeners, and it may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_AddComment_ViewBinding implements Unbinder {
  private Act_AddComment target;

  private View tvSubmitView;

  private View ivBackView;

  @UiThread
  public Act_AddComment_ViewBinding(Act_AddComment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_AddComment_ViewBinding(final Act_AddComment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description names the field and the
    // method so that the error message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener drops a second click that arrives before its reset runs, which
    // limits repeated tv_submit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cl_file = Utils.findRequiredViewAsType(source, R.id.cl_file, "field 'cl_file'", ConstraintLayout.class);
    target.ct_public_private = Utils.findRequiredViewAsType(source, R.id.ct_public_private, "field 'ct_public_private'", ConstraintLayout.class);
    target.et_description_upload_question = Utils.findRequiredViewAsType(source, R.id.et_description_upload_question, "field 'et_description_upload_question'", TextView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    // clRule and tvRule are assigned as plain View with no cast.
    target.clRule = Utils.findRequiredView(source, R.id.clRule, "field 'clRule'");
    target.tvRule = Utils.findRequiredView(source, R.id.tvRule, "field 'tvRule'");
    target.checkboxRule = Utils.findRequiredViewAsType(source, R.id.checkboxRule, "field 'checkboxRule'", CheckBox.class);
    // iv_back has no field, so only the view is kept, so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_AddComment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_submit = null;
    target.tv_title = null;
    target.cl_file = null;
    target.ct_public_private = null;
    target.et_description_upload_question = null;
    target.AVLoading = null;
    target.clRule = null;
    target.tvRule = null;
    target.checkboxRule = null;

    // Detaching the listeners releases the references their anonymous classes hold to the
    // activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
