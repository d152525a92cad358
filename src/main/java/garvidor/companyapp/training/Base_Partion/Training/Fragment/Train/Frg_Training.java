/*
 * Shows one training product with its paginated list of items, using Frg_TrainingPresenter to
 * fetch data and this fragment's view callbacks to draw the results. onCreateView binds the views,
 * injects retrofitApi, builds the presenter and adapter, then calls initi_list through
 * sendWatchTime to request page 1 for product_uuid, so set_product_uuid has to be called before
 * the view is created. The presenter reports back through showWait/removeWait, Response and the
 * failure callbacks. A scroll listener asks for further pages while mHaveMoreDataToLoad is set.
 * Response sets the visibility of the favorite, quiz, comment, subscription, introduce and payment
 * controls from the server's config and price code, and setConfig can then hide some of them using
 * the cached app configs.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import CustomView.ShowHtmlView;
import CustomView.TextBuilder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rey.material.widget.ProgressView;
import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.option.Option;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.DialogText;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Act_Comments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.BaseFragment;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.UsersResults.Act_UsersResults;

public class Frg_Training extends BaseFragment implements Frg_TrainingView, UnauthorizedView {
    /**
     * Filled by inject_course_info in onCreateView, which runs before the presenter is built with
     * it.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.iv_reminder)
    public ImageView iv_reminder;
    @BindView(R.id.showHtmlView)
    public ShowHtmlView showHtmlView;
    @BindView(R.id.view_middle)
    public View view_middle;
    @BindView(R.id.rlUserResult)
    public View rlUserResult;
    @BindView(R.id.rl_subscription)
    public View rl_subscription;
    @BindView(R.id.rlComment)
    public View rlComment;
    @BindView(R.id.rlQuizs)
    public View rlQuizs;
    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.rl_add)
    public RelativeLayout rl_add;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.tv_user_access_count)
    public TextView tv_user_access_count;
    @BindView(R.id.ll_present)
    public LinearLayout ll_present;
    @BindView(R.id.tv_present)
    public TextView tv_present;

    @BindView(R.id.tv_display_price)
    public TextView tv_display_price;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    /**
     * Holds the horizontal tag strip: this field is bound to R.id.rv_list, while rv_list_course
     * below is bound to R.id.rvList.
     */
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    /**
     * Holds the product's item list, fed by adapter_courses.
     */
    @BindView(R.id.rvList)
    public RecyclerView rv_list_course;
    @BindView(R.id.rl_payment)
    public RelativeLayout rl_payment;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    @BindView(R.id.tvQuizs)
    public TextView tvQuizs;
    private Frg_TrainingPresenter frg_trainingPresenter;
    private LinearLayoutManager mLayoutManager;
    /**
     * The host activity, captured in onCreateView and used as the Context for toasts, intents,
     * adapters and configs.
     */
    private FragmentActivity continst;
    private Adapter_Courses adapter_courses;
    private Adapter_Carets adapter_carets;
    private Number_Formater_Aln number_formater_aln;
    private ClsSharedPreference sharedPreference;
    private int isFav, introduce_count, continuous;
    /**
     * Price string from the server. "0" and "-1" to "-5" are status codes handled by the switch in
     * Response, and any other value is an amount. It is also parsed with Integer.parseInt for the
     * subscription check.
     */
    private String price;
    private String product_uuid, title;
    /**
     * Tag list reused across responses: it is cleared and refilled each time Response sees tags.
     */
    private List<Obj_Carets> carets = new ArrayList<>();
    /**
     * Items from every page loaded so far. It is created in create_adapter, cleared only when page
     * 1 arrives, and handed to adapter_courses after each append.
     */
    private List<Obj_Data> listinfo;
    private ForumViewPagerModel forumViewPagerModel;
    private Ser_Products_Single ser_products_single;
    private int Introduce_status;
    private List<Obj_Slider> listSlider;
    private List<Obj_Configs> configs;
    /**
     * Page number of the latest request. initi_list resets it to 1 and the scroll listener
     * increments it. Response and showWait use it to tell a fresh load from a follow-on page.
     */
    private int current_paging = 1;
    private boolean isSubscription;
    /**
     * Guards against duplicate page requests: it is cleared before each next-page request and set
     * again by Response only when a full page arrives.
     */
    private boolean mHaveMoreDataToLoad = false;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * The most recent login dialog, created by showdialogin. The static dispatch helpers dismiss
     * it, so they need showdialogin to have run first.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private int comment_able;
    private boolean comment_access_status;
    private String comment_access_message;
    /**
     * Starts from the host intent's extra and is then only ever set to true by Response. It is
     * passed to adapter_courses with each data update.
     */
    private boolean is_train_support = false;

    /**
     * Only reports the error; the favorite icon keeps its current drawable.
     */
    @Override
    public void onServerFailureFav(Ser_Favorite_Store favorite_store) {

        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * On a successful status, records the favorite flag in preferences, then uses the returned
     * bookmark value to pick the icon: 1 gives the red icon and its toast, and any other value
     * gives the gray icon. An exception from the drawable lookup, for example when getActivity()
     * returns null after detaching, is caught by the inner handler.
     */
    @Override
    public void Favorite_Store(Ser_Favorite_Store favorite_store) {
        try {
            if (favorite_store.isStatus()) {
                sharedPreference.setfav_train(true);
                try {
                    if (favorite_store.getBookmark() == 1) {
                        iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_red_24dp));
                        Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
                    } else {
                        iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_gray_24dp));
                        Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onFailureFav(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitFav() {
        // Uses INVISIBLE rather than GONE for the icon, so it keeps its space while the spinner is
        // shown.
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.INVISIBLE);
        rlRetry.setVisibility(View.GONE);

    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.INVISIBLE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(final Ser_Products_Single ser_products_single) {
        try {
            this.ser_products_single = ser_products_single;
            // Only the first page replaces the list; later pages append to it. For example, with
            // perPage 10, page 1 leaves 10 items and page 2 with 4 items brings the list to 14.
            if (current_paging == 1) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                }
            }
            llMain.setVisibility(View.VISIBLE);
            // Clears both purchase flags, so onResume will not reload again until something sets
            // Buycourse to true.
            sharedPreference.setBuycourse(false);
            sharedPreference.setBuytrain(false);
            // A bookmark_able of 1 shows the favorite control and any other value hides it;
            // setConfig may still hide it afterwards.
            if (ser_products_single.getData().getConfig().getBookmark_able() == 1) {
                rl_fav.setVisibility(View.VISIBLE);
            } else {
                rl_fav.setVisibility(View.GONE);
            }

            if (ser_products_single.getData().getConfig().getQuiz_able() == 1) {
                rlQuizs.setVisibility(View.VISIBLE);

            } else {
                rlQuizs.setVisibility(View.GONE);
            }

            isFav = ser_products_single.getData().getInformation().getBookmark();
            price = ser_products_single.getData().getInformation().getPrice();

            // The subscription button needs both the subscription flag and a positive numeric
            // price. A price of "-4" parses to -4 and hides it, "120000" shows it. A non-integer
            // price makes parseInt throw, and the outer catch ends Response at this point.
            isSubscription = ser_products_single.getData().getInformation().getSubscription() == 1;
            if (isSubscription && Integer.parseInt(price) > 0) {
                rl_subscription.setVisibility(View.VISIBLE);

            } else {
                rl_subscription.setVisibility(View.GONE);
            }
            title = ser_products_single.getData().getInformation().getTitle();
            tv_title.setText(title);
            // Sets is_train_support when the title contains either of two fixed phrases; the flag
            // is passed to adapter_courses further down.
            if (title.contains("پشتیبانی") || title.contains("کارت به کارت")) {
                is_train_support = true;
            }
            continuous = ser_products_single.getData().getInformation().getContinuous();

            // A count of 0 hides the label; otherwise the count is shown followed by a fixed
            // suffix.
            if (ser_products_single.getData().getInformation().getUserAccessCount() == 0) {
                tv_user_access_count.setVisibility(View.GONE);
            } else {
                tv_user_access_count.setText(ser_products_single.getData().getInformation().getUserAccessCount() + " \u0646\u0641\u0631 \u062f\u0631 \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u0634\u0631\u06a9\u062a \u06a9\u0631\u062f\u0647 \u0627\u0633\u062a");
            }

            // Only hides the reminder icon here; nothing in Response makes it visible again.
            if (ser_products_single.getData().getInformation().getRemember_status() == 0) {
                iv_reminder.setVisibility(View.GONE);
            }


            // These three values are kept for later use: tv_add reads Introduce_status and
            // introduce_count, and the slider goes to the host activity on page 1.
            Introduce_status = ser_products_single.getData().getInformation().getIntroduce_status();
            introduce_count = ser_products_single.getData().getInformation().getIntroduce_count();
            listSlider = ser_products_single.getData().getInformation().getSlider();


            // rl_add is shown for any non-zero introduce status. setConfig can still hide it.
            if (Introduce_status == 0) {
                rl_add.setVisibility(View.GONE);
            } else {
                rl_add.setVisibility(View.VISIBLE);

            }

            try {
                // Work that belongs only to the first page: the favorite icon, comment visibility,
                // passing the slider to the host and loading the HTML description. Follow-on pages
                // skip it. This block has its own try, so a failure here does not stop the price
                // and list steps below.
                if (ser_products_single.getData().getMeta().getCurrentPage() == 1) {

                    if (isFav == 1) {
                        iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_red_24dp));
                    } else {
                        iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_gray_24dp));
                    }

                    comment_able = ser_products_single.getData().getConfig().getComment_able();
                    if (comment_able == 1) {
                        rlComment.setVisibility(View.VISIBLE);
                    } else {
                        rlComment.setVisibility(View.GONE);
                    }

                    // Cached on the fragment, but tvComment reads the access status and message
                    // again from ser_products_single.
                    comment_access_status = ser_products_single.getData().getConfig().isComment_access_status();
                    comment_access_message = ser_products_single.getData().getConfig().getComment_access_message();

                    ((Act_Training_Single) getActivity()).get_slider_comment(listSlider, comment_able);

                    showHtmlView.setBackgroundType(ProviderWebView.TypeUse.White);
                    showHtmlView.setContent(ser_products_single.getData().getInformation().getDescription());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Non-positive prices are status codes; anything else is an amount to pay
            switch (price) {
                // Unavailable: both the price label and the payment row are hidden.
                case "-1":
                    tv_price.setVisibility(View.GONE);
                    rl_payment.setVisibility(View.GONE);

                    break;
                // Registered state: shows a fixed label, hides payment and sets the forum title to
                // the training string.
                case "-2":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("\u062b\u0628\u062a \u0646\u0627\u0645 \u0634\u062f\u0647");
                    forumViewPagerModel.setTitle(continst.getResources().getString(R.string.training));
                    rl_payment.setVisibility(View.GONE);

                    break;
                // Shows a fixed label with no payment row.
                case "-3":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("\u063a\u06cc\u0631 \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f");
                    rl_payment.setVisibility(View.GONE);
                    break;
                // Subscription-only: shows the payment row with the add-access background and blue
                // price text. tv_payment routes this code to Act_Shared_Train.
                case "-4":
                    tv_price.setText("\u0627\u0634\u062a\u0631\u0627\u06a9\u06cc");
                    tv_payment.setText("\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9");
                    rl_payment.setVisibility(View.VISIBLE);
                    rl_payment.setBackgroundResource(R.drawable.bg_btn_add_access);
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setTextColor(getResources().getColor(R.color.blue_10a2d1));
                    break;
                // Shows the server's limit_access_message in red on a danger background, with no
                // payment row.
                case "-5":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText(ser_products_single.getData().getInformation().getLimit_access_message());
                    rl_payment.setVisibility(View.GONE);
                    tv_price.setTextColor(getResources().getColor(R.color.red_d84126));
                    tv_price.setBackground(getResources().getDrawable(R.drawable.bg_alert_danger));
                    break;
                // Free: shows a fixed label, hides payment and sets the forum title to the
                // training string.
                case "0":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("\u0631\u0627\u06cc\u06af\u0627\u0646");
                    rl_payment.setVisibility(View.GONE);
                    forumViewPagerModel.setTitle(continst.getResources().getString(R.string.training));
                    break;
                // Any other value is treated as an amount. It goes through GetMoneyFormat, then
                // replaceEngToArb, gets a fixed suffix, and the payment row is shown with the
                // login-variant forum title.
                default:
                    tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(ser_products_single.getData().getInformation().getPrice()))
                            + " \u062a\u0648\u0645\u0627\u0646");
                    rl_payment.setVisibility(View.VISIBLE);

                    tv_price.setVisibility(View.VISIBLE);
                    forumViewPagerModel.setTitle(continst.getResources().getString(R.string.training_login));

                    break;

            }

            // The struck-through former price is shown only when ex_price has more than one
            // character. For example, "0" or "" hides it and "250000" shows it.
            if (ser_products_single.getData().getInformation().getEx_price() != null && ser_products_single.getData().getInformation().getEx_price().length() > 1) {
                tv_display_price.setVisibility(View.VISIBLE);
                tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(ser_products_single.getData().getInformation().getEx_price()))
                        + " \u062a\u0648\u0645\u0627\u0646");
            } else {
                tv_display_price.setVisibility(View.GONE);
            }


            // Appends the new page before handing the whole list and the current flags back to the
            // adapter.
            listinfo.addAll(ser_products_single.getData().getList());
            adapter_courses.setData(listinfo, continuous, is_train_support);
            adapter_courses.notifyDataSetChanged();
            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }
            // Exactly perPage items means another page may exist. For example, with perPage 10, a
            // page of 10 enables loading and a page of 7 stops it. If the final page happens to
            // hold exactly 10, one extra request returns an empty page and that clears the flag.
            if (ser_products_single.getData().getList().size() == ser_products_single.getData().getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }

            // When tags exist, a new Adapter_Carets is built on each response and set on a
            // single-row horizontal RTL grid. With no tags, the strip and its divider are hidden.
            if (ser_products_single.getData().getInformation().getTags() != null && ser_products_single.getData().getInformation().getTags().size() > 0) {
                view_middle.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.VISIBLE);
                carets.clear();
                carets.addAll(ser_products_single.getData().getInformation().getTags());
                adapter_carets = new Adapter_Carets(continst, "file");
                rvList.setHasFixedSize(true);
                rvList.setNestedScrollingEnabled(true);
                rvList.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false));
                adapter_carets.setData(carets);
                rvList.setAdapter(adapter_carets);
            } else {
                view_middle.setVisibility(View.GONE);
                rvList.setVisibility(View.GONE);
            }
            // Runs after every server-driven visibility change, so the cached app configs can hide
            // what the server enabled.
            setConfig();


            // A percent of -1 hides the progress row. Otherwise the value drives both the label
            // and the bar; for example, 40 shows "%40" and sets progress to 40.
            if (ser_products_single.getData().getInformation().getPercent() == -1) {
                ll_present.setVisibility(View.GONE);
            } else {
                ll_present.setVisibility(View.VISIBLE);
                tv_present.setText("%" + ser_products_single.getData().getInformation().getPercent());
                progressbar.setProgress(ser_products_single.getData().getInformation().getPercent());
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @Override
    public void onServerFailure(Ser_Products_Single failure) {
        // Asks the host activity to show its retry state. The cast is wrapped because the host may
        // not be an Act_Training_Single.
        try {
            ((Act_Training_Single) getActivity()).try_again();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String t) {
        // Same handling as onServerFailure, but with the generic server error message.
        try {
            ((Act_Training_Single) getActivity()).try_again();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * On page 1 the host's wait state and the full-screen loader replace the content. On later
     * pages the content stays visible and only the bottom ProgressView appears.
     */
    @Override
    public void showWait() {
        try {
            if (current_paging == 1) {
                ((Act_Training_Single) getActivity()).show_wait();
            }
        } catch (Exception e) {
        }

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            llMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        try {
            ((Act_Training_Single) getActivity()).remove_wait();

        } catch (Exception e) {
            e.printStackTrace();
        }

        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    /**
     * Both retry controls restart from page 1 through initi_list.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.btn_retry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @SuppressLint("WrongConstant")
    public void create_adapter() {
        adapter_courses = new Adapter_Courses(continst);
        listinfo = new ArrayList<>();
        listSlider = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rv_list_course.setHasFixedSize(true);
        rv_list_course.setNestedScrollingEnabled(false);
        rv_list_course.setLayoutManager(mLayoutManager);
        adapter_courses.setData(listinfo, 0, false);
        rv_list_course.setAdapter(adapter_courses);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order of the steps below matters. Views are bound before anything touches them, the
        // component injects retrofitApi before the presenter receives it, and the adapter exists
        // before the first request is sent.
        View rootView = inflater.inflate(R.layout.frg_train, container, false);
        ButterKnife.bind(this, rootView);
        continst = getActivity();

        configs = new ArrayList<>();
        sharedPreference = new ClsSharedPreference(getActivity());
        number_formater_aln = new Number_Formater_Aln();

        // Reads the flag from the host activity's intent; it defaults to false when the extra is
        // absent.
        is_train_support = continst.getIntent().getBooleanExtra("is_train_support", false);

        forumViewPagerModel = new ForumViewPagerModel();
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_course_info(this);
        frg_trainingPresenter = new Frg_TrainingPresenter(retrofitApi, this, getActivity(), this);
        create_adapter();
        sendWatchTime();
        return rootView;
    }

    /**
     * When online, resets paging, requests page 1 and installs a scroll listener, replacing any
     * earlier one. When offline, it asks the host to show its retry state and shows the no-network
     * panel.
     */
    public void initi_list() {
        if (Global.NetworkConnection(continst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            frg_trainingPresenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, 2, 0);
            // Load the next page once the scroll reaches the bottom
            nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Fires when scrolled exactly to the bottom: scrollY must equal the child's height
                // minus the viewport height. For example, content 3000 px tall in a 1200 px
                // viewport triggers at 1800.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (mHaveMoreDataToLoad) {
                        // Cleared before requesting, so repeated scroll events at the bottom send
                        // only one request until Response sets the flag again.
                        mHaveMoreDataToLoad = false;
                        current_paging++;
                        frg_trainingPresenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, current_paging, 2, 0);
                    }
                }
            });
        } else {
            try {
                ((Act_Training_Single) getActivity()).try_again();
            } catch (Exception e) {
            }
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection(continst)) {
                frg_trainingPresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, 0);

            } else {
                try {
                    Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            showdialogin();
        }

    }

    @OnClick(R.id.iv_reminder)
    public void iv_reminder() {
        if (sharedPreference.isLoggedIn()) {
            String packageName = continst.getPackageName();
            PowerManager pm = (PowerManager) continst.getSystemService(Context.POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                startActivity(intent);
            }


            Intent intent = new Intent(getContext(), Act_ReminderList.class);
            intent.putExtra("tarin_uuid", product_uuid);
            intent.putExtra("train_name", title);
            startActivity(intent);
        } else {
            showdialogin();
        }

    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change failure) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change data_status) {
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

    /**
     * No progress indicator is shown for logout.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void SetLogOut() {

        try {
            frg_trainingPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), 0);
            sharedPreference.logoutUser();
            Intent i = new Intent(getActivity(), Splash.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(i);
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.getBuycourse() && !listinfo.isEmpty()) {
            listinfo.clear();
            adapter_courses.clear();
            adapter_courses.notifyDataSetChanged();
            initi_list();
        }
    }

    /**
     * Must be called before onCreateView, because the first request is sent from there with this
     * value.
     */
    public void set_product_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    @OnClick(R.id.tv_payment)
    public void tv_payment() {
        if (sharedPreference.isLoggedIn()) {
            if (ser_products_single.getData().getInformation().getPrerequisite_status() == 1) {
                DialogText dialogText = new DialogText(continst);
                dialogText.setOnClickItem(view -> {
                    dialogText.dismiss();
                    Intent intent = new Intent(continst, Act_Training_Single.class);
                    intent.putExtra("product_uuid", ser_products_single.getData().getInformation().getPrerequisite_uuid());
                    startActivity(intent);
                });
                dialogText.setTitleText(ser_products_single.getData().getInformation().getPrerequisite_message());
                dialogText.setOkText("ثبت نام دوره پیشنیاز");
                dialogText.setCancelable(true);
                dialogText.show();

            } else {
                if (price.equals("-4")) {
                    Intent intent = new Intent(continst, Act_Shared_Train.class);
                    intent.putExtra("product_uuid", product_uuid);
                    intent.putExtra("price", price);
                    intent.putExtra("type_param", "training");
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(continst, Dialog_Codeoffe_wallet.class);
                    intent.putExtra("uuid_value", product_uuid);
                    intent.putExtra("price", price);
                    intent.putExtra("type_param", "training");
                    // When Global.cafebazaar or Global.myket equals "product", the wallet dialog
                    // opens directly; otherwise a bottom sheet offers three payment routes.
                    if ("product".equals(Global.cafebazaar)|| "product".equals(Global.myket)) {
                        Global.goToWalletPayDialog(continst, intent);
                    } else {
                        // In the sheet, the bag option opens the wallet dialog and the online
                        // option opens Dialog_Codeoff with the same extras. The card-to-card
                        // option opens Act_Course_Single_New for the transfer course id stored in
                        // preferences, with is_train_support set.
                        View view = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
                        View txt_bag = view.findViewById(R.id.tv_pay_bag);
                        View txt_card = view.findViewById(R.id.tv_pay_online);
                        View txt_cardTocard = view.findViewById(R.id.tv_pay_cardTocard);
                        txt_bag.setOnClickListener((View v) -> {
                            Global.goToWalletPayDialog(continst, intent);
                        });
                        txt_card.setOnClickListener(view1 -> {
                            Intent intent1 = new Intent(continst, Dialog_Codeoff.class);
                            intent1.putExtra("uuid_value", product_uuid);
                            intent1.putExtra("price", price);
                            intent1.putExtra("type_param", "training");
                            startActivity(intent1);
                        });
                        txt_cardTocard.setOnClickListener(view12 -> {
                            Intent intent12 = new Intent(continst, Act_Course_Single_New.class);
                            intent12.putExtra("product_uuid", sharedPreference.getUuidCourseTransfer());
                            intent12.putExtra("is_train_support", true);
                            startActivity(intent12);

                        });


                        mBottomSheetDialog = new BottomSheetDialog(continst);
                        mBottomSheetDialog.setContentView(view);
                        mBottomSheetDialog.show();
                    }
                }

            }

        } else {
            showdialogin();
        }
    }

    @OnClick(R.id.tvComment)
    public void tvComment() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else if (ser_products_single.getData().getConfig().isComment_access_status()) {
            Intent intent = new Intent(continst, Act_Comments.class);
            intent.putExtra("product_uuid", product_uuid);
            intent.putExtra("title", title);
            startActivity(intent);
        } else {
            Toast.makeText(continst, TextBuilder.of("").append(ser_products_single.getData().getConfig().getComment_access_message()).toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvQuizs)
    public void tvQuizs() {
        if (sharedPreference.isLoggedIn()) {
            new AppQuiz().init(requireActivity());
            Option.start(continst, sharedPreference.getApiUrl(), sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid);
        } else {
            showdialogin();
        }
    }

    @OnClick(R.id.tv_add)
    public void tv_add() {
        try {
            if (sharedPreference.isLoggedIn()) {
                if (Introduce_status == 1) {
                    Intent intent = new Intent(continst, Act_Introduce_List.class);
                    intent.putExtra("product_uuid", product_uuid);
                    continst.startActivity(intent);
                } else {
                    if (price.equals("-2") || price.equals("0") || price.equals("-1")) {
                        if (introduce_count == 0 && price.equals("-2")) {
                            Toast.makeText(continst, "\u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9\u06cc \u0646\u0645\u06cc \u0628\u0627\u0634\u062f", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(continst, "\u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0647 \u0634\u062e\u0635 \u062f\u06cc\u06af\u0631\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0647\u06cc\u062f", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(continst, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u064a\u062f \u062f\u0648\u0631\u0647 \u0631\u0627 \u062e\u0631\u064a\u062f\u0627\u0631\u06cc \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show();
                    }
                }

            } else {
                showdialogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_subscription)
    public void tv_subscription() {
        if (sharedPreference.isLoggedIn()) {
            if (ser_products_single.getData().getInformation().getPrerequisite_status() == 1) {
                DialogText dialogText = new DialogText(continst);
                dialogText.setOnClickItem(view -> {
                    dialogText.dismiss();
                    Intent intent = new Intent(continst, Act_Training_Single.class);
                    intent.putExtra("product_uuid", ser_products_single.getData().getInformation().getPrerequisite_uuid());
                    startActivity(intent);
                });
                dialogText.setTitleText(ser_products_single.getData().getInformation().getPrerequisite_message());
                dialogText.setOkText("ثبت نام دوره پیشنیاز");
                dialogText.setCancelable(true);
                dialogText.show();

            } else {
                Intent intent = new Intent(continst, Act_Shared_Train.class);
                intent.putExtra("product_uuid", product_uuid);
                intent.putExtra("price", price);
                intent.putExtra("type_param", "training");
                startActivity(intent);
            }
        } else {
            showdialogin();
        }
    }

    @OnClick(R.id.tv_userResult)
    public void tv_userResult() {
        try {
            if (sharedPreference.isLoggedIn()) {
                Intent intent = new Intent(continst, Act_UsersResults.class);
                intent.putExtra("product_uuid", product_uuid);
                continst.startActivity(intent);
            } else {
                showdialogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Walks every cached config entry. Among entries with status 0, type 21 hides rl_add, type 4
     * hides the favorite control, type 19 hides the reminder and type 26 hides the user-results
     * row. It only hides views and never shows them.
     */
    private void setConfig() {

        configs = Splash.GetConfigs(continst);
        for (int i = 0; i < configs.size(); i++) {

            if (configs.get(i).getType() == 21 && configs.get(i).getStatus() == 0) {
                rl_add.setVisibility(View.GONE);
            } else if (configs.get(i).getType() == 4 && configs.get(i).getStatus() == 0) {
                rl_fav.setVisibility(View.GONE);
            } else if (configs.get(i).getType() == 19 && configs.get(i).getStatus() == 0) {
                iv_reminder.setVisibility(View.GONE);
            } else if (configs.get(i).getType() == 26 && configs.get(i).getStatus() == 0) {
                rlUserResult.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static counterpart of the login dialog's OK lambda: it dismisses the dialog and opens
     * Act_Login.
     */
    public static void dispatchShowDialogOkClick(Frg_Training fragment, View view) {
        fragment.Dialog_CustomeInst.dismiss();
        fragment.startActivity(new Intent(fragment.continst, Act_Login.class));
    }

    /**
     * Static counterpart of the login dialog's cancel lambda.
     */
    public static void dispatchShowDialogCancelClick(Frg_Training fragment, View view) {
        fragment.Dialog_CustomeInst.dismiss();
    }

    /**
     * Static counterpart of the prerequisite dialog's action: it dismisses the dialog and opens
     * the training named by the latest response's prerequisite_uuid.
     */
    public static void dispatchTvPaymentClick(Frg_Training fragment, DialogText dialogText, View view) {
        dialogText.dismiss();
        Intent intent = new Intent(fragment.continst, Act_Training_Single.class);
        intent.putExtra("product_uuid", fragment.ser_products_single.getData().getInformation().getPrerequisite_uuid());
        fragment.startActivity(intent);
    }

    /**
     * The subscription flow uses the same prerequisite action, so it delegates to the payment
     * helper.
     */
    public static void dispatchTvSubscriptionClick(Frg_Training fragment, DialogText dialogText, View view) {
        dispatchTvPaymentClick(fragment, dialogText, view);
    }

    private void sendWatchTime() {
        // Only starts the page-1 load through initi_list.
        initi_list();
    }

    private void showdialogin() {
        // Each call builds a new dialog and replaces the field. OK dismisses it and opens
        // Act_Login; cancel only dismisses it.
        Dialog_CustomeInst = new Dialog_Custom(continst, (View v) -> {
            Dialog_CustomeInst.dismiss();
            startActivity(new Intent(continst, Act_Login.class));
        }, (View v) -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }
}
