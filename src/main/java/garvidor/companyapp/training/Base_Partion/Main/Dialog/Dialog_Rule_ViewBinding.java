/*
 * Binder that fills Dialog_Rule's five annotated view fields from a root view and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as the root,
 * so it works only after setContentView. Each lookup through Utils fails with an exception naming
 * the field if the id is missing or has the wrong type.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import CustomView.ShowHtmlView;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.potyvideo.library.AndExoPlayerView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Dialog_Rule_ViewBinding implements Unbinder {
    private Dialog_Rule target;

    @UiThread
    public Dialog_Rule_ViewBinding(Dialog_Rule target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Dialog_Rule_ViewBinding(Dialog_Rule target, View source) {
        this.target = target;

        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
        target.andExoPlayerView = Utils.findRequiredViewAsType(source, R.id.andExoPlayerView, "field 'andExoPlayerView'", AndExoPlayerView.class);
        // llOtherView is found without a type check because the field is a plain View.
        target.llOtherView = Utils.findRequiredView(source, R.id.llOtherView, "field 'llOtherView'");
        target.showHtmlView = Utils.findRequiredViewAsType(source, R.id.showHtmlView, "field 'showHtmlView'", ShowHtmlView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Dialog_Rule target = this.target;
        // A second unbind throws, because target is cleared on the first call and checked on
        // entry.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubmit = null;
        target.andExoPlayerView = null;
        target.llOtherView = null;
        target.showHtmlView = null;
        target.ivImage = null;
    }
}
