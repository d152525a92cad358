/*
 * Shows a user's score history as a paged list next to a list of conversion options, and lets the
 * user submit one conversion after a confirmation dialog. onCreate binds views, injects the API
 * interface, builds a ScoreHistoryPresenter and both lists, then initi_view requests page 1. The
 * presenter calls back through ScoreHistoryView to toggle loading overlays and deliver results.
 * Responce resets state and posts score events on page 1 and appends rows on every page, and a
 * scroll listener requests further pages while the last page came back full. A successful
 * conversion stores the returned wallet and reloads everything from page 1.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.History;

import android.content.Context;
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

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.History.Adapter.AdapterMelnoVex;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.History.Adapter.AdapterScoreHistory;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.Model.Obj_Score;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.Model.Ser_Score;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class ActMelnoVexAndHistory extends BaseActivity implements ScoreHistoryView {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    public RecyclerView rvList;

    @BindView(R.id.rvListConvert)
    public RecyclerView rvListConvert;

    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R.id.tvScore)
    public TextView tvScore;
    @BindView(R.id.AVLoading)
    public View AVLoading;
    /**
     * listinfo holds every history row loaded so far across pages; it is cleared only when a
     * page-1 response arrives.
     */
    private List<Obj_Score> listinfo;
    private List<Obj_Score> listinfoConvert;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private LinearLayoutManager mLayoutManager;
    private AdapterScoreHistory adapterScoreHistory;
    private AdapterMelnoVex adapterMelnoVex;
    private ScoreHistoryPresenter moreTeacherPresenter;
    /**
     * current_paging is the page last requested; showWait reads it to choose between the
     * full-screen and the bottom loading indicator.
     */
    private int current_paging = 1;
    /**
     * mHaveMoreDataToLoad is true only when the last page returned exactly perPage rows; it gates
     * further page requests and decides whether Responce sets the adapter or just refreshes it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private Dialog_Custom Dialog_CustomeInst;
    private EndlessRecyclerOnScrollListener historyScrollListener;

    /**
     * Must run after create_adapterConvert: both assign mLayoutManager, and the scroll listener
     * built in initi_view needs the manager of rvList, not of rvListConvert. The history adapter
     * is attached later, in Responce.
     */
    private void create_adapter() {
        adapterScoreHistory = new AdapterScoreHistory(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    private void create_adapterConvert() {
        adapterMelnoVex = new AdapterMelnoVex(contInst);
        listinfoConvert = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvListConvert.setHasFixedSize(true);
        rvListConvert.setNestedScrollingEnabled(true);
        rvListConvert.setLayoutManager(mLayoutManager);


        // The conversion list starts empty and is replaced by the convert data of the page-1
        // response.
        adapterMelnoVex.setData(listinfoConvert);
        rvListConvert.setAdapter(adapterMelnoVex);

    }


    /**
     * The id comes from the adapter's selected item, which tvSubmit checked to be above zero; the
     * skip argument is always 0 here.
     */
    private void onConfirmConvert(int id, View v) {
        Dialog_CustomeInst.dismiss();
        moreTeacherPresenter.setMelnoVex(sharedPreference.get_api_token(), sharedPreference.get_uuid(), id, 0);
    }

    public static void confirmConvertClick(ActMelnoVexAndHistory activity, int id, View v) {
        activity.onConfirmConvert(id, v);
    }

    private void onCancelConvert(View v) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Each call builds a new dialog and keeps it in Dialog_CustomeInst so the confirm and cancel
     * handlers can dismiss it; the confirm lambda captures the chosen id.
     */
    private void showDialogConfirm(int id) {
        Dialog_CustomeInst = new Dialog_Custom(contInst, v -> onConfirmConvert(id, v), v -> onCancelConvert(v));
        Dialog_CustomeInst.setMessag("آیا از این تبدیل الماس اطمینان دارید؟");
        Dialog_CustomeInst.setOkText("بله٬تبدیل کن");
        Dialog_CustomeInst.setTitle("تبدیل الماس");
        Dialog_CustomeInst.setCancelText("انصراف");
        Dialog_CustomeInst.show();

    }


    @Override
    public void Responce(Ser_Score ser_teacher) {
        try {

            // The unused-score label is refreshed on every page, not only the first.
            tvScore.setText("" + ser_teacher.getScore_unused());
            if (current_paging == 1) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                }
                // On page 1 the total and unused scores are broadcast over EventBus, and the
                // conversion options are replaced.
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.update_total_score, ser_teacher.getScore()));
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.update_unused_score, ser_teacher.getScore_unused()));

                adapterMelnoVex.setData(ser_teacher.getConvert_data());
                adapterMelnoVex.notifyDataSetChanged();




            }
            // Rows are appended, so page 2 adds to page 1. If getData or getMeta is null, the
            // catch below prints the exception and the list stays as it was.
            listinfo.addAll(ser_teacher.getData());

            adapterScoreHistory.setData(listinfo);
            if (listinfo.size() == 0) {
                tvNoitem.setVisibility(View.VISIBLE);
            } else {
                tvNoitem.setVisibility(View.GONE);
            }

            // On page 1 initi_view has reset the flag to false, so the adapter is attached. On
            // later pages the flag was true when the load was triggered, so only a refresh is
            // needed.
            if (!mHaveMoreDataToLoad) {
                rvList.setAdapter(adapterScoreHistory);
            } else {
                adapterScoreHistory.notifyDataSetChanged();
            }


            // Example: with perPage 10, a page of 10 rows allows another load, while a page of 7
            // marks the end of the history.
            if (ser_teacher.getData().size() == ser_teacher.getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ResponceConvert(Ser_Submit_Payment ser_teacher) {
        // On success the wallet is saved and initi_view reloads history and conversion options
        // from page 1, so the shown scores match the server; otherwise only the server message is
        // shown.
        if (ser_teacher.isStatus()) {
            sharedPreference.setWallet(ser_teacher.getWallet());
            Toast.makeText(contInst, "" + ser_teacher.getMessage(), Toast.LENGTH_SHORT).show();
            initi_view();
        } else {
            Toast.makeText(contInst, "" + ser_teacher.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping with ViewPump lets its interceptors process every view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_view();

    }

    public void initi_view() {
        try {
            // Paging state is reset before the request so Responce treats the reply as page 1.
            // Without a connection only the no-network overlay is shown and no request is made.
            if (Global.NetworkConnection(contInst)) {
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                first_loading = true;

                moreTeacherPresenter.getScoreHistory(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0);
                // The previous listener is removed so repeated reloads do not stack listeners that
                // would each request the next page.
                if (historyScrollListener != null) {
                    rvList.removeOnScrollListener(historyScrollListener);
                }
                historyScrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int page) {
                        // The page argument is ignored; current_paging is incremented instead, so
                        // nothing is requested once the last page came back short.
                        if (mHaveMoreDataToLoad) {
                            current_paging++;
                            moreTeacherPresenter.getScoreHistory(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
                        }

                    }
                };
                rvList.addOnScrollListener(historyScrollListener);
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before use, injection fills retrofitApiInterface before
        // the presenter takes it, and both adapters exist before initi_view can lead to Responce.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_convert_and_history);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_melnoVexAndHistory(this);
        moreTeacherPresenter = new ScoreHistoryPresenter(retrofitApiInterface, this);
        create_adapterConvert();
        create_adapter();
        initi_view();
        tv_title.setText(R.string.scores);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureConvert(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure(Ser_Score response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureConvert(Ser_Submit_Payment response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitConvert() {
        tvSubmit.setVisibility(View.VISIBLE);
        AVLoading.setVisibility(View.GONE);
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
    public void showWaitConvert() {
        AVLoading.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.INVISIBLE);
    }


    @OnClick(R.id.tvSubmit)
    public void tvSubmit() {

        // Only an id above zero opens the confirmation dialog; otherwise a toast is shown instead.
        int id = adapterMelnoVex.getSelectedItem();
        if (id > 0) {
            showDialogConfirm(id);
        } else {
            Toast.makeText(contInst, "ابتدا تبدیل خود را انتخاب نمایید", Toast.LENGTH_SHORT).show();
        }

    }
}
