/*
 * Connects Act_Forum's annotated fields and click handlers to views in a layout, and later
 * disconnects them. The constructor looks up each required view by id, and ButterKnife throws if
 * one is missing or has the wrong type. It then wires debounced click listeners that call
 * tv_add_conversation() and back(). unbind() clears the fields and listeners and can run only
 * once.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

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

public class Act_Forum_ViewBinding implements Unbinder {
	private Act_Forum target;

	/**
	 * These views are kept only so that unbind() can remove their click listeners; iv_back has no
	 * field on Act_Forum.
	 */
	private View viewAddConversation;

	private View viewBack;

	@UiThread
	public Act_Forum_ViewBinding(Act_Forum target) {
		// Uses the window's decor view as the search root, so the activity's content view must
		// already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public Act_Forum_ViewBinding(final Act_Forum target, View source) {
		this.target = target;

		View view;
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RtlViewPager.class);
		target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		// The view found once here serves both as the tv_add_conversation field and as the click
		// target.
		view = Utils.findRequiredView(source, R.id.tv_add_conversation, "field 'tv_add_conversation' and method 'tv_add_conversation'");
		target.tv_add_conversation = Utils.castView(view, R.id.tv_add_conversation, "field 'tv_add_conversation'", TextView.class);
		viewAddConversation = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.tv_add_conversation();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
		viewBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.back();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		Act_Forum target = this.target;
		// target doubles as the bound flag, so a second unbind() throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewPager = null;
		target.recyclerTabLayout = null;
		target.tv_title = null;
		target.tv_add_conversation = null;

		viewAddConversation.setOnClickListener(null);
		viewAddConversation = null;
		viewBack.setOnClickListener(null);
		viewBack = null;
	}
}
