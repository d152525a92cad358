/*
 * Turns a string key and its value into a screen to open. The first switch maps each known key to
 * a numeric type id, and the second switch builds an Intent for that id, usually carrying the
 * value as an extra. Most branches hand their Intent to one startActivity call at the end. The
 * Telegram and Instagram branches, the three Global helper calls and the login redirects start
 * activities themselves. Several branches check the login state from shared preferences and send
 * signed-out users to the login screen instead. Any exception along the way is caught and printed,
 * so a bad key or value opens nothing.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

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
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Act_Comments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment_no_discuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Steerage.Act_Steerage;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;

import webinar.UsersResults.Act_UsersResults;
import webinar.single.WebinarSingleActivity;

/**
 * Holds the Context used both to build and to start every Intent, so callers create one instance
 * per Context and call link_intent for each link.
 */
public class LinkIntentProvider {

    /**
     * Used as the Intent source and to call startActivity, so it must be able to launch activities
     * for the whole life of this object.
     */
    private Context context;
    /**
     * Read only for isLoggedIn, which decides between the target screen and the login screen.
     */
    private ClsSharedPreference sharedPreference;
    /**
     * Reloaded from Splash.GetConfigs on every link_intent call and read only by the training
     * branch, so it never carries state from one call to the next.
     */
    private List<Obj_Configs> configs;

    /**
     * The same context feeds the preference helper and later Intent building.
     */
    public LinkIntentProvider(Context context) {
        this.sharedPreference = new ClsSharedPreference(context);
        this.context = context;
    }

    /**
     * Opens the screen for one key and value and returns nothing, so callers cannot tell whether
     * anything opened. An unknown key leaves typeId at -1, no branch matches, intent stays null
     * and the method ends quietly.
     */
    public void link_intent(String key, String value) {
        // Default extra name for most screens. Some branches overwrite it before use, which is
        // safe because each call runs exactly one branch.
        String UUID_key = "product_uuid";
        // Stays null for branches that start activities directly or delegate to Global, which
        // stops the final block from starting a second screen.
        Intent intent = null;

        try {
            // Runs before the key is checked, so if this throws, no key opens anything because
            // control jumps to the outer catch.
            configs = Splash.GetConfigs(context);

            // -1 is outside every case of the second switch and stands for an unrecognised key.
            int typeId = -1;
            // String switch matching is exact and case-sensitive, so "Forum" does not match
            // "forum". A null key makes the switch throw a NullPointerException, which the outer
            // catch prints.
            switch (key) {
                case "message":
                    typeId = 0;
                    break;
                case "category":
                    typeId = 1;
                    break;
                case "commentshopproduct":
                    typeId = 2;
                    break;
                case "commentchannelpost":
                    typeId = 3;
                    break;
                case "training":
                    typeId = 4;
                    break;
                case "course":
                    typeId = 5;
                    break;
                case "order":
                    typeId = 6;
                    break;
                case "shopproduct":
                    typeId = 7;
                    break;

                case "forum":
                    typeId = 8;
                    break;
                case "discuss":
                    typeId = 9;
                    break;

                case "singlechannel":
                    typeId = 10;
                    break;
                case "comment":
                    typeId = 11;
                    break;
                case "category_shop_list":
                    typeId = 12;
                    break;

                case "shop_list":
                    typeId = 13;
                    break;

                case "channel_list":
                    typeId = 14;
                    break;

                case "result_list":
                    typeId = 15;
                    break;

                case "forum_list":
                    typeId = 16;
                    break;

                case "telegram":
                    typeId = 17;
                    break;
                case "instagram":
                    typeId = 18;
                    break;
                case "linksite":
                    typeId = 19;
                    break;
                case "channel":
                    typeId = 20;
                    break;
                case "quizList":
                    typeId = 21;
                    break;
                case "quizSingle":
                    typeId = 22;
                    break;
                case "dictionary":
                    typeId = 23;
                    break;
                case "webinarSingle":
                    typeId = 24;
                    break;
                case "blogSingle":
                    typeId = 25;
                    break;
                case "exerciseList":
                    typeId = 26;
                    break;
                case "exerciseSingle":
                    typeId = 27;
                    break;
                case "ticketList":
                    typeId = 28;
                    break;
                case "ticketSingle":
                    typeId = 29;
                    break;
                case "steerage":
                    typeId = 30;
                    break;
                case "profile":
                    typeId = 31;
                    break;
                case "profileNoDiscuss":
                    typeId = 32;
                    break;

                case "train_shared":
                    typeId = 33;
                    break;

            }

            // Each case below either sets intent, starts something itself, or returns early after
            // sending the user to login.
            switch (typeId) {
                case 0:
                    // Signed-out users get the login screen with no extra, so the value is dropped
                    // in that path.
                    if (sharedPreference.isLoggedIn()) {
                        intent = new Intent(context, Act_Message.class);
                    } else {
                        intent = new Intent(context, Act_Login.class);
                    }
                    break;
                case 1:
                    intent = new Intent(context, Act_Category_Single.class);
                    intent.putExtra(UUID_key, value);
                    break;
                case 2:
                    intent = new Intent(context, Act_CommentProduct.class);
                    intent.putExtra(UUID_key, value);
                    break;
                case 3:
                    intent = new Intent(context, Act_ChannelComment.class);
                    // The channel comment screen reads its id under this name, not the default
                    // product_uuid.
                    UUID_key = "messageTitle_uuid";
                    intent.putExtra(UUID_key, value);
                    break;
                case 4:
                    // The config entry at index 11 is read only when the list has at least 12
                    // entries. Both branches open the same screen.
                    if (configs.size() > 11 && configs.get(11).getType() == 12 && configs.get(11).getStatus() == 1) {
                        intent = new Intent(context, Act_Training_Single.class);
                    } else {
                        intent = new Intent(context, Act_Training_Single.class);
                    }
                    intent.putExtra(UUID_key, value);
                    break;

                case 5:
                    intent = new Intent(context, Act_Course_Single_New.class);
                    intent.putExtra(UUID_key, value);
                    break;
                case 6:
                    intent = new Intent(context, Act_OrderList.class);
                    intent.putExtra(UUID_key, value);
                    break;
                case 7:
                    intent = new Intent(context, Act_ShopProductSingle.class);
                    intent.putExtra(UUID_key, value);
                    break;
                case 8:
                    intent = new Intent(context, Act_ForumSingle.class);
                    UUID_key = "message_uuid";
                    intent.putExtra(UUID_key, value);
                    break;
                case 9:
                    intent = new Intent(context, Act_DiscussSingle.class);
                    UUID_key = "message_uuid";
                    intent.putExtra(UUID_key, value);
                    break;
                case 10:
                    intent = new Intent(context, Act_ChannelSingle.class);
                    // The single channel screen takes the value under the plain key "uuid".
                    intent.putExtra("uuid", value);
                    break;

                case 11:
                    intent = new Intent(context, Act_Comments.class);
                    intent.putExtra(UUID_key, value);
                    break;

                // Keys category_shop_list and shop_list build the same Intent, with the value
                // passed as the category id.
                case 12:
                    intent = new Intent(context, Act_List_All_Shop.class);
                    intent.putExtra("category_uuid", value);
                    break;

                case 13:
                    intent = new Intent(context, Act_List_All_Shop.class);
                    intent.putExtra("category_uuid", value);
                    break;

                // The channel list also takes its value as category_uuid.
                case 14:
                    intent = new Intent(context, Act_List_All_Channel.class);
                    intent.putExtra("category_uuid", value);
                    break;

                case 15:
                    intent = new Intent(context, Act_UsersResults.class);
                    intent.putExtra(UUID_key, value);
                    break;

                // The forum list, like the single channel screen, reads its value under "uuid".
                case 16:
                    intent = new Intent(context, Act_Forum.class);
                    intent.putExtra("uuid", value);
                    break;

                case 17:
                    // Prefer the Telegram app, fall back to any browser
                    Intent telegramIntent = new Intent(Intent.ACTION_VIEW);
                    telegramIntent.setData(Uri.parse("http://telegram.me/" + value));
                    // Limiting the Intent to this package makes startActivity throw
                    // ActivityNotFoundException when the app is missing, which triggers the
                    // fallback below.
                    telegramIntent.setPackage("org.telegram.messenger");
                    try {
                        context.startActivity(telegramIntent);
                    } catch (ActivityNotFoundException e) {
                        // The fallback Intent has no package, so the system picks any app that can
                        // view the URL.
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://telegram.me/" + value)));
                    }
                    break;
                case 18:
                    // Prefer the Instagram app, fall back to any browser
                    Uri uri = Uri.parse("http://instagram.com/_u/" + value);
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    likeIng.setPackage("com.instagram.android");

                    try {
                        context.startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/" + value)));
                    }
                    break;
                case 19:
                    String url;
                    if (!value.contains("http://") && !value.contains("https://")) {
                        url = "http://" + value;
                    } else {
                        url = value;
                    }

                    URL actualUrl = null;
                    try {
                        // Parsing through java.net.URL checks the string's form before it is
                        // turned into an Android Uri below.
                        actualUrl = new URL(url);
                    } catch (MalformedURLException ignored) {
                    }

                    // Converts the checked URL back into a Uri so the final startActivity opens it
                    // with a viewing app.
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(actualUrl.toString()));
                    break;
                case 20:
                    // Unlike most branches, the value is not passed on, so the channel list opens
                    // unfiltered.
                    if (sharedPreference.isLoggedIn()) {
                        intent = new Intent(context, Act_List_All_Channel.class);
                    } else {
                        intent = new Intent(context, Act_Login.class);
                    }
                    break;
                case 21:
                    // Global starts the screen itself and intent stays null, so nothing else is
                    // launched.
                    Global.goToQuizList(context);
                    break;
                case 22:
                    // The value must be a decimal integer. Text such as "12a" throws
                    // NumberFormatException, which the outer catch prints, and no screen opens.
                    Global.goToQuizSingle(context, Integer.parseInt(value));
                    break;
                case 23:
                    Global.goToDictionary(context);
                    break;
                case 24:
                    intent = new Intent(context, WebinarSingleActivity.class);
                    intent.putExtra(UUID_key, value);
                    break;
                case 25:
                    intent = new Intent(context, Act_BlogSingle.class);
                    intent.putExtra(UUID_key, value);
                    break;
                case 26:
                    // Signed-out users are sent to login and the method returns at once, skipping
                    // the final startActivity. The same guard is repeated for type ids 27 to 29
                    // and 31 to 33.
                    if (!sharedPreference.isLoggedIn()) {
                        context.startActivity(new Intent(context, Act_Login.class));
                        return;
                    }
                    intent = new Intent(context, ExerciseListActivity.class);
                    intent.putExtra(UUID_key, value);
                    break;
                case 27:
                    if (!sharedPreference.isLoggedIn()) {
                        context.startActivity(new Intent(context, Act_Login.class));
                        return;
                    }
                    intent = new Intent(context, ExerciseSingleActivity.class);
                    // The exercise screen receives an int extra under exercise_id, so a value of
                    // "42" becomes 42 and a non-numeric value aborts the call through the outer
                    // catch.
                    intent.putExtra("exercise_id", Integer.parseInt(value));
                    break;
                case 28:
                    if (!sharedPreference.isLoggedIn()) {
                        context.startActivity(new Intent(context, Act_Login.class));
                        return;
                    }
                    intent = new Intent(context, ExerciseListActivity.class);
                    intent.putExtra(UUID_key, value);
                    // Same list screen as the exerciseList key, with an extra boolean flag set to
                    // true.
                    intent.putExtra("is_train_support", true);
                    break;
                case 29:
                    if (!sharedPreference.isLoggedIn()) {
                        context.startActivity(new Intent(context, Act_Login.class));
                        return;
                    }
                    intent = new Intent(context, ExerciseSingleActivity.class);
                    intent.putExtra("exercise_id", Integer.parseInt(value));
                    // Same single screen as the exerciseSingle key, plus the same boolean flag.
                    intent.putExtra("is_train_support", true);
                    break;

                case 30:
                    // The value is ignored and no login check is made before opening this screen.
                    intent = new Intent(context, Act_Steerage.class);
                    break;
                case 31:
                    if (!sharedPreference.isLoggedIn()) {
                        context.startActivity(new Intent(context, Act_Login.class));
                        return;
                    }
                    // The value is not forwarded, so the profile opens with no extras.
                    intent = new Intent(context, Act_Profile_with_fragment.class);
                    break;

                case 32:
                    if (!sharedPreference.isLoggedIn()) {
                        context.startActivity(new Intent(context, Act_Login.class));
                        return;
                    }
                    intent = new Intent(context, Act_Profile_with_fragment_no_discuss.class);
                    break;
                case 33:
                    if (!sharedPreference.isLoggedIn()) {
                        context.startActivity(new Intent(context, Act_Login.class));
                        return;
                    }
                    // Requires login like the profile branches and passes no extras.
                    intent = new Intent(context, Act_Shared_Train.class);
                    break;
            }

            // Branches that handled their own launch, returned early or matched no key leave
            // intent null, so this start is skipped.
            if (null != intent) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Errors from any step, such as config loading, number parsing or a missing activity,
            // are only printed, and the caller gets no signal that the link failed.
            e.printStackTrace();
        }
    }
}
