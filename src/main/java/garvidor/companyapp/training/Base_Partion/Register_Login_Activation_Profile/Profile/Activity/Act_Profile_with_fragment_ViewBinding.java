/*
 * Binds Act_Profile_with_fragment's views. It looks up the tab layout, pager and title by id and
 * assigns them to the activity's fields. It also wires the back view's click to target.back
 * through a debouncing listener. unbind nulls those fields, removes the click listener, and throws
 * if called a second time.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Profile_with_fragment_ViewBinding implements Unbinder
{
    private Act_Profile_with_fragment target;

    private View ivBackView;

    @UiThread
    public Act_Profile_with_fragment_ViewBinding(Act_Profile_with_fragment target)
    {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Profile_with_fragment_ViewBinding(final Act_Profile_with_fragment target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has the
        // wrong type.
        target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", RtlViewPager.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        ivBackView = view;
        // The debouncing listener ignores a click that arrives while an earlier click is still
        // being handled, so one tap calls back only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.back(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        Act_Profile_with_fragment target = this.target;
        // A null target means unbind already ran, so a second call fails fast.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerTabLayout = null;
        target.viewPager = null;
        target.tv_title = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
