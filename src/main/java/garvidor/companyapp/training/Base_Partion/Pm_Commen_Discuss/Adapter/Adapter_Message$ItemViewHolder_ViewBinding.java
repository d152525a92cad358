/*
 * Binds and unbinds the ten views of Adapter_Message.ItemViewHolder. ButterKnife.bind, called in
 * the holder's constructor, finds this class by the holder's binary name with "_ViewBinding"
 * appended. The constructor here fills each field from the row's view, and unbind clears them
 * again.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Message$ItemViewHolder_ViewBinding implements Unbinder {
    private Adapter_Message.ItemViewHolder target;

    @UiThread
    public Adapter_Message$ItemViewHolder_ViewBinding(Adapter_Message.ItemViewHolder target2, View source) {
        this.target = target2;
        target2.rl_item = Utils.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
        target2.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target2.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", RichText.class);
        target2.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target2.tvCountProduct = Utils.findRequiredViewAsType(source, R.id.tvCountProduct, "field 'tvCountProduct'", TextView.class);
        target2.ivRemove = Utils.findRequiredView(source, R.id.ivRemove, "field 'ivRemove'");
        target2.progressRemove = Utils.findRequiredView(source, R.id.progressRemove, "field 'progressRemove'");
        target2.rlCopy = Utils.findRequiredView(source, R.id.rlCopy, "field 'rlCopy'");
        target2.tvCopy = Utils.findRequiredView(source, R.id.tvCopy, "field 'tvCopy'");
        target2.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    }

    /**
     * Clears the target reference first, so a second call reaches the exception at the end. All
     * ten fields are then set to null, releasing the row's views.
     */
    @Override
    @CallSuper
    public void unbind() {
        Adapter_Message.ItemViewHolder target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.rl_item = null;
            target2.tv_title = null;
            target2.tv_content = null;
            target2.tv_date = null;
            target2.tvCountProduct = null;
            target2.ivRemove = null;
            target2.progressRemove = null;
            target2.rlCopy = null;
            target2.tvCopy = null;
            target2.tvCode = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
