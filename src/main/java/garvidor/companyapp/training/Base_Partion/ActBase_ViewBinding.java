/*
 * Wires the bottom player strip of an ActBase activity for ButterKnife. It looks up the time
 * labels, seek bar, names, file icon, progress bar, layouts and player buttons by id, stores them
 * in the activity's fields, and routes each button click to an activity method. Every listener is
 * a DebouncingOnClickListener, which drops extra clicks that arrive in quick succession. The views
 * that carry listeners are also kept here, so unbind can detach the listeners and drop every
 * reference. unbind may run only once.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class ActBase_ViewBinding implements Unbinder {
  private ActBase target;

  /**
   * There is one field per view that received a click listener, kept so unbind can remove that
   * listener.
   */
  private View viewIvPlayPause_bottom;

  private View viewIvSinglePlay;

  private View viewLlItemClick_bottom;

  private View viewIvPlayeFile_back;

  private View viewIvPlayeFile_backward;

  private View viewIvPlayeFile_forward;

  private View viewIvPlayerNext_bottom;

  private View viewIvPlayerPre_bottom;

  @UiThread
  public ActBase_ViewBinding(ActBase target) {
    // In this activity form the search root is the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActBase_ViewBinding(final ActBase target, View source) {
    this.target = target;

    View view;
    // The field names differ from the ids: tv_currenttime is bound to tvPlayeFile_firstTime and
    // tv_finaltime to tvPlayeFile_finalTime. Renaming an id in the layout breaks that lookup.
    target.tv_currenttime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tv_currenttime'", TextView.class);
    target.tv_finaltime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tv_finaltime'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tv_coursename = Utils.findRequiredViewAsType(source, R.id.tvNameClass_bottom, "field 'tv_coursename'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tvNameFile_bottom, "field 'tv_name'", TextView.class);
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.ivFile_bottom, "field 'iv_file'", ImageView.class);
    // This view is both a field and a click target, so it is found once and then cast. The
    // description names both, for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.ivPlayPause_bottom, "field 'img_playstop' and method 'onClickPlay'");
    target.img_playstop = Utils.castView(view, R.id.ivPlayPause_bottom, "field 'img_playstop'", ImageView.class);
    viewIvPlayPause_bottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is handed on to onClickPlay.
        target.onClickPlay(p0);
      }
    });
    target.seekbarCircle = Utils.findRequiredViewAsType(source, R.id.progressBar_bottom, "field 'seekbarCircle'", ProgressBar.class);
    target.llCheckStatusHideBottomPlayer = Utils.findRequiredViewAsType(source, R.id.llCheckStatusHideBottomPlayer, "field 'llCheckStatusHideBottomPlayer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSinglePlay, "field 'ivSinglePlay' and method 'tvSinglePlay'");
    target.ivSinglePlay = Utils.castView(view, R.id.ivSinglePlay, "field 'ivSinglePlay'", ImageView.class);
    viewIvSinglePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tvSinglePlay takes no argument, so the clicked view is not passed on.
        target.tvSinglePlay();
      }
    });
    target.llBottomPlayer = Utils.findRequiredViewAsType(source, R.id.llBottomPlayer, "field 'llBottomPlayer'", LinearLayout.class);
    // From here on the views are only click targets, and no activity field holds them.
    view = Utils.findRequiredView(source, R.id.llItemClick_bottom, "method 'llItemClick_bottom'");
    viewLlItemClick_bottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llItemClick_bottom(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_back, "method 'ivPlayeFile_back'");
    viewIvPlayeFile_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayeFile_back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_backward, "method 'ivPlayeFile_backward'");
    viewIvPlayeFile_backward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The backward and forward handlers take no argument.
        target.ivPlayeFile_backward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_forward, "method 'ivPlayeFile_forward'");
    viewIvPlayeFile_forward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayeFile_forward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayerNext_bottom, "method 'onClickNext'");
    viewIvPlayerNext_bottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayerPre_bottom, "method 'onClickPreview'");
    viewIvPlayerPre_bottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The ivPlayerPre_bottom button is routed to onClickPreview.
        target.onClickPreview(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActBase target = this.target;
    // Setting target to null before clearing the fields makes a repeated call fail at this check
    // instead of touching the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eleven field-bound views are cleared here, because the click-only views were never
    // stored in the activity.
    target.tv_currenttime = null;
    target.tv_finaltime = null;
    target.seekBar = null;
    target.tv_coursename = null;
    target.tv_name = null;
    target.iv_file = null;
    target.img_playstop = null;
    target.seekbarCircle = null;
    target.llCheckStatusHideBottomPlayer = null;
    target.ivSinglePlay = null;
    target.llBottomPlayer = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the activity.
    viewIvPlayPause_bottom.setOnClickListener(null);
    viewIvPlayPause_bottom = null;
    viewIvSinglePlay.setOnClickListener(null);
    viewIvSinglePlay = null;
    viewLlItemClick_bottom.setOnClickListener(null);
    viewLlItemClick_bottom = null;
    viewIvPlayeFile_back.setOnClickListener(null);
    viewIvPlayeFile_back = null;
    viewIvPlayeFile_backward.setOnClickListener(null);
    viewIvPlayeFile_backward = null;
    viewIvPlayeFile_forward.setOnClickListener(null);
    viewIvPlayeFile_forward = null;
    viewIvPlayerNext_bottom.setOnClickListener(null);
    viewIvPlayerNext_bottom = null;
    viewIvPlayerPre_bottom.setOnClickListener(null);
    viewIvPlayerPre_bottom = null;
  }
}
