/*
 * Runs the network calls of the single-discussion screen through RetrofitApiInterface and reports
 * each outcome to DiscussSingleView, or to UnauthorizedView for logout and for any 401 reply.
 * Every request first shows its own wait indicator, then runs on the IO scheduler and returns to
 * the Android main thread. The indicator is removed in both onNext and onError before the result
 * is routed. All four calls put their subscriptions into one shared CompositeDisposable, and
 * onDestroy disposes it so no callback reaches the view after the screen is gone.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class DiscussSinglePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private DiscussSingleView discussSingleView;
    private UnauthorizedView unauthorizedView;
    /**
     * Shared by every request. Once onDestroy has disposed it, any disposable added later is
     * disposed at once, so requests started after that never deliver a result.
     */
    private CompositeDisposable disposable;

    public DiscussSinglePresenter(RetrofitApiInterface retrofitApiInterface, DiscussSingleView discussSingleView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.discussSingleView = discussSingleView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Fetches one message. Status 200 passes the body to Response, 401 triggers SetLogOut, and any
     * other code goes to onServerFailure. Transport errors reach onFailure with the exception
     * message.
     */
    public void GetSingleData(String token, String userId, String messageId, int clientId, int appId) {
        discussSingleView.showWait();
        // subscribeOn moves the call onto an IO thread and observeOn brings the callbacks back to
        // the main thread. The view methods below therefore run on the UI thread, whichever order
        // the two operators appear in.
        retrofitApiInterface.getSingledisscuss(token, userId, messageId, clientId, appId, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Deatil_Disscuss>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here is what lets onDestroy cancel a
                        // request still in flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Deatil_Disscuss> response) {
                        discussSingleView.removeWait();
                        if (response.code() == 200) {
                            discussSingleView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussSingleView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussSingleView.removeWait();
                        discussSingleView.onFailure(e.getMessage());
                    }

                    // Nothing is done on completion because each Response carries the whole result
                    // in onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Unlike the other calls, logout counts only 201 as success, so a 200 reply goes to
     * onServerFailure_logout.
     */
    public void Logout(String token, String userId, String version, String lang, int clientId) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(token, userId, version, lang, clientId, BuildConfig.VERSION_CODE)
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
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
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

    /**
     * Sends a vote for message_id with the given type and value, using the like wait indicator and
     * like callbacks.
     */
    public void submit_vote(String token, String userId, int message_id, String type, int value, int clientId) {
        discussSingleView.showWaitLike();
        retrofitApiInterface.submit_vote(token, userId, message_id, type, value, clientId, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> response) {
                        discussSingleView.removeWaitLike();
                        if (response.code() == 200) {
                            discussSingleView.submit_vote(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussSingleView.onServerFailureLike(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussSingleView.removeWaitLike();
                        discussSingleView.onFailureLike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Calls the same submit_vote endpoint as submit_vote but reports through the dislike indicator
     * and dislike callbacks. A like request and a dislike request can therefore be pending at
     * once, each with its own spinner. The caller's type and value are passed through unchanged.
     */
    public void submit_dislike(String token, String userId, int message_id, String type, int value, int clientId) {
        discussSingleView.showWait_dislike();
        retrofitApiInterface.submit_vote(token, userId, message_id, type, value, clientId, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> response) {
                        discussSingleView.removeWait_dislike();
                        if (response.code() == 200) {
                            discussSingleView.submit_dislike(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussSingleView.onServerFailure_dislike(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussSingleView.removeWait_dislike();
                        discussSingleView.onFailure_dislike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Cancels every pending request. Call it when the screen is destroyed, since the observers
     * hold references to both views.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
