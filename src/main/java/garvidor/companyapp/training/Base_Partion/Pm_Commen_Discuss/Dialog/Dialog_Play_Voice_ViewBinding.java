/*
 * Wires Dialog_Play_Voice to its layout. The constructor looks up nine views into the target's
 * fields and attaches debounced click handlers to the play area, the speed button and the close
 * icon. unbind clears those fields and removes the listeners. Every lookup is required, so a
 * layout missing any of these ids fails as soon as binding starts. The three View fields exist
 * only so unbind can detach the listeners it set.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import rm.com.audiowave.AudioWaveView;

import garvidor.companyapp.training.R;

public class Dialog_Play_Voice_ViewBinding implements Unbinder {
  private Dialog_Play_Voice target;

  /**
   * Play area view, the source of rl_paly() calls.
   */
  private View view7f0a0537;

  /**
   * Speed button view, the source of rl_speed() calls.
   */
  private View view7f0a0550;

  /**
   * Close icon view; unlike the other two, it has no matching field on the target.
   */
  private View view7f0a029e;

  @UiThread
  public Dialog_Play_Voice_ViewBinding(Dialog_Play_Voice target) {
    // Uses the decor view, so it must run after the activity's content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Play_Voice_ViewBinding(final Dialog_Play_Voice target, View source) {
    this.target = target;

    View view;
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", AudioWaveView.class);
    target.tvPlayeFile_finalTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tvPlayeFile_finalTime'", TextView.class);
    target.tvPlayeFile_firstTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tvPlayeFile_firstTime'", TextView.class);
    // Looked up once as a plain View and then cast, because the same view serves as both the
    // rl_paly field and the click source.
    view = Utils.findRequiredView(source, R.id.rl_paly, "field 'rl_paly' and method 'rl_paly'");
    target.rl_paly = Utils.castView(view, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
    view7f0a0537 = view;
    // The debouncing listener ignores a tap that follows another too quickly, so a fast double tap
    // calls rl_paly() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_paly();
      }
    });
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    // Bound without a type check, so the field holds a plain View.
    target.rl_bg_speed = Utils.findRequiredView(source, R.id.rl_bg_speed, "field 'rl_bg_speed'");
    view = Utils.findRequiredView(source, R.id.rl_speed, "field 'rl_speed' and method 'rl_speed'");
    target.rl_speed = view;
    view7f0a0550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_speed();
      }
    });
    // Only the handler is bound here: the close icon gets no field on the target, and close
    // receives the tapped view.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'close'");
    view7f0a029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Play_Voice target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waveView = null;
    target.tvPlayeFile_finalTime = null;
    target.tvPlayeFile_firstTime = null;
    target.rl_paly = null;
    target.tv_play = null;
    target.tvSpeed = null;
    target.AVLoading = null;
    target.rl_bg_speed = null;
    target.rl_speed = null;

    // Removing the listeners stops the views from holding handlers that reference the target.
    view7f0a0537.setOnClickListener(null);
    view7f0a0537 = null;
    view7f0a0550.setOnClickListener(null);
    view7f0a0550 = null;
    view7f0a029e.setOnClickListener(null);
    view7f0a029e = null;
  }
}
