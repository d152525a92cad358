/*
 * Looks up each view Act_Forum_Create binds by id and assigns it to the matching public field,
 * failing if a required view is absent. The tv_category, tv_submit and iv_back views also get
 * debounced click listeners that call the activity's tv_category, tv_submit and back methods.
 * unbind undoes this once: it nulls the fields, removes the three listeners and refuses a second
 * call.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_Forum_Create_ViewBinding implements Unbinder {
    private Act_Forum_Create target;
    /**
     * Views that carry click listeners are kept here so unbind can detach them.
     */
    private View view7f0a0712;
    private View view7f0a07bb;
    private View view7f0a02c9;

    @UiThread
    public Act_Forum_Create_ViewBinding(Act_Forum_Create target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Forum_Create_ViewBinding(final Act_Forum_Create target, View source) {
        this.target = target;

        target.tvDes = Utils.findRequiredView(source, R.id.tvDes, "field 'tvDes'");
        target.tvTitle = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
        // One lookup serves both the field and the click binding; the stored reference lets unbind
        // detach the listener later.
        view7f0a0712 = Utils.findRequiredView(source, R.id.tv_category, "field 'tv_category' and method 'tv_category'");
        target.tv_category = Utils.castView(view7f0a0712, R.id.tv_category, "field 'tv_category'", TextView.class);
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not
        // call the target method twice.
        view7f0a0712.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_category();
            }
        });

        target.rv_hashtag = Utils.findRequiredViewAsType(source, R.id.rv_hashtag, "field 'rv_hashtag'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.pb_submit = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'pb_submit'", AVLoadingIndicatorView.class);
        view7f0a07bb = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
        target.tv_submit = Utils.castView(view7f0a07bb, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view7f0a07bb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_submit();
            }
        });

        target.tv_hashtag = Utils.findRequiredViewAsType(source, R.id.tv_hashtag, "field 'tv_hashtag'", TextView.class);
        target.tvRule = Utils.findRequiredView(source, R.id.tvRule, "field 'tvRule'");
        target.checkboxRule = Utils.findRequiredViewAsType(source, R.id.checkboxRule, "field 'checkboxRule'", CheckBox.class);

        // iv_back has no field on the activity; only its click is bound, to back().
        view7f0a02c9 = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view7f0a02c9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_Forum_Create target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvDes = null;
        target.tvTitle = null;
        target.et_title = null;
        target.et_description = null;
        target.tv_category = null;
        target.rv_hashtag = null;
        target.tv_title = null;
        target.pb_submit = null;
        target.tv_submit = null;
        target.tv_hashtag = null;
        target.tvRule = null;
        target.checkboxRule = null;

        view7f0a0712.setOnClickListener(null);
        view7f0a0712 = null;
        view7f0a07bb.setOnClickListener(null);
        view7f0a07bb = null;
        view7f0a02c9.setOnClickListener(null);
        view7f0a02c9 = null;
    }
}
