/*
 * Shows one course's page. It covers the title, the price and payment choices, an auto-advancing
 * image slider, an HTML description and a paged list of course files that the user can filter by
 * type. onCreate wires the views, reads the app config, builds the adapter and calls initi_list,
 * which asks Act_CourseSinglePresenter for page 1. The presenter then calls back into showWait,
 * Get_List, removeWait and the failure methods. Get_List appends each page to listinfo.
 * getTypeList filters that list, and updateView hands the result to the adapter. A local broadcast
 * receiver tracks which file the player service reports and when a download finishes; it is
 * registered in onResume and removed in onPause. onResume also re-matches file statuses against
 * the local database.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import CustomView.BtnViewTypeFile;
import CustomView.ShowHtmlView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.rey.material.widget.ProgressView;
import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.option.Option;
import com.wang.avi.AVLoadingIndicatorView;

import common.ViewHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Obj_Tab_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.ActBase;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Exercise.list.ExerciseListActivity;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Act_Comments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListenerBest;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.sdStorage.ProviderFindFile;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Course_Single_New extends ActBase implements Act_CourseSingleView, UnauthorizedView, Adapter_List_File_New.OnclickListener {
    /**
     * Static handle to the live instance, set in onCreate and onResume. onDestroy clears it only
     * if it still points at this instance, so destroying an older instance cannot null out a newer
     * one.
     */
    public static Act_Course_Single_New act_courseSingle;
    /**
     * Milliseconds between automatic slider advances; initSlider and the runnable itself use it to
     * schedule the next page.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    /**
     * Longer pause, used once after the user lifts a finger from the slider before auto-advance
     * resumes (10 s instead of 5 s).
     */
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * Request code handed to ActivityCompat.requestPermissions in onCreate.
     */
    public int requestCode = 1;
    /**
     * File-type filter for the list, where -1 means no filter. The select*Type methods set it to 0
     * (image), 1 (video), 2 (voice) or 3 (pdf). It is compared with each entry's file type in
     * getTypeList and is also sent with every list request.
     */
    public int lastCurrentType = -1;
    /**
     * Id of the file the player service last reported; the broadcast receiver sets it and forwards
     * it to the adapter so that row can be drawn as playing.
     */
    public String currentPlayFileId;
    /**
     * The four type buttons are bound here; onClickType gives each one a handler that sets
     * lastCurrentType and reloads the list.
     */
    @BindView(R.id.bvVoice)
    public BtnViewTypeFile bvVoice;
    @BindView(R.id.bvPdf)
    public BtnViewTypeFile bvPdf;
    @BindView(R.id.bvVideo)
    public BtnViewTypeFile bvVideo;
    @BindView(R.id.bvImage)
    public BtnViewTypeFile bvImage;
    @BindView(R.id.iv_fav)
    public ImageView iv_favorite;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlForum)
    public RelativeLayout rlForum;
    @BindView(R.id.tv_title_train)
    public TextView tv_title_train;
    @BindView(R.id.tv_Discuss)
    public TextView tv_Discuss;
    @BindView(R.id.rl_Discuss)
    public RelativeLayout rl_Discuss;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_display_price)
    public TextView tv_display_price;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_favorite;
    @BindView(R.id.cl_payment)
    public RelativeLayout cl_payment;
    @BindView(R.id.showHtmlView)
    public ShowHtmlView showHtmlView;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.rlComment)
    public View rlComment;
    @BindView(R.id.rlExercise)
    public View rlExercise;
    @BindView(R.id.rlQuizs)
    public View rlQuizs;
    @BindView(R.id.tvQuizs)
    public View tvQuizs;
    @BindView(R.id.tvExercise)
    public TextView tvExercise;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    /**
     * Filled by the application's injection component in onCreate; it must be injected before the
     * presenter is constructed because the presenter receives it.
     */
    @Inject
    public RetrofitApiInterface apiInterface;
    /**
     * Makes every network call; results come back through the view-interface methods implemented
     * below.
     */
    private Act_CourseSinglePresenter act_coursePresenter;
    private int type_file;
    private DbAdapter dbInst;
    /**
     * Course uuid taken from the "product_uuid" intent extra; it is sent with every list, bookmark
     * and payment request and used as the database key for file statuses.
     */
    private String product_uuid;
    /**
     * Page number of the list. initi_list resets it to 1 and onLoadMore increments it. showWait
     * reads it to choose the full-screen loader for page 1 or the bottom loader for later pages.
     */
    private int current_paging = 1;
    /**
     * Set by Get_List only when the last page came back full; onLoadMore clears it before asking
     * for the next page, so further scroll callbacks cannot request the same page twice.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * True when the intent says so or when Get_List finds either of two keywords in the title. It
     * hides the price and relabels the exercise button.
     */
    private boolean is_train_support = false;
    /**
     * Price string from the last Get_List. Negative codes select special states in Get_List's
     * switch, and the payment handlers compare it with "-4" to choose the subscription screen.
     */
    private String price;
    private Context continst;
    private Dialog_Custom Dialog_CustomeInst;
    private BottomSheetDialog mBottomSheetDialog;
    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_formater_aln;
    /**
     * Rows from the local database for this course, each carrying a token and a status. Get_List
     * and onResume match them against decrypted file paths to restore download or play state.
     */
    private List<Obj_File> lst_media_mob_by_status;
    private ImageSlideAdapter adapterSlider;
    private List<Obj_Slider> listSlider;
    private Handler handler;
    private Runnable animateViewPager;
    /**
     * True while the user is dragging the slider. The auto-advance runnable does nothing while it
     * is set, and it stops rescheduling itself.
     */
    private boolean stopSliding = false;
    private String title;
    private String title_parent;
    private int isFav;
    /**
     * Bookmark state per file path (1 or 0), recorded by Favorite_Storeclass. onResume puts it
     * back onto entries that match a database row.
     */
    private HashMap<String, Integer> favsList;
    /**
     * Cleared by setConfig when the bookmark config entry is disabled; it is passed to the adapter
     * constructor, so setConfig must run before createAdapter.
     */
    private boolean active_favFile = true;
    private LinearLayoutManager mLayoutManager;
    private Adapter_List_File_New adapter;
    /**
     * Every file entry loaded so far across all pages, unfiltered; positions reported by the
     * adapter refer to getTypeList's view of it.
     */
    private List<Obj_Data> listinfo;
    /**
     * Cleared by setConfig when the price config entry is disabled; it is handed to the adapter
     * when the adapter is created.
     */
    private boolean active_price = true;
    private List<Obj_Configs> configs;
    private int lineCount = 0;
    private Obj_Tab_Data obj_tab_data;
    private Obj_Model model_train;
    /**
     * Starts as an empty model so the adapter receives a non-null sub-training before the first
     * Get_List, which replaces all three models.
     */
    private Obj_Model model_sub_train = new Obj_Model();
    private Obj_Model model_course;
    private String forum_category_status;
    /**
     * Static path of the file whose bookmark toggle is in progress. set_clicked_fav writes it
     * before the request, and Favorite_Storeclass uses it as the favsList key when the result
     * arrives.
     */
    private static String favPath = "";
    private static String fileUuid = "";
    /**
     * Static flag for the finish_download handler. onResume resets it to 1, and it becomes 2 once
     * the first entry's file is confirmed complete, after which further finish_download broadcasts
     * are ignored until the next resume.
     */
    public static int downloadStatus = 1;
    /**
     * Access switches and messages from the last Get_List; the discuss, comment, forum and
     * exercise click handlers consult it.
     */
    private Ser_Products_Single.Obj_Config configAble;
    /**
     * Created on the first onResume; every later resume calls reqSetPercent on the existing
     * instance instead.
     */
    private ProviderSetPercent providerSetPercent;

    /**
     * Returns the instance stored by onCreate or onResume, or null after that instance was
     * destroyed.
     */
    public static Act_Course_Single_New getInstance() {
        return act_courseSingle;
    }

    /**
     * Listens on the app-local broadcast bus for the player and download actions. onResume calls
     * it and onPause undoes it, so broadcasts are handled only while the screen is in the
     * foreground.
     */
    private void alnregisterReceiver() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(continst);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("player_string");
        intentFilter.addAction("pause_string");
        intentFilter.addAction("state_string");
        intentFilter.addAction("finish_download");
        manager.registerReceiver(broadcastReceiver, intentFilter);

    }

    /**
     * Deletes the file at the given path when it exists; the boolean result of delete is not
     * checked.
     */
    private void delete(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Sets the slider height to half of Global.getSizeScreen (for example 1920 gives 960). It
     * binds the images, indicator and listeners, hides the dots when there is a single image, and
     * schedules the first auto-advance 5 s out. runnable() replaces the handler first, so calling
     * this again cancels any advance still pending from an earlier call.
     */
    private void initSlider(List<Obj_Slider> list) {

        ViewGroup.LayoutParams layoutParams = rlLp_slider.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(continst) / 2;
        rlLp_slider.setLayoutParams(layoutParams);

        adapterSlider.setList_info(list);
        mViewPager.setOnPageChangeListener(new PageChangeListener());
        // Touch handling pauses and resumes the auto-advance; see onSliderTouch.
        mViewPager.setOnTouchListener((v, event) -> onSliderTouch(list, v, event));
        mViewPager.setAdapter(adapterSlider);
        indicator.setViewPager(mViewPager);
        if (list.size() == 1) {
            indicator.setVisibility(View.GONE);
        }

        // Builds a fresh handler and advance task for this image count; it does not post anything,
        // so the next line schedules the first run.
        runnable(list.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
    }

    /**
     * Looks for a running service whose class name equals the given class. On recent Android
     * versions getRunningServices reports only the caller's own services, which is enough for the
     * app's PlayerService check in onResume.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Row callback given to the adapter. It stores the uuid in the static fileUuid and asks the
     * presenter to process the file. The presenter gets the position, type and hls path so
     * showWait_freeFile and removeWait_freeFile can toggle that row's spinner. Offline, only the
     * no-connection overlay is shown.
     */
    private void onClickItem(String uuid, String pathSelect, int position, Adapter_List_File_New.ViewHolderPayedOrFree holder, Adapter_List_File_New.TYPE_FREE_FILE type, String hls_path) {
        fileUuid = uuid;
        if (Global.NetworkConnection(this)) {
            act_coursePresenter.freeFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid, 0, pathSelect, position, type, hls_path);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the parent from stealing the gesture so horizontal swipes stay with the pager. The
     * first MOVE stops auto-sliding and cancels the pending advance; UP restarts it with the
     * longer 10 s delay. It returns false so the pager still handles the touch itself.
     */
    private boolean onSliderTouch(List listImage, View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                if (listImage != null && listImage.size() != 0) {
                    //init auto slider
                    stopSliding = false;
                    // runnable() drops any pending advance on the old handler before this new
                    // post, so only one advance cycle is ever queued.
                    runnable(listImage.size());
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (handler != null && !stopSliding) {
                    stopSliding = true;
                    handler.removeCallbacks(animateViewPager);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return false;
    }

    /**
     * Each select*Type method stores its type code and reloads from page 1 through initi_list; the
     * server receives the type as well.
     */
    private void selectVoiceType(View view) {
        lastCurrentType = 2;
        initi_list();
    }

    private void selectPdfType(View view) {
        lastCurrentType = 3;
        initi_list();
    }

    private void selectVideoType(View view) {
        lastCurrentType = 1;
        initi_list();
    }

    private void selectImageType(View view) {
        lastCurrentType = 0;
        initi_list();
    }

    private void openLoginActivity(View view) {
        Dialog_CustomeInst.dismiss();
        startActivity(new Intent(continst, Act_Login.class));
    }

    private void dismissLoginDialog(View view) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Static forwarders that let outside code trigger the private handlers on a given instance.
     */
    public static void selectVoiceType(Act_Course_Single_New activity, View view) {
        activity.selectVoiceType(view);
    }

    public static void selectPdfType(Act_Course_Single_New activity, View view) {
        activity.selectPdfType(view);
    }

    public static void selectVideoType(Act_Course_Single_New activity, View view) {
        activity.selectVideoType(view);
    }

    public static void selectImageType(Act_Course_Single_New activity, View view) {
        activity.selectImageType(view);
    }

    public static void openLoginActivity(Act_Course_Single_New activity, View view) {
        activity.openLoginActivity(view);
    }

    public static void dismissLoginDialog(Act_Course_Single_New activity, View view) {
        activity.dismissLoginDialog(view);
    }

    /**
     * Called last in onCreate, after the adapter and list have been set up.
     */
    private void onClickType() {
        bvVoice.setOnClickView(this::selectVoiceType);
        bvPdf.setOnClickView(this::selectPdfType);
        bvVideo.setOnClickView(this::selectVideoType);
        bvImage.setOnClickView(this::selectImageType);
    }

    /**
     * Reads the config list saved by Splash. Entries 2, 3 and 9 disable a feature only when their
     * type matches the expected code and their status is 0. Any exception is printed and later
     * checks are skipped: with only five entries, get(9) throws after the price check has run, so
     * the discuss and bookmark flags keep their defaults.
     */
    private void setConfig() {
        try {
            configs = new ArrayList<>();
            configs = Splash.GetConfigs(continst);
            if (configs.get(2).getType() == 3 && configs.get(2).getStatus() == 0) {
                active_price = false;
            }
            if (configs.get(9).getType() == 10 && configs.get(9).getStatus() == 0) {
                rl_Discuss.setVisibility(View.GONE);
            }
            if (configs.get(3).getType() == 4 && configs.get(3).getStatus() == 0) {
                iv_favorite.setVisibility(View.GONE);
            }
            if (configs.get(3).getType() == 4 && configs.get(3).getStatus() == 0) {
                active_favFile = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh login prompt whose confirm action opens the login screen and whose cancel
     * action closes it. The dialog is kept in a field so those handlers can dismiss it.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, this::openLoginActivity, this::dismissLoginDialog);
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Counterpart of alnregisterReceiver, called from onPause.
     */
    private void unregisterReceiveraln() {
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(continst).unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Pushes the type-filtered view of listinfo, the course uuid and the three parent models to
     * the adapter, then redraws every row.
     */
    private void updateView() {

        adapter.setData(getTypeList(listinfo), product_uuid, model_train, model_sub_train, model_course);
        adapter.notifyDataSetChanged();
    }


    /**
     * Closes this screen.
     */
    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void Favorite_Store(Ser_Favorite_Store result) {
        if (result.isStatus() == true) {
            sharedPreference.setfav_train(true);

            if (result.getBookmark() == 1) {
                ViewHelper.setDrawable(continst, R.drawable.ic_fav_red_24dp, iv_favorite);
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
            } else {
                ViewHelper.setDrawable(continst, R.drawable.ic_fav_gray_24dp, iv_favorite);
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    public void Favorite_Storeclass(Ser_Favorite_Store result, String uuid) {
        if (result.isStatus() == true) {
            sharedPreference.setfav_file(true);
            Obj_Data data = findDataByUuid(uuid);
            if (result.getBookmark() == 1) {
                favsList.put(favPath, 1);
                if (data != null) {
                    data.setBookmark(1);
                }
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
            } else {
                favsList.put(favPath, 0);
                if (data != null) {
                    data.setBookmark(0);
                }
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
            }
            if (data != null) {
                replaceData(data);
            }

        }

    }

    @Override
    public void Get_List(Ser_Products_Single results) {
        try {
            configAble = results.getData().getConfig();

            title = results.getData().getInformation().getTitle();

            // Either keyword in the title marks the course as a support course, which hides the
            // price and relabels the exercise button.
            if (title.contains("پشتیبانی") || title.contains("کارت به کارت")) {
                is_train_support = true;
            }

            adapter.setSupportTrain(is_train_support);


            if (is_train_support){
                tvExercise.setText("ارسال تیکت جدید");
                tv_price.setVisibility(View.GONE);
            }

            adapter.setListener(this);

            // Server config decides whether the bookmark icon is shown; the icon colour then
            // follows the course's own bookmark value.
            if (results.getData().getConfig().getBookmark_able() == 1) {
                iv_favorite.setVisibility(View.VISIBLE);
            } else {
                iv_favorite.setVisibility(View.GONE);
                iv_favorite.setVisibility(View.GONE);
            }
            isFav = results.getData().getInformation().getBookmark();
            if (isFav == 1) {
                iv_favorite.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_fav_red_24dp));
            } else {
                iv_favorite.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_fav_gray_24dp));
            }

            // Comment, quiz and exercise rows are shown only when their config flag is 1.
            if (results.getData().getConfig().getComment_able() == 1) {
                rlComment.setVisibility(View.VISIBLE);
            } else {
                rlComment.setVisibility(View.GONE);
            }

            if (results.getData().getConfig().getQuiz_able() == 1) {
                rlQuizs.setVisibility(View.VISIBLE);
            } else {
                rlQuizs.setVisibility(View.GONE);
            }

            if (results.getData().getConfig().getExercise_able() == 1) {
                rlExercise.setVisibility(View.VISIBLE);
            } else {
                rlExercise.setVisibility(View.GONE);
            }

            price = results.getData().getInformation().getPrice();
            title_parent = results.getData().getParent().getTitle();

            tv_title_train.setText(title);
            listSlider = results.getData().getInformation().getSlider();

            if (results.getData().getConfig().getDiscuss_able() == 1) {
                rl_Discuss.setVisibility(View.VISIBLE);
            } else {
                rl_Discuss.setVisibility(View.GONE);
            }

            // A non-empty forum category uuid shows the forum entry point, and tvForum later sends
            // this uuid to the forum screen.
            forum_category_status = results.getData().getInformation().getForum_category_uuid();

            if (!forum_category_status.equals("")) {
                rlForum.setVisibility(View.VISIBLE);
            } else {
                rlForum.setVisibility(View.GONE);
            }
            if (results.getData().getConfig().getBookmark_able() == 1) {
                rl_fav.setVisibility(View.VISIBLE);
            } else {
                rl_fav.setVisibility(View.GONE);
            }
            // اسلایدر
            if (listSlider.size() == 0) {
                rlLp_slider.setVisibility(View.GONE);
            } else {
                rlLp_slider.setVisibility(View.VISIBLE);
                initSlider(listSlider);
            }

            // Special price codes: "0" free, "-1" no price and no payment, "-2" already enrolled,
            // "-3" a disabled purchase button, "-4" subscription, "-5" the server's limit message
            // in a danger style. Any other value is an amount, grouped by GetMoneyFormat,
            // converted by replaceEngToArb and followed by the currency word.
            switch (price) {
                case "0":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("رایگان");
                    cl_payment.setVisibility(View.GONE);
                    break;
                case "-1":
                    tv_price.setVisibility(View.INVISIBLE);
                    cl_payment.setVisibility(View.GONE);
                    break;
                case "-2":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("ثبت نام شده");
                    cl_payment.setVisibility(View.GONE);
                    break;
                case "-3":
                    tv_price.setVisibility(View.INVISIBLE);
                    cl_payment.setVisibility(View.VISIBLE);
                    tv_payment.setClickable(false);
                    tv_payment.setText("غیر قابل خرید");
                    cl_payment.setBackgroundResource(R.drawable.bg_btn_add_access);
                    break;
                case "-4":
                    tv_price.setText("اشتراکی");
                    tv_payment.setText("خرید اشتراک");
                    cl_payment.setVisibility(View.VISIBLE);
                    cl_payment.setBackgroundResource(R.drawable.bg_btn_add_access);
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setTextColor(getResources().getColor(R.color.blue_10a2d1));
                    break;
                case "-5":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText(results.getData().getInformation().getLimit_access_message());
                    cl_payment.setVisibility(View.GONE);
                    tv_price.setTextColor(getResources().getColor(R.color.red_d84126));
                    tv_price.setBackground(getResources().getDrawable(R.drawable.bg_alert_danger));
                    break;
                default:
                    tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(price)) + " تومان");
                    cl_payment.setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);
            }

            // Support courses never show a price, whatever the switch above chose.
            if (is_train_support) {
                tv_price.setVisibility(View.GONE);
            }
            // The old price appears only when it is longer than one character, and it is struck
            // through unless the user is already enrolled ("-2").
            if (results.getData().getInformation().getEx_price() != null && results.getData().getInformation().getEx_price().length() > 1) {
                tv_display_price.setVisibility(View.VISIBLE);
                if (!price.equals("-2")) {
                    tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
                tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(results.getData().getInformation().getEx_price())) + " تومان");

            } else {
                tv_display_price.setVisibility(View.GONE);
            }

            showHtmlView.setBackgroundType(ProviderWebView.TypeUse.White);
            showHtmlView.setContent(results.getData().getInformation().getDescription());

            // A parent of type 2 is a sub-training: it fills model_sub_train and its own parent
            // fills model_train. Otherwise the parent is the training itself. The "" + prefix
            // turns a null field into the text "null" instead of passing null.
            model_train = new Obj_Model();
            model_sub_train = new Obj_Model();
            model_course = new Obj_Model();
            if (results.getData().getParent().getType() == 2) {
                model_sub_train.set_title("" + results.getData().getParent().getTitle());
                model_sub_train.set_uuid("" + results.getData().getParent().getUuid());
                model_sub_train.set_image_path(results.getData().getParent().getImagePath());
                model_sub_train.setSort(results.getData().getParent().getSort());

                model_train.set_title("" + results.getData().getParent().getParent_title());
                model_train.set_uuid("" + results.getData().getParent().getParent_uuid());
                model_train.set_image_path(results.getData().getParent().getParent_image());
                model_train.setSort(results.getData().getParent().getParent_sort());
            } else {
                model_train.set_title("" + results.getData().getParent().getTitle());
                model_train.set_uuid("" + results.getData().getParent().getUuid());
                model_train.set_image_path(results.getData().getParent().getImagePath());
                model_train.setSort(results.getData().getParent().getSort());
            }
            model_course.set_title("" + results.getData().getInformation().getTitle());
            model_course.set_uuid("" + results.getData().getInformation().getUuid());
            model_course.setPrice("" + results.getData().getInformation().getPrice());
            model_course.set_image_path(results.getData().getInformation().getImage());
            model_course.setSort(results.getData().getInformation().getSort());
            Log.i("Get_List", "data page= " + current_paging + " type=" + lastCurrentType);
            // Clears the stored purchase flags once fresh course data has arrived.
            sharedPreference.setBuycourse(false);
            sharedPreference.setBuytrain(false);

            // Appends rather than replaces, so pages accumulate until initi_list creates a new
            // list.
            listinfo.addAll(results.getData().getList());
            tvNotItem.setText("فایلی یافت نشد");
            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }

            // The database is opened only for this one query and closed straight after.
            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid);
            dbInst.close();
            // For each stored row, every entry's path is decrypted and the first entry whose
            // plaintext contains the row's token takes the row's status; the break then moves on
            // to the next row. With 5 rows and 40 entries that can mean up to 200 decryptions on
            // the main thread.
            if (sharedPreference.isLoggedIn()) {
                for (int i = 0; i < lst_media_mob_by_status.size(); i++) {
                    for (int j = 0; j < listinfo.size(); j++) {
                        String token = "";
                        try {
                            token = decrypte_link(listinfo.get(0).getFile().getKeyNumber(), listinfo.get(j).getFile().getPath());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (NoSuchPaddingException e) {
                            e.printStackTrace();
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        } catch (InvalidAlgorithmParameterException e) {
                            e.printStackTrace();
                        } catch (InvalidKeyException e) {
                            e.printStackTrace();
                        } catch (BadPaddingException e) {
                            e.printStackTrace();
                        } catch (IllegalBlockSizeException e) {
                            e.printStackTrace();
                        }
                        if (token.contains(lst_media_mob_by_status.get(i).getToken())) {
                            listinfo.get(j).setStatus(lst_media_mob_by_status.get(i).getStatus());
                            break;
                        }
                    }
                }
            }
            updateView();

            // A full page means more may follow. With perPage 20, getting 20 sets the flag and
            // getting 7 clears it. If the last page is exactly full, one more request returns
            // nothing and clears the flag.
            if (results.getData().getList().size() == results.getData().getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Payment(boolean isFile) {
        try {
            if (sharedPreference.isLoggedIn() == true) {
                if (price.equals("-4")) {
                    Intent intent = new Intent(continst, Act_Shared_Train.class);
                    intent.putExtra("product_uuid", product_uuid);
                    intent.putExtra("price", listinfo.get(0).getPrice());

                    if (isFile == true) {
                        intent.putExtra("type_param", "file");
                    } else {
                        intent.putExtra("type_param", "course");
                    }
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(continst, Dialog_Codeoffe_wallet.class);

                    intent.putExtra("product_uuid", product_uuid);

                    if (isFile == true) {
                        intent.putExtra("uuid_value", listinfo.get(0).getUuid());
                        intent.putExtra("price", listinfo.get(0).getPrice());
                        intent.putExtra("type_param", "file");
                    } else {
                        intent.putExtra("uuid_value", product_uuid);
                        intent.putExtra("price", model_course.getPrice());
                        intent.putExtra("type_param", "course");
                    }

                    if ("product".equals(Global.cafebazaar) || "product".equals(Global.myket)) {
                        Global.goToWalletPayDialog(continst, intent);
                    } else {
                        // The same prebuilt wallet intent is reused by the sheet's wallet option.
                        View view = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
                        view.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Global.goToWalletPayDialog(continst, intent);
                            }
                        });

                        view.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Builds its own intent, shadowing the outer wallet intent, and
                                // applies the same file-or-course choice of uuid and price.
                                Intent intent = null;
                                String price;
                                if (isFile == true) {
                                    intent = new Intent(continst, Dialog_Codeoff.class);
                                    intent.putExtra("uuid_value", listinfo.get(0).getUuid());
                                    price = listinfo.get(0).getPrice();
                                } else {
                                    intent = new Intent(continst, Dialog_Codeoff.class);
                                    intent.putExtra("uuid_value", product_uuid);
                                    price = model_course.getPrice();
                                }
                                intent.putExtra("price", price);
                                intent.putExtra("type_param", isFile ? "file" : "course");

                                intent.putExtra("product_uuid", product_uuid);
                                startActivity(intent);
                            }
                        });

                        view.findViewById(R.id.tv_pay_cardTocard).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Card transfer opens another instance of this screen for the
                                // transfer course uuid stored in preferences, flagged as a support
                                // course.
                                Intent intent = new Intent(continst, Act_Course_Single_New.class);
                                intent.putExtra("product_uuid", sharedPreference.getUuidCourseTransfer());
                                intent.putExtra("is_train_support", true);
                                startActivity(intent);
                            }
                        });

                        mBottomSheetDialog = new BottomSheetDialog(continst);
                        mBottomSheetDialog.setContentView(view);
                        mBottomSheetDialog.show();
                    }
                }
            } else {
                showdialogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Responce_logout(Ser_Status_Change result) {

        try {

            sharedPreference.logoutUser();

            Intent i = new Intent(continst, Splash.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(i);
            Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void SetLogOut() {
        try {
            act_coursePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(this), Global.getMacAddr(), 0);
            sharedPreference.logoutUser();
            Intent i = new Intent(this, Splash.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(i);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear search of the unfiltered list by uuid; it returns the shared entry object itself, or
     * null when no entry has that uuid.
     */
    public Obj_Data findDataByUuid(String uuid) {
        for (int i = 0; i < listinfo.size(); i++) {
            if (listinfo.get(i).getUuid().equals(uuid)) {
                return listinfo.get(i);
            }
        }
        return null;
    }

    /**
     * Swaps in the given entry wherever its uuid matches, hands listinfo itself to the adapter
     * through setList, and redraws once per match.
     */
    public void replaceData(Obj_Data obj_data) {
        for (int i = 0; i < listinfo.size(); i++) {
            if (obj_data.getUuid().equals(listinfo.get(i).getUuid())) {
                listinfo.set(i, obj_data);
                adapter.setList(listinfo);
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Both retry controls reload from page 1 with the current type filter.
     */
    @OnClick({R.id.rlTryConnection, R.id.rlRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @SuppressLint("WrongConstant")
    public void createAdapter() {
        adapter = new Adapter_List_File_New(continst, active_price, active_favFile,
                this::onClickItem);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
    }

    /**
     * Base64-decodes the path text and decrypts it with AES/CBC/PKCS5Padding. The key bytes come
     * from Global.getkt(key_number) and the IV is a fixed 16-byte string; the key must be 16, 24
     * or 32 bytes or init throws InvalidKeyException. Every crypto failure is declared, and
     * callers print it and keep an empty result.
     */
    public String decrypte_link(int key_number, String path) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] _key = path.getBytes();
        byte[] _uid = (Global.getkt(key_number)).getBytes();
        String _iv = "0000000000000000";
        IvParameterSpec iv = new IvParameterSpec(_iv.getBytes());
        SecretKeySpec skeySpec = new SecretKeySpec(_uid, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        byte[] decrypted = cipher.doFinal(Base64.decode(_key, Base64.DEFAULT));
        // Example: for 12 decrypted bytes whose last two are zero, trim is 2 and the first 10
        // bytes are kept before UTF-8 decoding.
        if (decrypted.length > 0) {
            // drop as many bytes from the end as there are zero bytes in the result
            int trim = 0;
            for (int i = decrypted.length - 1; i >= 0; i--)
                if (decrypted[i] == 0)
                    trim++;
            if (trim > 0) {
                byte[] newArray = new byte[decrypted.length - trim];
                System.arraycopy(decrypted, 0, newArray, 0, decrypted.length - trim);
                decrypted = newArray;
            }
        }
        return new String(decrypted, "UTF-8");
    }

    /**
     * With a filter set, this copies the entries whose file type equals lastCurrentType into a new
     * list, because Guava's filter returns a live view. With no filter it returns listinfo itself.
     * Adapter positions refer to this result, so showLoading and hideLoading index through it.
     */
    public List<Obj_Data> getTypeList(List<Obj_Data> list) {
        if (lastCurrentType != -1) {
            List<Obj_Data> result = new ArrayList<>();
            Collection<Obj_Data> data = Collections2.filter(list, new Predicate<Obj_Data>() {
                @Override
                public boolean apply(Obj_Data data) {
                    return lastCurrentType == data.getFile().getType();
                }
            });
            result.addAll(data);
            return result;

        } else {
            return list;
        }
    }

    /**
     * Recomputes the filtered list and clears the row's download or online spinner at the adapter
     * position, then redraws.
     */
    public void hideLoading(Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        if (type == Adapter_List_File_New.TYPE_FREE_FILE.DOWNLOAD) {
            getTypeList(listinfo).get(position).setLoadingDownload(false);
        } else {
            getTypeList(listinfo).get(position).setLoadingOnline(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Starts a fresh list and requests page 1 with the current type filter. It adds a scroll
     * listener that asks for the next page only while Get_List has reported that more data exists.
     * listinfo is replaced before the connection check, so it is empty even when the offline
     * overlay is shown.
     */
    public void initi_list() {
        listinfo = new ArrayList<>();
        if (Global.NetworkConnection(this)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            Log.i("Get_List", "current_paging = " + current_paging + " type=" + lastCurrentType);
            act_coursePresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, lastCurrentType, 1, 0);
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListenerBest(mLayoutManager) {
                @Override
                public void onLoadMore() {
                    if (mHaveMoreDataToLoad) {
                        mHaveMoreDataToLoad = false;
                        current_paging++;
                        Log.i("Get_List", "current_paging onLoadMore= " + current_paging + " type=" + lastCurrentType);
                        act_coursePresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, lastCurrentType, current_paging, 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_fav})
    public void iv_fav() {
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection(this)) {
                act_coursePresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, 0);
            } else {
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        } else {
            showdialogin();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(this).inflate(R.layout.activity_course_single_new, null);
        frameLayoutBase.addView(view);

        setContentView(screenViewBase);

        ButterKnife.bind(this);
        continst = this;
        act_courseSingle = this;
        configs = new ArrayList<>();
        sharedPreference = new ClsSharedPreference(continst);
        dbInst = new DbAdapter(continst);
        number_formater_aln = new Number_Formater_Aln();

        ((Global) getApplication()).getGitHubComponent().inject_cource_single(this);

        act_coursePresenter = new Act_CourseSinglePresenter(apiInterface, this, this, this);
        product_uuid = getIntent().getStringExtra("product_uuid");
        is_train_support = getIntent().getBooleanExtra("is_train_support", false);

        // Keeps the screen awake while this page is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        adapterSlider = new ImageSlideAdapter(continst, new ArrayList());

        // Course purchase button. It follows the same flow as Payment(false) but always sends the
        // course uuid and the raw price string, and card transfer opens the transfer course as a
        // support course.
        tv_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sharedPreference.isLoggedIn()) {

                    if (price.equals("-4")) {
                        Intent intent = new Intent(continst, Act_Shared_Train.class);
                        intent.putExtra("product_uuid", product_uuid);
                        intent.putExtra("price", price);
                        intent.putExtra("type_param", "course");
                        startActivity(intent);
                    } else {

                        final Intent intent = new Intent(continst, Dialog_Codeoffe_wallet.class);
                        intent.putExtra("uuid_value", product_uuid);
                        intent.putExtra("price", price);
                        intent.putExtra("type_param", "course");

                        if ("product".equals(Global.cafebazaar) || "product".equals(Global.myket)) {
                            Global.goToWalletPayDialog(continst, intent);
                        } else {
                            View view2 = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
                            view2.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Global.goToWalletPayDialog(continst, intent);
                                }
                            });
                            view2.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(continst, Dialog_Codeoff.class);
                                    intent.putExtra("uuid_value", product_uuid);
                                    intent.putExtra("price", price);
                                    intent.putExtra("type_param", "course");
                                    startActivity(intent);
                                }
                            });
                            view2.findViewById(R.id.tv_pay_cardTocard).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(continst, Act_Course_Single_New.class);
                                    intent.putExtra("product_uuid", sharedPreference.getUuidCourseTransfer());

                                    intent.putExtra("is_train_support", true);
                                    startActivity(intent);
                                }
                            });
                            mBottomSheetDialog = new BottomSheetDialog(continst);
                            mBottomSheetDialog.setContentView(view2);
                            mBottomSheetDialog.show();
                        }
                    }
                } else {
                    showdialogin();
                }
            }
        });
        // Created before the first bookmark result can arrive; Favorite_Storeclass writes into it.
        favsList = new HashMap<>();

        // Storage and wake-lock permissions are requested only when Global.checkEnvoirmentHide is
        // true. The list becomes empty when storage permission is not needed, and hasPermissions
        // then returns true, so nothing is requested.
        if (Global.checkEnvoirmentHide(continst)) {
            String[] PERMISSIONS = new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WAKE_LOCK,
            };
            if (Global.checkNotNeedPermissionStorage()) {
                PERMISSIONS = new String[]{};
            }
            if (!hasPermissions(continst, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, requestCode);
            }

        }

        // setConfig must precede createAdapter, and createAdapter must precede initi_list, which
        // uses the adapter's layout manager.
        setConfig();
        createAdapter();
        initi_list();
        onClickType();

    }


    /**
     * Returns false at the first permission not granted. It returns true when all are granted,
     * when the array is empty, or when the context or array is null.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Handles player and download broadcasts. player_string records the current file id without
     * redrawing; pause_string clears it and redraws; state_string records and redraws.
     * finish_download checks only the first list entry, and only while downloadStatus is 1.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("player_string")) {
                Par_Music par_music = intent.getParcelableExtra("musicpl");
                currentPlayFileId = par_music.getId_current_file();
                adapter.setId_current_play_file(currentPlayFileId);


            } else if (intent.getAction().equals("pause_string")) {
                adapter.setId_current_play_file("");
                adapter.notifyDataSetChanged();
            }

            if (intent.getAction().equals("state_string")) {
                Par_Music par_music = intent.getParcelableExtra("musicpl");
                currentPlayFileId = par_music.getId_current_file();
                adapter.setId_current_play_file(currentPlayFileId);
                adapter.notifyDataSetChanged();
            }


            if (intent.getAction().equals("finish_download")) {
                if (downloadStatus == 1 && listinfo.size() > 0) {

                    // The decrypted path names the local file. Any decryption error leaves it
                    // empty, and the handler stops there.
                    String path = "";
                    try {
                        path = decrypte_link(listinfo.get(0).getFile().getKeyNumber(), listinfo.get(0).getFile().getPath());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (InvalidAlgorithmParameterException e) {
                        e.printStackTrace();
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    }
                    if (null == path || path.length() == 0) {
                        return;
                    }
                    // Looks up the local file by its derived name and file type; a size equal to
                    // ViewHelper.getFileSize marks the entry as downloaded (status 2) and stops
                    // further checks until the next resume.
                    ProviderFindFile providerFindFile = Global.getProviderFindFile(context);
                    String validNameFileForming = Global.namefileEncrtput(path);
                    File file = providerFindFile.getFileByType(validNameFileForming, listinfo.get(0).getFile().getType());
                    if (file != null && file.exists()) {
                        if (file.length() == ViewHelper.getFileSize(listinfo.get(0))) {
                            listinfo.get(0).setStatus(2);
                            downloadStatus = 2;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

        }
    };

    /**
     * Cancels everything pending on the old handler, then builds a new handler and an advance task
     * for the given image count. The task wraps from the last page to the first (with 3 images,
     * index 2 goes to 0) and otherwise moves forward with animation. It reschedules itself every 5
     * s until stopSliding is set. Callers must post it.
     */
    public void runnable(final int size) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = new Handler();
        animateViewPager = new Runnable() {
            public void run() {
                if (!stopSliding) {
                    if (mViewPager.getCurrentItem() == size - 1) {
                        mViewPager.setCurrentItem(0);
                    } else {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                    }
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureFav(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureFavclass(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void response_freeFile(Ser_Favorite_Store response, String pathSelect, int position, Adapter_List_File_New.TYPE_FREE_FILE type, String hls_path) {

    }

    @Override
    public void onFailure_freeFile(String appErrorMessage, Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Object obj) {
        if (obj instanceof EventModel) {
            EventModel model = (EventModel) obj;
            if (model.getType() == EventModel.TYPE_MODEL.get_info_from_service) {
                if (!model.getObject().equals(adapter.getCurrentUuidIntentActivity())) {
                    sharedPreference.setIdClassCurrent(model_course.get_uuid());
                    startService(adapter.getServiceIntentActivity());
                }
            }
        }
    }

    @Override
    public void onResume() {
        act_courseSingle = this;
        downloadStatus = 1;
        alnregisterReceiver();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intentState = new Intent(continst, PlayerService.class);
            intentState.setAction("garvidor.company.training.component.action.statusid");
            continst.startService(intentState);
        } else {
            adapter.setId_current_play_file("");
        }
        super.onResume();
        if (sharedPreference.isLoggedIn() && Global.NetworkConnection(this)) {
            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid);
            dbInst.close();

            // Resets every entry's status to -1 first, so entries without a matching database row
            // lose any stale state.
            for (int i = 0; i < listinfo.size(); i++) {
                listinfo.get(i).setStatus(-1);
            }

            for (int i = 0; i < lst_media_mob_by_status.size(); i++) {
                for (int j = 0; j < listinfo.size(); j++) {
                    String token = "";
                    try {
                        token = decrypte_link(listinfo.get(0).getFile().getKeyNumber(), listinfo.get(j).getFile().getPath());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (InvalidAlgorithmParameterException e) {
                        e.printStackTrace();
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    }
                    if (token.contains(lst_media_mob_by_status.get(i).getToken())) {
                        // Bookmark states recorded this session are put back only on entries that
                        // matched a database row.
                        for (HashMap.Entry<String, Integer> entry : favsList.entrySet()) {
                            if (listinfo.get(j).getFile().getPath().equals(entry.getKey())) {
                                listinfo.get(j).setBookmark(entry.getValue());
                            }
                        }
                        listinfo.get(j).setStatus(lst_media_mob_by_status.get(i).getStatus());
                        break;
                    }
                }
            }

        }

        // Redraws even when offline or logged out, showing whatever listinfo already holds.
        updateView();

        // Removes the temporary PDF of type 3 named "namePdfFile.pdf" if a previous viewing left
        // it behind.
        File fileByType = Global.getProviderFindFile(this).getFileByType("namePdfFile.pdf", 3);
        if (fileByType != null && fileByType.exists()) {
            //delete
            fileByType.delete();
        }

        // The first resume creates the provider; later resumes call reqSetPercent on it.
        if (providerSetPercent == null) {
            providerSetPercent = new ProviderSetPercent(continst, apiInterface);
        } else {
            providerSetPercent.reqSetPercent();
        }


        // Repeats Get_List's support-course labels, since the support flag can also come from the
        // intent before any data loads.
        if (is_train_support) {
            tvExercise.setText("ارسال تیکت جدید");
            tv_price.setVisibility(View.GONE);
        }


    }

    @Override
    public void onPause() {
        unregisterReceiveraln();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (act_courseSingle == this) {
            act_courseSingle = null;
        }
        super.onDestroy();
    }

    @Override
    public void onServerFailure(Ser_Products_Single response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureFavclass(Ser_Favorite_Store response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_freeFile(Ser_Favorite_Store response, Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        if (response != null) {
            Log.e("freefile", "" + response.isStatus());
        }

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitFav() {
        pb_favorite.setVisibility(View.INVISIBLE);
        iv_favorite.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitFavclass(String uuid) {
        Obj_Data data = findDataByUuid(uuid);
        if (data != null) {
            data.setFavLoading(false);
            replaceData(data);
        }
    }

    @Override
    public void removeWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        hideLoading(type, position);
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        showLoading(type, position);
    }

    /**
     * Marks the entry at this position of the filtered list as loading for download or for online
     * play, and redraws. The position must come from the adapter's current filtered list.
     */
    public void showLoading(Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        if (type == Adapter_List_File_New.TYPE_FREE_FILE.DOWNLOAD) {
            getTypeList(listinfo).get(position).setLoadingDownload(true);
        } else {
            getTypeList(listinfo).get(position).setLoadingOnline(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWaitFav() {
        pb_favorite.setVisibility(View.VISIBLE);
        iv_favorite.setVisibility(View.INVISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void showWaitFavclass(String uuid) {
        Obj_Data data = findDataByUuid(uuid);
        if (data != null) {
            data.setFavLoading(true);
            replaceData(data);
        }
    }

    @Override
    public void set_clicked_fav(int pos, List<Obj_Data> listFile) {
        if (Global.NetworkConnection(this)) {

            favPath = listFile.get(pos).getFile().getPath();
            act_coursePresenter.set_favotite_class(sharedPreference.get_api_token(), sharedPreference.get_uuid(), listFile.get(pos).getUuid(), 1, 0);
        } else {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }

    }


    @OnClick(R.id.tv_Discuss)
    public void tv_Discuss() {
        if (sharedPreference.isLoggedIn()) {
            if (configAble.isDiscuss_access_status()) {
                Intent intent = new Intent(continst, Act_Discuss.class);
                intent.putExtra("product_uuid", product_uuid);
                intent.putExtra("title", title_parent + "-" + title);
                startActivity(intent);
            } else {
                Toast.makeText(continst, "" + configAble.getDiscuss_access_message(), Toast.LENGTH_SHORT).show();
            }
        } else {
            showdialogin();
        }
    }

    @OnClick(R.id.tvComment)
    public void tv_comment(View view) {
        if (sharedPreference.isLoggedIn()) {
            if (configAble.isComment_access_status()) {
                Intent intent = new Intent(continst, Act_Comments.class);
                intent.putExtra("product_uuid", product_uuid);
                intent.putExtra("title", title_parent + "-" + title);
                startActivity(intent);
            } else {
                Toast.makeText(continst, "" + configAble.getComment_access_message(), Toast.LENGTH_SHORT).show();
            }
        } else {
            showdialogin();
        }
    }

    @OnClick(R.id.tvForum)
    public void tvForum(View view) {
        if (sharedPreference.isLoggedIn()) {
            if (configAble.isForum_access_status()) {
                Intent intent = new Intent(continst, Act_Forum.class);
                intent.putExtra("uuid", forum_category_status);
                intent.putExtra("title", title_parent + "-" + title);
                startActivity(intent);
            } else {
                Toast.makeText(continst, "" + configAble.getForum_access_message(), Toast.LENGTH_SHORT).show();
            }
        } else {
            showdialogin();
        }
    }

    @OnClick(R.id.tvQuizs)
    public void tvQuizs() {
        if (sharedPreference.isLoggedIn()) {
            new AppQuiz().init(this);
            Activity act = (Activity) continst;
            Option.start(act, sharedPreference.getApiUrl(), sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid);
        } else {
            showdialogin();
        }
    }

    @OnClick(R.id.tvExercise)
    public void tvExercise() {
        if (sharedPreference.isLoggedIn()) {
            if (configAble.isExercise_access_status()) {
                Intent intent = new Intent(continst, ExerciseListActivity.class);
                intent.putExtra("product_uuid", product_uuid);
                intent.putExtra("is_train_support", is_train_support);
                intent.putExtra("title", title_parent + "-" + title);
                startActivity(intent);
            } else {
                Toast.makeText(continst, "" + configAble.getExercise_access_message(), Toast.LENGTH_SHORT).show();
            }
        } else {
            showdialogin();
        }
    }

    /**
     * Registered by initSlider as the pager's page listener; all callbacks are empty, and its
     * private constructor means only this activity creates it.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        private PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

}
