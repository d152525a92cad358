/*
 * Loads a user's score totals, helper entries and a paged score list through ScoreListPresenter
 * and shows them. onCreate binds the views, injects the Retrofit interface, builds the presenter
 * and both adapters, then calls initi_view. initi_view requests page 1 and installs an
 * endless-scroll listener for later pages. The presenter calls back into showWait, removeWait,
 * Responce, onFailure and onServerFailure. Responce appends each page to one shared list and uses
 * the page size to decide whether another page exists.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.List;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.History.ActMelnoVexAndHistory;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.List.Adapter.AdapterScoreList;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.Model.Obj_Score;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.Model.Ser_Score;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class ActScoreList extends BaseActivity implements ScoreListView {
    /**
     * Both fields hold the same adapter class: adapterScoreList feeds rvList with paged rows, and
     * adapterScoreHelper feeds rvListHelper with the helper entries.
     */
    private AdapterScoreList adapterScoreHelper, adapterScoreList;
    private Context contInst;
    private int current_paging = 1;
    private boolean first_loading = true;
    /**
     * True only when the last page came back full. onLoadMore requests the next page only while
     * this is set.
     */
    private boolean mHaveMoreDataToLoad = false;
    private List<Obj_Score> listinfo;
    private LinearLayoutManager mLayoutManager;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rvListHelper)
    public RecyclerView rvListHelper;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tvScore)
    public TextView tvScore;
    @BindView(R.id.tvScore_unused)
    public TextView tvScore_unused;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private ClsSharedPreference sharedPreference;
    private ScoreListPresenter moreTeacherPresenter;

    /**
     * rvList gets its layout manager here but no adapter, because Responce attaches one once a
     * page arrives. mLayoutManager is also passed to the scroll listener in initi_view, so this
     * method must run first.
     */
    private void create_adapter() {
        this.adapterScoreList = new AdapterScoreList(this.contInst, 1);
        this.listinfo = new ArrayList();
        this.mLayoutManager = new LinearLayoutManager(this.contInst, 1, false);
        this.rvList.setHasFixedSize(true);
        this.rvList.setNestedScrollingEnabled(true);
        this.rvList.setLayoutManager(this.mLayoutManager);
    }

    /**
     * The helper list starts empty and is attached right away, so rvListHelper shows nothing until
     * page 1 supplies its data.
     */
    private void create_adapter_helper() {
        this.adapterScoreHelper = new AdapterScoreList(this.contInst, 0);
        this.rvListHelper.setHasFixedSize(true);
        this.rvListHelper.setNestedScrollingEnabled(true);
        this.rvListHelper.setLayoutManager(new LinearLayoutManager(this.contInst, 1, false));
        List arrayList = new ArrayList();
        this.adapterScoreHelper.setData(arrayList);
        this.rvListHelper.setAdapter(this.adapterScoreHelper);
    }

    @Override
    public void Responce(Ser_Score ser_score) {
        try {
            // On page 1 the old rows are dropped and the totals and helper entries are refreshed.
            // Later pages only append rows.
            if (this.current_paging == 1) {
                if (!this.listinfo.isEmpty()) {
                    this.listinfo.clear();
                    this.adapterScoreList.notifyDataSetChanged();
                }
                this.tvScore.setText("" + ser_score.getScore());
                this.tvScore_unused.setText("" + ser_score.getScore_unused());
                this.adapterScoreHelper.setData(ser_score.getHelper());
                this.adapterScoreHelper.notifyDataSetChanged();
            }
            this.listinfo.addAll(ser_score.getData());
            // The adapter receives the same listinfo each time, so it always reads the rows of
            // every page received so far.
            this.adapterScoreList.setData(this.listinfo);
            if (this.listinfo.size() == 0) {
                this.tvNoitem.setVisibility(View.VISIBLE);
            } else {
                this.tvNoitem.setVisibility(View.GONE);
            }
            // mHaveMoreDataToLoad still holds the previous page's result here. When it is false (a
            // first load or a reload), the adapter is set again, which redraws rvList from
            // scratch; otherwise a notify is enough.
            if (!this.mHaveMoreDataToLoad) {
                this.rvList.setAdapter(this.adapterScoreList);
            } else {
                this.adapterScoreList.notifyDataSetChanged();
            }
            // With perPage 10, a page of 10 items allows another load and a page of 7 ends paging.
            // A total that is an exact multiple, such as 20, ends with one extra request that
            // returns an empty page.
            if (ser_score.getData().size() == ser_score.getMeta().getPerPage()) {
                this.mHaveMoreDataToLoad = true;
            } else {
                this.mHaveMoreDataToLoad = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void clicktvAll_tryconnection() {
        initi_view();
    }

    @OnClick({R.id.cvChangeScoreToWallet})
    public void cvChangeScoreToWallet() {
        startActivity(new Intent(this.contInst, ActMelnoVexAndHistory.class));
    }

    public void initi_view() {
        try {
            if (Global.NetworkConnection(this.contInst)) {
                // Resetting to page 1 makes showWait show the full-screen loader and makes
                // Responce replace the list instead of appending to it.
                this.current_paging = 1;
                this.mHaveMoreDataToLoad = false;
                this.first_loading = true;
                moreTeacherPresenter.getScoreList(this.sharedPreference.get_api_token(), this.sharedPreference.get_uuid(),1, 0);
                // The previous scroll listener is removed so that repeated retries never stack
                // several listeners that each request pages.
                this.rvList.clearOnScrollListeners();
                this.rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(this.mLayoutManager) {
                    @Override
                    public void onLoadMore(int i) {
                        if (ActScoreList.this.mHaveMoreDataToLoad) {
                            // current_paging is raised before the request, so showWait sees a page
                            // above 1 and shows only the small loader.
                            ActScoreList.this.current_paging++;
                            moreTeacherPresenter.getScoreList(ActScoreList.this.sharedPreference.get_api_token(), ActScoreList.this.sharedPreference.get_uuid(), ActScoreList.this.current_paging, 0);
                        }
                    }
                });
                return;
            }
            // With no connection, no request is made, and the no-connection layout stays visible
            // until a retry click runs initi_view again.
            this.rlNoWifi.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_back})
    public void iv_back() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_score_list);
        ButterKnife.bind(this);
        this.contInst = this;
        this.sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_scoreList(this);
        // retrofitApiInterface is filled by the injection call just above, so the presenter must
        // be built after it.
        moreTeacherPresenter = new ScoreListPresenter(retrofitApiInterface, this);
        create_adapter();
        create_adapter_helper();
        initi_view();
        this.tv_title.setText(R.string.scores);
    }

    /**
     * Both failure callbacks show a toast and the retry layout, whose click calls initi_view and
     * starts again from page 1.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(this.contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        this.rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessageEvent(Object obj) {
        super.onMessageEvent(obj);
        if (obj instanceof EventModel) {
            EventModel ev = (EventModel) obj;
            if (ev.getType() == EventModel.TYPE_MODEL.update_total_score) {
                // The event object is unboxed as an Integer, so these two event types must carry
                // one. For example, an update_total_score event holding 120 sets tvScore to "120".
                this.tvScore.setText((int) (Integer) ev.getObject() + "");
            } else if (ev.getType() == EventModel.TYPE_MODEL.update_unused_score) {
                this.tvScore_unused.setText((int) (Integer) ev.getObject() + "");
            }
        }
    }

    @Override
    public void onServerFailure(Ser_Score serObj) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        this.rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        this.rlLoading.setVisibility(View.GONE);
        this.rlNoWifi.setVisibility(View.GONE);
        this.rlRetry.setVisibility(View.GONE);
        this.pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void showWait() {
        this.rlNoWifi.setVisibility(View.GONE);
        this.rlRetry.setVisibility(View.GONE);
        // The first page shows the full-screen loader; later pages show only the small progress
        // view.
        if (this.current_paging == 1) {
            this.rlLoading.setVisibility(View.VISIBLE);
            this.pv_loadingbt.setVisibility(View.GONE);
            return;
        }
        this.pv_loadingbt.setVisibility(View.VISIBLE);
        this.rlLoading.setVisibility(View.GONE);
    }
}
