/*
 * Screen that loads forum categories through ForumCategoryPresenter and lists those whose status
 * is non-zero. It toggles the loading, no-network, retry and main panels as the presenter reports
 * progress. Tapping a category opens Act_Forum when the category grants forum access, otherwise it
 * toasts the server's message. Because it also implements UnauthorizedView, every logout outcome
 * clears the stored session and restarts the app at Splash on a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import CustomView.TextBuilder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Category_Parent;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Forum_Category extends AppCompatActivity implements ForumCategoryView, UnauthorizedView, Adapter_Category_Parent.onClickListener {

    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Filtered categories handed to the adapter; created in CreateAdapter and refilled on each
     * successful response.
     */
    private List<Obj_Category> listinfo;
    private Context continst;
    private ClsSharedPreference sharedPreference;
    private ForumCategoryPresenter getCategoryPresenter;
    private LinearLayoutManager mLayoutManager;
    private Adapter_Category_Parent adapter_category;
    private String uuid;
    private String title;

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for this activity.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    /**
     * Order matters here: views are bound before any is touched, and Dagger injection must run
     * before the presenter is built, because the presenter receives retrofitApi, which is null
     * until injected.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_category);
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_dialog_select_category(this);
        getCategoryPresenter = new ForumCategoryPresenter(retrofitApi, this, continst, this);
        tv_title.setText("انتخاب دسته");
        // CreateAdapter must precede InitList, since a response writes into listinfo and
        // adapter_category.
        CreateAdapter();
        InitList();
    }

    /**
     * The adapter is built here but only attached to the RecyclerView in Response, so the list
     * stays without an adapter until the first successful load.
     */
    public void CreateAdapter() {
        listinfo = new ArrayList<>();
        adapter_category = new Adapter_Category_Parent(continst);
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
    }

    /**
     * Requests page 1 with category 0. When offline no request is sent, so showWait never runs and
     * only the no-network panel is made visible.
     */
    public void InitList() {
        if (Global.NetworkConnection(continst))
            getCategoryPresenter.Get_Category(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0);
        else {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the no-network and the retry buttons simply rerun the same load.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        InitList();
    }

    /**
     * Hides every other panel so only the loading panel shows while a request is pending.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * The presenter calls this before every result or failure callback, so rlMain is shown even
     * when a failure follows and rlRetry is then made visible on top.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Keeps only categories with a non-zero status; for example data statuses [1, 0, 2] list the
     * first and third items. The adapter and click listener are set again on every response.
     */
    @Override
    public void Response(Ser_Category ser_category) {

        // Clearing first stops a retry from appending a second copy of the categories.
        if (!listinfo.isEmpty())
            listinfo.clear();

        // only categories with a non-zero status are listed
        for (int i = 0; i < ser_category.getData().size(); i++) {
            Obj_Category obj_category = new Obj_Category();
            if (ser_category.getData().get(i).getStatus() != 0) {
                obj_category = ser_category.getData().get(i);
                listinfo.add(obj_category);
            }
        }

        adapter_category.setData(listinfo);
        rvList.setAdapter(adapter_category);
        adapter_category.setListener(this);
    }

    /**
     * Called for any HTTP code other than 200; the body argument is not read.
     */
    @Override
    public void onServerFailure(Ser_Category ser_category) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * All three logout outcomes end the same way: the stored session is cleared and Splash starts
     * with NEW_TASK and CLEAR_TASK, which drops this activity's back stack.
     */
    @Override
    public void Responce_logout(Ser_Status_Change statusChange) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change statusChange) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached when the presenter sees a 401 on logout. The logout request is sent, but the session
     * is cleared and Splash started right away without waiting for its result.
     */
    @Override
    public void SetLogOut() {
        getCategoryPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_Forum_Category.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * With access status 1, Act_Forum opens with the category uuid and a title joined by a dash,
     * e.g. itemTitle "Sales" and title "Q&A" give "Sales-Q&A". Any other status only shows the
     * access message sent by the server.
     */
    @Override
    public void onItemClick(Obj_Category obj,String itemTitle) {
        uuid = obj.getUuid();
        title = obj.getTitle();

        if (obj.getAccess_to_forums().getStatus()==1){
            Intent i = new Intent(continst, Act_Forum.class);
            i.putExtra("uuid",obj.getUuid());
            i.putExtra("title",itemTitle + "-" + obj.getTitle());
            startActivity(i);

        }else {
            Toast.makeText(continst, TextBuilder.newBuilder("").append(obj.getAccess_to_forums().getMessage()).toString(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Clearing the presenter's subscriptions before super stops pending requests from calling back
     * into a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        getCategoryPresenter.onDestroy();
        super.onDestroy();
    }
}
