/*
 * Shows a paged list of forum discussions for one category. Each load starts in initi_list, which
 * resets paging, asks DiscussPresenter for page 1 and installs an endless-scroll listener that
 * requests later pages while the last response filled a whole page. The presenter reports back
 * through the DiscussView callbacks: showWait and removeWait switch between loading overlays,
 * Response merges pages into listinfo, and the failure callbacks show a retry panel. The firstLoad
 * flag gates initi_list, so only a retry click, an update event, the resume flag or a category
 * change reloads the list. The logout callbacks clear the stored session and restart the app at
 * Splash.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.DiscussPresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.DiscussView;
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

/**
 * Lists forum discussions for one category, fetched one page at a time as the list scrolls. The
 * category and sort order come from the constructor, which also keeps them in the arguments.
 */
public class Frg_Forum_First extends BaseFragment implements DiscussView, UnauthorizedView {
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    private View view;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlMain)
    public RelativeLayout cl_main;
    @BindView(R.id.rvList)
    public RecyclerView rvmyQuestion;
    private Adapter_Forum_List adapter_forum_list;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page number last asked for. A value of 1 means a fresh load, which showWait shows with the
     * full-screen loader and Response uses to replace the list instead of appending to it.
     */
    private int current_paging = 1;
    private String category_uuid = "";
    /**
     * Set by Response when the last page came back full. While it is false, Response also
     * re-attaches the adapter instead of only notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * True means the next initi_list call reloads. initi_list sets it to false, so repeated calls
     * with the same category do nothing.
     */
    private boolean firstLoad = true;
    private ClsSharedPreference sharedPreference;
    private List<Obj_Message> listinfo;
    /**
     * Stays -1 only until the constructor or onCreate supplies the real sort order.
     */
    private int orderBy = -1;
    private FragmentActivity contInst;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private DiscussPresenter discussPresenter;

    /**
     * The framework rebuilds the fragment through this constructor after a rotation or a process
     * restore; onCreate then reads the category and sort order back from the arguments.
     */
    public Frg_Forum_First() {
    }

    public Frg_Forum_First(String category_uuid, int orderBy) {
        this.category_uuid = category_uuid;
        this.orderBy = orderBy;
        Bundle args = new Bundle();
        args.putString("category_uuid", category_uuid);
        args.putInt("orderBy", orderBy);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments overwrite the fields, so a fragment rebuilt through the empty constructor
        // gets back its category and sort order. This relies on setArguments having been called,
        // as the two-argument constructor does.
        category_uuid = getArguments().getString("category_uuid");
        orderBy = getArguments().getInt("orderBy");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_forum_first(this);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // The presenter receives retrofitApiInterface, which the injection above fills in, so the
        // presenter must be built after the injection.
        discussPresenter = new DiscussPresenter(retrofitApiInterface, this, getActivity(), this);
        // createAdapter configures rvmyQuestion, so it has to run after ButterKnife.bind has
        // assigned that field.
        createAdapter();
        return view;
    }

    /**
     * Changes only the field, so the new order applies from the next request. The arguments still
     * hold the old value, and a rebuilt fragment goes back to it.
     */
    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }
    /**
     * Both the no-connection button and the retry button reopen the firstLoad gate, forcing a full
     * reload from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        firstLoad = true;
        initi_list(category_uuid);
    }

    /**
     * The adapter is created here but not attached. Response attaches it when the first page of
     * results arrives.
     */
    @SuppressLint("WrongConstant")
    public void createAdapter() {
        listinfo = new ArrayList<>();
        adapter_forum_list = new Adapter_Forum_List(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvmyQuestion.setLayoutManager(mLayoutManager);
        rvmyQuestion.setNestedScrollingEnabled(true);
    }

    /**
     * firstLoad is already false at this point, so only the retry button, which resets it, can
     * start another load.
     */
    @Override
    public void onFailure(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    @Override
    public void onMessageEvent(Object message) {
        super.onMessageEvent(message);
        // Only update_forum_myList events reload the list; every other message goes to the base
        // class alone.
        if (message instanceof EventModel) {
            if (((EventModel) message).getType() == EventModel.TYPE_MODEL.update_forum_myList) {
                firstLoad = true;
                initi_list(category_uuid);
            }
        }
    }

    /**
     * If the same category is passed while firstLoad is false, the method returns without doing
     * anything. If a different category is passed, the gate reopens and the list reloads for that
     * category.
     */
    public void initi_list(String category_uuid) {
        if (!this.category_uuid.equals(category_uuid)) {
            firstLoad = true;
        }
        this.category_uuid = category_uuid;
        if (!firstLoad) {
            return;
        }
        firstLoad = false;
        try {
            if (Global.NetworkConnection(contInst)) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                }
                // Resetting the page to 1 makes showWait use the full-screen loader and makes
                // Response replace the list. Clearing mHaveMoreDataToLoad makes Response re-attach
                // the adapter.
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                // Asks for page 1 with the stored user id and API token. onLoadMore below passes
                // the same arguments except for the page number.
                discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", category_uuid, "", 4, orderBy, "", 1, 0);

                // Each load replaces the scroll listener, so reloads do not stack listeners that
                // would each advance current_paging.
                rvmyQuestion.clearOnScrollListeners();
                rvmyQuestion.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int out_current_page) {
                        // The counter advances on every scroll trigger, whether or not a request
                        // follows. For example, if page 1 returned 10 items and perPage is 10, the
                        // flag is true, so the next trigger requests page 2.
                        current_paging++;
                        if (mHaveMoreDataToLoad) {
                            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", category_uuid, "", 4, orderBy, "", current_paging, 0);
                        }
                    }
                });
            } else {
                // The no-connection panel contains the button that calls tvAll_tryconnection,
                // which is the only way to retry from here.
                rlNoWifi.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    @Override
    public void SetLogOut() {
        // The server logout is sent, but the local session is cleared and Splash is started
        // without waiting for its result. The task is cleared so that the back button cannot
        // return here.
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void Response(Ser_Message ser_message) {
        try {
            // On page 1 the new data replaces the old. On later pages it is appended after what is
            // already loaded.
            if (current_paging == 1) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                }
            }

            listinfo.addAll(ser_message.getData());
            adapter_forum_list.setData(listinfo);

            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }
            // On a fresh load the flag was cleared in initi_list, so the adapter is attached to
            // the list. On later pages it is already attached and only needs to be notified.
            if (!mHaveMoreDataToLoad) {
                rvmyQuestion.setAdapter(adapter_forum_list);
            } else {
                adapter_forum_list.notifyDataSetChanged();
            }

            // A full page means more may follow. With perPage 10, a page of 10 items keeps loading
            // on, while a page of 7 stops onLoadMore from requesting anything more. If the final
            // page is exactly full, one more request returns an empty page.
            if (ser_message.getData().size() == ser_message.getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Search results are ignored because this fragment issues only list and logout requests.
     */
    @Override
    public void Responseserch(Ser_Message ser_message) {

    }

    @Override
    public void Responce_logout(Ser_Status_Change ser) {
        try {
            // The success path and both logout failure paths below all clear the session and
            // restart at Splash, so the logout always finishes on the device, whatever the server
            // answers.
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message ser_message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitserch() {

    }

    @Override
    public void removeWaitserch() {

    }

    @Override
    public void onFailureserch(String t) {

    }

    @Override
    public void onServerFailureserch(Ser_Message ser_message) {

    }

    @Override
    public void showWait() {
        // On page 1 the list is hidden behind the full-screen loader. On later pages the list
        // stays visible and only the small progress view is shown.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        if (current_paging == 1) {

            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            cl_main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    @Override
    public void removeWait() {
        // Every overlay is hidden here, whichever page was being loaded.
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    /**
     * The shared-preference flag is reset before reloading, so one flag set triggers only one
     * reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (sharedPreference.get_like_dislike_all()) {
                sharedPreference.Set_like_dislike_all(false);
                // Clearing the adapter as well as listinfo empties the screen at once, before the
                // reload answers.
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                    adapter_forum_list.clear();
                    adapter_forum_list.notifyDataSetChanged();
                }
                firstLoad = true;
                initi_list(category_uuid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The like and dislike callbacks do nothing in this fragment.
     */
    @Override
    public void showWaitLike() {

    }

    @Override
    public void submit_vote(Ser_Vote ser) {

    }

    @Override
    public void removeWaitLike() {

    }

    @Override
    public void onFailureLike(String t) {

    }

    @Override
    public void onServerFailureLike(Ser_Vote ser_vote) {

    }

    @Override
    public void showWait_dislike() {
    }

    @Override
    public void removeWait_dislike() {

    }

    @Override
    public void submit_dislike(Ser_Vote ser) {

    }

    @Override
    public void onFailure_dislike(String t) {

    }

    @Override
    public void onServerFailure_dislike(Ser_Vote ser_vote) {

    }
}
