/*
 * Shows a paged list of discussion messages for one product or webinar, with search, voting and a
 * button to post a new message. The product and webinar come from the hosting activity's intent.
 * Requests go through DiscussPresenter, which calls back into the view methods here: the wait
 * methods frame each load, Response or Responseserch merges a page into listinfo, and the like and
 * dislike callbacks update one row. The list and search paths share current_paging and
 * mHaveMoreDataToLoad, so starting either one resets paging for both. SetLogOut starts logout, and
 * the logout callbacks finish it by returning to Splash.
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

public class Frg_AllDiscuss extends Fragment implements  DiscussView, UnauthorizedView, Adapter_Discuss.OnclickListener {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.rlSearch)
    public RelativeLayout rlSearch;
    @BindView(R.id.rl_Main)
    public RelativeLayout rl_Main;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tv_add_conversation)
    public TextView tv_add_conversation;
    /**
     * Filled by the injection call in onCreateView, before DiscussPresenter is built from it.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Both comment-permission fields are refreshed by every list Response; accessSetComment stays
     * false until the first one arrives.
     */
    private String messageAccessSetComment;
    private boolean accessSetComment;
    private String value;
    private DiscussPresenter discussPresenter;
    private FragmentActivity contInst;
    private View view;
    private ClsSharedPreference sharedPreference;
    private Adapter_Discuss adapter_discuss;
    private LinearLayoutManager mLayoutManager;
    /**
     * True only when the last page came back full. It gates scroll-triggered loads, and it also
     * decides whether a response attaches the adapter (false) or only refreshes it (true).
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * A value of 1 means a fresh list: responses replace the list instead of appending, and the
     * wait UI covers the whole screen.
     */
    private int current_paging = 1;
    /**
     * The row views, position and list are handed over by the most recent like or dislike tap.
     * Vote replies and wait callbacks act on these, so a second tap before a reply arrives
     * redirects them to the new row.
     */
    private TextView tv_dislike_adapter, tv_like_adapter;
    private AVLoadingIndicatorView pb_like_adapter, pb_dislike_adapter;
    private int position, like_status;
    private List<Obj_Message> listinfo;
    private String product_uuid;
    private String webinar_uuid;
    private boolean first_loading = true;

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        // Before any Response this is false, so a tap only shows the server message, or does
        // nothing while that message is null.
        if (accessSetComment) {
            Intent intent = new Intent(contInst, Act_UploadMessageAllTypeFile.class);
            intent.putExtra("product_uuid", product_uuid);
            intent.putExtra("webinar_uuid", webinar_uuid);
            // The same constant 2 is sent with the list and vote requests in this fragment.
            intent.putExtra("type_product", 2);
            contInst.startActivity(intent);
        } else {
            if (messageAccessSetComment != null)
                Toast.makeText(contInst, "" + messageAccessSetComment, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection(View view) {
        // Both the retry and try-connection buttons rebuild the list from page 1 instead of
        // repeating the failed page.
        initi_list();
    }


    @OnClick(R.id.iv_Search)
    public void iv_Search() {
        etSearch.clearFocus();
        value = etSearch.getText().toString();
        // length() counts the characters in the box. A single character shows the hint toast,
        // while two or more start a search with that text.
        if (etSearch.length() >= 2) {
            initi();
        } else {
            Toast.makeText(contInst, "\u062d\u062f\u0627\u0642\u0644 \u062f\u0648 \u062d\u0631\u0641 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u064a\u064a\u062f", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Restarts the unfiltered list: it empties listinfo, resets paging to page 1, requests that
     * page and installs a fresh endless-scroll listener. createAdapter must have run first,
     * because listinfo and mLayoutManager are used here.
     */
    public void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;


            String perpage = "";
            String page = "";

            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                    product_uuid, webinar_uuid, perpage, "", 2, 0, page, 1, 0);
            // Removing the old listeners keeps one pager active, so a search pager left by initi
            // cannot keep adding search pages to this list.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging += 1;
                    // A request is sent only while the last response was a full page; a short page
                    // clears the flag and ends further loads.
                    if (mHaveMoreDataToLoad) {

                        String perpage = "";
                        String page = " ";
                        discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                                product_uuid, webinar_uuid, perpage, "", 2, 0, page, current_paging, 0);
                    }
                    //Do pagination.. i.e. fetch new data
                }
            });
        } else {
            // When offline, only the no-network panel is shown and the current list stays as it
            // was.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Starts a search for value from page 1. The list is not cleared here; Responseserch replaces
     * it when page 1 arrives. Search requests pass the token before the uuid, the reverse order of
     * Get_Discuss.
     */
    public void initi() {
        if (Global.NetworkConnection(contInst)) {

            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;

            discussPresenter.Get_Search_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                    product_uuid, webinar_uuid, 0, value, 1, 0);
            // This is the same listener swap as in initi_list, so scrolling now pages through
            // search results for the current value.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging += 1;
                    if (mHaveMoreDataToLoad) {
                        discussPresenter.Get_Search_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                                product_uuid, webinar_uuid, 0, value, current_paging, 0);


                    }
                    //Do pagination.. i.e. fetch new data
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the empty list and adapter and sets a vertical layout manager. The adapter is not
     * attached here; the first response attaches it while mHaveMoreDataToLoad is still false.
     */
    public void createAdapter() {
        listinfo = new ArrayList<>();

        adapter_discuss = new Adapter_Discuss(contInst, listinfo, 1, 1);

        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_discuss, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_question(this);
        ButterKnife.bind(this, view);

        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(getActivity());
        discussPresenter = new DiscussPresenter(retrofitApiInterface, this, getActivity(),this);

        // These values are read from the host activity's intent each time the view is created, so
        // a product set earlier through set_uuid_typefile is overwritten here.
        product_uuid= getActivity().getIntent().getStringExtra("product_uuid");
        webinar_uuid = getActivity().getIntent().getStringExtra("webinar_uuid");

        tv_add_conversation.setVisibility(View.VISIBLE);

        createAdapter();

        initi_list();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the search button, typing runs a search on every change with no minimum
                // length, including when the box is emptied.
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
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // A failed list load offers the retry panel. The search failure handler below only shows a
        // toast and leaves the current results on screen.
        rlRetry.setVisibility(View.VISIBLE);


    }
    @Override
    public void onFailureserch(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitserch() {
        rlNoWifi.setVisibility(View.GONE);
        // Page 1 hides the list behind a full-screen loader; later pages keep the list visible and
        // show only the bottom progress bar. For example, after two scroll loads current_paging is
        // 3, so the list stays visible.
        if (current_paging == 1) {
            rl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rl_Main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
        rlRetry.setVisibility(View.GONE);
    }



    @Override
    public void removeWaitserch() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rl_Main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        // Uses the same split as showWaitserch, driven by the shared current_paging.
        if (current_paging == 1) {
            rl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rl_Main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
        rlRetry.setVisibility(View.GONE);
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
    public void Response(Ser_Message response) {

        // Clearing the reload flag stops onResume from reloading until the flag is set again.
        sharedPreference.setReload(false);

        sharedPreference.set_max_size_upload(response.getMax_upload_size());

        // Page 1 replaces the list; later pages are appended to it.
        if (current_paging == 1 && !listinfo.isEmpty()) {
            listinfo.clear();
        }

        adapter_discuss.setListener(this);
        sharedPreference.set_frg_alldiscuss(true);
        listinfo.addAll(response.getData());
        adapter_discuss.setData(listinfo);

        // Comment permission follows the latest page, so the add button always reflects the last
        // response.
        this.accessSetComment = response.isAccessSetComment();
        this.messageAccessSetComment = response.getMessageAccessSetComment();

        // The search bar is hidden while the list is empty and shown otherwise.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            rlSearch.setVisibility(View.GONE);
        } else {
            tvNoitem.setVisibility(View.GONE);
            rlSearch.setVisibility(View.VISIBLE);
        }
        // On the first page the adapter is attached. On later pages the flag was set by the
        // previous full page, so the adapter is only refreshed.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter_discuss);
        } else {
            adapter_discuss.notifyDataSetChanged();
        }
        // Example: with perPage 10, a reply of 10 items sets the flag and the next scroll end
        // loads another page, while a reply of 7 items clears it.
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void Responseserch(Ser_Message response) {
        // A page 1 search response replaces the list, and later search pages append.
        if (current_paging == 1 && !listinfo.isEmpty()) {
            listinfo.clear();
        }
        listinfo.addAll(response.getData());
        adapter_discuss.setData(listinfo);

        // Unlike Response, this leaves the search bar visible when nothing matches, so the query
        // can still be changed.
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
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }
    @Override
    public void onServerFailure(Ser_Message body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // A server-side failure of the list also offers retry, while its search counterpart only
        // shows a toast.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureserch(Ser_Message body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }





    @Override
    public void OnclickLike(int position, List<Obj_Message> listinfo, TextView tv_like_adapter, TextView tv_dislike_adapter, AVLoadingIndicatorView pb_like_adapter) {
        this.tv_like_adapter = tv_like_adapter;
        this.tv_dislike_adapter = tv_dislike_adapter;
        this.pb_like_adapter = pb_like_adapter;
        like_status = listinfo.get(position).getVote_status();


        this.position = position;
        // The adapter's list replaces the field, and vote replies index into it with the stored
        // position.
        this.listinfo = listinfo;


        if (Global.NetworkConnection(contInst)) {
            // A like is sent with vote value 1, and Onclickdislike sends -1. When offline, only a
            // toast is shown and the row keeps its current state.
            discussPresenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, listinfo.get(position).getUuid(), 1, 0);
        } else {


            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Onclickdislike(int position, List<Obj_Message> listinfo, TextView tv_like_adapter, TextView tv_dislike_adapter, AVLoadingIndicatorView pb_dislike_adapter) {
        this.tv_dislike_adapter = tv_dislike_adapter;
        this.tv_like_adapter = tv_like_adapter;
        this.pb_dislike_adapter = pb_dislike_adapter;
        like_status = listinfo.get(position).getVote_status();

        this.listinfo = listinfo;
        this.position = position;


        if (Global.NetworkConnection(contInst)) {
            discussPresenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, listinfo.get(position).getUuid(), -1, 0);
        } else {


            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void submit_dislike(Ser_Vote responce) {


        // The vote status and both counts are copied from the reply instead of being adjusted
        // locally, and then the whole adapter is refreshed.
        listinfo.get(position).setVote_status(responce.getVote());
        listinfo.get(position).setDisLikes_count(responce.getDisLikes_count());
        listinfo.get(position).setLikes_count(responce.getLikes_count());

        adapter_discuss.notifyDataSetChanged();
    }

    @Override
    public void submit_vote(Ser_Vote responce) {


        listinfo.get(position).setVote_status(responce.getVote());
        listinfo.get(position).setLikes_count(responce.getLikes_count());
        listinfo.get(position).setDisLikes_count(responce.getDisLikes_count());

        adapter_discuss.notifyDataSetChanged();

    }

    /**
     * Success, failure and server failure of logout all end the same way: local logout and a
     * restart at Splash, unless the activity is already finishing (SetLogOut has done this).
     */
    @Override
    public void Responce_logout(Ser_Status_Change responce) {
        logoutToSplash();
    }

    @Override
    public void onFailure_logout(String t) {
        logoutToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        logoutToSplash();
    }

    private void logoutToSplash() {
        if (!contInst.isFinishing()) {
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
        }
        // This toast is shown even when the activity is already finishing.
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {


    }

    @Override
    public void showWaitLike() {
        // Acts on the row views stored by the last OnclickLike. Using INVISIBLE instead of GONE
        // keeps the row's layout size while the spinner shows.
        pb_like_adapter.setVisibility(View.VISIBLE);
        tv_like_adapter.setVisibility(View.INVISIBLE);

    }

    @Override
    public void showWait_dislike() {
        pb_dislike_adapter.setVisibility(View.VISIBLE);
        tv_dislike_adapter.setVisibility(View.INVISIBLE);

    }
    @Override
    public void removeWaitLike() {
        pb_like_adapter.setVisibility(View.INVISIBLE);
        tv_like_adapter.setVisibility(View.VISIBLE);

    }

    @Override
    public void SetLogOut() {
        // The logout request is sent, and then, without waiting for a reply, the local login is
        // cleared and Splash starts in a fresh task. Finishing the activity makes the later logout
        // callbacks skip their own restart.
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }
    @Override
    public void removeWait_dislike() {
        pb_dislike_adapter.setVisibility(View.INVISIBLE);
        tv_dislike_adapter.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFailureLike(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_dislike(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureLike(Ser_Vote body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the reload flag is still set (Response clears it), returning to the fragment reloads
        // the list from page 1.
        if (sharedPreference.getReload()) {
            initi_list();
        }
        // The like/dislike flag is used up once: it empties the shown list and the adapter without
        // sending a new request.
        if (sharedPreference.get_like_dislike_my()) {
            sharedPreference.Set_like_dislike_my(false);
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter_discuss.clear();
                adapter_discuss.notifyDataSetChanged();
            }

        }

    }

    /**
     * Sets the product used by later requests and by the add-conversation intent, but onCreateView
     * replaces it with the intent extra.
     */
    public void set_uuid_typefile(String product_uuid) {
        this.product_uuid = product_uuid;
    }
}
