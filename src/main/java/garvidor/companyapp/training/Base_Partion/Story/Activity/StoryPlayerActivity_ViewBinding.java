/*
 * Binds StoryPlayerActivity's views under ButterKnife's Unbinder contract. The constructors look
 * up each required view by id under the source view, cast it and store it in the activity's
 * fields, and attach debounced click listeners that call ivPoint and ivClose. unbind reverses all
 * of this by nulling the fields and detaching both listeners, and it may be called only once.
 */
package garvidor.companyapp.training.Base_Partion.Story.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class StoryPlayerActivity_ViewBinding implements Unbinder {
  private StoryPlayerActivity target;

  /**
   * Both clicked views are held here so that unbind can remove their listeners later.
   */
  private View viewIvPoint;

  private View viewIvClose;

  @UiThread
  public StoryPlayerActivity_ViewBinding(StoryPlayerActivity target) {
    // The one-argument form searches from the window's decor view, which means the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoryPlayerActivity_ViewBinding(final StoryPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.videoplay = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoplay'", VideoView.class);
    target.ll_load_video = Utils.findRequiredViewAsType(source, R.id.ll_load_video, "field 'll_load_video'", LinearLayout.class);
    // If the id is missing, findRequiredView throws, and the description string is used in the
    // error message.
    view = Utils.findRequiredView(source, R.id.ivPoint, "field 'ivPoint' and method 'ivPoint'");
    target.ivPoint = Utils.castView(view, R.id.ivPoint, "field 'ivPoint'", ImageView.class);
    viewIvPoint = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // ivPoint only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPoint();
      }
    });
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.rtDes = Utils.findRequiredViewAsType(source, R.id.rtDes, "field 'rtDes'", RichText.class);
    target.tvButtonText = Utils.findRequiredViewAsType(source, R.id.tvButtonText, "field 'tvButtonText'", TextView.class);
    target.llDes = Utils.findRequiredView(source, R.id.llDes, "field 'llDes'");
    target.loadingPoint = Utils.findRequiredView(source, R.id.loadingPoint, "field 'loadingPoint'");
    target.tvDesMore = Utils.findRequiredViewAsType(source, R.id.tvDesMore, "field 'tvDesMore'", TextView.class);
    // The close view is looked up only for its click handler; no field on the activity stores it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'ivClose'");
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
    StoryPlayerActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoplay = null;
    target.ll_load_video = null;
    target.ivPoint = null;
    target.rl_video = null;
    target.rtDes = null;
    target.tvButtonText = null;
    target.llDes = null;
    target.loadingPoint = null;
    target.tvDesMore = null;

    viewIvPoint.setOnClickListener(null);
    viewIvPoint = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
