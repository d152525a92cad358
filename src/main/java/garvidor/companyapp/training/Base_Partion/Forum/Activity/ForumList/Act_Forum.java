/*
 * Shows the forum as a swipeable set of list pages, optionally limited to one category passed in
 * the launching Intent as "uuid", with an optional "title". onCreate binds the views, reads the
 * extras and asks ForumPresenter to build the pages. The presenter calls back OnCreateFrags, which
 * installs the pager adapter and tab strip and then moves the pager to its end. Selecting a page
 * makes its Frg_Forum_First reload its list for the current category. The add-conversation button
 * opens Act_Forum_Create directly when a category is set; otherwise it opens the category picker,
 * and only for logged-in users.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import CustomView.TextBuilder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Act_Forum_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Forum extends AppCompatActivity implements ForumView {

	/**
	 * Holds the index of the selected page. It starts at 3 and is overwritten on every
	 * onPageSelected.
	 */
	public int pageViewPager = 3;
	public static final int MY_FORUM_ORDER_BY = 3;

	@BindView(R.id.view_pager)
	public RtlViewPager viewPager;
	@BindView(R.id.recycler_tab_layout)
	public RecyclerTabLayout recyclerTabLayout;
	@BindView(R.id.tv_title)
	public TextView tv_title;
	@BindView(R.id.tv_add_conversation)
	public TextView tv_add_conversation;

	private Context contInst;
	private ClsSharedPreference sharedPreference;
	private String type = "firstpage";
	private ForumPresenter productsListPresenter;
	private String category_uuid = "";
	private ViewPager_Forum adapter;
	private static final int CATEGORY = 1;

	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forum);
		ButterKnife.bind(this);
		contInst = this;
		// A missing "uuid" extra becomes "", so the later equals and length checks never see null;
		// "" means no category was given.
		category_uuid = getIntent().getStringExtra("uuid");
		if (category_uuid == null)
			category_uuid = "";
		sharedPreference = new ClsSharedPreference(contInst);
		productsListPresenter = new ForumPresenter(Act_Forum.this, Act_Forum.this, category_uuid);
		productsListPresenter.OnCreateOrders();
		tv_title.setText(getString(R.string.talar) + getTitleString());
		// The button gets this fixed label only when a category was given; otherwise it keeps the
		// text from the layout.
		if (!category_uuid.equals(""))
			tv_add_conversation.setText("ارسال سوال در این دسته بندی");
	}

	/**
	 * Builds the suffix for the R.string.talar title. For example, a "title" extra of Math gives "
	 * (Math)"; with no extra it returns "".
	 */
	private String getTitleString() {
		if (getIntent().getStringExtra("title") != null) {
			return TextBuilder.newBuilder(" (")
					.append(getIntent().getStringExtra("title"))
					.append(")").toString();
		}
		return "";
	}

	@OnClick(R.id.iv_back)
	public void back() {
		finish();
	}

	@OnClick(R.id.tv_add_conversation)
	public void tv_add_conversation() {
		Intent intent;
		// The category branch skips the login check. Without a category, a logged-out user gets
		// Global.showdialogin and no Activity starts.
		if (category_uuid != null && category_uuid.length() > 0) {
			intent = new Intent(contInst, Act_Forum_Create.class);
			intent.putExtra("uuid", category_uuid);
		} else {
			if (sharedPreference.isLoggedIn()) {
				intent = new Intent(contInst, Act_Forum_Category.class);
			} else {
				Global.showdialogin(contInst);
				return;
			}
		}
		// Both target activities receive the same "title" extra, which may be null.
		intent.putExtra("title", getIntent().getStringExtra("title"));
		contInst.startActivity(intent);
	}

	@Override
	public void OnCreateFrags(List<ForumViewPagerModel> models) {
		try {
			adapter = new ViewPager_Forum(getSupportFragmentManager(), models);
			viewPager.setAdapter(adapter);
			// Keeps up to five pages on each side alive. With the five pages ForumPresenter
			// builds, no page fragment is destroyed while swiping.
			viewPager.setOffscreenPageLimit(5);
			Adapter_ForumTab adapterWeekTab = new Adapter_ForumTab(this, viewPager);
			recyclerTabLayout.setUpWithAdapter(adapterWeekTab);
			// The anonymous PageIndicator serves only as an OnPageChangeListener, and
			// onPageSelected is its only method with a body.
			viewPager.addOnPageChangeListener(new PageIndicator() {
				@Override
				public void setViewPager(ViewPager view) {

				}

				@Override
				public void setViewPager(ViewPager view, int initialPosition) {

				}

				@Override
				public void setCurrentItem(int item) {

				}

				@Override
				public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

				}

				@Override
				public void notifyDataSetChanged() {

				}

				@Override
				public void onPageScrollStateChanged(int state) {

				}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				@Override
				public void onPageSelected(int position) {
					// The cast relies on every page being a Frg_Forum_First, which holds for the
					// list ForumPresenter builds. The selected page is then given the current
					// category_uuid through its initi_list.
					pageViewPager = position;
					((Frg_Forum_First) adapter.getItem(pageViewPager)).initi_list(category_uuid);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Posted 100 ms later on the Handler of the current (main) thread, so the pager moves
		// after the adapter is attached. The position passed is adapter.getCount(), which is 5 for
		// ForumPresenter's pages, with smooth scrolling off.
		new Handler().postDelayed(() -> setLastPageItem(), 100);
	}

	private void setLastPageItem() {
		viewPager.setCurrentItem(adapter.getCount(), false);
	}
}
