/*
 * Shows a paged list of comments for one product in a RecyclerView. It lets the user like a
 * comment, open the screen for posting a new one, or be sent back to the splash screen when the
 * session is rejected. The fragment is the view for CommentsPresenter. initi_list starts a page-1
 * request, and the presenter answers through showWait, removeWait, Get_List_Comments or a failure
 * method. Scrolling near the end asks for the next page while mHaveMoreDataToLoad is true.
 * current_paging, orderBy, product_uuid and listinfo are shared by these callbacks, so they must
 * be set before a request is sent.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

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

public class Frg_Comments extends BaseFragment implements CommentsView  , Adapter_Comment.OnclickListener, UnauthorizedView {

    /**
     * Stores param1 under "param2". onCreate reads it back into fromPage, and only the value
     * "activity" makes onCreateView load the list at once.
     */
    public static Frg_Comments newInstance(String param1) {
        Frg_Comments fragment = new Frg_Comments();
        Bundle args = new Bundle();
        args.putString("param2", param1);
        fragment.setArguments(args);
        return fragment;
    }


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
    @BindView(R.id.tabs)
    public TabLayout tabs;

    /**
     * Filled by the injection call in onCreateView, which must run before CommentsPresenter is
     * built from it.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    private ClsSharedPreference sharedPreference;
    private LinearLayoutManager mLayoutManager;
    private List<Obj_Message> listinfo;
    private CommentsPresenter commentsPresenter;
    private Adapter_Comment adapter;
    /**
     * Next page to request. initi_list resets it to 1 and each onLoadMore callback advances it.
     * Page 1 makes showWait use the full-screen loader and makes Get_List_Comments replace the
     * list.
     */
    private int current_paging = 1;
    /**
     * True when the last page came back full, so another page may exist. It also tells
     * Get_List_Comments whether to attach the adapter or only notify it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private String product_uuid = "";
    private String fromPage = "";
    private boolean comment_access_status = false;
    private String comment_access_message = "";
    /**
     * iv_like, pb_like and position are kept from the last OnclickLike. The like callbacks use
     * them to toggle that row's spinner, and submit_vote uses them to update that row.
     */
    private TextView iv_like;
    private AVLoadingIndicatorView pb_like;
    private int position;
    /**
     * Sort code passed to every list request: 0 for the second tab, 10 for the first, 11 when
     * showing the user's own comments.
     */
    private int orderBy = 0;
    private FragmentActivity contInst;
    private boolean isMyComment = false;

    /**
     * Takes effect only if called before onCreateView, which reads isMyComment to choose between
     * the tabs and the fixed order 11.
     */
    public void setMyComment() {
        isMyComment = true;
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page hides the whole list behind rlLoading. Later pages keep the list visible
        // and show only the small bottom spinner.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);


    }

    @Override
    public void Get_List_Comments(Ser_Message ser_message) {

        sharedPreference.set_frg_myComments(true);
        comment_access_status = ser_message.isComment_access_status();
        comment_access_message = ser_message.getComment_access_message();
        sharedPreference.set_max_size_upload(ser_message.getMax_upload_size());
        // A fresh load (page 1) replaces the old rows and later pages append to them. The size
        // check only skips clearing a list that is already empty.
        if(current_paging == 1 && listinfo.size() > 0){
            listinfo.clear();
        }
        listinfo.addAll(ser_message.getData());
        adapter.setData(listinfo);
        adapter.setListener(this);

        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
            tvNotItem.setText(R.string.no_comment);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // Reads the flag left by the previous response. False means this is the first page, so the
        // adapter is attached now; otherwise the existing adapter is only refreshed.
        if (!mHaveMoreDataToLoad) {
            rv_comments.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A full page suggests more rows. With perPage 10, a page of 10 sets the flag and the next
        // scroll requests page 2; a page of 7 clears it and scrolling stops sending requests.
        if (ser_message.getData().size() == ser_message.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void onServerFailure(Ser_Message ser_message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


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
    public void onFailureLike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void submit_vote(Ser_Vote ser_message) {
        // Writes the server's vote state and like count into the row saved by OnclickLike, then
        // redraws the list.
        listinfo.get(position).setVote_status(ser_message.getVote());
        listinfo.get(position).setLikes_count(ser_message.getLikes_count());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void OnclickLike(int position, List<Obj_Message> list, TextView iv_like, AVLoadingIndicatorView pb_like) {
        this.iv_like = iv_like;
        this.pb_like = pb_like;
        this.position = position;
        // Takes over the adapter's list so that position indexes the same rows the adapter shows.
        this.listinfo=list;
        if(Global.NetworkConnection(contInst))
            commentsPresenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2,
                    listinfo.get(position).getUuid(), 1, 0);
        else
            Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the logout request and, without waiting for its reply, clears the stored session,
     * restarts at Splash in a new task and finishes this activity. Each of the three logout
     * callbacks below repeats the local logout whatever the outcome.
     */
    @Override
    public void SetLogOut() {
        commentsPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(contInst), Global.getMacAddr(),0);
        sharedPreference.logoutUser();
        Intent i = new Intent(getActivity(), Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        getActivity().finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید" , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید" , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید" , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() { }
    @Override
    public void removeWait_logout() { }


    /**
     * Both the no-network view and the retry view restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }


    public void create_adapter() {
        adapter = new Adapter_Comment(contInst, Adapter_Comment.Type.list);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rv_comments.setHasFixedSize(true);
        rv_comments.setNestedScrollingEnabled(true);
        rv_comments.setLayoutManager(mLayoutManager);
    }


    /**
     * Scales by xdpi over 160. With xdpi 320, 10 dp gives round(10 * 2) = 20 px.
     */
    public int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().xdpi;
        return Math.round((float) dp * (density / 160));
    }


    public void set_product_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    /**
     * When offline it only shows rlNoWifi. Otherwise it resets paging, requests page 1 and
     * replaces any earlier scroll listener, so only one loader is active.
     */
    public void initi_list() {
        if(Global.NetworkConnection(contInst)){
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            commentsPresenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                    product_uuid, "", "", 1, orderBy, "", 1, 0);
            rv_comments.clearOnScrollListeners();
            rv_comments.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every callback, but a request is sent only while the
                    // last page was full.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        commentsPresenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                                product_uuid, "", "", 1, orderBy, "", current_paging, 0);
                    }
                }
            });
        }else rlNoWifi.setVisibility(View.VISIBLE);
    }



    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);
        // Reloads from page 1 when an update_messageTitle_list event arrives.
        if (event instanceof EventModel) {
            if (((EventModel) event).getType() == EventModel.TYPE_MODEL.update_messageTitle_list) {
                initi_list();
            }
        }
    }

    public Frg_Comments() {  }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromPage = getArguments().getString("param2", "");

        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_comment, container, false);
        // Views are bound first because create_adapter and the tab setup below use them.
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_list_comments(this);
        commentsPresenter = new CommentsPresenter(retrofitApi, this, getActivity(), this);
        // Replaces any value given through set_product_uuid with the host activity's intent extra,
        // which may be null.
        product_uuid = getActivity().getIntent().getStringExtra("product_uuid");

        cl_add_conversation.setVisibility(View.VISIBLE);
        // Must run before initi_list, which hands mLayoutManager to the scroll listener and relies
        // on the adapter and list created here.
        create_adapter();

        if(!isMyComment) {
            tabs.addTab(tabs.newTab().setText("محبوبترین ها"));
            tabs.addTab(tabs.newTab().setText("همه نظرات"));
            // The second tab is selected before the listener is added, so this default does not
            // trigger a load.
            tabs.getTabAt(1).select();
            tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tab 0 requests order 10 and tab 1 order 0. Each change reloads from page 1.
                    orderBy = tabs.getSelectedTabPosition() == 0 ? 10 : 0;
                    initi_list();
                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) { }

                @Override
                public void onTabReselected(TabLayout.Tab tab) { }
            });
        } else {
            tabs.setVisibility(View.GONE);
            orderBy = 11;
        }
        // Loads after the sort order is fixed. With any other host, the first load comes from a
        // tab change, a retry tap or an update event.
        if(fromPage.equals("activity")) initi_list();


        return view;
    }


    /// send comments
    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation(){
        // The flag and its message come from the last list response. Before any response arrives
        // the flag is still false, so the tap only shows the toast.
        if (comment_access_status) {
            Intent intent = new Intent(contInst, Act_UploadMessageAllTypeFile.class);
            intent.putExtra("product_uuid", product_uuid);
            intent.putExtra("type_product", 1);
            intent.putExtra("show_voice_type", true);
            startActivity(intent);
        } else {
            // The concatenation turns a null message into the text "null" instead of failing.
            Toast.makeText(contInst, "" + comment_access_message, Toast.LENGTH_SHORT).show();
        }
    }
}
