/*
 * Shows the user's message inbox as a paged RecyclerView whose rows can be opened or deleted.
 * onCreate binds the views, injects the Retrofit interface and builds a MessagePreseter with this
 * activity as both callback views. initi_list then requests page 1 and installs an endless-scroll
 * listener for later pages. The presenter reports back through the MessageView callbacks, which
 * switch between the loading, retry and no-network panels and edit the list the adapter shows. A
 * 401 on the list request reaches SetLogOut, which clears the session and restarts the task at
 * Splash.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Message extends AppCompatActivity implements MessageView, UnauthorizedView {
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private MessagePreseter messagePreseter;
    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;
    /**
     * Page counter. While it is 1, showWait treats the pending request as a first page and uses
     * the full-screen loader instead of the bottom spinner.
     */
    private int current_paging = 1;
    /**
     * Set by Response when the last page came back full. It gates onLoadMore, and Response uses it
     * to choose between attaching the adapter and only refreshing it.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Every loaded page is appended here, and Response hands the list to the adapter.
     */
    private List<Obj_Message> listinfo;
    private Adapter_Message adapter;
    private boolean first_loading = true;
    private String product_uuid;
    private Context contInst;

    @OnClick(R.id.iv_back)
    public void ivback() {
        onBackPressed();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        initi_list();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        tv_title.setText(R.string.pm_inbox);
        ((Global) getApplication()).getGitHubComponent().inject_Message(this);
        messagePreseter = new MessagePreseter(retrofitApiInterface, this, this);
        // create_adapter must run before initi_list, which clears listinfo and notifies the
        // adapter.
        create_adapter();
        initi_list();
    }

    private void create_adapter() {
        // Each row callback reads the uuid at the given position. Remove sends a delete for that
        // message. Tap requests the single message, whose reply stores the new message count, and
        // at once opens the row's target screen without waiting for that reply.
        adapter = new Adapter_Message(contInst, new Adapter_Message.OnClickListener() {
            @Override
            public void OnClickRemove(int position, List<Obj_Message> items) {
                messagePreseter.remove(sharedPreference.get_uuid(), sharedPreference.get_api_token(), items.get(position).getUuid());
            }
            @Override
            public void OnClickTap(int position, List<Obj_Message> items) {
                messagePreseter.getMessageSingle(sharedPreference.get_uuid(), sharedPreference.get_api_token(), items.get(position).getUuid());
                Global.IntentMain(contInst, 0, items.get(position).getAction_type(), items.get(position).getTarget(), items.get(position).getAction_uuid(), items.get(position).getAction_uuid());
            }
        });
        listinfo = new ArrayList<>();
        // The adapter is not attached to rvList here; Response attaches it once the first page
        // arrives.
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Resets paging and reloads from page 1; the retry and try-connection buttons call it too.
     * Without a connection it only shows the no-network panel and sends nothing.
     */
    public void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            listinfo.clear();
            adapter.notifyDataSetChanged();
            mHaveMoreDataToLoad = false;
            first_loading = true;
            messagePreseter.GetList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", "", 0, 0, "", current_paging, 0);
            // Old listeners are cleared first, so repeated retries do not stack several listeners
            // that would each fire onLoadMore.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // current_paging is raised before the check so showWait treats later requests
                    // as follow-up pages. The request itself uses the page number counted by the
                    // scroll listener.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        messagePreseter.GetList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", "", 0, 0, "", current_page, 0);

                }
            });
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Example: on the first request current_paging is 1, so the list hides and the full-screen
        // loader shows. After one onLoadMore it is 2, and only the bottom ProgressView appears.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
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
    public void onServerFailure(Ser_Message response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Message response) {
        // Pages are appended, so initi_list must clear listinfo before a fresh load or the rows
        // would repeat.
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_pm);
        } else
            tvNoitem.setVisibility(View.GONE);
        // mHaveMoreDataToLoad still holds the previous page's verdict here. After a reset it is
        // false, so the first page attaches the adapter. For a follow-up page it is true, and the
        // attached adapter is only refreshed.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        // Example: with perPage 20, a page of 20 rows allows another load. A page of 7 marks the
        // end, and later scrolls request nothing.
        if (response.getData().size() == response.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void showWaitRemove(String api_catuuid) {
        // Turns on the remove spinner for the first row whose uuid matches; removeWaitRemove turns
        // it off the same way. If no row matches, nothing changes.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (api_catuuid.equals(adapter.getData().get(i).getUuid())) {
                adapter.getData().get(i).setShowRemoveLoading(true);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void removeWaitRemove(String api_catuuid) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (api_catuuid.equals(adapter.getData().get(i).getUuid())) {
                adapter.getData().get(i).setShowRemoveLoading(false);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onFailureRemove(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureRemove(Ser_Message_Store response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ResponseRemove(Ser_Message_Store response, String messUuid) {
        // The row is dropped locally only when the reply body reports status true; otherwise the
        // server's message is shown as a toast.
        if (response.isStatus()) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (messUuid.equals(adapter.getData().get(i).getUuid())) {
                    if (i < adapter.getData().size()) {
                        adapter.getData().remove(i);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        } else
            Toast.makeText(contInst, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitSingle(String messUuid) {

    }

    @Override
    public void removeWaitSingle(String messUuid) {

    }

    @Override
    public void onFailureSingle(String appErrorMessage, String messUuid) {
        // When fetching a single message fails, the matching row's status is set back to 0 and the
        // list is redrawn. onServerFailureSingle below does the same.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (messUuid.equals(adapter.getData().get(i).getUuid())) {
                adapter.getData().get(i).setStatus(0);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onServerFailureSingle(Ser_Message_Detail response, String messUuid) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (messUuid.equals(adapter.getData().get(i).getUuid())) {
                adapter.getData().get(i).setStatus(0);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void ResponseSingle(Ser_Message_Detail response, String mesUuid) {
        // Only the returned message count is kept, written to shared preferences; the message
        // detail is not shown on this screen.
        sharedPreference.setMessageCount(response.getData().getMessageCount());
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's inflation interceptors apply to every view
        // this screen inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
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
        // Every logout outcome ends the same way: the local session is cleared and the task
        // restarts at Splash, unless SetLogOut has already done this and finished the screen. A
        // failed server logout still leaves the screen.
        if (!isFinishing()) {
            sharedPreference.logoutUser();
            Intent mIntent = new Intent(contInst, Splash.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            contInst.startActivity(mIntent);
        }
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Reached on a 401. It fires the server logout, then clears the session, restarts at
        // Splash and finishes without waiting for the reply, so the later logout callbacks find
        // isFinishing true.
        messagePreseter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent mIntent = new Intent(this, Splash.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);
        finish();
    }
}
