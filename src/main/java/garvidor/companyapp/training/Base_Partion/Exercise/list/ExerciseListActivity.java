/*
 * Shows a paged list of exercises for one product_uuid, with different title and button text when
 * the is_train_support extra is true. Pages are loaded through ExerciseListPresenter, which
 * reports back through the ExerciseListView callbacks. initi_list starts from page 1 and installs
 * a scroll listener. Each Response adds a page and decides from its size whether another page may
 * be requested, and the scroll listener asks for the next page only while that flag is set.
 * current_paging is shared by showWait, which picks the loading indicator from it, and by
 * Response, which replaces the list on page 1 instead of appending.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.list;

import CustomView.TextBuilder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.Base_Partion.Exercise.adapter.ExerciseListAdapter;
import garvidor.companyapp.training.Base_Partion.Exercise.model.ExerciseListApi;
import garvidor.companyapp.training.Base_Partion.Exercise.model.ExerciseModel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessageAllTypeFile;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class ExerciseListActivity extends BaseActivity implements ExerciseListView {

    private FragmentActivity contInst;
    private ClsSharedPreference sharedPreference;
    private String product_uuid;
    private ExerciseListPresenter presenter;
    /**
     * Rows shown by the adapter. They are cleared when page 1 is requested or received, and each
     * later page adds to them.
     */
    private List<ExerciseModel> listinfo;
    private ExerciseListAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Kept so initi_list can detach the previous listener before adding a new one; otherwise each
     * retry or reload would stack another listener that also requests pages.
     */
    private EndlessRecyclerOnScrollListener scrollListener;
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tv_add_conversation)
    public TextView tv_add_conversation;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_back)
    public View iv_back;
    @BindView(R.id.cl_add_conversation)
    public View cl_add_conversation;
    /**
     * status_btn, message_btn, text1 and text2 keep their defaults (false and null) until the
     * first successful Response; tv_add_conversation reads them.
     */
    private boolean status_btn;
    private String message_btn;
    private String text1;
    private String text2;
    /**
     * 1-based page of the latest request. It is raised before a next-page request is sent, so
     * showWait already sees the new page.
     */
    private int current_paging = 1;
    /**
     * Becomes true only after a Response whose page was full. onLoadMore sets it back to false
     * before requesting, so scrolling sends at most one request until the next Response.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean is_train_support = false;

    /**
     * These static accessors let the anonymous scroll listener in initi_list read and change this
     * activity's state.
     */
    public static boolean hasMoreDataToLoad(ExerciseListActivity activity) {
        return activity.mHaveMoreDataToLoad;
    }

    public static boolean setMoreDataToLoad(ExerciseListActivity activity, boolean mHaveMoreDataToLoad) {
        activity.mHaveMoreDataToLoad = mHaveMoreDataToLoad;
        return mHaveMoreDataToLoad;
    }

    public static int getCurrentPaging(ExerciseListActivity activity) {
        return activity.current_paging;
    }

    /**
     * Returns " (" + title + ")" when a title extra is present (title X gives " (X)"), otherwise
     * an empty string, so callers can always append it.
     */
    private String getTitleString() {
        return getIntent().getStringExtra("title") != null
                ? TextBuilder.startWith(" (").append(getIntent().getStringExtra("title")).append(")").toString()
                : "";
    }

    /**
     * Post-increment: it returns the old page and stores the next one, so 1 returns 1 and leaves
     * current_paging at 2.
     */
    public static int getAndIncrementPaging(ExerciseListActivity activity) {
        return activity.current_paging++;
    }

    public static ClsSharedPreference getSharedPreference(ExerciseListActivity activity) {
        return activity.sharedPreference;
    }

    public static String getProductUuid(ExerciseListActivity activity) {
        return activity.product_uuid;
    }

    public static ExerciseListPresenter getPresenter(ExerciseListActivity activity) {
        return activity.presenter;
    }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to this activity's
     * views.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Views must be bound before tv_title and the other bound fields are used below.
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getGitHubComponent().inject_exercise_list_activity(this);
        sharedPreference = new ClsSharedPreference(contInst);
        tv_title.setText(getResources().getString(R.string.exercises) + getTitleString());
        presenter = new ExerciseListPresenter(retrofitApi, this, contInst);
        product_uuid = getIntent().getStringExtra("product_uuid");
        // Read before createAdapter, which passes it to the adapter.
        is_train_support = getIntent().getBooleanExtra("is_train_support", false);

        cl_add_conversation.setVisibility(View.VISIBLE);
        tv_add_conversation.setText("\u062b\u0628\u062a \u062a\u0645\u0631\u06cc\u0646 \u062c\u062f\u06cc\u062f");
        // When true, both the button label and the title are replaced; the title still ends with
        // the optional title suffix.
        if (is_train_support) {
            tv_add_conversation.setText("\u062b\u0628\u062a \u062a\u06cc\u06a9\u062a \u062c\u062f\u06cc\u062f");
            tv_title.setText(TextBuilder.startWith("\u062a\u06cc\u06a9\u062a \u0647\u0627").append(getTitleString()).toString());
        }
        // The layout manager must exist before initi_list, because the scroll listener is built on
        // mLayoutManager.
        createAdapter();
        initi_list();
    }

    public void createAdapter() {
        listinfo = new ArrayList<ExerciseModel>();
        adapter = new ExerciseListAdapter(contInst, is_train_support);
        adapter.setData(listinfo);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
        rvList.setAdapter(adapter);
    }

    /**
     * Restarts from page 1. Without a connection it only shows the no-network panel and sends no
     * request. Each connected call replaces the scroll listener of the call before.
     */
    public void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
            // Reset before getData so that showWait, called inside it, shows the full-screen
            // panel. The reset also stops a stale flag from letting the scroll listener fetch a
            // later page before page 1 returns.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            presenter.getData(
                    sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(),
                    product_uuid,
                    1,
                    0);

            if (scrollListener != null)
                rvList.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int currentPage) {
                    if (hasMoreDataToLoad(ExerciseListActivity.this)) {
                        setMoreDataToLoad(ExerciseListActivity.this, false);
                        // The page is raised first, so the request below asks for the page after
                        // the last one loaded: with page 1 shown, this sends page 2.
                        getAndIncrementPaging(ExerciseListActivity.this);
                        getPresenter(ExerciseListActivity.this).getData(
                                getSharedPreference(ExerciseListActivity.this).get_uuid(),
                                getSharedPreference(ExerciseListActivity.this).get_api_token(),
                                getProductUuid(ExerciseListActivity.this),
                                getCurrentPaging(ExerciseListActivity.this),
                                0);
                    }
                }
            };
            rvList.addOnScrollListener(scrollListener);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called for an HTTP 200 reply. It stores the add-button settings and the upload size limit,
     * then merges the page into the list.
     */
    @Override
    public void Response(ExerciseListApi response) {
        text1 = response.getText_help_upload_more_file();
        text2 = response.getText_error_new_exercise();
        status_btn = response.isStatus_new_exercise();
        message_btn = response.getMessage_new_exercise();
        sharedPreference.set_max_size_upload(response.getMax_upload_size());
        // A page-1 reply replaces the list, which covers a reload whose rows were not cleared
        // beforehand.
        if (current_paging == 1 && !listinfo.isEmpty()) {
            listinfo.clear();
        }
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);

        // The empty label depends on the whole list, not just this page.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
        // A full page means more may follow. With a page size of 10, a reply of 10 rows allows
        // another request, while 7 rows stops paging until the next reload.
        mHaveMoreDataToLoad = response.getData().size() == response.getMeta().getPerPage();
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 gets the full-screen loading panel. Later pages get only the small progress view,
        // so the rows already loaded stay visible.
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // After a failure paging stays stopped, because mHaveMoreDataToLoad is still false; retry
        // restarts from page 1 through initi_list.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(ExerciseListApi response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Both the retry button and the no-network button reload from page 1.
     */
    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection(View v) {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        onBackPressed();
    }

    /**
     * Runs on the main thread. Only an EventModel of type reload_exercise_list triggers a reload;
     * other events are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof EventModel &&
                ((EventModel) event).getType() == EventModel.TYPE_MODEL.reload_exercise_list) {
            initi_list();
        }
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        // Before the first successful Response status_btn is false, so a tap only shows
        // message_btn in a toast.
        if (status_btn) {
            Intent intent = new Intent(contInst, Act_UploadMessageAllTypeFile.class);
            intent.putExtra("product_uuid", product_uuid);
            intent.putExtra("text1", text1);
            intent.putExtra("text2", text2);
            intent.putExtra("is_train_support", is_train_support);
            intent.putExtra("type_exercise", 1);
            intent.putExtra("type_product", Act_UploadMessageAllTypeFile.TYPE_EXERCISE);
            contInst.startActivity(intent);
        } else {
            Toast.makeText(contInst, TextBuilder.startWith("").append(message_btn).toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the presenter's subscriptions first stops pending replies from calling back
        // into this activity after it is destroyed.
        presenter.onDestroy();
        super.onDestroy();
    }

}
