/*
 * ButterKnife binding for Act_PlayFile. The constructor fills seven view fields from the layout
 * and attaches debouncing click listeners to six views that call the activity's handlers. unbind
 * clears the fields and detaches every listener. Each lookup throws if its id is missing or the
 * view has another type, so the layout must contain all of them.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_PlayFile_ViewBinding implements Unbinder {
  private Act_PlayFile target;

  /**
   * The clicked views are kept in fields so that unbind can remove their listeners.
   */
  private View viewIvPlayPause;

  private View viewIvPlayerNext;

  private View viewIvPlayerPre;

  private View viewIvForward;

  private View viewIvBackward;

  private View viewIvBack;

  @UiThread
  public Act_PlayFile_ViewBinding(Act_PlayFile target) {
    // Without an explicit source, views are looked up in the window's decor view, so
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_PlayFile_ViewBinding(final Act_PlayFile target, View source) {
    this.target = target;

    View view;
    target.ivFile = Utils.findRequiredViewAsType(source, R.id.ivFile, "field 'ivFile'", ImageView.class);
    target.tvNameFile = Utils.findRequiredViewAsType(source, R.id.tvNameFile, "field 'tvNameFile'", TextView.class);
    target.tvNameCourse = Utils.findRequiredViewAsType(source, R.id.tvNameCourse, "field 'tvNameCourse'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    // The field and the id have different names; the lookup goes by the id.
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tvCurrentTime'", TextView.class);
    target.tvFinalTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tvFinalTime'", TextView.class);
    // The play button is both a field and a click target, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.ivPlayPause, "field 'ivPlayPause' and method 'onClickPlay'");
    target.ivPlayPause = Utils.castView(view, R.id.ivPlayPause, "field 'ivPlayPause'", ImageView.class);
    viewIvPlayPause = view;
    // ButterKnife's debouncing listener ignores a repeat tap that lands before its reset on the
    // main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay();
      }
    });
    // The remaining five buttons are click targets only and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.ivPlayerNext, "method 'onClickNext'");
    viewIvPlayerNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayerPre, "method 'onClickPrev'");
    viewIvPlayerPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrev();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_forward, "method 'onClickForward'");
    viewIvForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_backward, "method 'onClickBackward'");
    viewIvBackward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackward();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_PlayFile target = this.target;
    // A second unbind is rejected, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFile = null;
    target.tvNameFile = null;
    target.tvNameCourse = null;
    target.seekBar = null;
    target.tvCurrentTime = null;
    target.tvFinalTime = null;
    target.ivPlayPause = null;

    // Detaching the listeners makes the views drop their reference to the activity.
    viewIvPlayPause.setOnClickListener(null);
    viewIvPlayPause = null;
    viewIvPlayerNext.setOnClickListener(null);
    viewIvPlayerNext = null;
    viewIvPlayerPre.setOnClickListener(null);
    viewIvPlayerPre = null;
    viewIvForward.setOnClickListener(null);
    viewIvForward = null;
    viewIvBackward.setOnClickListener(null);
    viewIvBackward = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
