/*
 * Hosts the single-training screen: it shows an auto-advancing image slider above a one-page
 * fragment pager, and routes comment access through a login check. onCreate injects the API,
 * builds the presenter, shows the loading panel and installs the training fragment. The presenter
 * later calls get_slider_comment to hide loading, fill the slider and pick which tab rows to show.
 * Slider timing depends on the shared handler, animateViewPager and stopSliding fields, which
 * advanceSlider, onSliderTouch, runnable and onDestroy read and replace. The logout callbacks
 * clear the session and restart Splash in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.ActBase;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Item_ViewPager_File;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Act_Comments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.NonSwipeableViewPager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Training_Single extends ActBase implements UnauthorizedView {

    @Inject
    public RetrofitApiInterface apiInterface;
    public ClsSharedPreference sharedPreference;
    public Frg_Training trainFragment = new Frg_Training();
    public String productUuid;
    @BindView(R.id.ll_Main)
    public View ll_Main;
    public Context context;
    @BindView(R.id.tv_comment)
     public
    TextView tv_comment;
    @BindView(R.id.toolbar)
    public View toolbar;
    @BindView(R.id.tv_train)
     public
    TextView tv_train;
    @BindView(R.id.view_comment)
     public
    View view_comment;
    @BindView(R.id.tv_train_all)
     public
    TextView tv_train_all;
    @BindView(R.id.view_train)
     public
    View view_train;
    @BindView(R.id.rlRetry)
     public
    RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
     public
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rl_descreption)
     public
    RelativeLayout rl_descreption;
    @BindView(R.id.rl_comments)
    public RelativeLayout rl_comments;
    @BindView(R.id.rl_train)
    public RelativeLayout rl_train;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.view_pager_slider)
     public
    ViewPager mViewPager;
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager pager;
    /**
     * Static handle to the most recently created instance, returned by getInstance; onDestroy
     * clears it only when it still points at the instance being destroyed.
     */
    private static Act_Training_Single act_trainingSingle;
    private Runnable animateViewPager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.rl_comment_c)
    public RelativeLayout rl_comment;
    @BindView(R.id.rl_train_all)
     public
    RelativeLayout rl_train_all;
    private List<Obj_Slider> ListSlider;
    /**
     * The auto-advance period is 5000 ms; after the user touches the slider, the next advance
     * waits 10000 ms instead.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * Set while the user drags the slider, so that advanceSlider neither moves the page nor
     * reposts itself.
     */
    private boolean stopSliding = false;
    private List<Obj_Configs> configs;
    private Handler handler;
    private Dialog_Custom Dialog_CustomeInst;

    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbar_layout;

    private String type;
    private TrainSinglePresenter trainSinglePresenter;

    public static void onDialogCancel(Act_Training_Single act_training_single, View view) {
        act_training_single.Dialog_CustomeInst.dismiss();
    }

    /**
     * The page index wraps at the end: with size 3, index 2 jumps back to 0 without animation, and
     * indexes 0 and 1 advance by one with animation. Each tick reposts animateViewPager, so
     * sliding continues every 5000 ms until stopSliding is set or the callbacks are removed.
     */
    public static void advanceSlider(Act_Training_Single act_training_single, int size) {
        if (!act_training_single.stopSliding) {
            if (act_training_single.mViewPager.getCurrentItem() == size - 1) {
                act_training_single.mViewPager.setCurrentItem(0);
            } else {
                act_training_single.mViewPager.setCurrentItem(act_training_single.mViewPager.getCurrentItem() + 1, true);
            }
            act_training_single.handler.postDelayed(act_training_single.animateViewPager, act_training_single.ANIM_VIEWPAGER_DELAY);
        }
    }

    public static Act_Training_Single getInstance() {
        return act_trainingSingle;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // Only an EventModel of type open_frg_commnet reacts; it goes through tv_comment, so the
        // login check still applies.
        if (event instanceof EventModel) {
            EventModel eventModel = (EventModel) event;
            if (eventModel.getType() == EventModel.TYPE_MODEL.open_frg_commnet) {
                tv_comment(null);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen layout is added inside the base activity's frame, and screenViewBase becomes
        // the content view; ButterKnife.bind must follow setContentView so the bound ids can be
        // found.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_training_single, null);
        frameLayoutBase.addView(inflate);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        context = this;
        act_trainingSingle = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_train_single(this);
        trainSinglePresenter = new TrainSinglePresenter(apiInterface, this);
        sharedPreference.SetStatusComment(false);
        productUuid = getIntent().getStringExtra("product_uuid");
        type = getIntent().getStringExtra("type");

        // A missing "type" extra becomes an empty string so that type.equals in initiFragments
        // cannot throw.
        if (type == null) {
            type = "";
        }
        // Loading stays visible and the collapsing toolbar stays hidden until get_slider_comment
        // receives slider data.
        show_wait();
        toolbar_layout.setVisibility(View.GONE);
        configs = new ArrayList<>();

        initiFragments();

    }

    /**
     * Resets both tabs to gray with their panels and underlines hidden, then highlights only the
     * tab passed in. Any other TextView, or null, leaves both tabs off.
     */
    public void ChangeBtn(TextView tv) {
        tv_train.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
        tv_comment.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
        rl_descreption.setVisibility(View.GONE);
        rl_comments.setVisibility(View.GONE);
        view_comment.setVisibility(View.GONE);
        view_train.setVisibility(View.GONE);
        if (tv == tv_train) {
            tv_train.setTextColor(getResources().getColor(R.color.colorPrimary));
            rl_descreption.setVisibility(View.VISIBLE);
            view_train.setVisibility(View.VISIBLE);
        } else if (tv == tv_comment) {
            tv_comment.setTextColor(getResources().getColor(R.color.colorPrimary));
            rl_comments.setVisibility(View.VISIBLE);
            view_comment.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        // Retrying is delegated to the training fragment, which reloads its own list.
        trainFragment.initi_list();

    }

    @OnClick(R.id.ivBack)
    public void back() {
        onBackPressed();
    }

    private void showdialogin() {
        // The OK action dismisses the dialog and opens Act_Login; the cancel action only
        // dismisses. The field is replaced on every call, and onDialogCancel dismisses whichever
        // dialog it holds at that moment.
        Dialog_CustomeInst = new Dialog_Custom(Act_Training_Single.this,
                view -> {
                    Dialog_CustomeInst.dismiss();
                    startActivity(new Intent(context, Act_Login.class));
                },
                view -> onDialogCancel(Act_Training_Single.this, view));
        Dialog_CustomeInst.setTitle("حساب کاربری");

        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    @OnClick(R.id.tv_comment)
    public void tv_comment(View view) {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            // The comments screen receives the same product_uuid extra this activity was started
            // with.
            Intent intent = new Intent(context, Act_Comments.class);
            intent.putExtra("product_uuid", productUuid);
            startActivity(intent);
        }

    }

    @OnClick(R.id.tv_train)
    public void tv_train(View view) {
        // Selecting the train tab also restores the toolbar background and main content and
        // returns the fragment pager to its only page.
        toolbar.setBackgroundColor(getResources().getColor(R.color.black_trancparent));
        ll_Main.setVisibility(View.VISIBLE);
        ChangeBtn(tv_train);
        pager.setCurrentItem(0);
    }

    public void remove_wait() {
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
    }

    public void show_wait() {
        rlLoading.setVisibility(View.VISIBLE);
    }

    public void try_again() {
        // Picks the panel from current connectivity: with a network the generic retry panel
        // appears, without one the no-WiFi panel does.
        if (Global.NetworkConnection(context)) {
            rlRetry.setVisibility(View.VISIBLE);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    public void get_slider_comment(List<Obj_Slider> data, int state) {
        try {
            rlLoading.setVisibility(View.GONE);
            // An empty list hides the collapsing toolbar, so no slider is built. A null list
            // throws inside the try, and the exception is only printed, with loading already
            // hidden.
            ListSlider = new ArrayList<>();
            ListSlider = data;
            if (ListSlider.size() == 0) {
                toolbar_layout.setVisibility(View.GONE);
            } else {
                toolbar_layout.setVisibility(View.VISIBLE);
                initSlider(ListSlider);
            }
            // State 1 shows the comment row; any other value hides it and the training row, and
            // shows the highlighted train-all row instead.
            if (state == 1) {
                rl_comment.setVisibility(View.VISIBLE);
            } else {
                rl_comment.setVisibility(View.GONE);
                rl_train_all.setVisibility(View.VISIBLE);
                rl_train.setVisibility(View.GONE);
                tv_train_all.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
            setConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setConfig() {
    }

    private void initSlider(List<Obj_Slider> dataUserSliders) {

        try {
            // resize slider
            ViewGroup.LayoutParams lp = rlLp_slider.getLayoutParams();
            // The slider height is set to half of Global.getSizeScreen; for a value of 1920 it
            // becomes 960.
            lp.height = Global.getSizeScreen(context) / 2;
            rlLp_slider.setLayoutParams(lp);

            PagerAdapter pagerAdapter = new ImageSlideAdapter(context, dataUserSliders);
            pagerAdapter.registerDataSetObserver(indicator.getDataSetObserver());

            ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener();
            mViewPager.setOnPageChangeListener(pageChangeListener);
            // The touch listener gets the same list so a release can rebuild the timer for its
            // size.
            mViewPager.setOnTouchListener((view, motionEvent) -> onSliderTouch(this, dataUserSliders, view, motionEvent));

            ImageSlideAdapter adapterView = new ImageSlideAdapter(context, dataUserSliders);
            mViewPager.setAdapter(adapterView);
            indicator.setViewPager(mViewPager);
            // runnable creates the handler, so it must run before the postDelayed below; the first
            // call to initSlider would otherwise post on a null handler.
            runnable(dataUserSliders.size());

            // With a single slide the indicator is hidden, but the timer still runs; each tick
            // sets item 0 again, so nothing visibly moves.
            if (dataUserSliders.size() == 1) {
                indicator.setVisibility(View.GONE);
            }
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void runnable(final int size) {
        // The callbacks pending on the old handler are removed before it is replaced; without this
        // the old runnable would keep firing next to the new one and the slider would advance
        // twice per period.
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        handler = new Handler();
        animateViewPager = () -> advanceSlider(this, size);
    }

    // Pauses auto-sliding while the user drags and resumes it with a longer delay on release
    public static boolean onSliderTouch(Act_Training_Single act_training_single, List list, View view, MotionEvent motionEvent) {
        // Keeps parent views from taking over the gesture while the slider is touched.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Only the first move event of a drag stops the timer; later moves find
                // stopSliding already set.
                if (act_training_single.handler != null && !act_training_single.stopSliding) {
                    act_training_single.stopSliding = true;
                    act_training_single.handler.removeCallbacks(act_training_single.animateViewPager);
                }
                break;
            case MotionEvent.ACTION_UP:
                // On release, sliding restarts through a fresh handler and runnable, with the
                // longer 10000 ms first delay. Returning false lets the ViewPager still handle the
                // swipe itself.
                if (list != null && list.size() != 0) {
                    act_training_single.stopSliding = false;
                    act_training_single.runnable(list.size());
                    act_training_single.handler.postDelayed(act_training_single.animateViewPager, act_training_single.ANIM_VIEWPAGER_DELAY_USER_VIEW);
                }
                break;

        }
        return false;
    }

    @Override
    public void Responce_logout(Ser_Status_Change data) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(context, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change data) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        try {
            // The logout request is only started. The local session is cleared and the activity
            // finishes right away, without waiting for the presenter's callbacks.
            trainSinglePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), 0);
            sharedPreference.logoutUser();

            Intent intent = new Intent(Act_Training_Single.this, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            Act_Training_Single.this.startActivity(intent);
            Act_Training_Single.this.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initiFragments() {

        ///////////////////// fragments in viewpager;
        try {

            // The pager holds only the training fragment. Its product id is set before the adapter
            // is attached, and the train tab is selected to match page 0.
            Item_ViewPager_File item_viewPager_f = new Item_ViewPager_File(getSupportFragmentManager());
            item_viewPager_f.addFragments(trainFragment);

            trainFragment.set_product_uuid(productUuid);

            pager.setAdapter(item_viewPager_f);
            pager.setCurrentItem(0, false);
            pager.setOffscreenPageLimit(1);
            ChangeBtn(tv_train);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When opened with type "comment", the comment action is posted to run 100 ms later on the
        // main thread, after onCreate has returned, and it keeps the login check.
        if (type.equals("comment")) {

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    tv_comment(null);
                }
            }, 100);
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Pending slider ticks are removed so advanceSlider does not run after the activity is
        // gone.
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        // A newer instance may already have replaced the static reference, so it is cleared only
        // when it still points at this activity.
        if (act_trainingSingle == this) {
            act_trainingSingle = null;
        }
        super.onDestroy();
    }

    /**
     * Listener attached to the slider; every callback is empty, so page changes trigger no extra
     * work.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        public void onPageScrollStateChanged(int state) {
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int i) {
        }
    }



}
