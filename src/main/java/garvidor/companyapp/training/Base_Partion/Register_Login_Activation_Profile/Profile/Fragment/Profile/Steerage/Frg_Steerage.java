/*
 * Paged list of messages of type TYPE_STEERAGE, shown with Adapter_Comment, with a button to post
 * a new message and a like action per row. onCreateView injects the API, builds SteeragePresenter
 * and loads page 1; scrolling to the end loads the next page as long as the last reply was full.
 * The presenter calls back into the SteerageView methods for the list and for votes, and into the
 * UnauthorizedView methods for logout, which clears the stored user and moves to Splash.
 * current_paging decides whether a reply replaces or extends the list and which loader is shown.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Steerage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessageAllTypeFile;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.BaseFragment;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_Steerage extends BaseFragment implements SteerageView, Adapter_Comment.OnclickListener, UnauthorizedView {

    /**
     * Message type sent both in list requests and in the intent that opens the upload screen.
     */
    public static final int TYPE_STEERAGE = 5;

    @BindView(R.id.rvList)
    public RecyclerView rv_comments;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.cl_add_conversation)
    public View cl_add_conversation;
    @BindView(R.id.tv_add_conversation)
    public TextView tv_add_conversation;
    @BindView(R.id.tabs)
    public TabLayout tabs;

    @Inject
    public RetrofitApiInterface retrofitInterface;

    private ClsSharedPreference sharedPreference;
    private SteeragePresenter steeragePresenter;
    private Adapter_Comment adapter;
    private List<Obj_Message> listinfo;
    private LinearLayoutManager mLayoutManager;
    private FragmentActivity contInst;
    /**
     * One-based number of the page being requested; initi_list resets it to 1.
     */
    private int current_paging = 1;
    /**
     * True only when the last page came back full; the scroll listener loads more only while this
     * holds.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Posting rights and refusal text, taken from the latest list reply; until a reply arrives,
     * posting is refused with an empty toast.
     */
    private boolean comment_access_status = false;
    private String comment_access_message = "";
    /**
     * Row views and index of the like request in flight; a second tap before the reply overwrites
     * them, so the reply updates the row that was tapped last.
     */
    private TextView iv_like;
    private AVLoadingIndicatorView pb_like;
    private int position;
    /**
     * Set the first time the fragment logs the user out and starts Splash, so the several logout
     * callbacks do that only once.
     */
    private boolean loggedOutToSplash = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_comment, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) contInst.getApplication()).getGitHubComponent().inject_list_steerage(this);
        steeragePresenter = new SteeragePresenter(retrofitInterface, this, contInst, this);
        tabs.setVisibility(View.GONE);
        cl_add_conversation.setVisibility(View.VISIBLE);
        adapter = new Adapter_Comment(contInst, Adapter_Comment.Type.list);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rv_comments.setHasFixedSize(true);
        rv_comments.setLayoutManager(mLayoutManager);
        // The page number passed to onLoadMore is not used; current_paging is advanced only when
        // more data is expected, and then the next page is requested.
        rv_comments.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    loadPage();
                }
            }
        });
        initi_list();
        return view;
    }

    /**
     * Only current_paging changes between calls; the other arguments stay fixed for this list.
     */
    private void loadPage() {
        steeragePresenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                "", "", "", TYPE_STEERAGE, 0, "", current_paging, 0);
    }

    /**
     * When offline, nothing is requested and the no-network layout is shown; the retry and
     * try-connection buttons call this method again.
     */
    public void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            loadPage();
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);
        // Reloads from page 1 when an event of type update_messageTitle_list arrives; super
        // handles every other event.
        if (event instanceof EventModel && ((EventModel) event).getType() == EventModel.TYPE_MODEL.update_messageTitle_list)
            initi_list();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        // Opens the upload screen only when the last list reply granted access; otherwise it shows
        // the server's refusal text.
        if (comment_access_status) {
            Intent intent = new Intent(contInst, Act_UploadMessageAllTypeFile.class);
            intent.putExtra("type_product", TYPE_STEERAGE);
            startActivity(intent);
        } else
            Toast.makeText(contInst, "" + comment_access_message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page replaces the whole list area with the full-screen loader; later pages
        // show only the small bottom progress view.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        } else
            pv_loadingbt.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void Get_List_Comments(Ser_Message body) {
        comment_access_status = body.isComment_access_status();
        comment_access_message = body.getComment_access_message();
        // Order matters: page 1 clears the old rows before the new ones are added, while later
        // pages append to the list.
        if (current_paging == 1)
            listinfo.clear();
        listinfo.addAll(body.getData());
        adapter.setData(listinfo);
        adapter.setListener(this);
        tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        // Page 1 attaches the adapter; later pages only notify the adapter that is already
        // attached.
        if (current_paging == 1)
            rv_comments.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        // With perPage 10, a page of 10 rows allows another load and a page of 7 stops paging; an
        // empty page stops it whenever perPage is above 0.
        mHaveMoreDataToLoad = body.getData().size() == body.getMeta().getPerPage();
    }

    @Override
    public void onServerFailure(Ser_Message body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // Shows the retry layout; its button calls initi_list, which restarts from page 1 even if
        // a later page failed.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String error) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnclickLike(int position, List<Obj_Message> list, TextView iv_like, AVLoadingIndicatorView pb_like) {
        this.iv_like = iv_like;
        this.pb_like = pb_like;
        this.position = position;
        // Points listinfo at the list the adapter passes in, so the vote reply and later pages use
        // that list.
        this.listinfo = list;
        if (Global.NetworkConnection(contInst))
            steeragePresenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2,
                    listinfo.get(position).getUuid(), 1, 0);
        else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void submit_vote(Ser_Vote body) {
        // Writes the server's vote state and like count into the remembered row, then redraws the
        // list.
        listinfo.get(position).setVote_status(body.getVote());
        listinfo.get(position).setLikes_count(body.getLikes_count());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onServerFailureLike(Ser_Vote body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureLike(String error) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the row views remembered by OnclickLike, so it works only after a like tap.
     */
    @Override
    public void showWaitLike() {
        iv_like.setVisibility(View.INVISIBLE);
        pb_like.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitLike() {
        iv_like.setVisibility(View.VISIBLE);
        pb_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request without waiting for it: the local logout and finishing the host
        // happen at once, and the later reply hits the guard in logoutToSplash.
        steeragePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        logoutToSplash();
        contInst.finish();
    }

    private void logoutToSplash() {
        if (loggedOutToSplash)
            return;
        loggedOutToSplash = true;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // Clearing the task removes every screen of the old session, so Back cannot return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        logoutToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        logoutToSplash();
    }

    @Override
    public void onFailure_logout(String errorMessage) {
        logoutToSplash();
    }

    /**
     * No waiting state is shown for logout, because the screen is left at once.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }
}
