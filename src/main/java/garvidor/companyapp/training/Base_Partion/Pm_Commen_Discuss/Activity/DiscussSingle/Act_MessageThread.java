/*
 * Subclasses must, in onCreate, inject retrofitApiInterface and bind the views, then call init,
 * then getData. A load goes through the presenter to showWait, then to Response in the subclass,
 * which stores message; the vote entry points read that field. Like and dislike results both
 * arrive in applyVote. SetLogOut asks the server to log out yet leaves for the splash screen at
 * once; the logout result callback and both logout failure callbacks repeat that step.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * A screen of one message (extra "message_uuid") through DiscussSinglePresenter: its loading, retry
 * and no-network panels, its votes and the logout on an expired session. Act_DiscussSingle and
 * Act_ForumSingle show the message and apply the votes.
 */
public abstract class Act_MessageThread extends AppCompatActivity implements DiscussSingleView, UnauthorizedView {
    @BindView(R.id.sv_Main)
    public View sv_Main;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    /**
     * Filled by the injector the subclass calls; init hands it to the presenter, so injection must
     * come first.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    protected Context contInst;
    protected ClsSharedPreference sharedPreference;
    protected DiscussSinglePresenter discussSinglePresenter;
    protected String message_uuid;
    /**
     * Null until a subclass's Response stores the loaded message; Act_DiscussSingle's vote ignores
     * taps while it is null.
     */
    protected Obj_Message message;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /** Once the screen is injected and bound. */
    protected void init() {
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // The screen is passed twice, serving as both the result callbacks and the unauthorized
        // handler.
        discussSinglePresenter = new DiscussSinglePresenter(retrofitApiInterface, this, this);
        message_uuid = getIntent().getStringExtra("message_uuid");
    }

    protected void getData() {
        if (Global.NetworkConnection(contInst)) {
            discussSinglePresenter.GetSingleData(sharedPreference.get_uuid(), sharedPreference.get_api_token(), message_uuid, 1, 0);
        } else {
            // Offline, only the no-network panel appears and nothing is requested; showWait hides
            // it again once a retry reaches the presenter.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Retry entry taking the tapped View; it simply repeats getData.
     */
    public void tvAll_tryconnection(View view) {
        getData();
    }

    public void iv_back() {
        finish();
    }

    protected void sendVote(String uuid, int value) {
        // Only 1 goes to submit_vote; any other value, for example -1, goes to submit_dislike,
        // which always sends -1.
        if (value == 1) {
            discussSinglePresenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, uuid, 1, 0);
        } else {
            discussSinglePresenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, uuid, -1, 0);
        }
    }

    /**
     * Receives the server's vote result for both likes and dislikes; the subclass updates its
     * state and display.
     */
    protected abstract void applyVote(Ser_Vote ser_vote);

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        sv_Main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        sv_Main.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message_Deatil_Disscuss ser_message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // Both failure paths swap the content for the retry panel; the loading panel is left as it
        // is here.
        sv_Main.setVisibility(View.GONE);
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        sv_Main.setVisibility(View.GONE);
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void submit_vote(Ser_Vote ser_vote) {
        applyVote(ser_vote);
    }

    @Override
    public void onServerFailureLike(Ser_Vote ser_vote) {
        // Vote failures only show a toast; the counts and icons stay as they were.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureLike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void submit_dislike(Ser_Vote ser_vote) {
        applyVote(ser_vote);
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote ser_vote) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Clears the session and opens Splash right after sending the request, without waiting for
        // its answer, then closes this screen.
        discussSinglePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        toSplash();
        finish();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        toSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        toSplash();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        toSplash();
    }

    private void toSplash() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // New task plus clear task drops every activity in the task, so back cannot return to this
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Relies on init having built the presenter.
        discussSinglePresenter.onDestroy();
        super.onDestroy();
    }
}
