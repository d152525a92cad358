/*
 * Connects the main activity to its inflated layout using the ButterKnife helpers. The constructor
 * looks up each view by resource id, stores it in the matching field of the Act_Main target, and
 * installs debounced click listeners that call the activity's handler methods. Views that carry a
 * listener are also kept in private fields here, so that unbind can later detach those listeners
 * and drop every reference. The intended order is to construct the binding after the layout is
 * set, and to call unbind once when the activity no longer needs its views.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import CustomView.BtnView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import me.relex.circleindicator.CircleIndicator3;

import garvidor.companyapp.training.Base_Partion.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

/**
 * Extends the base activity binding, so the parent binds its shared views as well as the views
 * bound here.
 */
public class Act_Main_ViewBinding extends ActBase_ViewBinding {
  /**
   * Holds the activity being bound until unbind runs. Once unbind has set it to null, a second
   * unbind call fails instead of clearing fields twice.
   */
  private Act_Main target;

  /**
   * Each of the following fields keeps a view that received a click listener in the constructor.
   * Some, like tvNewVerionView, have no field on the activity, so this is the only place their
   * listener can be reached to detach it in unbind.
   */
  private View rlReyChatView;

  private View ivUserView;

  private View tvRetrySplashView;

  private View ivMessageView;

  private View tvCountPmView;

  private View tvNewVerionView;

  private View tvMoreFreeFileView;

  private View tvMoreCategoryView;

  private View tvMoreBlogView;

  private View tvMoreTrainView;

  private View tvMoreShopView;

  private View ivScoreToolbarView;

  private View tvMoreTeachersView;

  private View ivSearchView;

  private View ivNavbarView;

  /**
   * Binds against the activity's window decor view, so every id is searched in the whole window
   * hierarchy. The activity's content view must already be set, or the required lookups below will
   * not find their views.
   */
  @UiThread
  public Act_Main_ViewBinding(Act_Main target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the activity's fields and click handlers by looking up views under source. Every lookup
   * is the required variant, so a missing id or a view of the wrong class throws. The quoted
   * description strings appear only in that exception's message, to name the field or method that
   * failed.
   */
  @UiThread
  public Act_Main_ViewBinding(final Act_Main target, View source) {
    // The parent binding runs before any field here is assigned, so views bound by the parent are
    // already set when this constructor continues.
    super(target, source);

    this.target = target;

    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", RelativeLayout.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", NestedScrollView.class);
    // This view variable is reused for every view that also gets a listener. Each value is copied
    // into its own private field before the variable is overwritten.
    View view;
    // Found as a plain View and then cast separately because the same view serves both a field and
    // a click method. The description names both, so a failure message covers either use.
    view = Utils.findRequiredView(source, R.id.rl_reyChat, "field 'rl_reyChat' and method 'Rey_Chat'");
    target.rl_reyChat = Utils.castView(view, R.id.rl_reyChat, "field 'rl_reyChat'", RelativeLayout.class);
    rlReyChatView = view;
    // Clicks go through the debouncing listener, which ignores further taps that arrive before the
    // first one has been handled. The target is captured as a final parameter, so the listener
    // keeps calling the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Rey_Chat();
      }
    });
    target.ll_base = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'll_base'", LinearLayout.class);
    target.ll_blog = Utils.findRequiredViewAsType(source, R.id.ll_blog, "field 'll_blog'", LinearLayout.class);
    // The field name does not match the layout id here. The slider field is filled from
    // R.id.viewpagerTop, so renaming the id in the layout must be matched in this line.
    target.viewPager_Slider = Utils.findRequiredViewAsType(source, R.id.viewpagerTop, "field 'viewPager_Slider'", ViewPager2.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator3.class);
    target.llChannelFroume = Utils.findRequiredViewAsType(source, R.id.llChannelFroume, "field 'llChannelFroume'", LinearLayout.class);
    // Bound without a type argument, so the field only needs to be a View and no cast check is
    // made.
    target.h_line_stories = Utils.findRequiredView(source, R.id.h_line_stories, "field 'h_line_stories'");
    target.rv_train = Utils.findRequiredViewAsType(source, R.id.rv_train, "field 'rv_train'", RecyclerView.class);
    target.rv_story = Utils.findRequiredViewAsType(source, R.id.rv_story, "field 'rv_story'", RecyclerView.class);
    target.rv_Ads = Utils.findRequiredViewAsType(source, R.id.rv_Ads, "field 'rv_Ads'", RecyclerView.class);
    target.iv_banner_top = Utils.findRequiredViewAsType(source, R.id.iv_banner_top, "field 'iv_banner_top'", ImageView.class);
    target.viewpagerOffer = Utils.findRequiredViewAsType(source, R.id.viewpagerOffer, "field 'viewpagerOffer'", ViewPager.class);
    target.fl_slider = Utils.findRequiredViewAsType(source, R.id.fl_slider, "field 'fl_slider'", FrameLayout.class);
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.rv_navigation_drawer = Utils.findRequiredViewAsType(source, R.id.rv_navigation_drawer, "field 'rv_navigation_drawer'", RecyclerView.class);
    target.iv_banner_footer = Utils.findRequiredViewAsType(source, R.id.iv_banner_footer, "field 'iv_banner_footer'", ImageView.class);
    target.iv_banner_3 = Utils.findRequiredViewAsType(source, R.id.iv_banner_3, "field 'iv_banner_3'", ImageView.class);
    target.iv_banner_4 = Utils.findRequiredViewAsType(source, R.id.iv_banner_4, "field 'iv_banner_4'", ImageView.class);
    target.iv_banner_5 = Utils.findRequiredViewAsType(source, R.id.iv_banner_5, "field 'iv_banner_5'", ImageView.class);
    target.rl_teachers = Utils.findRequiredViewAsType(source, R.id.rl_teachers, "field 'rl_teachers'", RelativeLayout.class);
    target.rv_teachers = Utils.findRequiredViewAsType(source, R.id.rv_teachers, "field 'rv_teachers'", RecyclerView.class);
    target.rl_shop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    target.rv_tags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rv_tags'", RecyclerView.class);
    target.rv_Blog = Utils.findRequiredViewAsType(source, R.id.rv_Blog, "field 'rv_Blog'", RecyclerView.class);
    target.rvBtn = Utils.findRequiredViewAsType(source, R.id.rvBtn, "field 'rvBtn'", RecyclerView.class);
    // The drawer field comes from R.id.drawer_layout and must be an AdvanceDrawerLayout. A plain
    // DrawerLayout in the layout would fail the type check.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", AdvanceDrawerLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    target.ll_teachers = Utils.findRequiredViewAsType(source, R.id.ll_teachers, "field 'll_teachers'", LinearLayout.class);
    target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    target.ll_special_offer = Utils.findRequiredViewAsType(source, R.id.ll_special_offer, "field 'll_special_offer'", LinearLayout.class);
    target.ll_training = Utils.findRequiredViewAsType(source, R.id.ll_training, "field 'll_training'", LinearLayout.class);
    target.ll_story = Utils.findRequiredViewAsType(source, R.id.ll_story, "field 'll_story'", LinearLayout.class);
    target.tv_name_user = Utils.findRequiredViewAsType(source, R.id.tv_name_user, "field 'tv_name_user'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'clickImg'");
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
    ivUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickImg();
      }
    });
    target.rl_new_verion = Utils.findRequiredViewAsType(source, R.id.rl_new_verion, "field 'rl_new_verion'", RelativeLayout.class);
    target.rvFreeFile = Utils.findRequiredViewAsType(source, R.id.rvFreeFile, "field 'rvFreeFile'", RecyclerView.class);
    target.ll_free_files = Utils.findRequiredViewAsType(source, R.id.ll_free_files, "field 'll_free_files'", LinearLayout.class);
    target.bvTrain = Utils.findRequiredViewAsType(source, R.id.bvTrain, "field 'bvTrain'", BtnView.class);
    target.bvQuiz = Utils.findRequiredViewAsType(source, R.id.bvQuiz, "field 'bvQuiz'", BtnView.class);
    target.bvDictionary = Utils.findRequiredViewAsType(source, R.id.bvDictionary, "field 'bvDictionary'", BtnView.class);
    target.bvMyDonwload = Utils.findRequiredViewAsType(source, R.id.bvMyDonwload, "field 'bvMyDonwload'", BtnView.class);
    target.bvMyTrain = Utils.findRequiredViewAsType(source, R.id.bvMyTrain, "field 'bvMyTrain'", BtnView.class);
    target.bvChannel = Utils.findRequiredViewAsType(source, R.id.bvChannel, "field 'bvChannel'", BtnView.class);
    target.bvForum = Utils.findRequiredViewAsType(source, R.id.bvForum, "field 'bvForum'", BtnView.class);
    target.bvBlog = Utils.findRequiredViewAsType(source, R.id.bvBlog, "field 'bvBlog'", BtnView.class);
    target.bvContact = Utils.findRequiredViewAsType(source, R.id.bvContact, "field 'bvContact'", BtnView.class);
    // Kept as a plain View with no cast, so the layout may use any view class for this id.
    target.rlRetrySplash = Utils.findRequiredView(source, R.id.rlRetrySplash, "field 'rlRetrySplash'");
    view = Utils.findRequiredView(source, R.id.tvRetrySplash, "field 'tvRetrySplash' and method 'tvRetrySplash'");
    // The same uncast View is stored both on the activity and in the private listener field.
    target.tvRetrySplash = view;
    tvRetrySplashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvRetrySplash();
      }
    });
    // This view and tv_count_pm below both call ivmsg. A tap on either the message icon or its
    // count badge leads to the same handler.
    view = Utils.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'ivmsg'");
    target.ivMessage = view;
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivmsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_pm, "field 'tv_count_pm' and method 'ivmsg'");
    // Cast to TextView for the activity field, while the uncast reference is kept here for
    // removing its listener later.
    target.tv_count_pm = Utils.castView(view, R.id.tv_count_pm, "field 'tv_count_pm'", TextView.class);
    tvCountPmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivmsg();
      }
    });
    target.tvReychat = Utils.findRequiredViewAsType(source, R.id.tvReychat, "field 'tvReychat'", TextView.class);
    target.tvShareSub = Utils.findRequiredViewAsType(source, R.id.tvShareSub, "field 'tvShareSub'", TextView.class);
    target.tvRevivalShare = Utils.findRequiredViewAsType(source, R.id.tvRevivalShare, "field 'tvRevivalShare'", TextView.class);
    target.ivShareSub = Utils.findRequiredViewAsType(source, R.id.ivShareSub, "field 'ivShareSub'", ImageView.class);
    target.llSharedTrain = Utils.findRequiredView(source, R.id.llSharedTrain, "field 'llSharedTrain'");
    // From here on, views are bound only for their click methods and set no field on the activity.
    // The description therefore names just the method.
    view = Utils.findRequiredView(source, R.id.tv_newverion, "method 'new_version'");
    tvNewVerionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.new_version();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_free_file, "method 'tv_more_free_file'");
    tvMoreFreeFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_free_file();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_category, "method 'tv_more_category'");
    tvMoreCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_category();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_blog, "method 'tv_more_blog'");
    tvMoreBlogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_blog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_train, "method 'tv_more_train'");
    tvMoreTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_train();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_shop, "method 'tv_more_shop'");
    tvMoreShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_shop();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScoreToolbar, "method 'ivScoreToolbar'");
    ivScoreToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivScoreToolbar();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_teachers, "method 'tv_more_teachers'");
    tvMoreTeachersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_teachers();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'ivSearch'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivSearch();
      }
    });
    // Unlike the other handlers, onClickNavigationIcon receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.iv_navbar, "method 'onClickNavigationIcon'");
    ivNavbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavigationIcon(v);
      }
    });
  }

  /**
   * Undoes the constructor in three steps: it nulls every activity field, detaches and forgets
   * each listener view, and then lets the parent clear its own bindings.
   */
  @Override
  public void unbind() {
    Act_Main target = this.target;
    // Reading the target into a local and checking it first makes a second call throw
    // IllegalStateException before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared first; the local copy is still used for the field resets
    // below.
    this.target = null;

    // Every field assigned in the constructor is reset to null, so the activity no longer holds
    // these views after unbinding.
    target.layout_main = null;
    target.sv_Main = null;
    target.rl_reyChat = null;
    target.ll_base = null;
    target.ll_blog = null;
    target.viewPager_Slider = null;
    target.indicator = null;
    target.llChannelFroume = null;
    target.h_line_stories = null;
    target.rv_train = null;
    target.rv_story = null;
    target.rv_Ads = null;
    target.iv_banner_top = null;
    target.viewpagerOffer = null;
    target.fl_slider = null;
    target.rv_category = null;
    target.rv_navigation_drawer = null;
    target.iv_banner_footer = null;
    target.iv_banner_3 = null;
    target.iv_banner_4 = null;
    target.iv_banner_5 = null;
    target.rl_teachers = null;
    target.rv_teachers = null;
    target.rl_shop = null;
    target.rv_shop = null;
    target.rv_tags = null;
    target.rv_Blog = null;
    target.rvBtn = null;
    target.drawer = null;
    target.ll_shop = null;
    target.ll_teachers = null;
    target.ll_category = null;
    target.ll_special_offer = null;
    target.ll_training = null;
    target.ll_story = null;
    target.tv_name_user = null;
    target.iv_user = null;
    target.rl_new_verion = null;
    target.rvFreeFile = null;
    target.ll_free_files = null;
    target.bvTrain = null;
    target.bvQuiz = null;
    target.bvDictionary = null;
    target.bvMyDonwload = null;
    target.bvMyTrain = null;
    target.bvChannel = null;
    target.bvForum = null;
    target.bvBlog = null;
    target.bvContact = null;
    target.rlRetrySplash = null;
    target.tvRetrySplash = null;
    target.ivMessage = null;
    target.tv_count_pm = null;
    target.tvReychat = null;
    target.tvShareSub = null;
    target.tvRevivalShare = null;
    target.ivShareSub = null;
    target.llSharedTrain = null;

    // Each listener is set to null before its view reference is dropped, so a late tap can no
    // longer call into the activity through the captured target.
    rlReyChatView.setOnClickListener(null);
    rlReyChatView = null;
    ivUserView.setOnClickListener(null);
    ivUserView = null;
    tvRetrySplashView.setOnClickListener(null);
    tvRetrySplashView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvCountPmView.setOnClickListener(null);
    tvCountPmView = null;
    tvNewVerionView.setOnClickListener(null);
    tvNewVerionView = null;
    tvMoreFreeFileView.setOnClickListener(null);
    tvMoreFreeFileView = null;
    tvMoreCategoryView.setOnClickListener(null);
    tvMoreCategoryView = null;
    tvMoreBlogView.setOnClickListener(null);
    tvMoreBlogView = null;
    tvMoreTrainView.setOnClickListener(null);
    tvMoreTrainView = null;
    tvMoreShopView.setOnClickListener(null);
    tvMoreShopView = null;
    ivScoreToolbarView.setOnClickListener(null);
    ivScoreToolbarView = null;
    tvMoreTeachersView.setOnClickListener(null);
    tvMoreTeachersView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivNavbarView.setOnClickListener(null);
    ivNavbarView = null;

    // The parent runs last, after every field and listener owned by this class has been cleared.
    super.unbind();
  }
}
