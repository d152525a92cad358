/*
 * Sends a story vote and a logout request. Each runs on the io scheduler, delivers its results on
 * the main thread and keeps its subscription in a CompositeDisposable. SetVote reports to a
 * VoteView: the wait indicator goes on, then off before any outcome. A 200 goes to Responce with
 * the caller's story position, a 401 goes to SetLogOut on the unauthorized view, other statuses go
 * to onServerFailure and errors to onFailure. Logout reports only to the UnauthorizedView, with
 * its own wait and result callbacks, and treats 201 as success.
 */
package garvidor.companyapp.training.Base_Partion.Story.Dialog;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class VotePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private VoteView voteView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;

    public VotePresenter(RetrofitApiInterface retrofitApiInterface, VoteView voteView, Context context) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.voteView = voteView;
        // The context must implement UnauthorizedView; any other context fails this cast with
        // ClassCastException during construction.
        this.unauthorizedView = (UnauthorizedView) context;
        disposable = new CompositeDisposable();
    }

    /**
     * position_story is never sent to the server; it is only handed back to Responce so the view
     * can tell which story the reply belongs to.
     */
    public void SetVote(String uuid, String api_token, String story_uuid, String description, int rate, final int position_story, int platform) {
        voteView.showWait();
        retrofitApiInterface.story_vote(uuid, api_token, story_uuid, description, rate, platform, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        voteView.removeWait();
                        // removeWait runs before the switch, so the indicator is hidden whatever
                        // status arrives.
                        switch (response.code()) {
                            case 200:
                                voteView.Responce(response.body(), position_story);
                                break;
                            // A 401 on a vote goes to the hosting context's SetLogOut rather than
                            // to the vote view.
                            case 401:
                                unauthorizedView.SetLogOut();
                                break;
                            default:
                                voteView.onServerFailure(response.body());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        voteView.removeWait();
                        voteView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Every wait and result callback here goes to the UnauthorizedView and none to the VoteView;
     * success is 201, not 200.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac, int platform) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac, platform, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        switch (response.code()) {
                            case 201:
                                unauthorizedView.Responce_logout(response.body());
                                break;
                            // A 401 during logout still ends in SetLogOut, the same path as a 401
                            // during a vote.
                            case 401:
                                unauthorizedView.SetLogOut();
                                break;
                            default:
                                unauthorizedView.onServerFailure_logout(response.body());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
