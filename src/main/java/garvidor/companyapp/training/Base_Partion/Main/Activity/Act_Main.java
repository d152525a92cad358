/*
 * Runs the app's home screen. On creation it reorders the home sections from a stored sort config
 * and shows placeholder rows. It then sends one presenter request per enabled section and fills
 * each section as its callback arrives. Every callback reports to a shared tracker (the requested
 * key list, counter and totalItems), which decides whether the loading bar, the retry bar or
 * neither is shown; the retry bar re-sends only the keys still outstanding. It also builds the
 * right-hand navigation drawer, which feature configs trim and data-home responses update with
 * wallet and message counts, and it auto-advances the top slider on a handler loop. Side duties
 * are push-token upload, notification and storage permission prompts, logout, and clearing local
 * data when the device or user is blocked.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import CustomView.BtnView;
import CustomView.RtlGridLayoutManager;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaAndScalePageTransformer;
import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.option.Option;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.welnevo.dictionarymodule.utils.application.AppDictionary;
import ir.welnevo.dictionarymodule.utils.option.OptionDic;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;

import me.relex.circleindicator.CircleIndicator3;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.ActBase;
import garvidor.companyapp.training.Base_Partion.Act_Setting;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Contact.Act_WebView;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ProviderSetPercent;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_Train;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_Popup;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.PermissionDialog;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.PermissionNotificationDialog;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_All_Shared_Trains;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Navigation_Drawer_Item;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_SubItem_NavigationDrawer;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Base_Partion.Main.Model.Popup;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_Offers;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Ads;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_All_Train;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Blog_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Category;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Navigation_Drawer;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Shop;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Slider;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Story;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Teachers;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment_no_discuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Steerage.Act_Steerage;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Shared.model.SerSharedTrain;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Activity.StoryPlayerActivity;
import garvidor.companyapp.training.Base_Partion.Story.ObjCategoryStory;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Implements the MainView callbacks, which come in groups per home request (success, server
 * failure, network failure, show wait, remove wait), plus the unauthorized hooks blockDevice,
 * blockUser and SetLogOut, and the drawer adapter's title listener OnclickListener.
 */
public class Act_Main extends ActBase implements MainView , UnauthorizedView , NavigationView.OnNavigationItemSelectedListener , Adapter_Navigation_Drawer.OnclickListener {
    /**
     * Holds login state, tokens, cached sort config and many server settings; created in onCreate,
     * so every method below that reads it relies on onCreate having run first.
     */
    private ClsSharedPreference sharedPreference;
    /**
     * Column count of the button grid; buttons at positions isHorizentalView accepts take
     * SPAN_COUNT_ADAPTER_BTN - 1 = 2 of these 3 columns, the rest take 1.
     */
    public static final int SPAN_COUNT_ADAPTER_BTN = 3;
    /**
     * The activity itself, assigned in onCreate right after binding; used as the Context for
     * intents, toasts, Glide loads and dialogs throughout.
     */
    private Context continst;
    /**
     * Built in onCreate only after injection has filled apiInterface; every home, logout and
     * push-token request goes through it and reports back to this activity's callbacks.
     */
    private MainPresenter mainPresenter;
    // list
    private List<Obj_Carets> list_carets;
    private ArrayList<Obj_Slider> listSlider;
    private List<Obj_Slider> list_offers;
    private List<Obj_Slider> list_Ads;
    private List<Obj_Navigation_Drawer_Item> navigation_drawer_items;
    private List<Obj_Btn> list_btn;
    private List<Obj_Data> list_train;
    private List<Obj_Data> list_trainoffline;
    private List<Obj_Teacher> list_teachers;
    private List<Obj_blog> list_blog;
    private List<Obj_File_Free> list_free_files;
    private List<Obj_Data> list_shop;
    private List<Obj_Story> list_storyfiles_final_sort;
    private List<Obj_Category> list_category;
    /**
     * Feature switches loaded from Splash.GetConfigs; each entry has a type and a status. Status 0
     * hides a feature in setConfig, status 1 enables it in initi and initiBtnView. Most lookups
     * find the entry by type through Global.getPositionTypeConfig, but clickImg and
     * OnclickListener read the entry at fixed index 9.
     */
    public List<Obj_Configs> configs;
    private List<Obj_Story> list_storyfiles_all;
    private List<Obj_Story> obj_story_files;
    private List<Obj_Category> list_category_story;
    /**
     * Starts from Act_List_All_Channel.newPostCount in onCreate and is replaced by the channel
     * count in each data-home response.
     */
    private int channelNewItemCount;
    /**
     * Server time from the data-home response, handed to the story adapter with each story list;
     * it stays 0 if the stories response arrives before the data-home response.
     */
    private long currentTime = 0L;
    // adapter
    private Adapter_All_Train adapter_train;
    private Adapter_All_Train adapter_all_trainOffline;
    private Adapter_Shop adapter_shop;
    private Adapter_Shop adapter_shopoffline;
    private Adapter_Category adapter_category;
    private Adapter_Category adapter_category_offline;
    private Adapter_Free_Files adapter_free_files;
    private Adapter_Blog_Main adapter_blogofflineMain;
    private Adapter_Slider adapterPager_slider;
    private AdapterPager_Offers adapterPager_offers;
    private Adapter_Btn_Main adapter_btn;
    private Adapter_Navigation_Drawer adapter_navigation_drawer;
    private Adapter_Story adapter_story;
    private Adapter_Carets adapter_carets;
    private Adapter_Story adapter_story_offline;
    private Adapter_Ads adapter_Ads;
    private Adapter_Teachers adapter_teachers;
    private Adapter_Teachers adapter_teachers_offline;
    private Adapter_Blog_Main adapter_blogMain;
    /**
     * True for two seconds after the first back press; a second press inside that window lets the
     * activity close.
     */
    public boolean backPressedOnce;
    private DbAdapter dbAdapter;
    /**
     * Write-permission request code. Its value 1 equals allPermissionsRequestCode, so the combined
     * request from getAllPermissions also lands in the write case of onRequestPermissionsResult,
     * which reads only the first grant result.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_RECORD_REQUEST_CODE = 2;
    private final int PERMISSION_READ_REQUEST_CODE = 3;
    /**
     * Delay in milliseconds between automatic slider steps (5 seconds), used when the loop starts
     * and each time advanceSlider re-posts itself.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    /**
     * Longer first delay (10 seconds) used after the user lifts a finger from the slider, so a
     * page the user picked stays on screen longer before auto-advance resumes.
     */
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * Set when the user drags the slider and cleared on release; while it is true, advanceSlider
     * neither moves the page nor re-posts itself, which ends the loop.
     */
    private boolean stopSliding = false;
    /**
     * Last page index reported to PageChangeListener.onPageSelected.
     */
    private int selectedViewPager = 0;
    /**
     * Number of request callbacks, successes and failures alike, received since initi or the last
     * retry click; each handler bumps it once through changeCounter.
     */
    private int counter = 0;
    /**
     * Keys of requests that have not yet succeeded. initi adds a key for each request it sends and
     * each success handler removes its key, while failures leave the key in place so the retry bar
     * can send that request again.
     */
    private List<String> requested = new ArrayList<>();
    /**
     * Size of the current request round, set from requested.size() in initi and again on each
     * retry click; counter reaching this value means every request in the round has answered.
     */
    private int totalItems = 0;
    /**
     * The single dialog slot shared by the logout, login-prompt, player-stop and blocked-account
     * dialogs. Each builder overwrites it, and the button handlers dismiss whichever dialog was
     * built last.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Formats the wallet balance shown next to the wallet item in the drawer.
     */
    private Number_Formater_Aln number_aln;
    /**
     * JSON array text holding, for every channel in the local database, its uuid and last message
     * time, or null when there are none; sent with each data-home request.
     */
    private String last_update;
    /**
     * The device's Android release string, sent as part of the data-home request.
     */
    private String device_version = android.os.Build.VERSION.RELEASE;
    /**
     * Newest app version from the stored sort config; initi compares it with
     * BuildConfig.VERSION_CODE, and both version dialogs pass it along.
     */
    private String version_android;
    /**
     * Empty until a data-home response fills it; new_version and the dialog from initi pass it to
     * Dialog_NewVersion.
     */
    private String update_msg = "";
    /**
     * Indefinite snackbars built once in setUpSnckBarLoading and setUpSnckBarRetry; the show and
     * remove helpers only show or dismiss these fixed instances.
     */
    private Snackbar snackbarLoading;
    private Snackbar snackbarRetry;
    /**
     * Collects one object per stored channel in onCreate before it is serialized into last_update.
     */
    private JSONArray jsonArray_update = new JSONArray();
    /**
     * Download link for the newer app, read from the sort config in initi and handed to
     * Dialog_NewVersion.
     */
    private String link_app;
    /**
     * Deep-link extras read in onCreate; if either is present, LinkIntentProvider handles them
     * before the screen is set up.
     */
    private String type_link;
    private String value_link;
    private PermissionDialog permissionDialog;
    private PermissionNotificationDialog permissionNotificationDialog;
    /**
     * Created in onCreate with the injected api interface.
     */
    private ProviderSetPercent providerSetPercent;
    /**
     * Layout manager for the category row, then reassigned to a new instance for the tag row, so
     * after create_adapter it refers to the tag row's manager.
     */
    private Global.RtlGridLayoutManager gLayoutManager;
    private Global.RtlGridLayoutManager mLayoutManager;
    /**
     * Registered in onCreate; the notification-permission dialog launches it, and a denied result
     * opens the dialog that points to app settings.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher;
    // butterknife
    @BindView(R.id.ivShareSub)
    public ImageView ivShareSub;
    @BindView(R.id.bvBlog)
    public BtnView bvBlog;
    @BindView(R.id.tvShareSub)
    public TextView tvShareSub;
    @BindView(R.id.tvRevivalShare)
    public TextView tvRevivalShare;
    @BindView(R.id.tvReychat)
    public TextView tvReychat;
    @BindView(R.id.iv_banner_top)
    public ImageView iv_banner_top;
    @BindView(R.id.iv_banner_3)
    public ImageView iv_banner_3;
    @BindView(R.id.iv_banner_4)
    public ImageView iv_banner_4;
    @BindView(R.id.iv_banner_5)
    public ImageView iv_banner_5;
    @BindView(R.id.ll_shop)
    public LinearLayout ll_shop;
    @BindView(R.id.rl_shop)
    public RelativeLayout rl_shop;
    @BindView(R.id.viewpagerOffer)
    public ViewPager viewpagerOffer;
    @BindView(R.id.viewpagerTop)
    public ViewPager2 viewPager_Slider;
    @BindView(R.id.h_line_stories)
    public View h_line_stories;
    @BindView(R.id.sv_Main)
    public NestedScrollView sv_Main;
    @OnClick(R.id.tv_more_category)
    public void tv_more_category(){
        startActivity(new Intent(continst, Act_Category.class));
    }
    @OnClick(R.id.tv_more_teachers)
    public void tv_more_teachers(){
        startActivity(new Intent(continst, Act_MoreTeacher.class));
    }
    @OnClick(R.id.tv_more_train)
    public void tv_more_train(){
        // Opens the full training list; the training BtnView and onPlatformClick reuse this
        // handler.
        startActivity(new Intent(continst, Act_List_All_Train.class));
    }
    @OnClick(R.id.tv_more_shop)
    public void  tv_more_shop(){
        startActivity(new Intent(continst, Act_List_All_Shop.class));
    }
    @BindView(R.id.iv_banner_footer)
    public ImageView iv_banner_footer;
    @BindView(R.id.indicator)
    public CircleIndicator3 indicator;
    @OnClick(R.id.tv_more_free_file)
    public void tv_more_free_file() {
        startActivity(new Intent(continst, Act_FreeFileList.class));
    }
    @BindView(R.id.ll_special_offer)
    public LinearLayout ll_special_offer;
    @BindView(R.id.rl_teachers)
    public RelativeLayout rl_teachers;
    @BindView(R.id.ll_teachers)
    public LinearLayout ll_teachers;
    @BindView(R.id.rl_reyChat)
    public RelativeLayout rl_reyChat;
    @BindView(R.id.drawer_layout)
    public AdvanceDrawerLayout drawer;
    @BindView(R.id.rv_tags)
    public RecyclerView rv_tags;
    @BindView(R.id.iv_user)
    public ImageView iv_user;
    @BindView(R.id.layout_main)
    public RelativeLayout layout_main;
    @BindView(R.id.rv_story)
    public RecyclerView rv_story;
    @BindView(R.id.rv_train)
    public RecyclerView rv_train;
    @BindView(R.id.rv_Ads)
    public RecyclerView rv_Ads;
    @BindView(R.id.rv_Blog)
    public RecyclerView rv_Blog;
    @BindView(R.id.rv_shop)
    public RecyclerView rv_shop;
    @BindView(R.id.rvBtn)
    public RecyclerView rvBtn;
    @BindView(R.id.bvTrain)
    public BtnView bvTrain;
    @BindView(R.id.bvMyTrain)
    public BtnView bvMyTrain;
    @BindView(R.id.bvContact)
    public BtnView bvContact;
    @BindView(R.id.bvChannel)
    public BtnView bvChannel;
    @BindView(R.id.bvForum)
    public BtnView bvForum;
    @BindView(R.id.bvQuiz)
    public BtnView bvQuiz;
    @BindView(R.id.bvDictionary)
    public BtnView bvDictionary;
    @BindView(R.id.bvMyDonwload)
    public BtnView bvMyDonwload;
    @BindView(R.id.rvFreeFile)
    public RecyclerView rvFreeFile;
    @BindView(R.id.rv_teachers)
    public RecyclerView rv_teachers;
    @BindView(R.id.rv_navigation_drawer)
    public RecyclerView rv_navigation_drawer;
    @BindView(R.id.rv_category)
    public RecyclerView rv_category;
    @BindView(R.id.ll_base)
    public LinearLayout ll_base;
    @BindView(R.id.fl_slider)
    public FrameLayout fl_slider;
    @BindView(R.id.ll_free_files)
    public LinearLayout ll_free_files;
    @BindView(R.id.ll_training)
    public LinearLayout ll_training;
    @BindView(R.id.ll_category)
    public LinearLayout ll_category;
    @BindView(R.id.ll_blog)
    public LinearLayout ll_blog;
    @BindView(R.id.ll_story)
    public LinearLayout ll_story;
    @BindView(R.id.rl_new_verion)
    public RelativeLayout rl_new_verion;
    @BindView(R.id.tv_count_pm)
    public TextView tv_count_pm;
    @BindView(R.id.tv_name_user)
    public TextView tv_name_user;
    @BindView(R.id.llChannelFroume)
    public LinearLayout llChannelFroume;
    @BindView(R.id.llSharedTrain)
    public View llSharedTrain;
    @BindView(R.id.ivMessage)
    public View ivMessage;
    @BindView(R.id.rlRetrySplash)
    public View rlRetrySplash;
    @BindView(R.id.tvRetrySplash)
    public View tvRetrySplash;
    /**
     * Null until the first slider starts; runnable() replaces it with a new Handler each time the
     * slider loop starts or restarts.
     */
    private Handler handler;
    private String isPayed;
    /**
     * Calls advanceSlider each time it runs; posted on handler with one of the two slider delays.
     */
    private Runnable animateViewPager;
    // request keys kept in "requested" until their response arrives
    public String dataHomeKey = "getDataHome";
    public String slidersKey = "getSliders";
    public String sharedTrainKey = "getSharedTrain";
    public String trainsKey = "getTrains";
    public String bannerKey = "getBanner";
    public String specialOfferKey = "getSpecialOffer";
    public String categoriesKey = "getCategories";
    public String hashtagsKey = "getHashtags";
    public String teachersKey = "getTeachers";
    public String storiesKey = "getStories";
    public String adKey = "getAd";
    public String shopProductsKey = "getShopProducts";
    public String blogsKey = "getBlogs";
    public String freeFilesKey = "getFreeFiles";
    /**
     * Must equal, character for character, the title of the forum button added in initiBtnList,
     * because setBadgeItemBtn finds a button by its exact title.
     */
    public String forumBadgeTitle = "تالار گفتمان";
    public String channelBadgeTitle = "کانال\u200c آموزشی";
    /**
     * Both module helpers are handed to the button adapter, initialised just before their module
     * is launched, and reset by initStopKoin in onResume.
     */
    private AppQuiz appQuiz = new AppQuiz();
    private AppDictionary appDictionary = new AppDictionary();
    /**
     * Request code for the combined storage and wake-lock request sent from getAllPermissions.
     */
    public int allPermissionsRequestCode = 1;

    @OnClick(R.id.tv_more_blog)
    public void tv_more_blog() {
        startActivity(new Intent(continst, Act_List_All_blog.class));
    }
    /**
     * Message icon click. Guests get the login prompt. For logged-in users the unread badge is
     * hidden and its animation stopped before the inbox opens; onResume shows it again if the
     * stored message count is still above zero.
     */
    @OnClick({R.id.ivMessage, 2131363622})
    public void ivmsg() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();

        } else {
            tv_count_pm.clearAnimation();
            tv_count_pm.setVisibility(View.GONE);
            Intent intent = new Intent(continst, Act_Message.class);
            continst.startActivity(intent);
        }

    }
    @OnClick(R.id.ivSearchToolbar)
    public void ivSearch() {
        Intent intent = new Intent(continst, Act_Search.class);
        continst.startActivity(intent);
    }
    @OnClick(R.id.ivScoreToolbar)
    public void ivScoreToolbar(){
        clickImg();
    }

    @OnClick(R.id.tvRetrySplash)
    public void tvRetrySplash(){
        // Restarts from Splash, and finishAffinity then closes this activity and the ones below it
        // in the task, so the app loads again from scratch.
        startActivity(new Intent(continst, Splash.class));
        finishAffinity();
    }

    /**
     * Filled by the Global component's inject_first_page in onCreate; MainPresenter is built from
     * it right after, so injection must come first.
     */
    @Inject
    public RetrofitApiInterface apiInterface;

    @OnClick(R.id.rl_reyChat)
    public void Rey_Chat() {
        // Guests get the login prompt. Logged-in users open the support training using the uuid
        // and flag this screen stores from the data-home response's static uuids.
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            Intent intent = new Intent(continst, Act_Training_Single.class);
            intent.putExtra("product_uuid", sharedPreference.getUuidTrainSupport());
            intent.putExtra("is_train_support", true);
            startActivity(intent);
        }
    }


    @Override
    public void onBackPressed() {
        // The drawer opens from the right edge, and an open drawer is closed before a back press
        // is counted toward exiting.
        if (drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
        } else {
            // A second press within the two-second window exits through the normal back handling;
            // the return stops the flag from being set again.
            if (backPressedOnce) {
                super.onBackPressed();
                return;
            }
            // First press: the flag is set, a toast is shown, and a handler clears the flag 2000
            // ms later. For example, presses at 0 ms and 1500 ms exit, while presses at 0 ms and
            // 2500 ms only show the toast twice.
            this.backPressedOnce = true;
            Toast.makeText(this, "برای خروج دکمه بازگشت را دوباره بزنید.", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {


        // Returns true without acting on the item; drawer taps reach this screen through the
        // adapter listener OnclickListener instead.
        return true;
    }

    /**
     * Type values used in the server's sort-config entries. SortLayout maps each home layout id to
     * one of them, and initi checks their status to decide which requests to send. The values are
     * not contiguous: the extra banners use 40 to 42 and the shared-course section uses 66.
     */
    public interface SORT_TYPE{
        int SORT_TYPE_slider = 0;
        int SORT_TYPE_story = 1;
        int SORT_TYPE_profile = 2;
        int SORT_TYPE_training = 3;
        int SORT_TYPE_first_banner= 4;
        int SORT_TYPE_specialOffer= 5;
        int SORT_TYPE_category= 6;
        int SORT_TYPE_second_banner= 7;
        int SORT_TYPE_teachers= 8;
        int SORT_TYPE_shopProduct= 9;
        int SORT_TYPE_hashtag= 10;
        int SORT_TYPE_ad= 11;
        int SORT_TYPE_blog= 12;
        int SORT_TYPE_other= 13;
        int SORT_TYPE_Webinar_Reminder= 14;
        int SORT_TYPE_freeFile= 15;
        int SORT_TYPE_shared_train= 66;
        int SORT_TYPE_banner3= 40;
        int SORT_TYPE_banner4= 41;
        int SORT_TYPE_banner5= 42;
    }

    @Override
    public void OnclickListener(String title) {
        Intent intent;
        try{
            switch (title){
                case "پروفایل کاربری" :
                    if (sharedPreference.isLoggedIn()) {
                        // Chooses the profile screen from the config at index 9: type 10 with
                        // status 1 opens the variant with fragments, anything else the variant
                        // without discussion; clickImg makes the same test.
                        if (configs.get(9).getType().intValue() == 10 && configs.get(9).getStatus().intValue() == 1)
                            intent = new Intent(continst, Act_Profile_with_fragment.class);
                        else
                            intent = new Intent(continst, Act_Profile_with_fragment_no_discuss.class);
                    } else {
                        showdialogin();
                        return;
                    }
                    break;
                case "شارژ کیف پول" :
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_WalletCharge.class);
                    break;
                case "اشتراک دوره\u200cها" :
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_Shared_Train.class);
                    break;
                case "دوره های من" :
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_MyTrains.class);
                    break;
                case "مقالات برگزیده" :
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_FavBlog.class);
                    break;
                case "علاقه مندی ها" :
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_User_Favorite.class);
                    break;
                case "دسته\u200cبندی ها" :
                    intent = new Intent(continst, Act_Category.class);
                    break;
                case "اساتید" :
                    intent = new Intent(continst, Act_MoreTeacher.class);
                    break;
                case "مقالات" :
                    intent = new Intent(continst, Act_List_All_blog.class);
                    break;
                case "پیشنهاد ویژه" :
                    intent = new Intent(continst, Special_offerAct.class);
                    break;
                case "محصولات مورد علاقه" :
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_FavProduct.class);
                    break;
                case "سبد خرید" :
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_List_Buy_Packet.class);
                    break;
                case "پیگیری سفارشات" :
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_OrderList.class);
                    break;
                case "دانلودهای من" :
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_Offline_Train.class);
                    break;
                case "فایل های نشان شده" : {
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_FavFile_Train.class);
                    break;
                }
                case "تنظیمات پوش نوتیفیکیشن": {
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_Setting_Push.class);
                    break;
                }
                case "تنظیمات": {
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_Setting.class);
                    break;
                }
                case "قوانین": {
                    // The rules page opens in the web view with the fixed link extra "rules".
                    intent = new Intent(continst, Act_WebView.class);
                    intent.putExtra("link", "rules");
                    break;
                }
                case "خروج از حساب کاربری": {
                    // Logout first asks for confirmation; only the dialog's confirm button sends
                    // the logout request.
                    showdialog();
                    return;
                }
                case "صندوق پیام": {
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }

                    intent = new Intent(continst, Act_Message.class);
                    break;
                }
                case "ثبت نام/ ورود": {
                    intent = new Intent(this, Act_Login.class);
                    break;
                }
                case "تماس با ما": {
                    intent = new Intent(continst, Act_contact.class);
                    break;
                }
                case "آموزش اپلیکیشن": {
                    intent = new Intent(continst, Act_Learning_App.class);
                    break;
                }
                case "اشتراک گذاری برنامه": {
                    // The HTML share text is passed through a throwaway TextView so Html.fromHtml
                    // renders it, and getText().toString() then yields the text without markup for
                    // the plain-text share intent.
                    TextView tv_shere = new TextView(continst);
                    tv_shere.setText(Html.fromHtml(sharedPreference.getLinkShare()));
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, tv_shere.getText().toString());
                    startActivity(Intent.createChooser(shareIntent, "اشتراک گذاری ..."));
                    return;
                }
                case "داستان هدایت دوستان من": {
                    intent = new Intent(continst, Act_Steerage.class);
                    break;
                }
                default: {return;}
            }
                // Reached only by cases that break with intent assigned; every other path has
                // already returned.
                startActivity( intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Handles the data-home response. It stores server settings into preferences, updates the
     * drawer counts, reports to the request tracker and builds the button grid. The whole body
     * sits in one try block, so an exception thrown before removeItemOfReq leaves the data-home
     * key in requested, and the retry bar then sends it again.
     */
    @Override
    @SuppressLint("CheckResult")
    public void Responce(Ser_First_Page dataHome) {
        try {
            update_msg = dataHome.getSettings().getGeneral().getUpdate_msg();
            try{
                // The update banner shows only when update status is 1 and the optional version
                // exceeds the installed version code. For example, "120" against a version code of
                // 118 shows it. A non-numeric value throws inside the inner try, which leaves the
                // banner as it was and lets the rest of the method continue.
                if (dataHome.getSettings().getGeneral().getUpdate_status_android() == 1
                        && Integer.parseInt(dataHome.getSettings().getGeneral().getOptional_version_android())
                        > BuildConfig.VERSION_CODE)
                    rl_new_verion.setVisibility(View.VISIBLE);
                else rl_new_verion.setVisibility(View.GONE);
            }catch (Exception e){
                e.printStackTrace();
            }
            sharedPreference.setReload(false);
            // changeCounter runs before the key is removed, so when this is the last response of
            // the round its own key is still counted and a list of size 1 tells changeCounter that
            // every other request succeeded.
            changeCounter();
            removeItemOfReq(dataHomeKey);
            // Both values are refreshed from the server on every data-home response; currentTime
            // is handed to the story adapter later.
            channelNewItemCount = dataHome.getChannel_count();
            currentTime = dataHome.getCurrent_time();
            // Wallet limits, balance, share text and download message are saved to preferences so
            // other screens read them without another request.
            sharedPreference.setWalletmin(dataHome.getSettings().getGeneral().getWalletChargeMinimum());
            sharedPreference.setWallet(dataHome.getWallet());
            sharedPreference.setWalletMax(dataHome.getSettings().getGeneral().getWalletChargeMaximum());
            sharedPreference.setLinkShare(dataHome.getSettings().getGeneral().getShare_text());
            sharedPreference.setMessageAccessToTrainsDownload(dataHome.getSettings().getGeneral()
                    .getMessage_access_to_trains_download());
            /// Nav Draw
            Obj_SubItem_NavigationDrawer obj = adapter_navigation_drawer.getData().get(0)
                    .getSubItems().get(1);
            // Sub item 1 of group 0 is the wallet entry that setUpNavigationDrawer builds at j ==
            // 1. The title check keeps the balance text off any other item that might sit there.
            if (obj.getTitle().equals("شارژ کیف پول")) {
                obj.setContent("(" + number_aln.GetMoneyFormat(sharedPreference.getwallet()) + " تومان )");
                adapter_navigation_drawer.notifyDataSetChanged();
            }
            sharedPreference.set_wm_color(dataHome.getSettings().getGeneral().getWatermark_color());
            sharedPreference.set_wm_size(dataHome.getSettings().getGeneral().getWatermark_size());
            sharedPreference.set_wm_position(dataHome.getSettings().getGeneral().getWatermark_position());
            // Stored uuids used elsewhere: the support uuid is read by Rey_Chat when the support
            // row is tapped.
            sharedPreference.setUuidCourseTransfer(dataHome.getStatic_uuids().getTransfer().getUuid());
            sharedPreference.setUuidTrainSupport(dataHome.getStatic_uuids().getSupport().getUuid());
            tvReychat.setText(dataHome.getStatic_uuids().getSupport().getTitle());
            sharedPreference.setRuleDiscuss(dataHome.getRule_discuss());
            sharedPreference.setRuleExercise(dataHome.getRule_exercise());
            sharedPreference.setRuleForum(dataHome.getRule_forum());
            sharedPreference.setRuleComment(dataHome.getRule_comment());
            sharedPreference.setRuleSteerage(dataHome.getRule_steerage());
            // Writes the message count into every drawer sub item whose title matches the inbox
            // title; unlike onResume, this loop does not stop at the first match.
            for (int i = 0; i < adapter_navigation_drawer.getData().size(); i++)
                for (int j = 0; j < adapter_navigation_drawer.getData().get(i).getSubItems().size(); j++) {
                    //پیغام های من
                    if (adapter_navigation_drawer.getData().get(i).getSubItems().get(j).getTitle().equals("صندوق پیام")) {
                        adapter_navigation_drawer.getData().get(i).getSubItems().get(j).setContent("" + dataHome.getMessage_count());
                        adapter_navigation_drawer.notifyDataSetChanged();

                    }
                }
            sharedPreference.setMessageCount(dataHome.getMessage_count());
            sharedPreference.setConfigSdStorage(dataHome.getSettings().getGeneral().getConfig_sd_storage());
            // Any value other than "1" turns the SD-access preference off; "1" leaves whatever the
            // user chose.
            if (!sharedPreference.getConfigSdStorage().equals("1")) {
                sharedPreference.setSdAccess(false);
            }
            // The badge is hidden and its animation cleared first, then shown again only for a
            // positive count, so a count of 0 leaves it hidden.
            int count_pm = dataHome.getMessage_count();
            tv_count_pm.setVisibility(View.GONE);
            tv_count_pm.clearAnimation();
            if (count_pm > 0) initiCountMessage(count_pm);
            // Called after the key is removed, so it sees the round's true remaining requests.
            allItemsDone();
            // The buttons are built here, not in create_adapter, because their badges depend on
            // the forum and channel counts in this response; each data-home response appends the
            // buttons to list_btn again.
            initiBtnList(dataHome);
            initiBtnView(dataHome);
            // The new-user flag is cleared before clickImg runs, so the profile or login screen
            // opens automatically only once after registration.
            if(sharedPreference.isNewRegisterUser()) {
                sharedPreference.setNewRegisterUser(false);
                clickImg();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    private void create_adapter() {
        adapterPager_slider = new Adapter_Slider(continst);
        // Turning off child clipping and keeping three pages off screen lets neighbouring slides
        // stay laid out beside the current one.
        viewPager_Slider.setClipChildren(false);
        viewPager_Slider.setOffscreenPageLimit(3);
        viewPager_Slider.addItemDecoration(new GridSpacingItemDecoration(1, 5*2, true));

        list_category_story = new ArrayList<>();
        // Story taps from placeholders of type "offline" are ignored; real taps open the story
        // player at the tapped category.
        adapter_story = new Adapter_Story(continst, "", (type, position, time, categories, imageView) -> {
            if (!type.equals("offline"))
                startStory(categories, position, imageView);
        });
        // Horizontal right-to-left single-row list; GridSpacingItemDecoration adds spacing between
        // the story items.
        rv_story.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, LinearLayoutManager.HORIZONTAL, false));
        rv_story.setHasFixedSize(true);
        rv_story.setNestedScrollingEnabled(true);
        rv_story.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));

        //BLOG
        list_blog = new ArrayList<>();
        adapter_blogMain = new Adapter_Blog_Main(continst, "main");
        rv_Blog.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, LinearLayoutManager.HORIZONTAL, false));
        rv_Blog.setHasFixedSize(true);
        rv_Blog.setNestedScrollingEnabled(true);
        rv_Blog.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));

        //BTN
        list_btn = new ArrayList<>();
        adapter_btn = new Adapter_Btn_Main(continst);

        // Three-column vertical grid for the home buttons; the span lookup below makes some
        // buttons two columns wide.
        GridLayoutManager gridLayoutManager = new RtlGridLayoutManager(continst, SPAN_COUNT_ADAPTER_BTN, GridLayoutManager.VERTICAL, false);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // Wide buttons take 2 of the 3 columns. For example, positions 0 (2 wide) and 1
                // fill the first row, positions 2 and 3 (2 wide) fill the second, and positions 4
                // (2 wide) and 5 fill the third.
                if (isHorizentalView(position))
                    return SPAN_COUNT_ADAPTER_BTN - 1;

                else
                    return 1;
            }
        });


        // Nested scrolling is off because the grid sits inside the main NestedScrollView and
        // should scroll with the page.
        rvBtn.setLayoutManager(gridLayoutManager);
        rvBtn.setHasFixedSize(true);
        rvBtn.setNestedScrollingEnabled(false);
        // list_btn is still empty here; initiBtnList fills it and hands it to the adapter again.
        adapter_btn.setData(list_btn,appDictionary,appQuiz);
        rvBtn.setAdapter(adapter_btn);

        //TRAIN
        list_train = new ArrayList<>();
        // The training adapter gets the stored percent-active setting when it is created, so a
        // change to that setting needs a new adapter.
        adapter_train = new Adapter_All_Train(continst, "main", sharedPreference.get_Percent_Active());
        mLayoutManager = new Global.RtlGridLayoutManager(continst, 1, LinearLayoutManager.HORIZONTAL, false);
        rv_train.setLayoutManager(mLayoutManager);
        rv_train.setHasFixedSize(true);
        rv_train.setNestedScrollingEnabled(true);
        //SpecialOffert

        list_offers = new ArrayList<>();
        adapterPager_offers = new AdapterPager_Offers(continst, "main");
        viewpagerOffer.setClipChildren(false);
        // Page margin, three off-screen pages and the library's page transformer give the offer
        // pager its card look.
        viewpagerOffer.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.padding_small));
        viewpagerOffer.setOffscreenPageLimit(3);
        viewpagerOffer.setPageTransformer(false, new AlphaAndScalePageTransformer());

        //free_files
        list_free_files = new ArrayList<>();
        adapter_free_files = new Adapter_Free_Files(continst, 0);
        rvFreeFile.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, LinearLayoutManager.HORIZONTAL, false));
        rvFreeFile.setHasFixedSize(true);
        rvFreeFile.setNestedScrollingEnabled(true);
        //ShopProduct
        list_shop = new ArrayList<>();
        adapter_shop = new Adapter_Shop(continst, "main");
        rv_shop.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, LinearLayoutManager.HORIZONTAL, false));
        rv_shop.setHasFixedSize(true);
        rv_shop.setNestedScrollingEnabled(true);

        //category
        list_category = new ArrayList<>();
        adapter_category = new Adapter_Category(continst, "main");
        // The category row gets its own layout manager before gLayoutManager is reused for the tag
        // row.
        gLayoutManager = new Global.RtlGridLayoutManager(continst, 1, LinearLayoutManager.HORIZONTAL, false);
        rv_category.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));
        rv_category.setHasFixedSize(true);
        rv_category.setNestedScrollingEnabled(false);
        rv_category.setLayoutManager(gLayoutManager);

        //tag
        list_carets = new ArrayList<>();
        adapter_carets = new Adapter_Carets(continst, "all");
        // A new manager instance is needed because a RecyclerView LayoutManager can be attached to
        // only one RecyclerView at a time.
        gLayoutManager = new Global.RtlGridLayoutManager(continst, 1, LinearLayoutManager.HORIZONTAL, false);

        rv_tags.setHasFixedSize(true);
        rv_tags.setNestedScrollingEnabled(false);
        rv_tags.setLayoutManager(gLayoutManager);
        //************adapter Ads
        list_Ads = new ArrayList<>();
        adapter_Ads = new Adapter_Ads(continst);
        rv_Ads.setHasFixedSize(true);
        rv_Ads.setNestedScrollingEnabled(false);
        // The ads list is a plain vertical list, not right-to-left like the other rows.
        rv_Ads.setLayoutManager(new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false));


        //************* teachers
        list_teachers = new ArrayList<>();
        adapter_teachers = new Adapter_Teachers(continst, "main");
        rv_teachers.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, LinearLayoutManager.HORIZONTAL, false));
        rv_teachers.setHasFixedSize(true);
        rv_teachers.setNestedScrollingEnabled(true);
        rv_teachers.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));

    }

    @SuppressLint("ClickableViewAccessibility")
    private void setSize() {
        ViewGroup.LayoutParams layoutParams = viewpagerOffer.getLayoutParams();
        layoutParams.height = (Global.getSizeScreen(this.continst) / 2) - 40;
        viewpagerOffer.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = iv_user.getLayoutParams();
        layoutParams2.height = (Global.getSizeScreen(this.continst) / 4);
        layoutParams2.width = (Global.getSizeScreen(this.continst) / 4);
        iv_user.setLayoutParams(layoutParams2);

    }


    /**
     * Shared-course response: it updates the tracker, then sets the renew or buy label and icon
     * from the subscription status, shows the server message, and opens the shared-course screen
     * when the label is tapped. This handler has no try block.
     */
    @Override
    public void ResponceSharedPlan(SerSharedTrain serSharedTrain) {
        changeCounter();
        removeItemOfReq(sharedTrainKey);
        allItemsDone();
        String content = serSharedTrain.getSubscription_message();
        if (serSharedTrain.isSubscription_status()) {
            tvRevivalShare.setText("تمدید اشتراک");
            ivShareSub.setImageDrawable(getResources().getDrawable(R.drawable.ic_note_share));
        } else {
            tvRevivalShare.setText("خرید اشتراک");
            ivShareSub.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_share));

        }
        tvShareSub.setText("" + content);
        tvRevivalShare.setOnClickListener(v -> startActivity(new Intent(continst, Act_Shared_Train.class)));
    }

    /**
     * Data-home server failure. It counts toward the round and hides the channel and forum strip,
     * but does not call showRetry, so the retry bar appears only if changeCounter finds more than
     * one key left when the round completes.
     */
    @Override
    public void onServerFailure(Ser_First_Page responce) {
        changeCounter();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        llChannelFroume.setVisibility(View.GONE);
    }

    /**
     * Shared-course failures count toward the round and show the retry bar, whose retry re-sends
     * the still-listed shared-course key.
     */
    @Override
    public void onFailureSharedPlan(String error) {
        changeCounter();
        showRetry();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureSharedPlan(SerSharedTrain Responce) {
        changeCounter();
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWaitSharedPlan() {

    }

    @Override
    public void showWaitSharedPlan() {

    }

    /**
     * Data-home network failure; like the server-failure case, it hides the channel and forum
     * strip and leaves the retry decision to changeCounter.
     */
    @Override
    public void onFailure(String error) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        llChannelFroume.setVisibility(View.GONE);
    }

    /**
     * Slider response: it shows the slider frame, reports to the tracker, and builds the slider
     * from a reversed copy of the list, or hides it when the list is empty.
     */
    @Override
    public void Responce_slider(Ser_Sliders responce) {

        try {
            fl_slider.setVisibility(View.VISIBLE);
            changeCounter();
            removeItemOfReq(slidersKey);
            // Only the first slider response builds the slider; listSlider is non-null afterwards,
            // so later responses only update the tracker.
            if (listSlider == null) {
                listSlider = new ArrayList<>();
                // The list created on the previous line is replaced at once by the response's own
                // list.
                listSlider = responce.getData();
                if (listSlider.size() == 0) {

                    viewPager_Slider.setVisibility(View.GONE);
                    fl_slider.setVisibility(View.GONE);
                } else {
                    // A reversed copy is passed because initSlider starts on the last index and
                    // steps backward. For example, the server order [A, B, C] becomes [C, B, A],
                    // and the pages then appear as A, B, C before wrapping back to A.
                    ArrayList<Obj_Slider> list = new ArrayList<>(listSlider);
                    Collections.reverse(list);
                    initSlider(list);
                }
            }

            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both slider failure paths hide the slider frame and show the retry bar; the slider key stays
     * listed for retry.
     */
    @Override
    public void onServerFailure_slider(Ser_Sliders slider) {
        changeCounter();
        showRetry();
        fl_slider.setVisibility(View.GONE);
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_slider(String error) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        fl_slider.setVisibility(View.GONE);

        showRetry();
    }

    /**
     * Shows the slider frame when the presenter clears its waiting state.
     */
    @Override
    public void removeWait_slider() {
        fl_slider.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_slider() {

    }


    /**
     * Sizes the slider, wires touch handling that pauses auto-advance, binds the adapter and
     * indicator, and starts the advance loop on the last page. Any exception is caught and logged.
     */
    private void initSlider(List<Obj_Slider> SliderDashboard) {

        try {
            ViewGroup.LayoutParams layoutParams = viewPager_Slider.getLayoutParams();
            float dpX = getResources().getDimension(R.dimen._10mdp);
            // Height is the screen size minus twice the margin, divided by 1.77. For example,
            // (1080 - 2 × 30) / 1.77 = 576.27, which is truncated to 576 px.
            layoutParams.height = (int) ((Global.getSizeScreen(this.continst) - (dpX * 2)) / 1.77d);
            viewPager_Slider.setLayoutParams(layoutParams);

            // pause auto sliding while the user drags, resume after release
            viewPager_Slider.setOnTouchListener((v, event) -> {
                // Stops the parent scroll view from taking over the gesture while the user swipes
                // the slider.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Removes the pending step only on the first move event of a drag; the
                        // flag keeps later move events from repeating this.
                        if (handler != null && !stopSliding) {
                            stopSliding = true;
                            handler.removeCallbacks(animateViewPager);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // On release the loop restarts with a new handler and the longer 10-second
                        // first delay.
                        if (SliderDashboard != null && SliderDashboard.size() != 0) {
                            stopSliding = false;
                            runnable(SliderDashboard.size());
                            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the touch for ViewPager2 itself, so swiping still changes
                // pages.
                return false;
            });

            adapterPager_slider.setData(SliderDashboard, "");
            viewPager_Slider.setAdapter(adapterPager_slider);

            // The indicator is bound after the adapter is set so it reads the page count.
            indicator.setViewPager(viewPager_Slider);

            // With a single slide the indicator dots are hidden.
            if (SliderDashboard.size() == 1) {
                indicator.setVisibility(View.GONE);
            }

            // Creates the handler and runnable before posting, because handler is null until the
            // first call.
            runnable(SliderDashboard.size());
            //Run handler
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
            // Starts on the last index; advanceSlider then moves toward index 0 and wraps back to
            // the last page.
            viewPager_Slider.setCurrentItem(SliderDashboard.size() - 1);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Category response, following the same pattern as the other section handlers: count the
     * callback, show the section, drop the key, fill the list or hide the section when it is
     * empty, then update the bars.
     */
    @Override
    public void Responce_category(Ser_Category Responce) {
        try {
            changeCounter();
            ll_category.setVisibility(View.VISIBLE);
            removeItemOfReq(categoriesKey);
            list_category = Responce.getData();
            if (list_category.size() == 0)
                ll_category.setVisibility(View.GONE);
            else {
                adapter_category.setData(list_category);
                rv_category.setAdapter(adapter_category);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure_category(Ser_Category Responce) {
        changeCounter();
        ll_category.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_category(String error) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_category.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void removeWait_category() {
        ll_category.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_category() {
    }

    /**
     * Blog response; here the adapter is bound before the empty check, so an empty list still
     * replaces the placeholders before the section is hidden.
     */
    @Override
    public void Responce_blog(Ser_Blogs Responce) {
        try {
            changeCounter();
            ll_blog.setVisibility(View.VISIBLE);
            removeItemOfReq(blogsKey);
            list_blog = Responce.getData();
            adapter_blogMain.setData(list_blog);
            rv_Blog.setAdapter(adapter_blogMain);
            if (list_blog.size() == 0)
                ll_blog.setVisibility(View.GONE);
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sort configs come from preferences through initi, so this response does nothing. Its failure
     * callbacks below only toast and do not touch the counter, because sort configs are not a
     * tracked key.
     */
    @Override
    public void Responce_SortConfigs(Ser_SortConfigs Responce) {

    }

    @Override
    public void onServerFailure_SortConfigs(Ser_SortConfigs Responce) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure_SortConfigs(String error) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();


    }
    @Override
    public void onServerFailure_blog(Ser_Blogs Responce) {
        changeCounter();
        ll_blog.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_blog(String error) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_blog.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void removeWait_blog() {


    }

    @Override
    public void showWait_blog() {
    }

    /**
     * Free files are copied into a new list, so later changes to the response list do not reach
     * the adapter.
     */
    @Override
    public void Responce_free_files(Ser_Trainings_Free Responce_free_files) {
        try {

            changeCounter();
            ll_free_files.setVisibility(View.VISIBLE);
            removeItemOfReq(freeFilesKey);
            list_free_files = new ArrayList<>();
            list_free_files.addAll(Responce_free_files.getData());
            adapter_free_files.setData(list_free_files);

            rvFreeFile.setAdapter(adapter_free_files);
            if (list_free_files.size() == 0)
                ll_free_files.setVisibility(View.GONE);

            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure_free_files(Ser_Trainings_Free Responce) {
        changeCounter();
        ll_free_files.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_free_files(String error) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_free_files.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void removeWait_free_files() {

        ll_free_files.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_free_files() {

    }

    /**
     * Offer response: the list is reversed in place before binding and the pager is sent to index
     * size.
     */
    @Override
    public void Responce_special_offer(Ser_Sliders RespSpecial_Offer) {
        try {
            changeCounter();
            ll_special_offer.setVisibility(View.VISIBLE);
            removeItemOfReq(specialOfferKey);
            list_offers = RespSpecial_Offer.getData();
            if (list_offers.size() == 0) {
                viewpagerOffer.setVisibility(View.GONE);
                ll_special_offer.setVisibility(View.GONE);
            } else {
                Collections.reverse(list_offers);
                adapterPager_offers.setData(list_offers);
                viewpagerOffer.setAdapter(adapterPager_offers);
                // ViewPager clamps an index past the end to the last page. With 4 offers, index 4
                // becomes 3, which after the reversal is the first offer in server order.
                viewpagerOffer.setCurrentItem(list_offers.size());
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure_special_offer(Ser_Sliders RespSpecial_Offer) {
        changeCounter();
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        ll_special_offer.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_special_offer(String error) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_special_offer.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void removeWait_special_offer() {

        ll_special_offer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_special_offer() {

    }

    /**
     * Ads response; the list is shown only when non-empty, and the ads view is hidden otherwise.
     */
    @Override
    public void Responce_ad(Ser_Sliders RespAD) {
        try {
            changeCounter();
            rv_Ads.setVisibility(View.VISIBLE);
            removeItemOfReq(adKey);
            list_Ads = RespAD.getData();
            if (list_Ads.size() == 0) {
                rv_Ads.setVisibility(View.GONE);
            } else {
                adapter_Ads.setData(list_Ads);
                rv_Ads.setAdapter(adapter_Ads);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure_ad(Ser_Sliders RespAD) {
        changeCounter();
        showRetry();
        rv_Ads.setVisibility(View.GONE);
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_ad(String error) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rv_Ads.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void removeWait_ad() {
        rv_Ads.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the ads list visible while its request is waiting.
     */
    @Override
    public void showWait_ad() {
        rv_Ads.setVisibility(View.VISIBLE);
    }

    /**
     * Hashtag response; items are appended to list_carets rather than replacing it, so items from
     * an earlier response stay in the list.
     */
    @Override
    public void Responce_tag(Ser_Carets Responce_tag) {
        try {

            changeCounter();
            list_carets.addAll(Responce_tag.getData());
            removeItemOfReq(hashtagsKey);
            adapter_carets.setData(list_carets);
            rv_tags.setAdapter(adapter_carets);
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure_tag(Ser_Carets Responce_tag) {
        changeCounter();
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_tag(String error) {
        changeCounter();
        showRetry();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_tag() {

    }

    @Override
    public void showWait_tag() {

    }

    /**
     * Banner response: banners fill the five slots in a fixed order, top, footer, 3, 4, 5. For
     * example, three banners fill top, footer and slot 3, and slots 4 and 5 stay hidden from
     * showWait_banner.
     */
    @Override
    public void Responce_banner(Ser_Sliders RespBanner) {
        try {

            changeCounter();
            removeItemOfReq(bannerKey);
            // The tracker is updated before the images load, so the loading bar can close while
            // banners are still being filled.
            allItemsDone();
            int i = 0;
            if (RespBanner.getData().size() > 0) {
                showBanner(RespBanner.getData().get(0), iv_banner_top);
                i++;
            }
            if (RespBanner.getData().size() > i) {
                showBanner(RespBanner.getData().get(i), iv_banner_footer);
                i++;
            }
            if (RespBanner.getData().size() > i) {
                showBanner(RespBanner.getData().get(i), iv_banner_3);
                i++;
            }
            if (RespBanner.getData().size() > i) {
                showBanner(RespBanner.getData().get(i), iv_banner_4);
                i++;
            }
            if (RespBanner.getData().size() > i) {
                showBanner(RespBanner.getData().get(i), iv_banner_5);
            }
            // Heights are set on all five slots whether or not each was filled: a third of the
            // usable width for the first three and half of it for slots 4 and 5.
            setHeightBanner(iv_banner_top);
            setHeightBanner(iv_banner_footer);
            setHeightBanner(iv_banner_3);
            setHeightBannerSlider(iv_banner_4);
            setHeightBannerSlider(iv_banner_5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure_banner(Ser_Sliders RespBanner) {
        changeCounter();
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_banner(String error) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        showRetry();
    }

    @Override
    public void removeWait_banner() {


    }

    /**
     * Hides every banner slot while waiting; showBanner makes visible only the slots that receive
     * a banner.
     */
    @Override
    public void showWait_banner() {
        iv_banner_footer.setVisibility(View.GONE);
        iv_banner_top.setVisibility(View.GONE);
        iv_banner_3.setVisibility(View.GONE);
        iv_banner_4.setVisibility(View.GONE);
        iv_banner_5.setVisibility(View.GONE);
    }
    private void setHeightBannerSlider(ImageView view) {
        float dpX = getResources().getDimension(R.dimen._10mdp);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Half of the screen size minus margins. For example, (1080 - 60) / 2 = 510 px.
        layoutParams.height = (int) ((Global.getSizeScreen(this.continst) - (dpX * 2)) / 2.0f);
        view.setLayoutParams(layoutParams);
    }

    private void setHeightBanner(ImageView view) {
        float dpX = getResources().getDimension(R.dimen._10mdp);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A third of the screen size minus margins. For example, (1080 - 60) / 3 = 340 px.
        layoutParams.height = (int) ((Global.getSizeScreen(this.continst) - (dpX * 2)) / 3.0f);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Training response; like the blog handler, it binds the adapter before hiding an empty
     * section.
     */
    @Override
    public void Responce_training(Ser_Trainings Responce_Trainings) {
        try {
            changeCounter();
            ll_training.setVisibility(View.VISIBLE);
            removeItemOfReq(trainsKey);
            list_train = Responce_Trainings.getData();
            adapter_train.setData(list_train);
            rv_train.setAdapter(adapter_train);

            if (list_train.size() == 0)
                ll_training.setVisibility(View.GONE);
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Access-list response for logged-in users. It is not part of the request tracker, so it never
     * touches counter or requested. It stores the uuid of each accessible training together with
     * the subscription status in preferences.
     */
    @Override
    public void ResponseAllSharedTrains(Ser_Products allRespSharedTrain) {
        ArrayList<String> allSharedTrainList = new ArrayList<>();
        for (int i = 0; i < allRespSharedTrain.getData().size(); i++) {
            allSharedTrainList.add(allRespSharedTrain.getData().get(i).getUuid());
        }
        Obj_All_Shared_Trains allSharedTrainObj = new Obj_All_Shared_Trains();
        allSharedTrainObj.setAllTrains(allSharedTrainList);
        sharedPreference.setAllSharedTrains(allSharedTrainObj, allRespSharedTrain.isSubscription_status());
    }

    @Override
    public void onServerFailure_training(Ser_Trainings Responce_Trainings) {
        changeCounter();
        ll_training.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_training(String error) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_training.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void removeWait_training() {
        ll_training.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_training() {
    }

    /**
     * Shop response; same order as the training handler, binding first and then hiding the section
     * if the list is empty.
     */
    @Override
    public void Responce_shop_product(Ser_Trainings Responce_ShopProducts) {
        try {
            changeCounter();
            ll_shop.setVisibility(View.VISIBLE);
            removeItemOfReq(shopProductsKey);
            list_shop = Responce_ShopProducts.getData();
            adapter_shop.setData(list_shop);
            rv_shop.setAdapter(adapter_shop);
            if (list_shop.size() == 0)
                ll_shop.setVisibility(View.GONE);
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure_shop_product(Ser_Trainings Responce_ShopProducts) {
        changeCounter();
        ll_shop.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_shop_product(String error) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_shop.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void removeWait_shop_product() {

        ll_shop.setVisibility(View.VISIBLE);

    }

    @Override
    public void showWait_shop_product() {

    }

    /**
     * Teacher response; the adapter is bound only when the list is non-empty.
     */
    @Override
    public void Responce_teacher(Ser_Teacher RespTeacher) {
        try {
            changeCounter();
            ll_teachers.setVisibility(View.VISIBLE);
            removeItemOfReq(teachersKey);
            list_teachers = RespTeacher.getData();
            if (list_teachers.size() == 0)
                ll_teachers.setVisibility(View.GONE);
            else {
                adapter_teachers.setData(list_teachers);
                rv_teachers.setAdapter(adapter_teachers);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure_teacher(Ser_Teacher RespTeacher) {
        changeCounter();
        ll_teachers.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_teacher(String error) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_teachers.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void removeWait_teacher() {
        ll_teachers.setVisibility(View.VISIBLE);

    }

    @Override
    public void showWait_teacher() {

    }

    /**
     * Story-category response; the section is shown or hidden by list size, and a non-empty list
     * is bound with the server time from data home.
     */
    @Override
    public void Responce_CategoryStories(Ser_Category Responce) {
        try {
            changeCounter();
            removeItemOfReq(storiesKey);
            ll_story.setVisibility(View.VISIBLE);
            list_category_story = Responce.getData();
            if (list_category_story.size() == 0) {
                ll_story.setVisibility(View.GONE);
            } else {
                ll_story.setVisibility(View.VISIBLE);
            }
            if (list_category_story.size() > 0) {
                // The story adapter is wrapped in SlideInLeftAnimationAdapter so items animate in;
                // an empty list hides the story RecyclerView instead.
                adapter_story.setData(list_category_story, currentTime);
                rv_story.setAdapter(new SlideInLeftAnimationAdapter(adapter_story));
            } else rv_story.setVisibility(View.GONE);
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure_CategoryStories(Ser_Category Responce) {
        changeCounter();
        showRetry();
        ll_story.setVisibility(View.GONE);
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_CategoryStories(String error) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        showRetry();
        ll_story.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_CategoryStories() {
        ll_story.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_CategoryStories() {

    }

    /**
     * EventBus subscriber run on the main thread. It accepts any posted object but acts only on an
     * EventModel of type update_story_list, whose object is cast unchecked to a category list.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unchecked")
    public void onMessageEvent(Object event) {
        if (event instanceof EventModel) {
            EventModel eventModel = (EventModel) event;
            if (eventModel.getType() == EventModel.TYPE_MODEL.update_story_list) {
                // Replaces the story list and rebinds it with the stored server time, leaving the
                // adapter wrapper in place.
                list_category_story = (List<Obj_Category>) eventModel.getObject();
                adapter_story.setData(list_category_story, currentTime);
            }
        }
    }

    /**
     * Sets up the screen in a fixed order: view and binding, preferences and injection, configs,
     * push token, deep link, channel state, then layout, requests, drawer, placeholders, adapters
     * and permission prompts. Later steps read fields that earlier steps assign.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The drawer layout is added into the base frame from ActBase, and the base screen view
        // becomes the content; ButterKnife can bind only after that view is set.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_drawer, null);
        frameLayoutBase.addView(view);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        // Resets the story-watched flag in preferences each time this screen is created.
        sharedPreference.set_Story_watch(false);

        Global.clearCache(continst);
        number_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getGitHubComponent().inject_first_page(this);
        // The presenter takes the injected api interface and this activity as its view, so it
        // needs the injection on the line above.
        mainPresenter = new MainPresenter(apiInterface, this, this);
        // Loaded before initi, setUpNavigationDrawer and setConfig, which all index into configs.
        configs = Splash.GetConfigs(continst);
        FirebaseMessaging.getInstance().subscribeToTopic("lezzatebartar");
        // Token lookup completes asynchronously. On success a non-empty token is stored in
        // Global.refreshedToken, and setPushToken sends it only when the device is online and the
        // user is logged in.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    try {
                        if (!task.isSuccessful())
                            return;
                        Global.refreshedToken = task.getResult().getToken();
                        if (Global.refreshedToken.length() != 0)
                            setPushToken();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

        channelNewItemCount = Act_List_All_Channel.newPostCount;
        value_link = getIntent().getStringExtra("value_link");
        type_link = getIntent().getStringExtra("type_link");

        // Either extra alone is enough to hand the link to LinkIntentProvider; a missing one is
        // passed on as null.
        if (value_link != null || type_link != null) {
            LinkIntentProvider linkIntentProvider = new LinkIntentProvider(continst);
            linkIntentProvider.link_intent(type_link, value_link);
        }

        dbAdapter = new DbAdapter(continst);
        // Loads the profile photo only when a path is stored; the URL is the stored file URL
        // prefix plus the photo path.
        if (sharedPreference.getPhotoProfile() != null && !sharedPreference.getPhotoProfile().equals(""))
            Glide.with(continst).load(sharedPreference.get_file_url() + sharedPreference.getPhotoProfile())
                    .circleCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.ic_user_placeholder).into(iv_user);
        // The database is opened only long enough to read the stored channels.
        dbAdapter.open();
        List<Ser_Single_Channel> list_channel = new ArrayList<>();
        list_channel = dbAdapter.SELECT_List_CHANNEL();
        dbAdapter.close();
        // Each channel becomes an object with channel_uuid and updated_at. A JSONException is only
        // logged, and the object, possibly incomplete, is still added to the array.
        if (list_channel.size() > 0) {
            for (int i = 0; i < list_channel.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("channel_uuid", list_channel.get(i).getUuid());
                    jsonObject.put("updated_at", list_channel.get(i).getLast_update_message());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray_update.put(jsonObject);
            }
            // With two stored channels this gives a two-object JSON array; with none, last_update
            // stays null.
            last_update = jsonArray_update.toString();
        } else last_update = null;
        // The snackbars are built before initi, because the request callbacks and the no-network
        // path rely on layout_main already being bound.
        setSize();
        setUpSnckBarLoading();
        setUpSnckBarRetry();
        // initi reorders the sections with SortLayout and sends the home requests from the stored
        // sort config.
        initi(sharedPreference.getSortConfigs());
        // The drawer must exist before setConfig, which removes drawer items by title and notifies
        // the drawer adapter.
        setUpNavigationDrawer();

        setConfig();
        // Placeholders are bound before create_adapter, which replaces the slider and offer
        // adapter fields; the pagers keep the placeholder adapters until real data calls
        // setAdapter.
        Datafake();
        create_adapter();

        // Touches on the update banner go to onTouch, which drags it and dismisses it when
        // released far enough to the right.
        rl_new_verion.setOnTouchListener(this::onTouch);

        if (providerSetPercent == null)
            providerSetPercent = new ProviderSetPercent(continst, apiInterface);
        else
            providerSetPercent.reqSetPercent();

        // The storage dialog shows until the user taps it once, which sets the seen flag, and is
        // skipped where Global says storage permission is not needed.
        if (!sharedPreference.getSeenPermission() && !Global.checkNotNeedPermissionStorage()) {
            showPermissionDialog();
        }

        // Registered during onCreate because the Activity Result API requires registration before
        // the activity is started.
        requestPermissionLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                    if (!isGranted)
                        showPermissionDeniedDialog();
                });

        // Runs after the launcher is registered, since the dialog it may show launches that
        // launcher.
        checkNotificationPermission();

    }

    /**
     * Asks only on Android 13 (TIRAMISU) and newer, where posting notifications is a runtime
     * permission, and only while it is not granted.
     */
    private void checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            showInitialPermissionDialog();
        }
    }

    /**
     * Not cancelable: the user must choose to enable, which launches the system request, or to
     * postpone, which does nothing.
     */
    private void showInitialPermissionDialog() {
        new AlertDialog.Builder(this)
                .setTitle("دسترسی به اعلانات")
                .setMessage("برای دریافت اطلاع\u200cرسانی\u200cها نیاز به دسترسی نوتفیکیشن داریم")
                .setPositiveButton("فعال کردن", (dialog, which) ->
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS))
                .setNegativeButton("بعدا\u064b", null)
                .setCancelable(false)
                .show();
    }

    /**
     * Shown after a denial; only the app settings screen can grant the permission at that point.
     */
    private void showPermissionDeniedDialog() {
        new AlertDialog.Builder(this)
                .setTitle("دسترسی به اعلانات")
                .setMessage("دسترسی رد شده است. برای فعال\u200cسازی نوتفیکیشن باید از طریق تنظیمات اقدام کنید")
                .setPositiveButton("تنظیمات", (dialog, which) -> openAppSettings())
                .setNegativeButton("بعدا\u064b", null)
                .setCancelable(false)
                .show();
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI opens this app's own details page in system settings.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Modal storage-permission explainer; its button records that it was seen and then requests
     * the permissions.
     */
    private void showPermissionDialog() {
        permissionDialog = new PermissionDialog(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialog.dismiss();
                sharedPreference.setSeenPermission(true);
                getAllPermissions();
            }
        });
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }

    /**
     * Requests storage read and write plus wake lock together, and only when at least one is not
     * yet granted.
     */
    private void getAllPermissions() {
        try {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WAKE_LOCK};
            // Where storage permission is not needed, the array becomes empty and hasPermissions
            // returns true, so nothing is requested.
            if (Global.checkNotNeedPermissionStorage())
                permissions = new String[0];
            if (!hasPermissions(continst, permissions))
                ActivityCompat.requestPermissions(this, permissions, allPermissionsRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false at the first permission not granted. It returns true when every permission is
     * granted, when the list is empty, or when the context or array is null.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                    return false;
            }
        }
        return true;
    }

    /**
     * Updates the bars after a successful response. With keys still outstanding, it shows retry
     * once every request has answered and shows loading otherwise; with none outstanding, it
     * clears loading. Example: keys A, B, C with total 3. A succeeds, so two remain at counter 1
     * and loading shows. B fails at counter 2. C succeeds at counter 3, leaving only B, so loading
     * closes and retry shows.
     */
    public void allItemsDone() {

        if (requested.size() != 0) {
            if (counter == totalItems) {
                removeLoading();
                showRetry();
                return;
            } else {
                showLoading();
            }
        } else {
            removeLoading();
        }
        // Skipped only on the all-answered branch above, which returns after showing retry.
        removeRetry();
    }

    /**
     * Sends the push token only when the device is online and the user is logged in; the token
     * comes from Global.refreshedToken, which the token listener fills.
     */
    public void setPushToken() {
        if (Global.NetworkConnection(continst)) {
            if (sharedPreference.isLoggedIn())
                mainPresenter.Send_PushToken(sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(),
                        Global.refreshedToken,
                        Global.getDeviceId(continst),
                        Global.getMacAddr(),
                        0);
        }
    }

    /**
     * Logout response. This handler and both failure handlers below clear the local login and
     * restart at Splash, so the user is logged out locally whatever the server answers.
     */
    @Override
    public void Responce_logout(Ser_Status_Change Responce) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return
            // to a logged-in screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(intent);
            Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change Responce) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String error) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }

    /**
     * Keeps the main scroll content visible and clears the retry bar when the presenter finishes
     * waiting.
     */
    @Override
    public void removeWait() {
        sv_Main.setVisibility(View.VISIBLE);
        removeRetry();
    }

    /**
     * Shows the loading bar and clears retry while the presenter waits; the content stays visible
     * under the placeholders.
     */
    @Override
    public void showWait() {
        showLoading();
        sv_Main.setVisibility(View.VISIBLE);
        removeRetry();
    }

    /**
     * Wraps the base context with ViewPump so layout inflation in this activity passes through
     * ViewPump.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Walks every config entry; for a known type with status 0 it hides the matching home section
     * or removes the matching drawer sub items by title, then notifies the drawer adapter.
     * Exceptions are caught and logged.
     */
    private void setConfig() {
        try {
            for (int i = 0; i < configs.size(); i++) {
                // Switches on the boxed Integer type, which unboxes it; a null type throws and is
                // caught by the outer handler.
                switch (configs.get(i).getType()) {
                    case 1:
                        if (configs.get(i).getStatus() == 0) {
                            rv_tags.setVisibility(View.GONE);

                        }
                        break;
                    case 2:
                        // Teachers off: hides both the teacher list and its header, and removes
                        // the drawer item with that exact title.
                        if (configs.get(i).getStatus() == 0) {
                            rv_teachers.setVisibility(View.GONE);
                            rl_teachers.setVisibility(View.GONE);
                            for (int j = 0; j < navigation_drawer_items.size(); j++) {
                                for (int k = 0; k < navigation_drawer_items.get(j).getSubItems().size(); k++) {
                                    if (navigation_drawer_items.get(j).getSubItems().get(k).getTitle().equals("لیست اساتید")) {
                                        navigation_drawer_items.get(j).getSubItems().remove(k);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    case 4:
                        // Favorites off: removes each drawer sub item whose title matches one of
                        // the three favorite titles.
                        if (configs.get(i).getStatus() == 0) {
                            for (int j = 0; j < navigation_drawer_items.size(); j++) {
                                for (int k = 0; k < navigation_drawer_items.get(j).getSubItems().size(); k++) {
                                    if (navigation_drawer_items.get(j).getSubItems().get(k).getTitle().equals("علاقه مندی ها") || navigation_drawer_items.get(j).getSubItems().get(k).getTitle().equals("محصولات مورد علاقه") || navigation_drawer_items.get(j).getSubItems().get(k).getTitle().equals("مقالات برگزیده")) {
                                        navigation_drawer_items.get(j).getSubItems().remove(k);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                    }
                                }
                            }

                        }
                        break;
                    case 7:
                        if (configs.get(i).getStatus() == 0) {
                            rv_story.setVisibility(View.GONE);
                        }
                        break;
                    case 8:
                        if (configs.get(i).getStatus() == 0) {
                            rv_Ads.setVisibility(View.GONE);
                        }
                        break;
                    case 11:
                        if (configs.get(i).getStatus() == 0) {
                            // Shop off: hides the shop section and removes the whole top-level
                            // drawer group with that title, not just a sub item.
                            ll_shop.setVisibility(View.GONE);
                            for (int j = 0; j < navigation_drawer_items.size(); j++) {
                                if (navigation_drawer_items.get(j).getTitle().equals("محصولات فروشگاهی")) {
                                    navigation_drawer_items.remove(j);
                                    adapter_navigation_drawer.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                        break;
                    case 12:
                        if (configs.get(i).getStatus() == 0) {

                        }
                        break;
                    case 13:
                        if (configs.get(i).getStatus() == 0) {

                        }
                        break;
                    case 15:
                        // Push settings off: removes only the first matching sub item in each
                        // group.
                        if (configs.get(i).getStatus() == 0){
                            for (int k = 0; k < navigation_drawer_items.size(); k++) {
                                for (int j = 0; j < navigation_drawer_items.get(k).getSubItems().size(); j++) {
                                    if (navigation_drawer_items.get(k).getSubItems().get(j).getTitle().equals("تنظیمات پوش نوتیفیکیشن")) {
                                        navigation_drawer_items.get(k).getSubItems().remove(j);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    case 16:
                        if (configs.get(i).getStatus() == 0) {
                            for (int k = 0; k < navigation_drawer_items.size(); k++) {
                                for (int j = 0; j < navigation_drawer_items.get(k).getSubItems().size(); j++) {
                                    if (navigation_drawer_items.get(k).getSubItems().get(j).getTitle().equals("آموزش اپلیکیشن")) {
                                        navigation_drawer_items.get(k).getSubItems().remove(j);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    case 17:
                        if (configs.get(i).getStatus() == 0) {
                            // Support chat off: hides the support row on the home screen.
                            rl_reyChat.setVisibility(View.GONE);
                        }
                        break;
                    case 20:
                        if (configs.get(i).getStatus() == 0) {
                            for (int k = 0; k < navigation_drawer_items.size(); k++) {
                                for (int j = 0; j < navigation_drawer_items.get(k).getSubItems().size(); j++) {
                                    if (navigation_drawer_items.get(k).getSubItems().get(j).getTitle().equals("فایل های نشان شده")) {
                                        navigation_drawer_items.get(k).getSubItems().remove(j);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    case 22:
                        if (configs.get(i).getStatus() == 0) {

                        }
                        break;
                    case 23:
                        if (configs.get(i).getStatus() == 0) {
                            // Blog off: hides the blog section and removes the favorite-blogs
                            // drawer item.
                            ll_blog.setVisibility(View.GONE);
                            for (int k = 0; k < navigation_drawer_items.size(); k++) {
                                for (int j = 0; j < navigation_drawer_items.get(k).getSubItems().size(); j++) {
                                    if (navigation_drawer_items.get(k).getSubItems().get(j).getTitle().equals("مقالات برگزیده")) {
                                        navigation_drawer_items.get(k).getSubItems().remove(j);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the drawer data: personal info (0), courses (1), shop (2), settings and files (3),
     * contact (4) and, for logged-in users only, sign-out (5). Guests therefore get five groups.
     * Some sub items depend on login state, config status or a stored rules URL.
     */
    private void setUpNavigationDrawer() {
        try {
            // Shows the user's full name and profile photo when logged in, and a guest label
            // otherwise.
            if (sharedPreference.isLoggedIn()) {
                tv_name_user.setText(sharedPreference.getName() + " " + sharedPreference.getFamily());
                if (sharedPreference.getPhotoProfile() != null && !sharedPreference.getPhotoProfile().equals(""))
                    Glide.with(continst).load(sharedPreference.get_file_url() + sharedPreference.getPhotoProfile())
                            .circleCrop()
                            .dontAnimate()
                            .placeholder(R.drawable.ic_user_placeholder).into(iv_user);
            } else
                tv_name_user.setText("کاربر مهمان");

            navigation_drawer_items = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                // Guests stop before group 5, so no sign-out group is added.
                if (!sharedPreference.isLoggedIn() && i == 5)
                    break;

                Obj_Navigation_Drawer_Item navigation_drawer_item = new Obj_Navigation_Drawer_Item();
                //set title parent and icone
                if (i == 0) {
                    // Group 0 holds login or profile, then wallet charge, then shared courses and
                    // friend guidance, so the wallet entry is always sub item 1, as Responce and
                    // onResume expect.
                    navigation_drawer_item.setTitle(getResources().getString(R.string.personal_information));
                    navigation_drawer_item.setIcone(R.drawable.ic_privet_info);
                    navigation_drawer_item.setExpand(true);
                    ArrayList<Obj_SubItem_NavigationDrawer> subItem = new ArrayList<>();
                    //set title child
                    for (int j = 0; j < 2; j++) {
                        Obj_SubItem_NavigationDrawer sub_item = new Obj_SubItem_NavigationDrawer();

                        // The first entry switches between the login and profile titles, which
                        // OnclickListener routes to different screens.
                        if (j == 0) {
                            if (!sharedPreference.isLoggedIn())
                                sub_item.setTitle(getResources().getString(R.string.login));
                            else
                                sub_item.setTitle(getResources().getString(R.string.user_profie));

                        } else {
                            // The balance text is attached only for logged-in users; Responce and
                            // onResume refresh it later.
                            sub_item.setTitle(getResources().getString(R.string.wallet_charge));
                            if (sharedPreference.isLoggedIn())
                                sub_item.setContent("(" + number_aln.GetMoneyFormat(sharedPreference.getwallet()) + " تومان )");
                        }
                        // Each sub item records the index of its parent group.
                        sub_item.setParent_position(0);

                        subItem.add(sub_item);

                    }

                    Obj_SubItem_NavigationDrawer sub_item1 = new Obj_SubItem_NavigationDrawer();
                    sub_item1.setTitle("اشتراک دوره\u200cها");
                    sub_item1.setParent_position(0);
                    subItem.add(sub_item1);

                    Obj_SubItem_NavigationDrawer sub_item2 = new Obj_SubItem_NavigationDrawer();
                    sub_item2.setTitle("داستان هدایت دوستان من");
                    sub_item2.setParent_position(0);
                    subItem.add(sub_item2);

                    navigation_drawer_item.setSubItems(subItem);

                } else if (i == 1) {
                    navigation_drawer_item.setTitle(getResources().getString(R.string.trains));
                    navigation_drawer_item.setIcone(R.drawable.ic_open_book);
                    navigation_drawer_item.setExpand(true);
                    ArrayList<Obj_SubItem_NavigationDrawer> subItem = new ArrayList<>();
                    Obj_SubItem_NavigationDrawer sub_item = new Obj_SubItem_NavigationDrawer();
                    sub_item.setTitle("دسته\u200cبندی ها");
                    sub_item.setParent_position(1);
                    subItem.add(sub_item);
                    // Special offer is added only when the config of type 4 is enabled; the lookup
                    // by type assumes such an entry exists.
                    if (configs.get(Global.getPositionTypeConfig(configs, 4)).getStatus() == 1) {
                        Obj_SubItem_NavigationDrawer sub_item1 = new Obj_SubItem_NavigationDrawer();
                        sub_item1.setTitle("پیشنهاد ویژه");
                        sub_item1.setParent_position(1);
                        subItem.add(sub_item1);
                    }
                    // The teachers entry depends on config type 2, the same switch setConfig uses
                    // to hide the teacher section.
                    if (configs.get(Global.getPositionTypeConfig(configs, 2)).getStatus() == 1) {
                        Obj_SubItem_NavigationDrawer sub_item2 = new Obj_SubItem_NavigationDrawer();
                        sub_item2.setTitle("اساتید");
                        sub_item2.setParent_position(1);
                        subItem.add(sub_item2);
                    }

                    Obj_SubItem_NavigationDrawer sub_item3 = new Obj_SubItem_NavigationDrawer();
                    sub_item3.setTitle(getResources().getString(R.string.my_train));
                    sub_item3.setParent_position(1);
                    subItem.add(sub_item3);

                    // Favorites depends on config type 4 as well.
                    if (configs.get(Global.getPositionTypeConfig(configs, 4)).getStatus() == 1) {
                        Obj_SubItem_NavigationDrawer sub_item4 = new Obj_SubItem_NavigationDrawer();
                        sub_item4.setTitle(getResources().getString(R.string.Favorite));
                        sub_item4.setParent_position(1);
                        subItem.add(sub_item4);
                    }
                    // Both blog entries depend on config type 23.
                    if (configs.get(Global.getPositionTypeConfig(configs, 23)).getStatus() == 1) {
                        Obj_SubItem_NavigationDrawer sub_item5 = new Obj_SubItem_NavigationDrawer();
                        sub_item5.setTitle("مقالات");
                        sub_item5.setParent_position(1);
                        subItem.add(sub_item5);

                        Obj_SubItem_NavigationDrawer sub_item6 = new Obj_SubItem_NavigationDrawer();
                        sub_item6.setTitle(getResources().getString(R.string.favorites_blogs));
                        sub_item6.setParent_position(1);
                        subItem.add(sub_item6);
                    }
                    navigation_drawer_item.setSubItems(subItem);

                } else if (i == 2) {
                    navigation_drawer_item.setTitle(getResources().getString(R.string.shop_product));
                    navigation_drawer_item.setIcone(R.drawable.ic_shopping_cart_gray_14dp);
                    navigation_drawer_item.setExpand(true);
                    ArrayList<Obj_SubItem_NavigationDrawer> subItem = new ArrayList<>();
                    //set title child
                    for (int j = 0; j < 3; j++) {
                        // Group 2 always has three sub items: favorite products, order list and
                        // order tracking.
                        Obj_SubItem_NavigationDrawer sub_item = new Obj_SubItem_NavigationDrawer();
                        if (j == 0)
                            sub_item.setTitle(getResources().getString(R.string.Favoriteproduct));

                        else if (j == 1)
                            sub_item.setTitle(getResources().getString(R.string.orderlists));

                        else sub_item.setTitle(getResources().getString(R.string.orderlistconsist));

                        sub_item.setParent_position(2);
                        subItem.add(sub_item);

                    }
                    navigation_drawer_item.setSubItems(subItem);

                } else if (i == 3) {
                    navigation_drawer_item.setTitle(getResources().getString(R.string.setting_and_files));
                    navigation_drawer_item.setIcone(R.drawable.ic_settings_gears_gray_14dp);
                    navigation_drawer_item.setExpand(true);
                    ArrayList<Obj_SubItem_NavigationDrawer> subItem = new ArrayList<>();
                    //set title child
                    for (int j = 0; j < 4; j++) {
                        // Group 3 always has four sub items: marked files, downloads, push
                        // settings and settings.
                        Obj_SubItem_NavigationDrawer sub_item = new Obj_SubItem_NavigationDrawer();
                        if (j == 0)
                            sub_item.setTitle(getResources().getString(R.string.list_fav_file));
                        else if (j == 1)
                            sub_item.setTitle(getResources().getString(R.string.my_download));
                        else if (j == 2)
                            sub_item.setTitle(getResources().getString(R.string.push_notification_setting));
                        else
                            sub_item.setTitle(getResources().getString(R.string.setting));
                        sub_item.setParent_position(3);
                        subItem.add(sub_item);

                    }
                    navigation_drawer_item.setSubItems(subItem);

                } else if (i == 4) {
                    navigation_drawer_item.setTitle(getResources().getString(R.string.conecting_ways));
                    navigation_drawer_item.setIcone(R.drawable.ic_phone_book_gray_14dp);
                    navigation_drawer_item.setExpand(true);
                    ArrayList<Obj_SubItem_NavigationDrawer> subItem = new ArrayList<>();

                    // The rules item is the fifth and last, so it is dropped simply by stopping at
                    // four when no rules URL is stored.
                    int maxChildItem = 5;
                    if (sharedPreference.getRuleUrl().length() == 0)
                        maxChildItem = 4;
                    for (int j = 0; j < maxChildItem; j++) {
                        Obj_SubItem_NavigationDrawer sub_item = new Obj_SubItem_NavigationDrawer();
                        if (j == 0)
                            sub_item.setTitle(getResources().getString(R.string.pm_inbox));
                        else if (j == 1)
                            sub_item.setTitle(getResources().getString(R.string.education_app));
                        else if (j == 2)
                            sub_item.setTitle(getResources().getString(R.string.about_us));
                        else if (j == 3)
                            sub_item.setTitle("اشتراک گذاری برنامه");
                        else
                            sub_item.setTitle(getResources().getString(R.string.rules));
                        sub_item.setParent_position(4);
                        subItem.add(sub_item);
                    }
                    navigation_drawer_item.setSubItems(subItem);
                } else if (sharedPreference.isLoggedIn() && i == 5) {
                    // The sign-out group has an empty sub-item list; it has only a title and icon.
                    navigation_drawer_item.setTitle(getResources().getString(R.string.sign_out));
                    navigation_drawer_item.setIcone(R.drawable.ic_logout_gray_14dp);
                    navigation_drawer_item.setExpand(true);
                    ArrayList<Obj_SubItem_NavigationDrawer> subItem = new ArrayList<>();
                    navigation_drawer_item.setSubItems(subItem);
                }
                // Every iteration adds one group, so a group index matches the parent position
                // given to its sub items.
                navigation_drawer_items.add(navigation_drawer_item);
            }

            // A local layout manager that shadows the field of the same name; the drawer list gets
            // its own vertical manager.
            Global.RtlGridLayoutManager mLayoutManager = new Global.RtlGridLayoutManager(continst, 1, Global.RtlGridLayoutManager.VERTICAL, false);
            rv_navigation_drawer.setLayoutManager(mLayoutManager);
            adapter_navigation_drawer = new Adapter_Navigation_Drawer(continst);
            adapter_navigation_drawer.setData(navigation_drawer_items);
            // Makes this activity the drawer's title listener, which routes taps to
            // OnclickListener.
            adapter_navigation_drawer.setListener(this);
            rv_navigation_drawer.setAdapter(adapter_navigation_drawer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(2131362563)
    public void onClickNavigationIcon(View view) {
        if (drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
        } else drawer.openDrawer(Gravity.RIGHT);
    }

    // drag the new-version banner sideways; far enough to the right dismisses it
    private boolean onTouch(View v, MotionEvent event) {
        // On move the banner follows the finger; on release it slides off or snaps back.
        switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                // Dismisses when the finger's x position minus half the banner width is above 250
                // px. With a 600 px banner, releasing at 600 gives 300 and dismisses; releasing at
                // 500 gives 200 and snaps back.
                if ((int) event.getRawX() - rl_new_verion.getWidth() / 2 > 250) {
                    // Slides the banner two widths to the right in 200 ms, then hides it 300 ms
                    // later, after the animation has ended.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(rl_new_verion, "translationX",
                            rl_new_verion.getWidth() * 2);
                    animator.setDuration(200);
                    animator.start();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rl_new_verion.setVisibility(View.GONE);
                        }
                    }, 300);

                } else {
                    // Animating translationX back to 0 returns the banner to its laid-out position
                    // after setX has moved it.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(rl_new_verion, "translationX",
                            new float[]{0f});
                    animator.setDuration(200);
                    animator.start();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Follows the finger only while the banner's left edge stays right of the screen's
                // left edge.
                if ((int) event.getRawX() - rl_new_verion.getWidth() / 2 > 0) {
                    rl_new_verion.setX((int) event.getRawX() - rl_new_verion.getWidth() / 2);
                }

                break;
            default:
                break;
        }
        // Returns true for every event, so the banner's own touch handling does not run.
        return true;
    }

    /**
     * Counts one callback of the round. When the count reaches totalItems, it closes the loading
     * bar and shows retry only if more than one key is still listed.
     */
    public void changeCounter() {
        ++counter;
        android.util.Log.e("counter => ", String.valueOf(counter));
        android.util.Log.e("req size => ", String.valueOf(requested.size()));
        android.util.Log.e("total items =>", String.valueOf(totalItems));

        // Compared only for equality, so the end-of-round branch runs once per round, when the
        // last callback arrives.
        if (counter == totalItems) {
            for (int i = 0; i < requested.size(); i++) {
                android.util.Log.e("methods => ", requested.get(i));

            }
            int reqSize = requested.size();
            removeLoading();
            // Success handlers call this before removing their key, so a size of 1 here means only
            // the current successful request is still listed. For example, 2 means at least one
            // other request failed.
            if (reqSize <= 1)
                removeRetry();
            else
                showRetry();
        }
    }

    /**
     * Binds placeholder adapters in "offline" mode so each section shows filler items until real
     * data arrives: three each for training, blog and shop, four each for category and teachers,
     * two for the slider and offers, and none for stories.
     */
    private void Datafake() {
        try {
            ArrayList<Obj_Data> list_train = new ArrayList<>();
            // The drawable resource id is stored as text in the image path field.
            Obj_Data data = new Obj_Data();
            data.setImagePath(String.valueOf(R.drawable.ic_placholder_large));
            list_train.add(data);
            // The same object is added three times, so the three placeholder rows share one
            // instance.
            list_train.add(data);
            list_train.add(data);
            // Uses the same percent-active setting as the real training adapter.
            adapter_all_trainOffline = new Adapter_All_Train(continst, "offline", sharedPreference.get_Percent_Active());
            adapter_all_trainOffline.setData(list_train);
            rv_train.setAdapter(adapter_all_trainOffline);
            //Blog_Offline
            ArrayList<Obj_blog> list_blog = new ArrayList<>();
            Obj_blog obj_blog = new Obj_blog();
            obj_blog.setImage(String.valueOf(R.drawable.ic_placholder));
            list_blog.add(obj_blog);
            list_blog.add(obj_blog);
            list_blog.add(obj_blog);
            adapter_blogofflineMain = new Adapter_Blog_Main(continst, "offline");
            adapter_blogofflineMain.setData(list_blog);
            rv_Blog.setAdapter(adapter_blogofflineMain);
            //SHOP OFFLINE
            ArrayList<Obj_Data> list_ShopOffline = new ArrayList<>();
            Obj_Data obj_ShopOffline = new Obj_Data();
            obj_ShopOffline.setImagePath(String.valueOf(R.drawable.ic_placholder));
            list_ShopOffline.add(obj_ShopOffline);
            list_ShopOffline.add(obj_ShopOffline);
            list_ShopOffline.add(obj_ShopOffline);
            adapter_shopoffline = new Adapter_Shop(continst, "offline");
            adapter_shopoffline.setData(list_ShopOffline);
            rv_shop.setAdapter(adapter_shopoffline);
            //Catrgory_Offline
            ArrayList<Obj_Category> list_Catrgory = new ArrayList<>();
            Obj_Category obj_Catrgory = new Obj_Category();
            obj_Catrgory.setImage(String.valueOf(R.drawable.ic_placholder_large));
            list_Catrgory.add(obj_Catrgory);
            list_Catrgory.add(obj_Catrgory);
            list_Catrgory.add(obj_Catrgory);
            list_Catrgory.add(obj_Catrgory);
            adapter_category_offline = new Adapter_Category(continst, "offline");
            adapter_category_offline.setData(list_Catrgory);
            rv_category.setAdapter(adapter_category_offline);

            //Teacher_Offline
            ArrayList<Obj_Teacher> list_TeacherOffline = new ArrayList<>();
            Obj_Teacher obj_Teacher = new Obj_Teacher();
            obj_Teacher.setImage(String.valueOf(R.drawable.ic_placholder));
            list_TeacherOffline.add(obj_Teacher);
            list_TeacherOffline.add(obj_Teacher);
            list_TeacherOffline.add(obj_Teacher);
            list_TeacherOffline.add(obj_Teacher);
            adapter_teachers_offline = new Adapter_Teachers(continst, "offline");
            adapter_teachers_offline.setData(list_TeacherOffline);
            rv_teachers.setAdapter(adapter_teachers_offline);

            //Story_Offline
            Obj_Category obj_Category_story = new Obj_Category();
            obj_Category_story.setImage(String.valueOf(R.drawable.ic_placholder));

            // The placeholder story adapter's click listener does nothing; create_adapter's real
            // adapter ignores "offline" taps too.
            adapter_story_offline = new Adapter_Story(continst, "offline", (type, position, time, categories, imageView) -> {
            });
            // An empty list, so the story row shows no placeholder items.
            List<Obj_Category> list = new ArrayList<>();

            adapter_story_offline.setData(list, 0);
            rv_story.setAdapter(adapter_story_offline);

            //Slider_Offline
            ArrayList<Obj_Slider> list_slider = new ArrayList<>();
            Obj_Slider obj_Slider = new Obj_Slider();
            obj_Slider.setCover(String.valueOf(R.drawable.ic_placholder_large));
            list_slider.add(obj_Slider);
            list_slider.add(obj_Slider);


            // This slider adapter is replaced in the field by create_adapter, but the pager keeps
            // showing this one until initSlider sets the real adapter.
            adapterPager_slider = new Adapter_Slider(continst);
            adapterPager_slider.setData(list_slider, "offline");
            viewPager_Slider.setAdapter(adapterPager_slider);

            ViewGroup.LayoutParams layoutParams = viewPager_Slider.getLayoutParams();
            // Placeholder height is the screen size / 2.5, for example 1080 / 2.5 = 432 px;
            // initSlider later sets the real ratio.
            layoutParams.height = (int) (Global.getSizeScreen(this.continst) / 2.5d);
            viewPager_Slider.setLayoutParams(layoutParams);
            fl_slider.setVisibility(View.VISIBLE);

            //special_Offline
            ArrayList<Obj_Slider> list_special = new ArrayList<>();
            Obj_Slider obj_special = new Obj_Slider();
            obj_special.setCover(String.valueOf(R.drawable.ic_placholder_large));
            list_special.add(obj_special);
            list_special.add(obj_special);

            adapterPager_offers = new AdapterPager_Offers(continst, "offline");
            // The offer pager's placeholder adapter receives the two-item slider list.
            adapterPager_offers.setData(list_slider);
            viewpagerOffer.setAdapter(adapterPager_offers);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces handler and animateViewPager with new instances, after removing the callback already
     * posted on the earlier handler, so only one auto-advance loop runs.
     */
    public void runnable(final int size) {
        // Removing the callback first ensures that a restart from the touch listener never leaves
        // a second loop running on the old handler.
        if (handler != null)
            handler.removeCallbacks(animateViewPager);
        handler = new Handler();
        // The method reference calls advanceSlider each time the runnable is posted.
        animateViewPager = this::advanceSlider;
    }

    /**
     * Applies a sort config: it reorders the sections, stores settings, may show the update
     * dialog, then sends each enabled request and records its key. Offline it shows a no-internet
     * bar. Any exception reveals the splash-retry view, and no further requests are sent.
     */
    public void initi(Ser_SortConfigs responce) {
        try {
            List<JSONObject> jsonObjects = new ArrayList<>();
            List<Obj_SortConfigs> sort_configs = responce.getSort_config();

            // Runs first so the sections are already in server order before any content arrives.
            SortLayout(sort_configs);

            responce.getSettings().getGeneral().getFile_url().equals("http://academy.example/");
            // The file URL stored here is the prefix for every image path loaded with Glide on
            // this screen.
            sharedPreference.set_file_url(responce.getSettings().getGeneral().getFile_url());
            sharedPreference.set_Ray_Chat_Url(responce.getSettings().getGeneral().getRaychat_link());

            sharedPreference.setVERSION_TEXT(responce.getSettings().getGeneral().getVersion_text_android());
            // Both values are kept in fields so the update banner's button can reopen the same
            // dialog later.
            link_app = responce.getSettings().getGeneral().getNew_app_url();
            version_android = responce.getSettings().getGeneral().getVersion_android();
            // Compared with the version code, the value requestDataHome sends below. At this point
            // update_msg is still the empty string set at construction, because no data-home
            // response has arrived yet.
            if(Integer.valueOf(version_android) > BuildConfig.VERSION_CODE){

                Intent intent = new Intent(continst, Dialog_NewVersion.class);
                intent.putExtra("link_app", link_app);
                intent.putExtra("version_app", version_android);
                intent.putExtra("update_msg", update_msg);
                startActivity(intent);
            }
            // Without a connection no request is sent, so the tracker stays at zero requests.
            if (Global.NetworkConnection(continst)) {

                // Each key is added right after its request is sent; retry sends the same request
                // again for any key still listed.
                requestDataHome();

                requested.add(dataHomeKey);


                // Stories are requested only when the story sort entry has status 1;
                // checkTypeSortStatus returns -1 for a missing entry, which also skips the
                // request.
                if (checkTypeSortStatus(sort_configs, SORT_TYPE.SORT_TYPE_story) == 1) {
                    mainPresenter.getCategoriesStory(sharedPreference.get_uuid(),
                            sharedPreference.get_api_token(),
                            20,
                            1);
                    requested.add(storiesKey);
                }
                if (checkTypeSortStatus(sort_configs, SORT_TYPE.SORT_TYPE_slider) == 1) {
                    mainPresenter.getSliders();
                    requested.add(slidersKey);
                }

                // The shared-course section is shown and requested only for logged-in users with
                // the section enabled; otherwise it is hidden.
                if (checkTypeSortStatus(sort_configs, SORT_TYPE.SORT_TYPE_shared_train) == 1 && sharedPreference.isLoggedIn()) {
                    llSharedTrain.setVisibility(View.VISIBLE);
                    mainPresenter.getSharedPlan(sharedPreference.get_uuid(), sharedPreference.get_api_token());
                    requested.add(sharedTrainKey);
                } else {
                    llSharedTrain.setVisibility(View.GONE);
                }
                
                // The access list is requested for every logged-in user but is not tracked, so it
                // is neither counted nor retried.
                if (sharedPreference.isLoggedIn()){
                    mainPresenter.getListUserAccessTrains(sharedPreference.get_uuid(), sharedPreference.get_api_token());
                }

                if (checkTypeSortStatus(sort_configs, SORT_TYPE.SORT_TYPE_training) == 1) {
                    mainPresenter.getTrains();
                    requested.add(trainsKey);
                }
               // One banner request serves all five banner slots, and it is sent if any of the
               // five banner types is enabled.
               if (checkTypeSortStatus(sort_configs, SORT_TYPE.SORT_TYPE_first_banner) == 1 ||
                        checkTypeSortStatus(sort_configs, SORT_TYPE.SORT_TYPE_second_banner) == 1 ||
                        checkTypeSortStatus(sort_configs, SORT_TYPE.SORT_TYPE_banner3) == 1 ||
                        checkTypeSortStatus(sort_configs, SORT_TYPE.SORT_TYPE_banner4) == 1 ||
                        checkTypeSortStatus(sort_configs, SORT_TYPE.SORT_TYPE_banner5) == 1) {
                    mainPresenter.getBanner();
                    requested.add(bannerKey);
                }
                if (checkTypeSortStatus(sort_configs, SORT_TYPE.SORT_TYPE_specialOffer) == 1) {
                    mainPresenter.getSpecialOffer();
                    requested.add(specialOfferKey);
                }
                if (checkTypeSortStatus(sort_configs, SORT_TYPE.SORT_TYPE_category) == 1) {
                    mainPresenter.getCategories();
                    requested.add(categoriesKey);
                }

                if (checkTypeSortStatus(sort_configs, SORT_TYPE.SORT_TYPE_freeFile) == 1) {
                    mainPresenter.getFreeFiles();
                    requested.add(freeFilesKey);
                }

                // These sections need both switches: the feature config status and the sort-config
                // status must each be 1.
                for (int i = 0; i < configs.size(); i++) {
                    switch (configs.get(i).getType()) {
                        case 1:
                            if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(sort_configs, SORT_TYPE.SORT_TYPE_hashtag) == 1) {
                                mainPresenter.getHashtags();
                                requested.add(hashtagsKey);
                            }
                            break;
                        case 2:
                            if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(sort_configs, SORT_TYPE.SORT_TYPE_teachers) == 1) {
                                mainPresenter.getTeachers();
                                requested.add(teachersKey);
                            }
                            break;
                        case 8:
                            if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(sort_configs, SORT_TYPE.SORT_TYPE_ad) == 1) {
                                mainPresenter.getAd();
                                requested.add(adKey);
                            }
                            break;
                        case 11:
                            if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(sort_configs, SORT_TYPE.SORT_TYPE_shopProduct) == 1) {
                                mainPresenter.getShopProducts();
                                requested.add(shopProductsKey);

                            }
                            break;
                        case 23:
                            if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(sort_configs, SORT_TYPE.SORT_TYPE_blog) == 1) {
                                mainPresenter.getBlogs();
                                requested.add(blogsKey);

                            }
                            break;
                    }
                }

                // The round size is fixed here; for example, six keys mean the bars settle after
                // six callbacks.
                totalItems = requested.size();
                android.util.Log.e("totalItems => ", String.valueOf(totalItems));
            } else {
                // The home content is hidden and an indefinite bar with a custom no-internet view
                // takes its place.
                sv_Main.setVisibility(View.GONE);
                final Snackbar a = Snackbar.make(layout_main, "", Snackbar.LENGTH_INDEFINITE);
                final Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) a.getView();
                TextView tv = layout.findViewById(R.id.snackbar_text);
                tv.setVisibility(View.INVISIBLE);
                View snackView = LayoutInflater.from(this).inflate(R.layout.layout_costume_snckbar_no_internet, null);
                TextView tv_all_tryconnection = snackView.findViewById(R.id.tvAll_tryconnection);
                tv_all_tryconnection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retries by running the whole method again with the stored sort config,
                        // then dismisses this bar.
                        initi(sharedPreference.getSortConfigs());
                        a.dismiss();
                    }
                });

                layout.setPadding(0, 0, 0, 0);
                layout.addView(snackView, 0);
                a.show();
            }
        } catch (Exception e) {
            // For example, a non-numeric version_android makes Integer.valueOf throw, so no home
            // request is sent and only the splash-retry view appears.
            rlRetrySplash.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }

    }

    /**
     * Returns the status of the first entry with the given type, or -1 when there is none. For
     * example, entries [{type 0, status 1}, {type 1, status 0}] give 1 for the slider and 0 for
     * stories.
     */
    private int checkTypeSortStatus(List<Obj_SortConfigs> sort_configs, int type) {
        for (int i = 0; i < sort_configs.size(); i++) {
            if (sort_configs.get(i).getType() == type)
                return sort_configs.get(i).getStatus();
        }
        return -1;
    }

    /**
     * Positions 0, 3 and 4 of the button grid are drawn two columns wide.
     */
    public static boolean isHorizentalView(int position) {
        return position == 0 || position == 3 || position == 4;
    }

    /**
     * Builds a readable device name for the data-home request. If the model already starts with
     * the manufacturer, only the capitalized model is used. For example, manufacturer "maker" and
     * model "X1" give "Maker X1", while model "maker X1" alone gives "Maker X1".
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private String capitalize(String s) {
        // Null or empty input gives an empty string.
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        // Only the first character is changed, and only when it is not already uppercase; the rest
        // is kept as is.
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Maps a product type string to its screen. Unknown types fall back to the single-training
     * screen, and a null type throws at the first equals call.
     */
    public Intent getIntentByTypeProduct(String type) {
        Intent intent = new Intent(continst, Act_Training_Single.class);
        if (type.equals("training"))
            intent = new Intent(continst, Act_Training_Single.class);
        else if (type.equals("course"))
            intent = new Intent(continst, Act_Course_Single_New.class);
        else if (type.equals("category"))
            intent = new Intent(continst, Act_Category_Single.class);
        else if (type.equals("all_train"))
            intent = new Intent(continst, Act_List_All_Train.class);
        return intent;
    }

    /**
     * Wires the fixed BtnViews. Channel, forum, quiz and dictionary show only when config types 9,
     * 13, 32 and 34 are enabled. The login-gated ones show the login prompt for guests.
     */
    private void initiBtnView(Ser_First_Page dataHome) {
        bvTrain.setOnClickView(v -> tv_more_train());
        bvMyDonwload.setOnClickView(v -> {
            if (!sharedPreference.isLoggedIn())
                showdialogin();
            else
                startActivity(new Intent(continst, Act_Offline_Train.class));
        });
        bvMyTrain.setOnClickView(v -> {
            if (!sharedPreference.isLoggedIn())
                showdialogin();
            else
                startActivity(new Intent(continst, Act_MyTrains.class));
        });
        bvBlog.setOnClickView(v -> startActivity(new Intent(continst, Act_List_All_blog.class)));
        bvContact.setOnClickView(v -> startActivity(new Intent(continst, Act_contact.class)));
        // The channel button is shown and wired only when config type 9 has status 1.
        if (configs.get(Global.getPositionTypeConfig(configs, 9)).getStatus() == 1) {
            bvChannel.setVisibility(View.VISIBLE);
            bvChannel.setOnClickView(v -> {
                if (!sharedPreference.isLoggedIn())
                    showdialogin();
                else
                    startActivity(new Intent(continst, Act_List_All_Channel.class));
            });
        } else {
            bvChannel.setVisibility(View.GONE);
        }
        if (configs.get(Global.getPositionTypeConfig(configs, 13)).getStatus() == 1) {
            bvForum.setVisibility(View.VISIBLE);
            bvForum.setOnClickView(v -> {
                if (!sharedPreference.isLoggedIn())
                    showdialogin();
                else
                    startActivity(new Intent(continst, Act_Forum.class));
            });
        } else {
            bvForum.setVisibility(View.GONE);
        }
        if (configs.get(Global.getPositionTypeConfig(configs, 32)).getStatus() == 1) {
            bvQuiz.setVisibility(View.VISIBLE);
            bvQuiz.setOnClickView(v -> {
                if (!sharedPreference.isLoggedIn()) {
                    showdialogin();
                } else {
                    // The module helper is initialised with this activity before the quiz module
                    // starts.
                    appQuiz.init(this);
                    Option.start((Activity) continst, sharedPreference.getApiUrl(), sharedPreference.get_api_token(),
                            sharedPreference.get_uuid(), "");
                }
            });
        } else {
            bvQuiz.setVisibility(View.GONE);
        }
        // The dictionary button depends on config type 34.
        if (configs.get(Global.getPositionTypeConfig(configs, 34)).getStatus() == 1) {
            bvDictionary.setVisibility(View.VISIBLE);
            bvDictionary.setOnClickView(v -> {
                if (!sharedPreference.isLoggedIn()) {
                    showdialogin();
                } else {
                    appDictionary.init(this);
                    OptionDic.start((Activity) continst, sharedPreference.getBaseUrlDictionary(),
                            "DICTIONARY_APP_ID_PLACEHOLDER", 20);
                }
            });
        } else {
            bvDictionary.setVisibility(View.GONE);
        }
        // The badges turn on when the forum or channel count is positive.
        setBadgeItemBtnView(bvForum, dataHome.getForum_count()>0?true:false);
        setBadgeItemBtnView(bvChannel,dataHome.getChannel_count()>0?true:false);
    }

    /**
     * Appends the home grid buttons in a fixed order: training, my courses, video, archive, forum,
     * podcast. Each server-defined button is skipped when its static uuid is missing. With all six
     * present, training, archive and forum land on the wide positions 0, 3 and 4; a missing one
     * shifts the buttons after it.
     */
    private void initiBtnList(Ser_First_Page dataHome) {

        // The product buttons open the screen chosen by getIntentByTypeProduct, carrying the
        // product uuid and title as extras.
        if (sharedPreference.getSortConfigs().getStatic_uuids() != null)
            if (sharedPreference.getSortConfigs().getStatic_uuids().getProduct_training() != null)
                list_btn.add(new Obj_Btn(sharedPreference.getSortConfigs().getStatic_uuids().getProduct_training().getTitle(),
                        getResources().getDrawable(R.drawable.ic_train_btn),
                        getIntentByTypeProduct(sharedPreference.getSortConfigs().getStatic_uuids().getProduct_training().getType())
                                .putExtra("product_uuid", sharedPreference.getSortConfigs().getStatic_uuids().getProduct_training().getUuid())
                                .putExtra("title", sharedPreference.getSortConfigs().getStatic_uuids().getProduct_training().getTitle())
                        , false));
        // The my-courses button is always added; it opens the course list directly.
        list_btn.add(new Obj_Btn("دوره های من",
                getResources().getDrawable(R.drawable.ic_my_train_btn),
                new Intent(continst, Act_MyTrains.class), true));

        if (sharedPreference.getSortConfigs().getStatic_uuids() != null)
            if (sharedPreference.getSortConfigs().getStatic_uuids().getVideo() != null)
                list_btn.add(new Obj_Btn(sharedPreference.getSortConfigs().getStatic_uuids().getVideo().getTitle(),
                        getResources().getDrawable(R.drawable.ic_archive_btn),
                        getIntentByTypeProduct(sharedPreference.getSortConfigs().getStatic_uuids().getVideo().getType())
                                .putExtra("product_uuid", sharedPreference.getSortConfigs().getStatic_uuids().getVideo().getUuid())
                                .putExtra("title", sharedPreference.getSortConfigs().getStatic_uuids().getVideo().getTitle())
                        , false));

        if (sharedPreference.getSortConfigs().getStatic_uuids() != null)
            if (sharedPreference.getSortConfigs().getStatic_uuids().getArchive() != null)
                list_btn.add(new Obj_Btn(sharedPreference.getSortConfigs().getStatic_uuids().getArchive().getTitle(),
                        getResources().getDrawable(R.drawable.ic_free_file_btn),
                        getIntentByTypeProduct(sharedPreference.getSortConfigs().getStatic_uuids().getArchive().getType())
                                .putExtra("product_uuid", sharedPreference.getSortConfigs().getStatic_uuids().getArchive().getUuid())
                                .putExtra("title", sharedPreference.getSortConfigs().getStatic_uuids().getArchive().getTitle())
                        , false));

        // The forum button appears only with config type 13 enabled, and it uses forumBadgeTitle
        // so setBadgeItemBtn can find it.
        if (configs.get(Global.getPositionTypeConfig(configs, 13)).getStatus() == 1)
            list_btn.add(new Obj_Btn(forumBadgeTitle,
                    getResources().getDrawable(R.drawable.ic_forum_btn),
                    new Intent(continst, Act_Forum.class), true));
        if (sharedPreference.getSortConfigs().getStatic_uuids() != null)
            if (sharedPreference.getSortConfigs().getStatic_uuids().getPodcast() != null)
                list_btn.add(new Obj_Btn(sharedPreference.getSortConfigs().getStatic_uuids().getPodcast().getTitle(),
                        getResources().getDrawable(R.drawable.ic_podcast_btn),
                        getIntentByTypeProduct(sharedPreference.getSortConfigs().getStatic_uuids().getPodcast().getType())
                                .putExtra("product_uuid", sharedPreference.getSortConfigs().getStatic_uuids().getPodcast().getUuid())
                                .putExtra("title", sharedPreference.getSortConfigs().getStatic_uuids().getPodcast().getTitle())
                        , false));
        adapter_btn.setData(list_btn,appDictionary,appQuiz);
        adapter_btn.notifyDataSetChanged();
        //Badge
        setBadgeItemBtn(forumBadgeTitle, dataHome.getForum_count()>0?true:false);
        // Matches buttons by exact title; any button whose title equals channelBadgeTitle gets its
        // badge set.
        setBadgeItemBtn(channelBadgeTitle,dataHome.getChannel_count()>0?true:false);
        //Popup
        Popup popup = dataHome.getPopup();
        // The popup opens only when it is active and its updated_at differs from the stored value.
        if (popup!=null && popup.getIsActive() != null && popup.getIsActive())
            if (!sharedPreference.get_popup_Updated_at().equals(popup.getUpdated_at())) {
                Intent intent = new Intent(continst, Dialog_Popup.class);
                intent.putExtra("popup", new Gson().toJson(popup));
                startActivity(intent);
            }
    }

    /**
     * Sets the badge only when it should show; a false value leaves any badge already shown in
     * place.
     */
    private void setBadgeItemBtnView(BtnView btnView, boolean badge) {
        if (badge)
            btnView.setBadge(badge);
    }

    private void setBadgeItemBtn(String title, boolean isShowBadge) {
        // Sets the flag on every button with this exact title and refreshes the grid after each
        // match.
        for (int i = 0 ; i<adapter_btn.getItemCount() ; i++){
            if (adapter_btn.getData().get(i).title.equals(title)) {
                adapter_btn.getData().get(i).hasBadge = isShowBadge;
                adapter_btn.notifyDataSetChanged();
            }
        }
    }

    public void initiCountMessage(int count) {
        // Shows the count with a scale animation for positive values and hides the badge
        // otherwise.
        if (count > 0) {
            tv_count_pm.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(continst, R.anim.anim_scale);
            tv_count_pm.startAnimation(anim);
            tv_count_pm.setText("" + count);
        } else
            tv_count_pm.setVisibility(View.GONE);
    }

    private void showdialog() {

        // Confirm dismisses and sends the logout request, whose callbacks then restart at Splash;
        // cancel only dismisses.
        Dialog_CustomeInst = new Dialog_Custom(continst, v -> {
            Dialog_CustomeInst.dismiss();
            mainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                    Global.getDeviceId(continst), Global.getMacAddr(), 0);
        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("خروج از حساب کاربری");
        Dialog_CustomeInst.setMessag("آیا مایل به خروج از حساب کاربری خود می باشید");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }
    /**
     * Confirm stops the player service only if it is running, by starting it with a stop action;
     * cancel only dismisses.
     */
    public void showdialog_stop() {

        Dialog_CustomeInst = new Dialog_Custom(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intent = new Intent(Act_Main.this, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.stopservicep");
                    startService(intent);
                }
            }

        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("برای پخش ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by class name across the running services the system reports.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the logout request with the same device details as the other logout paths; the
     * response callbacks end on Splash.
     */
    @Override
    public void SetLogOut() {
        mainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), 0);
    }

    /**
     * Moves the slider one page toward index 0 and re-posts itself, and does nothing while the
     * user drags. For example, with three pages it visits 2, 1, 0, then jumps back to 2.
     */
    private void advanceSlider() {
        if (!stopSliding) {
            // The wrap to the last page is set without the smooth-scroll flag.
            if (viewPager_Slider.getCurrentItem() == 0) {
                viewPager_Slider.setCurrentItem(adapterPager_slider.getItemCount() - 1);
            } else {
                viewPager_Slider.setCurrentItem(viewPager_Slider.getCurrentItem() - 1, true);
            }
            // Re-posting keeps the loop going until stopSliding is set or the callbacks are
            // removed.
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        }
    }

    /**
     * Records the selected page index in selectedViewPager; its constructor is private to this
     * activity.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        private PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int i, float f, int i2) {

        }

        @Override
        public void onPageSelected(int i) {
            selectedViewPager = i;
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    /**
     * Pairs a home section view with its sort position and status so SortLayout can order the
     * sections and filter them.
     */
    public class SortViewData {
        public int sort;
        public int status;
        public View layout;

        public SortViewData(int sort, int status, View layout) {
            this.sort = sort;
            this.status = status;
            this.layout = layout;
        }

    }

    /**
     * Reorders the children of ll_base by sort position and keeps only those with status 1.
     * Children whose id is not listed, or whose type has no config entry, are dropped too. For
     * example, buttons (sort 1), slider (sort 2) and ads (sort 3, status 0) end up as buttons then
     * slider.
     */
    public void SortLayout(List<Obj_SortConfigs> sort_config) {

        List<SortViewData> sortViewData =new ArrayList<>();
        for (int i = 0; i < ll_base.getChildCount(); i++) {

            switch (ll_base.getChildAt(i).getId()) {
                case R.id.layout_btn:

                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_other,sortViewData);
                    break;
                case R.id.layout_slider:
                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_slider,sortViewData);
                    break;
                case R.id.layout_stories:
                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_story,sortViewData);
                    break;
                case R.id.layout_channel_forume:
                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_profile,sortViewData);
                    break;
                case R.id.layout_trinings:
                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_training,sortViewData);
                    break;
                case R.id.layout_special_offer:
                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_specialOffer,sortViewData);
                    break;
                case R.id.layout_category:
                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_category,sortViewData);
                    break;
                case R.id.layout_banner_top:
                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_first_banner,sortViewData);
                    break;
                case R.id.layout_free_files:
                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_freeFile,sortViewData);
                    break;
                case R.id.layout_teachers:
                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_teachers,sortViewData);
                    break;

                case R.id.layout_shop_product:
                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_shopProduct,sortViewData);
                    break;

                case R.id.layout_banner_bottom:
                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_second_banner,sortViewData);
                    break;

                case R.id.layout_hashtag:
                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_hashtag,sortViewData);
                    break;

                case R.id.layout_ads:
                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_ad,sortViewData);
                    break;

                case R.id.layout_blogs:
                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_blog,sortViewData);
                    break;
                case R.id.layout_shared_train:
                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_shared_train,sortViewData);
                    break;
                case R.id.layout_banner_3:
                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_banner3,sortViewData);
                    break;
                case R.id.layout_banner_4:
                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_banner4,sortViewData);
                    break;
                case R.id.layout_banner_5:
                    insertViewSortConfig(sort_config,i,SORT_TYPE.SORT_TYPE_banner5,sortViewData);
                    break;
                default:
                    break;
            }
        }

        // All children are detached before re-adding, because a view that still has a parent
        // cannot be added to another.
        ll_base.removeAllViews();
        // Collections.sort is stable, so sections with equal sort values keep their layout order.
        Collections.sort(sortViewData, (o1, o2) -> Integer.compare(o1.sort, o2.sort));
        Log.i("SortLayout",sortViewData.toString());
        for (int j = 0; j < sortViewData.size(); j++) {
            if(sortViewData.get(j).status==1)
                ll_base.addView(sortViewData.get(j).layout);
        }

    }

    /**
     * Uses the first config entry with the given type and adds one entry for the child at index i.
     */
    private void insertViewSortConfig(List<Obj_SortConfigs> sort_config,int i, int type, List<SortViewData> sortViewData) {
        for (int j = 0; j < sort_config.size(); j++) {
            if (sort_config.get(j).getType() == type) {

                sortViewData.add(
                        new SortViewData(sort_config.get(j).getSort(),
                                sort_config.get(j).getStatus(),
                                ll_base.getChildAt(i)));

                break;
            }
        }

    }

    /**
     * True when any story in the list has a uuid equal to the given string; a story with a null
     * uuid throws.
     */
    public boolean contains(List<Obj_Story> list, final String name) {
        for (Obj_Story item : list) {
            if (item.getUuid().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes a directory tree depth-first, removing files and subdirectories before the directory
     * itself, and returns the result of that final delete. A missing path gives false. Exceptions
     * inside the loop are logged and the final delete is still tried.
     */
    public boolean deleteDirectory(File path) {
        try {
            if (path.exists()) {
                File[] files = path.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        deleteDirectory(files[i]);
                    } else {
                        files[i].delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (path.delete());
    }

    @Override
    public void blockDevice() {
        try {
            // Deletes the local file folders only when storage access is already granted;
            // otherwise it requests access and this call deletes nothing.
            Permission();
            dbAdapter.open();
            // Clears five local tables before the logout request.
            dbAdapter.DELETE_ALL_DATA_TABLE("files");
            dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
            dbAdapter.DELETE_ALL_DATA_TABLE("story");
            dbAdapter.DELETE_ALL_DATA_TABLE("channel");
            dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
            dbAdapter.close();
            SetLogOut();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The toast shows even when an exception interrupted the clearing above.
        Toast.makeText(continst, "دستگاه شما حذف شده است", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void blockUser() {
        try {
            Permission();
            dbAdapter.open();
            dbAdapter.DELETE_ALL_DATA_TABLE("files");
            dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
            dbAdapter.DELETE_ALL_DATA_TABLE("story");
            dbAdapter.DELETE_ALL_DATA_TABLE("channel");
            dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
            dbAdapter.close();
            // A blocked user gets the same local clearing but, instead of an immediate logout,
            // sees the blocking dialog, which logs out when confirmed.
            showdialogSingle();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Removes only the first matching key; for example, [getTrains, getTrains] keeps one
     * getTrains.
     */
    private void removeItemOfReq(String methodName) {
        try {
            for (int i = 0; i < requested.size(); i++)
                if (requested.get(i).equals(methodName)) {
                    android.util.Log.e("remove -> ", requested.get(i));
                    requested.remove(i);
                    android.util.Log.e("size after remove -> ", String.valueOf(requested.size()));
                    break;
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void Permission() {
        try {

            // Does one step per call: ask for read access, else ask for write access, else delete
            // the local and SD file folders.
            if (!Global.checkNotNeedPermissionStorage() && !checkPermissionReadEx())
                requestPermissionReadEx();
            else if (!Global.checkNotNeedPermissionStorage() && !checkPermissionWriteEx())
                requestPermissionWriteEx();
            else {
                deleteDirectory(new File(Global.getProviderFindFile(continst).getLocalDirFiles()));
                deleteDirectory(new File(Global.getProviderFindFile(continst).getSdDirFiles()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private boolean checkPermissionRecord() {
        int result = ContextCompat.checkSelfPermission(continst, Manifest.permission.RECORD_AUDIO);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE: {
                // Write results, including the combined request that shares code 1, are judged by
                // the first grant result alone and only produce a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(continst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                break;
            }
            case PERMISSION_RECORD_REQUEST_CODE: {
                break;
            }
            case PERMISSION_READ_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(continst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    /**
     * These helpers only show or dismiss the two snackbars built during onCreate.
     */
    public void showRetry() {

        snackbarRetry.show();
    }

    public void removeRetry() {
        snackbarRetry.dismiss();
    }

    public void showLoading() {
        snackbarLoading.show();
    }

    public void removeLoading() {
        snackbarLoading.dismiss();
    }

    /**
     * Builds the loading snackbar once: the default text is hidden and a custom loading view is
     * placed first, with zero padding.
     */
    public void setUpSnckBarLoading() {
        snackbarLoading = Snackbar.make(layout_main, "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbarLoading.getView();
        TextView tv = layout.findViewById(R.id.snackbar_text);
        tv.setVisibility(View.INVISIBLE);
        View snackView = LayoutInflater.from(this).inflate(R.layout.layout_costume_snckbar_loading, null);
        layout.setPadding(0, 0, 0, 0);
        layout.addView(snackView, 0);
    }

    /**
     * Builds the retry snackbar; its retry button restarts the tracker and re-sends each
     * outstanding key.
     */
    public void setUpSnckBarRetry() {
        snackbarRetry = Snackbar.make(layout_main, "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbarRetry.getView();
        TextView tv = layout.findViewById(R.id.snackbar_text);
        tv.setVisibility(View.INVISIBLE);
        View snackView = LayoutInflater.from(this).inflate(R.layout.layout_costume_snckbar_retry, null);

        CustomTextView button = snackView.findViewById(R.id.tv_retry);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter restarts from 0 and totalItems becomes the number of requests
                // re-sent here, so changeCounter compares against that number.
                counter = 0;
                totalItems = requested.size();
                android.util.Log.e("retry click => ", "click");
                // The requests are re-sent before the bar is dismissed; their callbacks may show
                // it again.
                retryReqList();
                snackbarRetry.dismiss();
            }
        });

        layout.setPadding(0, 0, 0, 0);
        layout.addView(snackView, 0);
    }

    /**
     * Re-sends every key still in requested; keys stay listed until their success handler removes
     * them.
     */
    private void retryReqList() {
        for (int i = 0; i < requested.size(); i++) {
            android.util.Log.e("mehtodname=> ", requested.get(i));
            retryReq(requested.get(i));
        }
    }

    /** The home-data request, as initi sends it and the retry bar sends it again. */
    private void requestDataHome() {
        mainPresenter.getDataHome(sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId(continst),
                getDeviceName(),
                0,
                device_version,
                last_update,
                Global.refreshedToken,
                BuildConfig.VERSION_CODE,
                Global.getMacAddr());
    }

    /**
     * Re-sends one request by its key. The stories request uses the same arguments as in initi.
     * Unknown keys fall through to default and send nothing.
     */
    private void retryReq(String methodName) {
        try {
            switch (methodName) {
                case "getDataHome":
                    requestDataHome();
                    break;
                case "getSharedTrain":
                    mainPresenter.getSharedPlan(sharedPreference.get_uuid(), sharedPreference.get_api_token());
                    break;
                case "getSliders":
                    mainPresenter.getSliders();
                    break;
                case "getTrains":
                    mainPresenter.getTrains();
                    break;
                case "getCategories":
                    mainPresenter.getCategories();
                    break;
                case "getSpecialOffer":
                    mainPresenter.getSpecialOffer();
                    break;
                case "getTeachers":
                    mainPresenter.getTeachers();
                    break;
                case "getBanner":
                    mainPresenter.getBanner();
                    break;
                case "getHashtags":
                    mainPresenter.getHashtags();
                    break;
                case "getStories":
                    mainPresenter.getCategoriesStory(sharedPreference.get_uuid(),
                            sharedPreference.get_api_token(),
                            20,
                            1);
                    break;
                case "getFreeFiles":
                    mainPresenter.getFreeFiles();
                    break;
                case "getBlogs":
                    mainPresenter.getBlogs();
                    break;
                case "getShopProducts":
                    mainPresenter.getShopProducts();
                    break;
                case "getAd":
                    mainPresenter.getAd();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a banner slot, loads the cover with Glide and makes the slot open the banner's target.
     */
    private void showBanner(Obj_Slider obj, ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);

        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image.
        RequestOptions myOptions = new RequestOptions().transform(new CenterCrop(),
                new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp)));
        Glide.with(continst).load(sharedPreference.get_file_url() + obj.getCover())
                .apply(myOptions)
                .placeholder(R.drawable.ic_placholder_large).into(imageView);
        // A tap passes the banner's file type, action type, target, action uuid and file path to
        // Global.IntentMain.
        imageView.setOnClickListener(v -> Global.IntentMain(continst, obj.getFile().getType(), obj.getAction_type(),
                obj.getTarget(), obj.getAction_uuid(), obj.getFile().getPath()));
    }

    /**
     * Opens the story player with the whole category list serialized into one extra and the tapped
     * index, using a shared-element transition from the tapped image.
     */
    private void startStory(List<Obj_Category> listCategoryStory, int posCategory, ImageView iv_image) {
        Intent intent = new Intent(this, StoryPlayerActivity.class);

        ObjCategoryStory objCategoryStory = new ObjCategoryStory();
        objCategoryStory.setListCategoryStory(listCategoryStory);
        intent.putExtra("category_list", Global.convertObjToString(objCategoryStory));
        intent.putExtra("position_category", posCategory);

        android.util.Log.i("LOG", "SEND INTENT POSITION IS:" + posCategory);
        // The transition uses the image's transition name, so the player must use the same name
        // for the animation to match.
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, iv_image, ViewCompat.getTransitionName(iv_image)).toBundle());
    }

    /**
     * Guests go to login; logged-in users go to one of the two profile screens, chosen by the same
     * index-9 config test as OnclickListener.
     */
    @OnClick(R.id.iv_user)
    public void clickImg() {
        Intent intent;
        if (!sharedPreference.isLoggedIn())
            intent = new Intent(continst, Act_Login.class);
        else if (configs.get(9).getType().intValue() == 10 && configs.get(9).getStatus().intValue() == 1)
            intent = new Intent(continst, Act_Profile_with_fragment.class);
        else
            intent = new Intent(continst, Act_Profile_with_fragment_no_discuss.class);
        startActivity(intent);
    }

    /**
     * Refreshes data that may have changed on another screen: story row, name, wallet, message
     * count and photo. Errors are caught so resume always completes.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter_story.notifyDataSetChanged();
        // Both module helpers are reset each time the screen returns.
        appQuiz.initStopKoin();
        appDictionary.initStopKoin();
        try {

            adapter_navigation_drawer.notifyDataSetChanged();

            if (sharedPreference.isLoggedIn()) {
                tv_name_user.setText(sharedPreference.getName() + " " + sharedPreference.getFamily());
                // Sub item 1 of group 0 is the wallet entry, and the title check guards that
                // assumption.
                Obj_SubItem_NavigationDrawer obj = adapter_navigation_drawer.getData().get(0)
                        .getSubItems().get(1);
                if (obj.getTitle().equals("شارژ کیف پول")) {
                    obj.setContent("(" + number_aln.GetMoneyFormat(sharedPreference.getwallet()) + " تومان )");
                    adapter_navigation_drawer.notifyDataSetChanged();
                }
                //msg_count
                int c_m = sharedPreference.getMessageCount();
                // The badge is shown again only for a positive stored count.
                if (c_m > 0) initiCountMessage(c_m);

                // The labeled break stops at the first inbox title across all groups.
                outer:
                for (int i = 0; i < adapter_navigation_drawer.getData().size(); i++)
                    for (int j = 0; j < adapter_navigation_drawer.getData().get(i).getSubItems().size(); j++)
                        //پیغام های من
                        if (adapter_navigation_drawer.getData().get(i).getSubItems().get(j).getTitle().equals("صندوق پیام")) {
                            adapter_navigation_drawer.getData().get(i).getSubItems().get(j).setContent("" + c_m);
                            adapter_navigation_drawer.notifyDataSetChanged();
                            break outer;
                        }
                // Reloads the profile photo in case it changed on the profile screen.
                if (sharedPreference.getPhotoProfile() != null && !sharedPreference.getPhotoProfile().equals(""))
                    Glide.with(continst).load(sharedPreference.get_file_url() + sharedPreference.getPhotoProfile())
                            .circleCrop()
                            .dontAnimate()
                            .placeholder(R.drawable.ic_user_placeholder).into(iv_user);
            } else {
                tv_name_user.setText("کاربر مهمان");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the pending slider step so the loop does not run after the activity is
        // destroyed.
        if (handler != null)
            handler.removeCallbacks(animateViewPager);
        super.onDestroy();
    }

    /**
     * Reopens the update dialog with the values stored by initi and the latest data-home response.
     */
    @OnClick(R.id.tv_newversion)
    public void new_version() {

        Intent intent = new Intent(continst, Dialog_NewVersion.class);
        intent.putExtra("update_msg", update_msg);
        intent.putExtra("link_app", link_app);
        intent.putExtra("version_app", version_android);
        continst.startActivity(intent);
    }

    /**
     * Confirm dismisses and opens login; cancel only dismisses. Every login-gated action uses this
     * prompt.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(continst, Act_Login.class);
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Not cancelable, so the user must confirm. Confirm sends the logout request, closes this
     * screen and plays the scale transition.
     */
    private void showdialogSingle() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                mainPresenter.Logout(sharedPreference.get_uuid(),
                        sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), 0);
                finish();
                overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            }
        }, 2);
        Dialog_CustomeInst.setMessag("حساب کاربری شما مسدود شده است");
        Dialog_CustomeInst.setOkText("خ\u064cب");
        Dialog_CustomeInst.setTitle("محدودیت دسترسی");
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

    /**
     * Static entry point that runs the instance's advanceSlider.
     */
    public static void advanceSlider(Act_Main main) {
        main.advanceSlider();
    }

    /**
     * Routes a banner tap the same way as the listener set in showBanner.
     */
    public static void onBannerClick(Act_Main main, Obj_Slider obj, View view) {
        Global.IntentMain(main.continst, obj.getFile().getType(), obj.getAction_type(),
                obj.getTarget(), obj.getAction_uuid(), obj.getFile().getPath());
    }

    /**
     * Forwards a touch to the update banner's drag handler.
     */
    public static boolean onNewVersionTouch(Act_Main main, View v, MotionEvent event) {
        return main.onTouch(v, event);
    }

    /**
     * Launches the notification permission request through the instance's launcher, which onCreate
     * must have registered.
     */
    public static void onNotificationPermissionClick(Act_Main main, DialogInterface dialog, int which) {
        main.requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Opens this app's settings page through the instance.
     */
    public static void onOpenSettingsClick(Act_Main main, DialogInterface dialog, int which) {
        main.openAppSettings();
    }

    /**
     * Shows the settings hint when notification permission is denied.
     */
    public static void onNotificationPermissionResult(Act_Main main, Boolean isGranted) {
        if (!isGranted)
            main.showPermissionDeniedDialog();
    }

    /**
     * Same steps as the token listener in onCreate, with the task result cast to InstanceIdResult.
     */
    public static void onPushTokenReceived(Act_Main main, Task task) {
        try {
            if (!task.isSuccessful())
                return;
            Global.refreshedToken = ((InstanceIdResult) task.getResult()).getToken();
            if (Global.refreshedToken.length() != 0)
                main.setPushToken();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the story tap lambda in create_adapter: "offline" taps are ignored.
     */
    public static void onStoryClick(Act_Main main, String type, int position, long time, List categories, ImageView imageView) {
        if (!type.equals("offline"))
            main.startStory(categories, position, imageView);
    }

    /**
     * Same as the logout dialog's confirm button: dismiss the current dialog and send the logout
     * request.
     */
    public static void onLogoutConfirmClick(Act_Main main, View v) {
        main.Dialog_CustomeInst.dismiss();
        main.mainPresenter.Logout(main.sharedPreference.get_uuid(), main.sharedPreference.get_api_token(),
                Global.getDeviceId(main.continst), Global.getMacAddr(), 0);
    }

    /**
     * Dismisses whichever dialog currently occupies the shared dialog slot.
     */
    public static void onLogoutCancelClick(Act_Main main, View v) {
        main.Dialog_CustomeInst.dismiss();
    }

    /**
     * Opens the shared-course screen.
     */
    public static void onSharedTrainClick(Act_Main main, View v) {
        main.startActivity(new Intent(main.continst, Act_Shared_Train.class));
    }

    /**
     * Opens the full training list through tv_more_train.
     */
    public static void onPlatformClick(Act_Main main, View v) {
        main.tv_more_train();
    }

    /**
     * Opens offline downloads for logged-in users and the login prompt for guests, through
     * startLoggedIn.
     */
    public static void onOfflineTrainClick(Act_Main main, View v) {
        main.startLoggedIn(Act_Offline_Train.class);
    }

    public static void onMyTrainsClick(Act_Main main, View v) {
        main.startLoggedIn(Act_MyTrains.class);
    }

    public static void onBlogClick(Act_Main main, View v) {
        main.startActivity(new Intent(main.continst, Act_List_All_blog.class));
    }

    public static void onContactClick(Act_Main main, View v) {
        main.startActivity(new Intent(main.continst, Act_contact.class));
    }

    /**
     * Channel and forum taps use the same login gate through startLoggedIn.
     */
    public static void onChannelClick(Act_Main main, View v) {
        main.startLoggedIn(Act_List_All_Channel.class);
    }

    public static void onForumClick(Act_Main main, View v) {
        main.startLoggedIn(Act_Forum.class);
    }

    /**
     * Same as the quiz BtnView handler, passing the activity directly instead of continst.
     */
    public static void onQuizClick(Act_Main main, View v) {
        if (!main.sharedPreference.isLoggedIn()) {
            main.showdialogin();
        } else {
            main.appQuiz.init(main);
            Option.start(main, main.sharedPreference.getApiUrl(), main.sharedPreference.get_api_token(),
                    main.sharedPreference.get_uuid(), "");
        }
    }

    /**
     * Same as the dictionary BtnView handler, with the same URL, id string and numeric argument.
     */
    public static void onDictionaryClick(Act_Main main, View v) {
        if (!main.sharedPreference.isLoggedIn()) {
            main.showdialogin();
        } else {
            main.appDictionary.init(main);
            OptionDic.start(main, main.sharedPreference.getBaseUrlDictionary(),
                    "DICTIONARY_APP_ID_PLACEHOLDER", 20);
        }
    }

    /**
     * Starts the given screen for logged-in users and shows the login prompt for guests.
     */
    private void startLoggedIn(Class<?> screen) {
        if (!sharedPreference.isLoggedIn())
            showdialogin();
        else
            startActivity(new Intent(continst, screen));
    }
}
