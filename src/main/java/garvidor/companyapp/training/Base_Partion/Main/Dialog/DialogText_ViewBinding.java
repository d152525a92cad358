/*
 * Looks up the three views DialogText needs in its window and stores them in the dialog's public
 * fields, then nulls them again on unbind.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import CustomView.ShowHtmlView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.potyvideo.library.AndExoPlayerView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

/**
 * Butterknife ViewBinding for DialogText.
 */
public class DialogText_ViewBinding implements Unbinder {
    private DialogText target;

    @UiThread
    public DialogText_ViewBinding(DialogText target) {
        // Searching the decor view only works after setContentView has inflated the layout;
        // otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogText_ViewBinding(DialogText target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.showHtmlView = Utils.findRequiredViewAsType(source, R.id.showHtmlView, "field 'showHtmlView'", ShowHtmlView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
        target.andExoPlayerView = Utils.findRequiredViewAsType(source, R.id.andExoPlayerView, "field 'andExoPlayerView'", AndExoPlayerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogText target = this.target;
        // Because target is nulled on the first call, a second unbind throws here instead of
        // silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.showHtmlView = null;
        target.tvSubmit = null;
        target.andExoPlayerView = null;
    }
}
