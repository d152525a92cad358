/*
 * Shows a paged, searchable list of discussion messages for the product and webinar uuids taken
 * from the host activity's intent, and lets the user like or dislike a message. onCreateView
 * passes the injected RetrofitApiInterface to a DiscussPresenter, builds the adapter and loads
 * page 1. The presenter reports back through the DiscussView callbacks here: showWait, Response,
 * removeWait and their like, dislike, search and logout variants. current_paging and
 * mHaveMoreDataToLoad are shared by the first load, the endless scroll listener and the response
 * handlers, so every fresh load resets both first. A vote click stores the tapped row's views and
 * position in fields that the later vote callbacks read back.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Serves as the presenter's view for list, search, vote and logout results, as the adapter's click
 * listener for votes, and as the UnauthorizedView whose SetLogOut ends the session.
 */
public class Frg_LikeDiscuss extends Fragment implements DiscussView, Adapter_Discuss.OnclickListener, UnauthorizedView {
    public Frg_LikeDiscuss() {
    }

    private Adapter_Discuss adapter_discuss;
    private String product_uuid, webinar_uuid;
    private List<Obj_Message> listinfo;
    private FragmentActivity contInst;
    private View view;
    /**
     * The views and index of the row last voted on. OnclickLike and Onclickdislike store them, and
     * the vote wait and submit callbacks read them, so a second vote click before the first reply
     * arrives replaces them.
     */
    private TextView tv_like_adapter, tv_dislike_adapter;
    private AVLoadingIndicatorView pb_like_adapter, pb_dislike_adapter;
    private int like_status;
    private int position;
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlSearch)
    public RelativeLayout rlSearch;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.rl_Main)
    public RelativeLayout rl_Main;
    @BindView(R.id.tv_add_conversation)
    public TextView tv_add_conversation;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    private DiscussPresenter discussPresenter;
    private LinearLayoutManager mLayoutManager;
    /**
     * The current search text, set by iv_Search or the text watcher and sent with every search
     * page request.
     */
    private String value;
    /**
     * Both come from the latest list response and decide whether tv_add_conversation opens the
     * upload screen or shows the server's message.
     */
    private boolean accessSetComment;
    private String messageAccessSetComment;
    /**
     * The page last requested. At 1, the wait callbacks show the full-screen loader instead of the
     * bottom spinner, and the response handlers replace the list rather than append to it.
     */
    private int current_paging = 1;
    /**
     * True only when the last page came back full, which is the only case in which the scroll
     * listener requests the next page. While false, the next response attaches the adapter again
     * instead of notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Passed unchanged as the ordering argument of every list and search request.
     */
    private int orderBy = 10;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @OnClick({R.id.tvAll_tryconnection, R.id.tvAll_tryconnection_pass})
    public void tvAll_tryconnection(View view) {
        // The retry buttons reload from page 1 through the plain list path, never the search path,
        // even when a search was shown.
        initi_list();
    }

    @Override
    public void OnclickLike(int position, List<Obj_Message> list, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView pb_like) {
        tv_like_adapter = tv_like;
        tv_dislike_adapter = tv_dislike;
        pb_like_adapter = pb_like;
        like_status = list.get(position).getVote_status();
        this.position = position;
        listinfo = list;
        // The vote is sent only when a connection is present. Here 1 is the like value, where
        // Onclickdislike sends -1 through submit_dislike.
        if (Global.NetworkConnection(contInst)) {
            discussPresenter.submit_vote(sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    2,
                    list.get(position).getUuid(),
                    1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Onclickdislike(int position, List<Obj_Message> list, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView pb_dislike) {
        tv_dislike_adapter = tv_dislike;
        tv_like_adapter = tv_like;
        pb_dislike_adapter = pb_dislike;
        like_status = list.get(position).getVote_status();
        listinfo = list;
        this.position = position;
        // Mirrors OnclickLike, but only pb_dislike_adapter is stored, so only the dislike wait
        // callbacks may use it.
        if (Global.NetworkConnection(contInst)) {
            discussPresenter.submit_dislike(sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    2,
                    list.get(position).getUuid(),
                    -1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The local session is cleared and Splash shown whatever the server returned, unless the
     * activity is already finishing (SetLogOut has done this). onFailure_logout and
     * onServerFailure_logout do the same.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        logoutToSplash();
    }

    @Override
    public void Response(Ser_Message result) {
        // Clearing the reload flag means onResume does not refetch until something sets the flag
        // again.
        sharedPreference.setReload(false);
        sharedPreference.set_max_size_upload(result.getMax_upload_size());
        // Page 1 replaces the list and later pages append. With perPage 10, page 1 gives 10 items
        // and a full page 2 brings the list to 20.
        if (current_paging == 1) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
        }
        adapter_discuss.setListener(this);
        sharedPreference.set_frg_likediscuss(true);
        listinfo.addAll(result.getData());
        adapter_discuss.setData(listinfo);
        accessSetComment = result.isAccessSetComment();
        messageAccessSetComment = result.getMessageAccessSetComment();
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            rlSearch.setVisibility(View.GONE);

        } else {
            tvNoitem.setVisibility(View.GONE);
            rlSearch.setVisibility(View.VISIBLE);
        }
        // On page 1 the flag is still false (reset by initi_list), so the adapter is attached to
        // rvList here. On later pages it is true and a notify is enough. The flag is recomputed
        // only after this check.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter_discuss);
        } else {
            adapter_discuss.notifyDataSetChanged();
        }
        // A full page means more may follow. With perPage 10, a reply of 10 items sets true and a
        // reply of 7 sets false, after which the scroll listener stops requesting.
        if (result.getData().size() == result.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    /**
     * Page 1 of search results replaces the list and later pages append to it. Unlike Response, this leaves the search bar visible
     * when the result is empty, so the query can still be edited.
     */
    @Override
    public void Responseserch(Ser_Message result) {
        if (current_paging == 1 && !listinfo.isEmpty()) {
            listinfo.clear();
        }
        listinfo.addAll(result.getData());
        adapter_discuss.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter_discuss);
        } else {
            adapter_discuss.notifyDataSetChanged();
        }
        if (result.getData().size() == result.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void SetLogOut() {
        // The logout request reads the token and uuid before logoutUser clears them on the next
        // line, so this order matters.
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        // CLEAR_TASK together with NEW_TASK drops the back stack, so Back cannot return to this
        // screen after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Must run before initi_list or initi, which use listinfo and mLayoutManager. The adapter is
     * attached to rvList only later, in the response handlers.
     */
    public void createAdapter() {
        listinfo = new ArrayList<>();
        adapter_discuss = new Adapter_Discuss(contInst, listinfo, 1, 1);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
    }

    /**
     * Starts a search from page 1 with the current value. It leaves listinfo as it is;
     * Responseserch clears the list when page 1 arrives.
     */
    public void initi() {//search
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            discussPresenter.Get_Search_list(sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    product_uuid,
                    webinar_uuid,
                    orderBy,
                    value,
                    1, 0);
            // Each mode installs its own scroll listener, so the old one is removed to stop list
            // paging and search paging from both firing.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The page counter advances on every load-more event, but a request goes out
                    // only while the last page was full.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        discussPresenter.Get_Search_list(
                                sharedPreference.get_api_token(),
                                sharedPreference.get_uuid(),
                                product_uuid,
                                webinar_uuid,
                                orderBy,
                                value,
                                current_paging, 0);
                    }
                }
            });

        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads the unfiltered list from page 1. It is called from onCreateView, from the retry
     * buttons and from onResume when the reload flag is set.
     */
    public void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            discussPresenter.Get_Discuss(sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(),
                    product_uuid, webinar_uuid, "", "", 2, orderBy, "", 1, 0);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        discussPresenter.Get_Discuss(sharedPreference.get_uuid(),
                                sharedPreference.get_api_token(),
                                product_uuid,
                                webinar_uuid,
                                "",
                                "", 2,
                                orderBy,
                                " ",
                                current_paging, 0);
                    }
                }
            });

        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_Search)
    public void iv_Search() {
        etSearch.clearFocus();
        value = etSearch.getText().toString();
        // A search needs at least 2 characters; shorter text only shows a short toast and sends no
        // request.
        if (etSearch.length() >= 2) {
            initi();
        } else {
            Toast.makeText(contInst, "\u062d\u062f\u0627\u0642\u0644 \u062f\u0648 \u062d\u0631\u0641 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u064a\u064a\u062f", Toast.LENGTH_SHORT).show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_discuss, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_question(Frg_LikeDiscuss.this);
        // Binding must come before createAdapter and initi_list, which use rvList and the other
        // @BindView fields.
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // retrofitApiInterface is set only by the inject_question call above, which is why the
        // presenter is built after it.
        discussPresenter = new DiscussPresenter(retrofitApiInterface, this, getActivity(), this);
        // Both uuids come from the host activity's intent and are null if the extras are missing.
        // set_uuid_typefile can replace product_uuid later.
        product_uuid = getActivity().getIntent().getStringExtra("product_uuid");
        webinar_uuid = getActivity().getIntent().getStringExtra("webinar_uuid");
        tv_add_conversation.setVisibility(View.VISIBLE);
        createAdapter();
        initi_list();
        // Each text change starts a new page-1 search with the whole current text. Unlike
        // iv_Search, there is no 2-character minimum here. The watcher is added after initi_list,
        // so the first list load does not trigger it.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                value = s.toString();
                initi();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return view;
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel holds the buttons that call initi_list.
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFailureLike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        logoutToSplash();
    }

    @Override
    public void onFailureserch(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Response clears the reload flag, so returning to this screen refetches only if the flag
        // was set again in between.
        if (sharedPreference.getReload()) {
            initi_list();
        }
        // When this flag is set, it is reset and the shown list is emptied without sending a new
        // request.
        if (sharedPreference.get_like_dislike_my()) {
            sharedPreference.Set_like_dislike_my(false);
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter_discuss.clear();
                adapter_discuss.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onServerFailure(Ser_Message obj) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailureLike(Ser_Vote obj) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_dislike(Ser_Vote obj) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }


    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        logoutToSplash();
    }

    /**
     * Shared by the logout success and failure callbacks. The toast is shown even when the
     * activity is already finishing.
     */
    private void logoutToSplash() {
        if (!contInst.isFinishing()) {
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            contInst.startActivity(intent);
        }
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureserch(Ser_Message obj) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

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
    public void removeWaitLike() {
        // pb_like_adapter and tv_like_adapter are set only by OnclickLike, so this relies on a
        // like click having come first.
        pb_like_adapter.setVisibility(View.INVISIBLE);
        tv_like_adapter.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_dislike() {
        // Reads the views stored by Onclickdislike, in the same way removeWaitLike reads those
        // stored by OnclickLike.
        pb_dislike_adapter.setVisibility(View.INVISIBLE);
        tv_dislike_adapter.setVisibility(View.VISIBLE);
    }

    /**
     * Logout shows no progress, so this callback and showWait_logout do nothing.
     */
    @Override
    public void removeWait_logout() {

    }

    @Override
    public void removeWaitserch() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rl_Main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Replaces the product uuid used by later list, search and upload requests; the list already
     * shown is not reloaded.
     */
    public void set_uuid_typefile(String uuid) {
        this.product_uuid = uuid;
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader. Later pages keep the list visible
        // and show the bottom spinner instead.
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
    public void showWaitLike() {
        pb_like_adapter.setVisibility(View.VISIBLE);
        tv_like_adapter.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_dislike() {
        pb_dislike_adapter.setVisibility(View.VISIBLE);
        tv_dislike_adapter.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void showWaitserch() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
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
    public void submit_dislike(Ser_Vote result) {
        // Writes the server's vote and both counts into the row at the stored position, then
        // redraws the whole list.
        listinfo.get(position).setVote_status(result.getVote());
        listinfo.get(position).setDisLikes_count(result.getDisLikes_count());
        listinfo.get(position).setLikes_count(result.getLikes_count());
        adapter_discuss.notifyDataSetChanged();
    }

    @Override
    public void submit_vote(Ser_Vote result) {
        listinfo.get(position).setVote_status(result.getVote());
        listinfo.get(position).setLikes_count(result.getLikes_count());
        listinfo.get(position).setDisLikes_count(result.getDisLikes_count());
        adapter_discuss.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        // accessSetComment stays false until a list response arrives, so an early tap only shows
        // messageAccessSetComment, or nothing while that is still null.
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
