/*
 * Application class that sets up app-wide services at start and offers static helpers used across
 * the app's screens. onCreate saves the application context and reads the crash-report preference.
 * It installs the security provider and the default TLS socket factory, configures the crash
 * screen and default font, then starts emulator detection. The Dagger graph and the video cache
 * proxy are built lazily on first request and kept in fields. IntentMain turns a numeric type, an
 * action code and a value into a screen launch, an external link, a clipboard copy or a login
 * prompt, while other helpers cover network state, size formatting, JSON conversion, AES
 * decryption with a natively assembled key, external PDF handoff and national-code validation.
 */
package garvidor.companyapp.training.Component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.gms.security.ProviderInstaller;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.option.Option;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import ir.welnevo.dictionarymodule.utils.application.AppDictionary;
import ir.welnevo.dictionarymodule.utils.option.OptionDic;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.NetworkInterface;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.sql.DriverManager;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Act_WebView_Click;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Exercise.list.ExerciseListActivity;
import garvidor.companyapp.training.Base_Partion.Exercise.single.ExerciseSingleActivity;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_DownloadPdfReader;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Act_Comments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Steerage.Act_Steerage;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.List.ActScoreList;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.sdStorage.ProviderFindFile;
import garvidor.companyapp.training.Component.sms_google_api.helper.AppSignatureHelper;
import garvidor.companyapp.training.Network.AppModule;
import garvidor.companyapp.training.Network.ApplicationComponent;
import garvidor.companyapp.training.Network.ApplicationModule;
import garvidor.companyapp.training.Network.DaggerApplicationComponent;
import garvidor.companyapp.training.Network.DaggerNetComponent;
import garvidor.companyapp.training.Network.NetComponent;
import garvidor.companyapp.training.Network.NetModule;
import garvidor.companyapp.training.R;

import webinar.UsersResults.Act_UsersResults;
import webinar.single.WebinarSingleActivity;

public class Global extends MultiDexApplication {
    public static final String STATE_PROGRESS = "state_string";
    public static final String DELETE_PROGRESS = "delete_string";
    public static final String FINISH_DOWNLOAD = "finish_download";
    public static final String PAUSE_PROGRESS = "pause_string";
    public static final String PLAY_PROGRESS = "player_string";
    public static final String GET_DATA = "player_get_data";
    public static final String COUNTDOWN = "countdown_string";
    public static final String COUNTDOWN_FINISH = "countdownfinish_string";
    /**
     * Package checked by openWithExternalPdfReaderGarvidor and set as the explicit target of its
     * share intent; the next constant is the extra name that carries the file-type marker to that
     * reader.
     */
    public static final String PACKAGE_PDFREADER = "com.mpt.pdfreader";
    public static final String PACKAGE_PDFREADER_TYPEFile = "typeFile";
    public static final String RULES_URL = "http://privacy.example/app";
    public static final String TELEGRAM_PACKAGE = "org.telegram.messenger";
    public static final String BALE_PACKAGE = "ir.nasim.features.MainActivity";
    public static final String EITAA_PACKAGE = "ir.eitaa.messenger";
    public static final String RUBIKA_PACKAGE = "app.rbmain.a";
    public static final String APARAT_PACKAGE = "com.sabaidea.aparat";
    public static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    public static final String YOUTUBE_PACKAGE = "com.google.android.youtube";


    public static final String BASE_URL_TELEGRAM_CHANNEL = "http://telegram.me/";
    public static final String BASE_URL_TELEGRAM = "http://telegram.me/";
    public static final String BASE_URL_BALE = "https://ble.ir";
    public static final String BASE_URL_INSTAGRAM = "http://instagram.com/";
    public static final String BASE_URL_EITAA = "https://eitaa.com";
    public static final String BASE_URL_APARAT = "https://www.aparat.com";
    public static final String BASE_URL_YOUTUBE = "https://www.youtube.com";
    public static final String BASE_URL_RUBIKA = "https://rubika.ir";
    public static final String BASE_URL_TWITTER = "https://twitter.com/";
    public static final String BASE_URL_FACEBOOK = "https://facebook.com/";
    public static final int DIVICE_OS = 0;
    public static final String AGENT_UUID = "";
    public static boolean _isDoFreeFileServiceForItems = true;
    public static String refreshedToken, cafebazaar = "cafebazaar", myket = "myket";
    public static AppModule appModule;

    public static String chromePackage = "com.android.chrome";
    public static String firefoxPackage = "org.mozilla.firefox";
    public static String operaPackage = "com.opera.browser";
    public static String BASE_URL = "http://app.example/api/";
    public static String BASE_GARVIDOR = "https://app.example/";
    public static String key_token_garvidor = "YOUR_TOKEN_KEY";
    public static String key_file_garvidor = "YOUR_FILE_KEY";
    public static String font = "fonts/dana.ttf";
    public static boolean isplaying, add_user;
    /**
     * Shared cache of the last resolved action bar height in pixels; getActionBarHeight returns it
     * unchanged when the theme attribute does not resolve, so it stays 0 until one call succeeds.
     */
    public static int actionBarHeight;
    public static ApplicationComponent applicationComponent;
    /**
     * Written by the emulator detector callback through setEmulatorFlag; any read before that
     * callback runs sees false.
     */
    public static boolean IS_EMULATOR = false;
    /**
     * Created lazily by getProviderFindFile and then shared by every static caller for the life of
     * the process.
     */
    private static ProviderFindFile findPathFile;
    public static String BASE_GARVIDOR_PDF = "http://panel.example/uploads/application/pdfReader_V4.apk";
    /**
     * Minimum versionCode of the PDF reader accepted by the two-argument
     * isPackageInstalledCheckVersion; a lower installed version sends the user to the download
     * dialog instead.
     */
    public static int BASE_GARVIDOR_PDF_VERSION = 4;

    static {
        // Runs at class initialization, before any static method here can be called, so the native
        // key methods below are bound before use; if the library is missing, class initialization
        // fails with UnsatisfiedLinkError.
        System.loadLibrary("datak");
    }

    /**
     * Assigned in onCreate and again in getGitHubComponent from the saved context.
     */
    private ClsSharedPreference sharedPreference;
    /**
     * One proxy per application instance, created on the first getProxy call and reused after
     * that.
     */
    private HttpProxyCacheServer proxy;
    private NetComponent mNetComponent;
    /**
     * Application context saved in onCreate; getGitHubComponent reads it, so that method must run
     * after onCreate.
     */
    private Context context;

    /**
     * Dispatches an action described by numbers and strings. type 1 opens the video player, type 0
     * branches on actiontype, and any other type does nothing. Depending on the branch, value is
     * used as a uuid, link, username, phone number, numeric id or copied text. Branches 1 to 3 and
     * 9 to 11 cast context to Activity, so callers using them must pass an Activity or a
     * ClassCastException follows.
     */
    public static void IntentMain(Context context, int type, int actiontype, String kind, String value, String url) {
        ClsSharedPreference sharedPreference = new ClsSharedPreference(context);
        Log.i("pushTest", "IntentMain: 1");
        if (type == 1) {
            // Plain concatenation of the stored file URL prefix and the relative url, so the
            // stored prefix must end with whatever separator the relative part needs.
            String path = sharedPreference.get_file_url() + url;

            Intent intent = new Intent(context, Act_VideoPlayer.class);
            intent.putExtra("file_name", path);
            intent.putExtra("type", "online");
            context.startActivity(intent);

        } else {

            if (type == 0) {
                Log.i("pushTest", "IntentMain: 2");

                if (actiontype == 0) {
                    Log.i("pushTest", "IntentMain: 3");

                    // With actiontype 0, kind picks the screen; a kind other than the three
                    // handled names launches nothing, and a null kind throws NullPointerException
                    // on this call.
                    if (kind.equals("category")) {
                        Intent category = new Intent(context, Act_Category_Single.class);
                        // Category, training and course screens all receive the uuid under the
                        // product_uuid key.
                        category.putExtra("product_uuid", value);
                        context.startActivity(category);
                        Log.i("pushTest", "IntentMain: category");
                    } else if (kind.equals("training")) {
                        Log.i("pushTest", "IntentMain: training");
                        Intent intent;
                        if (sharedPreference.get_Percent_Active()) {
                            intent = new Intent(context, Act_Training_Single.class);
                        } else {
                            intent = new Intent(context, Act_Training_Single.class);
                        }
                        intent.putExtra("product_uuid", value);
                        context.startActivity(intent);
                        Log.i("pushTest", "IntentMain: training 1");
                    } else if (kind.equals("course")) {
                        Intent intent;
                        intent = new Intent(context, Act_Course_Single_New.class);
                        intent.putExtra("product_uuid", value);
                        context.startActivity(intent);
                        Log.i("pushTest", "IntentMain: course ");

                    }


                } else if (actiontype == 1) {


                    String Url = String.valueOf(value);
                    if (!Url.startsWith("www.") && !Url.startsWith("http://") && !Url.startsWith("https://"))
                        Url = "www." + Url;

                    if (Url.startsWith("http://") || Url.startsWith("https://")) {
                    } else
                        Url = "http://" + Url;
                    // No target package is set, so the system resolver chooses a handler; if none
                    // exists, startActivity throws ActivityNotFoundException, which is not caught
                    // in this branch.
                    Intent link = new Intent(Intent.ACTION_VIEW);
                    link.setData(Uri.parse(Url));
                    // The transition call that follows casts context to Activity, so this branch
                    // requires an Activity context.
                    context.startActivity(link);
                    ((Activity) context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

                } else if (actiontype == 2) {

                    // First tries the _u/ profile path with the app package set explicitly; if
                    // that package has no matching activity, the catch reopens the plain web
                    // profile URL without a package.
                    Uri uri = Uri.parse(BASE_URL_INSTAGRAM + "_u/" + value);
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    likeIng.setPackage("com.instagram.android");
                    try {
                        context.startActivity(likeIng);
                        ((Activity) context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(BASE_URL_INSTAGRAM + value)));
                        ((Activity) context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    }
                } else if (actiontype == 3) {
                    String Url = String.valueOf(value);
                    Intent link = new Intent(Intent.ACTION_VIEW);
                    // value is appended after the base link as the channel or user name; the
                    // fallback in the catch drops the package restriction so any handler of the
                    // link can open it.
                    link.setData(Uri.parse(BASE_URL_TELEGRAM + Url));
                    link.setPackage("org.telegram.messenger");
                    try {
                        context.startActivity(link);
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(BASE_URL_TELEGRAM + Url)));
                    }

                    ((Activity) context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                } else if (actiontype == 4) {
                    // Wraps the single url in a list because the viewer reads img_url as a string
                    // list; count and position are both set to 1.
                    ArrayList<String> imgUrls = new ArrayList<>();
                    imgUrls.add(url);
                    Intent enter = new Intent(context, Act_ShowPic_adpter.class);
                    enter.putExtra("img_count", 1);
                    enter.putExtra("img_position", 1);
                    enter.putStringArrayListExtra("img_url", imgUrls);
                    context.startActivity(enter);
                } else if (actiontype == 5) {

                    Intent intent = new Intent(context, Act_ShopProductSingle.class);
                    intent.putExtra("product_uuid", value);
                    context.startActivity(intent);

                } else if (actiontype == 6) {

                    Intent intent = new Intent(context, Act_WebView_Click.class);
                    intent.putExtra("action_uuid", value);
                    context.startActivity(intent);

                } else if (actiontype == 7) {
                    Intent intent = new Intent(context, Act_BlogSingle.class);
                    intent.putExtra("product_uuid", value);
                    context.startActivity(intent);
                } else if (actiontype == 8) {
                    goToWebinarSingle(context, value);
                } else if (actiontype == 9) {
                    goToQuizList(context);
                } else if (actiontype == 10) {
                    // value must be a decimal integer here; anything else makes Integer.parseInt
                    // throw NumberFormatException, which is not caught, and branches 45 and 114
                    // parse the same way.
                    goToQuizSingle(context, Integer.parseInt(value));
                } else if (actiontype == 11) {
                    goToDictionary(context);
                } else if (actiontype == 12) {
                    String url3 = "https://api.whatsapp.com/send?phone=" + value;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    try {
                        PackageManager pm = context.getPackageManager();
                        // Presence check only: getPackageInfo throws NameNotFoundException when
                        // the messaging app is absent, and the catch shows a toast instead of
                        // launching. The view intent itself carries no package, so the system
                        // picks the handler for the link.
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                        i.setData(Uri.parse(url3));
                        context.startActivity(i);
                    } catch (PackageManager.NameNotFoundException e) {
                        Toast.makeText(context, context.getResources().getString(R.string.whats_app_app_not_installed_in_your_phone), Toast.LENGTH_SHORT).show();
                    }

                } else if (actiontype == 13) {
                    Intent intent = new Intent(context, Act_ChannelSingle.class);
                    intent.putExtra("uuid", value);
                    context.startActivity(intent);
                } else if (actiontype == 44) {
                    // Login-gated branches are 44, 45, 100 to 106, 110 and 113 to 116. With no
                    // signed-in user they show the login prompt through showdialogin and open
                    // nothing, while 8 to 11 apply the same check inside their helper methods.
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin(context);
                    } else {
                        Intent intent = new Intent(context, ExerciseListActivity.class);
                        intent.putExtra("product_uuid", value);
                        context.startActivity(intent);
                    }
                } else if (actiontype == 45) {
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin(context);
                    } else {
                        Intent intent = new Intent(context, ExerciseSingleActivity.class);
                        intent.putExtra("exercise_id", Integer.parseInt(value));
                        context.startActivity(intent);
                    }
                } else if (actiontype == 46) {
                    Intent intent = new Intent(context, Act_Steerage.class);
                    context.startActivity(intent);
                } else if (actiontype == 47) {
                    Intent intent = new Intent(context, Act_Learning_App.class);
                    context.startActivity(intent);
                } else if (actiontype == 49) {
                    Intent intent = new Intent(context, ActScoreList.class);
                    context.startActivity(intent);
                } else if (actiontype == 48) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                    // The same fixed text serves as the clip label and the toast message; only
                    // value is placed on the clipboard.
                    ClipData clip = ClipData.newPlainText("کپی گردید", value);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, "کپی گردید", Toast.LENGTH_SHORT).show();
                } else if (actiontype == 100) {
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin(context);
                    } else {
                        Intent intent = new Intent(context, Act_CommentProduct.class);
                        intent.putExtra("product_uuid", value);
                        context.startActivity(intent);
                    }
                } else if (actiontype == 101) {
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin(context);
                    } else {
                        Intent intent = new Intent(context, Act_ChannelComment.class);
                        intent.putExtra("messageTitle_uuid", value);
                        context.startActivity(intent);
                    }
                } else if (actiontype == 102) {
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin(context);
                    } else {
                        Intent intent = new Intent(context, Act_OrderList.class);
                        intent.putExtra("product_uuid", value);
                        context.startActivity(intent);
                    }
                } else if (actiontype == 103) {
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin(context);
                    } else {
                        Intent intent = new Intent(context, Act_ForumSingle.class);
                        intent.putExtra("message_uuid", value);
                        context.startActivity(intent);
                    }
                } else if (actiontype == 104) {
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin(context);
                    } else {
                        Intent intent = new Intent(context, Act_DiscussSingle.class);
                        intent.putExtra("message_uuid", value);
                        context.startActivity(intent);
                    }
                } else if (actiontype == 105) {
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin(context);
                    } else {
                        Intent intent = new Intent(context, Act_ChannelSingle.class);
                        intent.putExtra("uuid", value);
                        context.startActivity(intent);
                    }
                } else if (actiontype == 106) {
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin(context);
                    } else {
                        Intent intent = new Intent(context, Act_Comments.class);
                        intent.putExtra("product_uuid", value);
                        context.startActivity(intent);
                    }
                } else if (actiontype == 107) {
                    Intent intent = new Intent(context, Act_List_All_Shop.class);
                    intent.putExtra("category_uuid", value);
                    context.startActivity(intent);
                } else if (actiontype == 108) {
                    Intent intent = new Intent(context, Act_List_All_Shop.class);
                    intent.putExtra("category_uuid", value);
                    context.startActivity(intent);
                } else if (actiontype == 109) {
                    Intent intent = new Intent(context, Act_List_All_Channel.class);
                    intent.putExtra("category_uuid", value);
                    context.startActivity(intent);
                } else if (actiontype == 111) {
                    Intent intent = new Intent(context, Act_Forum.class);
                    intent.putExtra("uuid", value);
                    context.startActivity(intent);
                } else if (actiontype == 112) {
                    Intent intent = new Intent(context, Act_List_All_Channel.class);
                    intent.putExtra("category_uuid", value);
                    context.startActivity(intent);
                } else if (actiontype == 113) {
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin(context);
                    } else {
                        Intent intent = new Intent(context, ExerciseListActivity.class);
                        intent.putExtra("product_uuid", value);
                        // Opens the same list screen as action 44, with the extra flag
                        // is_train_support set to true; action 114 does the same for the
                        // single-exercise screen of action 45.
                        intent.putExtra("is_train_support", true);
                        context.startActivity(intent);
                    }
                } else if (actiontype == 114) {
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin(context);
                    } else {
                        Intent intent = new Intent(context, ExerciseSingleActivity.class);
                        intent.putExtra("exercise_id", Integer.parseInt(value));
                        intent.putExtra("is_train_support", true);
                        context.startActivity(intent);
                    }
                } else if (actiontype == 115) {
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin(context);
                    } else {
                        Intent intent = new Intent(context, Act_Profile_with_fragment.class);
                        context.startActivity(intent);
                    }
                } else if (actiontype == 116) {
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin(context);
                    } else {
                        Intent intent = new Intent(context, Act_Shared_Train.class);
                        context.startActivity(intent);
                    }
                } else if (actiontype == 110) {
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin(context);
                    } else {
                        Intent intent = new Intent(context, Act_UsersResults.class);
                        intent.putExtra("product_uuid", value);
                        context.startActivity(intent);
                    }
                }


            }
        }
    }

    /**
     * True only when an active network exists and reports itself connected; with no active network
     * getActiveNetworkInfo returns null and the result is false.
     */
    public static boolean NetworkConnection(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();

    }

    /**
     * Closes the prompt first and then opens the login screen from the same context; the view
     * argument is not read.
     */
    public static void openLoginFromDialog(Dialog_CustomWebinar dialog, Context context, View v) {
        dialog.dismiss();
        Intent intent = new Intent(context, Act_Login.class);
        context.startActivity(intent);
    }

    /**
     * Receives the result of the emulator detector started in onCreate.
     */
    public static void setEmulatorFlag(boolean isEmulator) {
        IS_EMULATOR = isEmulator;
    }

    /**
     * Delegates to the shared file provider, creating it from this context if no provider exists
     * yet.
     */
    public static boolean checkEnvoirmentHide(Context context) {
        return getProviderFindFile(context).checkEnvoirmentHide();
    }

    public static boolean checkNotNeedPermissionStorage() {
        // True on API level 30 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Deletes only the direct children of the video cache directory. File.delete removes files and
     * empty directories, so a non-empty subdirectory stays, and a path that is missing or not a
     * directory leaves everything as it was.
     */
    public static void clearCache(Context context) {
        ProviderFindFile provider = getProviderFindFile(context);
        File dir = new File(provider.getDirVideoCache());
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
        }
    }

    /**
     * applyDimension scales by display density, so 16 dp at density 2.0 gives 32.0, and the int
     * cast truncates fractions such as 24.75 to 24.
     */
    public static int converDpToPixel(int Dp, Context context) {
        Resources resources = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Dp, resources.getDisplayMetrics());
    }

    /**
     * T is erased at runtime, so the token amounts to a list of Object, and Gson writes each
     * element by its runtime class into a JSON array.
     */
    public static <T> String convertListObjToString(List<T> objList) {
        Gson gson = new Gson();
        Type founderSetType = new TypeToken<List<T>>() {
        }.getType();
        String founderListString = gson.toJson(objList, founderSetType);
        return founderListString;
    }

    /**
     * With a declared type of Object, Gson's Object adapter writes the value by its runtime class,
     * so fields of the actual subclass appear; a null argument produces the text null.
     */
    public static String convertObjToString(Object obj) {
        Gson gson = new Gson();
        Type founderSetType = new TypeToken<Object>() {
        }.getType();
        String founderListString = gson.toJson(obj, founderSetType);
        return founderListString;
    }

    /**
     * getParameterized builds ArrayList of className at runtime, so Gson creates real className
     * instances rather than generic maps; a null or empty string yields null rather than an empty
     * list.
     */
    public static <T> ArrayList<T> convertStringToList(String string, Class<T> className) {
        Gson gson = new Gson();
        Type founderType = TypeToken.getParameterized(ArrayList.class, className).getType();
        ArrayList<T> foundersSet = gson.fromJson(string, founderType);
        return foundersSet;
    }

    /**
     * Parses the JSON into className; malformed input throws JsonSyntaxException, and null input
     * returns null.
     */
    public static <T> T convertStringToObj(String string, Class<T> className) {
        Gson gson = new Gson();
        T founderArray = gson.fromJson(string, (Type) className);
        return founderArray;
    }

    /**
     * Reads the whole file into one array and decrypts it in a single doFinal call. The AES key
     * comes from getkf and the IV is built on the next line, while transformation is a JCA string
     * such as "AES/CBC/PKCS5Padding" naming mode and padding. Every caught failure leaves the
     * result as the empty array it starts as, so callers can test for length 0. The size cast to
     * int means the file must fit in one array.
     */
    public static byte[] createByteArrayOfFile(int file_decrypt, String fileName, String transformation) {
        File file = new File(fileName);
        byte[] decrypted = new byte[0];
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec("0000000000000000".getBytes());
            // The key bytes come from encoding the native key string with the platform default
            // charset; SecretKeySpec accepts any length, but init throws InvalidKeyException
            // unless it is 16, 24 or 32 bytes for AES.
            SecretKeySpec secretKeySpec = new SecretKeySpec(getkf(file_decrypt).getBytes(), "AES");
            Cipher cipher2 = Cipher.getInstance(transformation);
            cipher2.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            FileInputStream fIn = null;
            try {
                fIn = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();

            }
            // File.length returns 0 for a file that does not exist.
            int size = (int) file.length();
            byte[] bytes = new byte[size];
            BufferedInputStream buf = new BufferedInputStream(fIn);
            try {
                buf.read(bytes, 0, bytes.length);
            } finally {
                buf.close();
            }
            // Under a padded mode, a wrong key or damaged ciphertext surfaces here as
            // BadPaddingException, which is caught below and leaves the empty result.
            decrypted = cipher2.doFinal(bytes);
        } catch (FileNotFoundException e) {
            DriverManager.println("File not found$e");
        } catch (IOException ioe) {
            DriverManager.println("Exception while reading file $ioe");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return decrypted;
    }

    /**
     * Resolves the theme's actionBarSize and converts it to pixels for the current display
     * metrics, storing it in the shared static; if the attribute is absent, the previously stored
     * value is returned, initially 0.
     */
    public static int getActionBarHeight(Context context) {

        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    /**
     * Returns Settings.Secure.ANDROID_ID, which on Android 8 and later is scoped to the app
     * signing key and the user.
     */
    public static String getDeviceId(Context context) {

        String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return android_id;
    }

    /**
     * Reads the same ANDROID_ID setting as getDeviceId, so both return the same value.
     */
    public static String getDeviceId2(Context context) {

        String deviceId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return deviceId;
    }

    /**
     * Picks the unit index as floor(log2(size) / 10). For 1536 bytes, log2 is about 10.58, giving
     * index 1, and 1536 / 1024 = 1.5, formatted with up to two decimals as "1.5" followed directly
     * by the unit word. Indices 0 to 3 have unit words; from 1 TiB up the index is 4 and no word
     * is appended.
     */
    public static String getFileSize(long size) {
        int kilobyte = (int) ((long) log2(size) / 10);
        double sizeInKb = (size / (Math.pow(2, kilobyte * 10)));
        String format = "";
        switch (kilobyte) {
            case 0:
                format = "بایت";
                break;
            case 1:
                format = "کیلوبایت";
                break;
            case 2:
                format = "مگابایت";
                break;
            case 3:
                format = "گیگابایت";
                break;
        }
        return new DecimalFormat("#.##").format(sizeInKb) + format;
    }

    /**
     * FLAG_IMMUTABLE stops other apps from filling in the wrapped intent, and FLAG_UPDATE_CURRENT
     * replaces the extras of a matching existing PendingIntent; apps targeting API 31 and later
     * must state mutability, and FLAG_IMMUTABLE needs API 23.
     */
    public static int getFlag() {
        return PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /**
     * Looks for the interface named wlan0 and formats its hardware address as upper-case hex
     * pairs; bytes 0A 1B 2C give "0A:1B:2C:", and the trailing colon is then removed to give
     * "0A:1B:2C". No such interface, a null address or any exception yields the empty string.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * Linear search for the first config whose type equals the argument; types [2, 5, 5] with type
     * 5 give index 1, and no match gives -1.
     */
    public static int getPositionTypeConfig(List<Obj_Configs> list, int type) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == type) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The provider is built once from the context of the first call; later calls return that same
     * object whatever context they pass.
     */
    public static ProviderFindFile getProviderFindFile(Context context) {
        if (findPathFile == null) {
            findPathFile = new ProviderFindFile(context);
        }
        return findPathFile;
    }

    /**
     * The application context must be an instance of this class or the cast throws
     * ClassCastException; the proxy is created on first use and the same instance is returned
     * afterwards.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        Global app = (Global) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    /**
     * context must be an Activity; returns the width in pixels that getMetrics reports for the
     * default display.
     */
    public static int getSizeScreen(Context context) {
        int width;
        DisplayMetrics metrics = new DisplayMetrics();
        Activity act = (Activity) context;
        act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;

        return width;
    }

    /**
     * Same lookup as getSizeScreen, returning heightPixels instead of widthPixels.
     */
    public static int getSizeScreenHeight(Context context) {
        int Height;
        DisplayMetrics metrics = new DisplayMetrics();
        Activity act = (Activity) context;
        act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Height = metrics.heightPixels;

        return Height;
    }

    // The file key is assembled from three parts held in native code.
    public static String getkf(int ref) {
        // Joins the three native parts in the order 1, 2, 3; the result becomes the AES key bytes
        // in createByteArrayOfFile and the key extra sent to the PDF reader.
        return getkf0_1() + getkf0_2() + getkf0_3();
    }

    public static native String getkf0_1();

    public static native String getkf0_2();

    public static native String getkf0_3();

    /**
     * Built the same way from the three getkt parts, concatenated in order.
     */
    public static String getkt(int ref) {
        return getkt0_1() + getkt0_2() + getkt0_3();
    }

    public static native String getkt0_1();

    public static native String getkt0_2();

    public static native String getkt0_3();

    /**
     * A signed-out user gets the login prompt. Otherwise the dictionary module is initialized with
     * this context before start, which needs an Activity and uses the stored dictionary base URL.
     */
    public static void goToDictionary(Context context) {
        ClsSharedPreference sharedPreference = new ClsSharedPreference(context);
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(context);
        } else {
            new AppDictionary().init(context);
            OptionDic.start(((Activity) context),
                    sharedPreference.getBaseUrlDictionary(),
                    "YOUR_DICTIONARY_APP_ID",
                    20);
        }
    }

    /**
     * After the login check, the quiz module is initialized and its list opened with the stored
     * API URL, token and user uuid; the last argument is passed as an empty string.
     */
    public static void goToQuizList(Context context) {
        ClsSharedPreference sharedPreference = new ClsSharedPreference(context);
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(context);
        } else {
            new AppQuiz().init(context);
            Option.start(((Activity) context), sharedPreference.getApiUrl(), sharedPreference.get_api_token(), sharedPreference.get_uuid(), "");
        }
    }

    /**
     * Same login check and module setup as goToQuizList, but opens a single quiz selected by its
     * numeric id.
     */
    public static void goToQuizSingle(Context context, int id) {
        ClsSharedPreference sharedPreference = new ClsSharedPreference(context);
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(context);
        } else {
            new AppQuiz().init(context);
            Option.startSingle(((Activity) context), sharedPreference.getApiUrl(), sharedPreference.get_api_token(), sharedPreference.get_uuid(), id);
        }
    }

    /**
     * Starts whatever intent the caller built; no extras or flags are added.
     */
    public static void goToWalletPayDialog(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * Login-gated launch of the webinar screen, passing the uuid under the same product_uuid key
     * the other single-item screens in IntentMain use.
     */
    private static void goToWebinarSingle(Context context, String uuidWebinar) {
        ClsSharedPreference preference = new ClsSharedPreference(context);
        if (!preference.isLoggedIn()) {
            Global.showdialogin(context);
        } else {
            Intent intent = new Intent(context, WebinarSingleActivity.class);
            intent.putExtra("product_uuid", uuidWebinar);
            context.startActivity(intent);
        }
    }

    @SuppressLint("TrulyRandom")
    public static void handleSSLHandshake() {
        try {
            // Uses the platform's default trust managers and hostname verification.
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, null, new java.security.SecureRandom());
            // Installs the new factory as the process-wide default for every HttpsURLConnection
            // opened after this point; any exception is swallowed, leaving the previous default in
            // place.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    /**
     * unit is 1024 unless si is true, and exp is floor(log base unit of bytes). 1536 with si false
     * gives exp 1, prefix K and "1.5 KB"; 1500 with si true gives "1.5 kB". Values below one unit
     * print as plain bytes, such as "512 B", and the default locale of String.format decides the
     * decimal separator.
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + "";
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    /**
     * Same scaling as humanReadableByteCount, but the suffix is the prefix alone, or with "i" in
     * binary mode, and has no B; 1536 with si false gives "1.5 Ki", and 1500 with si true gives
     * "1.5 k".
     */
    public static String humanReadableByteCountMg(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %s", bytes / Math.pow(unit, exp), pre);
    }

    /**
     * The explicit package restricts delivery to that app; if it has no activity for ACTION_VIEW
     * on this data, startActivity throws ActivityNotFoundException, which is not caught here.
     */
    public static void intentToPackage(Context context, String Url, String app) {
        Intent share = new Intent();
        share.setPackage(app);
        share.setAction(Intent.ACTION_VIEW);
        share.setData(Uri.parse(Url));
        context.startActivity(share);
    }

    /**
     * Starts the emulator check with telephony checks turned on and one extra package name added
     * to the detector's list; the result arrives through the callback and is stored in
     * IS_EMULATOR.
     */
    private void isEmulatorDevice(Context context) {
        EmulatorDetector.with(context)
                .setCheckTelephony(true)
                .addPackageName("com.example.trainingapp")
                .setDebug(true)
                .detect(isEmulator -> setEmulatorFlag(isEmulator));
    }

    /**
     * Any installed version counts; getPackageInfo throws NameNotFoundException when the package
     * is absent, and that maps to false.
     */
    private static boolean isPackageInstalled(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * True when the package is installed with a versionCode of at least BASE_GARVIDOR_PDF_VERSION;
     * with that field at 4, versionCode 3 gives false and 4 or 5 give true.
     */
    private static boolean isPackageInstalledCheckVersion(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pinfo;

            pinfo = pm.getPackageInfo(packagename, 0);

            if (pinfo.versionCode >= BASE_GARVIDOR_PDF_VERSION)
                return true;
            else
                return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The third argument acts as a minimum: installed versionCode 60 passes a limit of 60, and 59
     * fails. versionCode is the int field that API 28 deprecated in favor of getLongVersionCode.
     */
    private static boolean isPackageInstalledCheckVersion(Context context, String packagename, int maxVerion) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pinfo;

            pinfo = pm.getPackageInfo(packagename, 0);

            if (pinfo.versionCode >= maxVerion)
                return true;
            else
                return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Ratio of natural logarithms: log2(1024) is 10.0, log2(0) is negative infinity and negative
     * input gives NaN.
     */
    public static double log2(long N) {
        return (Math.log(N) / Math.log(2));
    }

    // Reverses the file name before its extension.
    public static String namefileEncrtput(String filePath) {
        // Keeps the text after the last slash, then reverses the part before the last dot.
        // "/files/lesson.pdf" becomes "nossel.pdf" and "a.b.pdf" becomes "b.a.pdf", while a name
        // with no dot is returned unreversed.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        if (fileName.contains(".")) {
            String ext = fileName.substring(fileName.lastIndexOf('.'));
            String name = fileName.substring(0, fileName.lastIndexOf('.'));
            String nameEncrip = new StringBuilder(name).reverse().toString();
            fileName = nameEncrip + ext;
        }
        return fileName;
    }

    /**
     * Caps the cache at 40 files and 40 * 1024 * 1024 = 41,943,040 bytes; the builder is given
     * this application as its context.
     */
    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheFilesCount(40)
                .maxCacheSize(40 * 1024 * 1024)
                .build();
    }

    /**
     * Tries chromePackage, then firefoxPackage, each at versionCode 60 or more, then operaPackage
     * at 47 or more. If none meets its minimum, the first of the three installed at any version is
     * used, so an old first browser and a recent second one pick the second. With none installed,
     * a blank toast appears and a plain view intent goes to whatever handler the system chooses.
     */
    public static void openBrowser(Context context, String URL) {

        String packagename;

        if (isPackageInstalled(context, chromePackage) && isPackageInstalledCheckVersion(context, chromePackage, 60)) {
            packagename = chromePackage;
        } else if (isPackageInstalled(context, firefoxPackage) && isPackageInstalledCheckVersion(context, firefoxPackage, 60)) {
            packagename = firefoxPackage;
        } else if (isPackageInstalled(context, operaPackage) && isPackageInstalledCheckVersion(context, operaPackage, 47)) {
            packagename = operaPackage;
        } else if (isPackageInstalled(context, chromePackage)) {
            packagename = chromePackage;
        } else if (isPackageInstalled(context, firefoxPackage)) {
            packagename = firefoxPackage;
        } else if (isPackageInstalled(context, operaPackage)) {
            packagename = operaPackage;
        } else {
            Toast.makeText(context, " ", Toast.LENGTH_SHORT).show();
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(URL)));
            return;
        }
        intentToPackage(context, URL, packagename);
    }

    /**
     * Same app-first, web-fallback flow as action 2 in IntentMain, but without the transition
     * call, so any Context works.
     */
    public static void openInstagram(Context context, String username) {
        Uri uri = Uri.parse("http://instagram.com/_u/" + username);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        likeIng.setPackage("com.instagram.android");

        try {
            context.startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(BASE_URL_INSTAGRAM + username)));
        }
    }

    /**
     * Hands an encrypted PDF to the external reader rather than decrypting it here. The reader
     * must be installed with a versionCode of at least BASE_GARVIDOR_PDF_VERSION; otherwise a
     * toast appears and the download dialog activity opens. The stored file is looked up under the
     * reversed name produced by namefileEncrtput.
     */
    public static void openWithExternalPdfReaderGarvidor(int file_decrypt, String fileName, Context context) {
        Intent intent;

        if (isPackageInstalled(context, PACKAGE_PDFREADER)) {

            if (isPackageInstalledCheckVersion(context, PACKAGE_PDFREADER)) {

                String filename = namefileEncrtput(fileName);
                File file = getProviderFindFile(context).getFileByType(filename, 3);

                if (file.exists()) {
                    // The authority must match a FileProvider declared in the manifest, and the
                    // file must lie in a path that provider exposes, or getUriForFile throws
                    // IllegalArgumentException.
                    Uri contentUri = FileProvider.getUriForFile(context, "com.example.trainingapp.provider", file);

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("application/pdf");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    // The reader receives the content URI, a type marker and the key from getkf,
                    // and FLAG_GRANT_READ_URI_PERMISSION lets it read that URI without holding
                    // storage permission itself.
                    shareIntent.putExtra(PACKAGE_PDFREADER_TYPEFile, "encrypte");
                    shareIntent.putExtra("key", getkf(file_decrypt));
                    shareIntent.setPackage(PACKAGE_PDFREADER);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // resolveActivity guards the launch, so a reader that cannot take ACTION_SEND
                    // for PDFs leads to a log line rather than an exception.
                    if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(shareIntent);
                    } else {
                        Log.e("PDF", "No app found to handle PDF intent");
                    }
                } else {
                    Log.e("File Error", "File not found!");
                }
            } else {
                Toast.makeText(context, "ابتدا پی دی اف خوان نسخه آخر را دانلود نمایید", Toast.LENGTH_SHORT).show();
                intent = new Intent(context, Dialog_DownloadPdfReader.class);
                context.startActivity(intent);
            }
        } else {
            Toast.makeText(context, "ابتدا پی دی اف خوان را دانلود نمایید", Toast.LENGTH_SHORT).show();
            intent = new Intent(context, Dialog_DownloadPdfReader.class);
            context.startActivity(intent);
        }
    }

    public static boolean playerIsPro() {
        return true;
    }

    /**
     * Builds the login prompt: the OK action dismisses it and opens login through
     * openLoginFromDialog, and cancel only dismisses it.
     */
    public static void showdialogin(Context context) {
        Dialog_CustomWebinar dialog = new Dialog_CustomWebinar(context);
        dialog.setlisntener(v -> openLoginFromDialog(dialog, context, v), v -> dialog.dismiss());
        dialog.setTitle("حساب کاربری");
        dialog.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        dialog.setOkText("بلی ادامه می دهم");
        dialog.setCancelText("بیخیال");
        dialog.show();
    }


    /**
     * installIfNeeded can block while it updates the provider, and it throws when Play services
     * are missing or need repair; those exceptions are swallowed so startup continues with the
     * existing provider.
     */
    private void updateAndroidSecurityProvider() {
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Rejects input that is not exactly ten characters long and the ten codes made of one repeated
     * digit, then verifies the last digit. The first nine digits get weights 10 down to 2 and r is
     * their sum modulo 11. A non-digit character makes Long.parseLong throw NumberFormatException,
     * and null input throws NullPointerException.
     */
    public static boolean validationNationalCode(String nationalCode) {
        if (nationalCode.length() != 10)
            return false;
        if (nationalCode.equals("1111111111") || nationalCode.equals("2222222222") ||
                nationalCode.equals("3333333333") || nationalCode.equals("4444444444") ||
                nationalCode.equals("5555555555") || nationalCode.equals("6666666666") ||
                nationalCode.equals("7777777777") || nationalCode.equals("8888888888") ||
                nationalCode.equals("9999999999") || nationalCode.equals("0000000000")
        )
            return false;
        long n = Long.parseLong(nationalCode);
        long s = 0;

        // Digits from last to first; the last one is the check digit.
        byte[] charArray = new byte[10];
        // Peels digits off with modulo so leading zeros survive: "0012345679" parses to 12345679,
        // yet ten passes still yield zeros in the two highest positions.
        for (int i = 0; i < 10; i++) {
            charArray[i] = (byte) (n % 10);
            n /= 10;
        }
        byte checkSum = charArray[0];
        for (int i = 9; i > 0; i--) {
            // Worked for "0012345679": 0*10 + 0*9 + 1*8 + 2*7 + 3*6 + 4*5 + 5*4 + 6*3 + 7*2 = 112,
            // and 112 mod 11 = 2, so the check digit must be 11 - 2 = 9, which matches.
            s += (charArray[i] * (i + 1));
        }
        int r = (int) (s % 11);
        // A remainder of 0 or 1 is compared directly, because 11 - r would give 11 or 10, which is
        // not a single digit.
        if (r < 2) {
            if (checkSum == r) {
                return true;
            } else {
                return false;
            }

        } else {
            if (checkSum == (11 - r)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // MultiDex.install runs after super, so the base context is attached before the secondary
        // dex files are loaded.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Builds the network graph once: AppModule on this application, NetModule with the stored API
     * URL, then ApplicationComponent on top, with later calls returning the cached static. It
     * reads the context field set in onCreate, and the API URL is read only on the first build, so
     * a URL stored later does not affect an existing component.
     */
    public ApplicationComponent getGitHubComponent() {
        if (applicationComponent == null) {
            appModule = new AppModule(this);
            sharedPreference = new ClsSharedPreference(context);
            mNetComponent = DaggerNetComponent.builder()
                    .appModule(appModule)
                    .netModule(new NetModule(sharedPreference.getApiUrl()))
                    .build();

            applicationComponent = DaggerApplicationComponent.builder().netComponent(mNetComponent)
                    .applicationModule(new ApplicationModule())
                    .build();
        }
        return applicationComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Saved before anything else because the helpers below and getGitHubComponent read this
        // field.
        context = getApplicationContext();
        ButterKnife.setDebug(Config.DEVELOPER_MODE);
        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(context);

        appSignatureHelper.getAppSignatures();

        sharedPreference = new ClsSharedPreference(context);
        // The provider is installed before handleSSLHandshake, so the SSLContext created there can
        // come from the updated provider.
        updateAndroidSecurityProvider();
        handleSSLHandshake();
        int crashReport = 1;
        // The stored crash-report preference decides whether the crash screen below is enabled.
        if (sharedPreference.getCheckCrashReport())
            crashReport = 1;
        else
            crashReport = 0;
        // Configures the crash screen: background mode 1, error details and a restart button
        // shown, activity tracking on, and a crash less than 3000 ms after the previous one does
        // not reopen the screen.
        CaocConfig.Builder.create()
                .backgroundMode(1).enabled(crashReport == 1).showErrorDetails(true)
                .showRestartButton(true).logErrorOnRestart(false).trackActivities(true)
                .minTimeBetweenCrashesMs(3000).errorDrawable(R.mipmap.ic_launcher)
                .apply();

        // appModule is static and is also reassigned by getGitHubComponent on its first build.
        appModule = new AppModule(this);

        // Registers a process-wide ViewPump with a Calligraphy interceptor whose default font path
        // comes from the font field; R.attr.fontPath lets individual layouts set a font per view.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath(font)
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // Detection runs last and reports its result through setEmulatorFlag.
        isEmulatorDevice(context);
    }

    /**
     * Integer codes for list orientation: 0 for horizontal and 1 for vertical.
     */
    public interface TYPE_VIEW_LIST {
        int horizental_list = 0;
        int vertical_list = 1;
    }

    /**
     * Grid layout manager that reports right-to-left whatever the view's own layout direction, so
     * grid columns start at the right edge.
     */
    public static class RtlGridLayoutManager extends GridLayoutManager {

        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public RtlGridLayoutManager(Context context, int spanCount, int orientation,
                                    boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        /**
         * Constructor used for XML inflation, keeping attribute-driven settings such as spanCount.
         */
        public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public boolean isLayoutRTL() {
            return true;
        }
    }

    public static class Config {

        /**
         * Passed to ButterKnife.setDebug in onCreate.
         */
        public static final boolean DEVELOPER_MODE = false;

    }
}
