/*
 * Shows the current user's own discussion messages for the product or webinar whose uuids come
 * from the host activity's intent. It loads them page by page through DiscussPresenter and renders
 * them with Adapter_Discuss in a vertical RecyclerView. initi_list starts or restarts at page 1
 * and installs an endless-scroll listener. The presenter then calls showWait, then Response or a
 * failure callback, and Response merges the page into listinfo and decides whether more pages
 * exist. Shared-preference flags tell onResume to reload or clear the list, and Response resets
 * them. The logout path clears the stored login and restarts the app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessageAllTypeFile;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Discuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_MyDiscuss extends Fragment implements DiscussView, UnauthorizedView {
    private DiscussPresenter discussPresenter;
    private FragmentActivity contInst;
    private View view;
    private ClsSharedPreference sharedPreference;
    /**
     * Page number used by the next request. A value of 1 also makes showWait use the full-screen
     * loader and makes Response reset the list.
     */
    private int current_paging = 1;
    private Adapter_Discuss adapter_discuss;
    private List<Obj_Message> listinfo;
    private int position;
    private String product_uuid, webinar_uuid;
    /**
     * mHaveMoreDataToLoad becomes true only after a response whose size equals the page size.
     * Response also uses it to choose between attaching the adapter anew and just notifying it.
     */
    private boolean mHaveMoreDataToLoad = false, first_loading = true;
    private TextView iv_like, iv_dislike;
    private AVLoadingIndicatorView pb_like, pb_dislike;
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_add_conversation)
    public TextView tv_add_conversation;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rl_Main)
    public RelativeLayout rl_Main;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlSearch)
    public RelativeLayout rlSearch;
    private LinearLayoutManager mLayoutManager;
    /**
     * Copied from each Response. Until the first response arrives it is false, so tapping
     * add-conversation only shows messageAccessSetComment, and only if that is non-null.
     */
    private boolean accessSetComment;
    private String messageAccessSetComment;
    @BindView(R.id.cl_add_conversation)
    public ConstraintLayout cl_add_conversation;


    @Override
    public void SetLogOut() {
        // The server logout request is sent, but local login is cleared and Splash started at once
        // without waiting for it. If a logout callback runs after finish(), logoutToSplash sees
        // the activity finishing and skips a second restart.
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent i = new Intent(getActivity(), Splash.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so back cannot
        // return to a logged-in screen.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        getActivity().finish();
    }

    public void createAdapter() {
        listinfo = new ArrayList<>();
        // The adapter is built here but set on rvList only in Response, once the first page has
        // arrived.
        adapter_discuss = new Adapter_Discuss(contInst, listinfo, 1, 0);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
    }

    /**
     * Replaces the product_uuid read from the intent. The new value is used by the next initi_list
     * call and the next add-conversation tap.
     */
    public void set_uuid_typefile(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    public void initi_list() {
        listinfo = new ArrayList<>();
        // Without a connection nothing is requested and only the no-wifi panel is shown. Its
        // try-connection button calls this method again.
        if (Global.NetworkConnection(contInst)) {
            // Resetting the paging state before the request makes Response treat the result as a
            // fresh first page and set the adapter again.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            // The first-page call and the load-more call differ only in the page argument: 1 here,
            // current_paging below.
            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, webinar_uuid, "", "", 3, 0, "", 1, 0);
            // Old scroll listeners are removed so that repeated calls, for example from retry, do
            // not stack several load-more handlers.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Example: after page 1 returns a full page, scrolling to the end raises
                    // current_paging to 2 and requests page 2.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, webinar_uuid, "", "", 3, 0, "", current_paging, 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_discuss, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_Myquestion(this);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        product_uuid = getActivity().getIntent().getStringExtra("product_uuid");
        webinar_uuid = getActivity().getIntent().getStringExtra("webinar_uuid");
        sharedPreference = new ClsSharedPreference(contInst);
        discussPresenter = new DiscussPresenter(retrofitApi, this, getActivity(), this);
        createAdapter();
        // This screen always offers adding a conversation and never shows the search bar.
        tv_add_conversation.setVisibility(View.VISIBLE);
        rlSearch.setVisibility(View.GONE);

        return view;
    }


    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page replaces the whole content with rlLoading. Later pages keep the list
        // visible and show only the small pv_loadingbt.
        if (current_paging == 1) {
            rl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rl_Main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rl_Main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Both failure callbacks leave the retry panel visible, and its button reruns initi_list
        // from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Message response) {
        // Clearing these flags here stops onResume from reloading or clearing the list again on
        // the next resume.
        sharedPreference.setReload(false);
        sharedPreference.set_max_size_upload(response.getMax_upload_size());
        sharedPreference.set_frg_mydiscuss(true);
        sharedPreference.Set_like_dislike_my(false);
        // On page 1, or when no further page was expected, the list is emptied so the new data
        // replaces the old. Otherwise the page is appended to the end.
        if (current_paging == 1 || !mHaveMoreDataToLoad) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
        }

        listinfo.addAll(response.getData());

        // The adapter is handed listinfo on every response because initi_list swaps in a new list
        // object.
        adapter_discuss.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        accessSetComment = response.isAccessSetComment();
        messageAccessSetComment = response.getMessageAccessSetComment();
        // While mHaveMoreDataToLoad is still false from the reset, the adapter is set on rvList.
        // During paging only a data-changed notice is sent.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter_discuss);
        } else {
            adapter_discuss.notifyDataSetChanged();
        }
        // A full page means more may follow. With perPage 10, a response of 10 items enables the
        // next load-more request, while 7 items stops paging.
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    /**
     * The logout wait callbacks change nothing on screen.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * The outcome is the same whether logout succeeds or fails: unless the activity is already
     * finishing (SetLogOut has done this), local login is cleared and Splash opens on a cleared
     * task. The toast shows in every case.
     */
    @Override
    public void onFailure_logout(String message) {
        logoutToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        logoutToSplash();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        logoutToSplash();
    }

    private void logoutToSplash() {
        if (!contInst.isFinishing()) {
            sharedPreference.logoutUser();
            Intent i = new Intent(contInst, Splash.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            contInst.startActivity(i);
        }
        Toast.makeText(contInst, "خارج شدید",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * These search, like and dislike callbacks do nothing in this fragment.
     */
    @Override
    public void showWaitserch() {

    }

    @Override
    public void removeWaitserch() {

    }

    @Override
    public void onFailureserch(String message) {

    }

    @Override
    public void onServerFailureserch(Ser_Message response) {

    }

    @Override
    public void Responseserch(Ser_Message response) {

    }

    @Override
    public void showWaitLike() {

    }

    @Override
    public void removeWaitLike() {

    }

    @Override
    public void onFailureLike(String message) {

    }

    @Override
    public void onServerFailureLike(Ser_Vote response) {

    }

    @Override
    public void submit_vote(Ser_Vote response) {

    }

    @Override
    public void showWait_dislike() {

    }

    @Override
    public void removeWait_dislike() {

    }

    @Override
    public void onFailure_dislike(String message) {

    }

    @Override
    public void onServerFailure_dislike(Ser_Vote response) {

    }

    @Override
    public void submit_dislike(Ser_Vote response) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Only Response clears the reload flag, so each resume keeps reloading until a load
        // succeeds.
        if (sharedPreference.getReload()) {
            initi_list();
        }
        // When this flag is set, the list and adapter are emptied without a new request. Response
        // clears the flag after the next load.
        if (sharedPreference.get_like_dislike_my()) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter_discuss.clear();
                adapter_discuss.notifyDataSetChanged();
            }
        }

    }

    /**
     * Hides the whole add-conversation container, not just tv_add_conversation.
     */
    public void isAllMessage() {
        cl_add_conversation.setVisibility(View.GONE);
    }
    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        // The upload screen receives type_product 2, the current product_uuid (which
        // set_uuid_typefile may have replaced) and webinar_uuid from the intent.
        if (accessSetComment) {
            Intent intent = new Intent(contInst, Act_UploadMessageAllTypeFile.class);
            intent.putExtra("product_uuid", product_uuid);
            intent.putExtra("webinar_uuid", webinar_uuid);
            intent.putExtra("type_product", 2);
            contInst.startActivity(intent);
        } else {
            if (messageAccessSetComment != null)
                Toast.makeText(contInst, "" + messageAccessSetComment, Toast.LENGTH_SHORT).show();
        }
    }

}
