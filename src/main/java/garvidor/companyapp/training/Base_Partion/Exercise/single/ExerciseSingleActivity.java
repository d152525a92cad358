/*
 * Screen that shows one exercise, its paged replies, and a button to submit a reply. onCreate
 * binds views, injects the Retrofit interface, builds the presenter, reads exercise_id and
 * is_train_support from the launching Intent, then creates the adapter and loads page 1. The
 * presenter reports back through ExerciseSingleView: showWait and removeWait toggle overlays,
 * Response merges a page into listinfo, and the two failure callbacks show a retry panel. Paging
 * state is shared by initi_list, the scroll listener and Response. An EventBus
 * reload_exercise_single event reloads from page 1.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.single;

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
import garvidor.companyapp.training.Base_Partion.Exercise.adapter.ExerciseSingleAdapter;
import garvidor.companyapp.training.Base_Partion.Exercise.model.ExerciseModel;
import garvidor.companyapp.training.Base_Partion.Exercise.model.ExerciseSingleApi;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessageAllTypeFile;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class ExerciseSingleActivity extends BaseActivity implements ExerciseSingleView {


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

    private FragmentActivity contInst;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;
    /**
     * One list instance is given to the adapter and then changed in place, so every change needs a
     * notifyDataSetChanged.
     */
    private List<ExerciseModel> listinfo;
    /**
     * 1-based page number. A value of 1 also tells showWait to use the full-screen loader and
     * tells Response to drop old rows.
     */
    private int current_paging = 1;
    /**
     * False until a response returns a full page. It is cleared before each load-more request, so
     * repeated scroll callbacks start at most one request until the next response.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Cached from the latest response. It is false before the first one arrives, so an early tap
     * takes the toast branch.
     */
    private boolean status_btn;
    private String message_btn;
    private ExerciseSingleAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener scrollListener;
    @BindView(R.id.cl_add_conversation)
    public View cl_add_conversation ;
    private ExerciseSinglePresenter presenter;
    /**
     * 0 when the Intent lacks the extra.
     */
    private int exercise_id;
    private boolean is_train_support ;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Must run before initi_list, which clears listinfo and builds its scroll listener on
     * mLayoutManager.
     */
    public void createAdapter() {
        listinfo=new ArrayList<>();
        adapter = new ExerciseSingleAdapter(contInst);
        adapter.setData(listinfo);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
        rvList.setAdapter(adapter);
    }
    /**
     * Restarts from page 1 when the network is available. Otherwise it only shows the no-network
     * panel, sending no request and leaving the scroll listener as it was.
     */
    public void initi_list() {
        if (Global.NetworkConnection(contInst)) {

            // Old rows are dropped before the request, so a reload never appends page 1 behind
            // stale items.
            if (!listinfo.isEmpty())
                listinfo.clear();
            current_paging = 1;
            mHaveMoreDataToLoad = false;

            // The last argument, type_view, is always 0 here.
            presenter.getData(sharedPreference.get_uuid(), sharedPreference.get_api_token(), exercise_id,current_paging, 0);

            // The previous listener is removed first. Otherwise each retry or reload event would
            // stack another listener that fires its own load-more.
            if (scrollListener != null)
                rvList.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The page argument is ignored; current_paging drives paging. Example: page 1
                    // returns a full page and sets the flag true. Scrolling to the end clears the
                    // flag, bumps current_paging to 2 and requests page 2.
                    if (mHaveMoreDataToLoad) {
                        mHaveMoreDataToLoad = false;
                        current_paging++;
                        presenter.getData(sharedPreference.get_uuid(), sharedPreference.get_api_token(),exercise_id,current_paging, 0);
                    }
                }
            };
            rvList.addOnScrollListener(scrollListener);
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * Both the no-network and retry panels restart the list from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getGitHubComponent().inject_exercise_single_activity(this);
        sharedPreference = new ClsSharedPreference(contInst);
        tv_title.setText(R.string.exercises);
        presenter = new ExerciseSinglePresenter(retrofitApiInterface  , this , contInst);
        exercise_id= getIntent().getIntExtra("exercise_id" , 0);

        cl_add_conversation.setVisibility(View.VISIBLE);
        tv_add_conversation.setText("ثبت پاسخ به تمرین");

        is_train_support= getIntent().getBooleanExtra("is_train_support" , false);
        // A support thread changes only the title and button text here; the flag is also forwarded
        // to the upload screen.
        if (is_train_support){
            tv_title.setText("تیکت ها");
            tv_add_conversation.setText("ثبت پاسخ به تیکت");
        }
        // Order matters: the adapter and layout manager must exist before the first load.
        createAdapter();
        initi_list();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 covers the screen with the loader; later pages show only the small bottom
        // spinner, so loaded rows stay visible.
        if(current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * The error text is ignored. After a failed load-more, current_paging stays advanced and the
     * flag stays false, so further scrolling sends nothing until retry reloads from page 1.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst,R.string.errorserver,Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Reached for any non-200 status; the body is not read.
     */
    @Override
    public void onServerFailure(ExerciseSingleApi response) {
        Toast.makeText(contInst,R.string.error_server_Failure,Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(ExerciseSingleApi response) {
        status_btn=response.isStatus_new_exercise();
        message_btn=response.getMessage_new_exercise();
        // Persisted on every page through shared preferences, so the latest server value wins.
        sharedPreference.set_max_size_upload(response.getMax_upload_size());
        // On page 1 this drops rows from an earlier load. Because initi_list also clears before
        // its request, a reload cannot duplicate rows.
        if (current_paging == 1 && !listinfo.isEmpty())
            listinfo.clear();
        // The list is empty only on page 1, so the main exercise becomes the first row and is
        // never repeated on later pages.
        if (listinfo.isEmpty())
            listinfo.add(response.getMain_exercise());
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);
        if (listinfo.size() == 0)
            tvNoitem.setVisibility(View.VISIBLE);
        else
            tvNoitem.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();

        // Compares the size of this page's data (excluding the main exercise) with the per-page
        // count. For example, with a per-page count of 10, 10 items enable another request and 7
        // stop paging.
        mHaveMoreDataToLoad = response.getData().size() != response.getMeta().getPerPage() ? false : true;

    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation(){
        // When allowed, opens the upload screen with this exercise's id, the support flag,
        // type_exercise 3 and the exercise product type.
        if (status_btn){
            Intent intent  = new Intent(contInst, Act_UploadMessageAllTypeFile.class);
            intent.putExtra("exercise_id" , exercise_id);
            intent.putExtra("is_train_support" , is_train_support);
            intent.putExtra("type_exercise" , 3);
            intent.putExtra("type_product" , Act_UploadMessageAllTypeFile.TYPE_EXERCISE);
            contInst.startActivity(intent);
        }
        else {
            Toast.makeText(contInst,"" + message_btn,Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * ThreadMode.MAIN delivers the event on the main thread, so initi_list can touch views. Every
     * other event type is ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if(event instanceof EventModel){
            EventModel eventModel = (EventModel)event ;
            if(eventModel.getType() == EventModel.TYPE_MODEL.reload_exercise_single){
                initi_list();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests before the views go away, so no callback reaches a destroyed
        // screen.
        presenter.onDestroy();
        super.onDestroy();
    }
}
