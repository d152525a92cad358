/*
 * Sends three requests for a SteerageView: a paged Ser_Message list, a logout, and a vote
 * submission. Each method shows its own wait indicator and subscribes to a RetrofitApiInterface
 * call that runs on the io scheduler and delivers results on the Android main thread. It removes
 * the indicator before dispatching on the HTTP status. A 401 from any of the calls goes to
 * UnauthorizedView.SetLogOut. Every subscription joins one CompositeDisposable that onDestroy
 * disposes. RxJava disposes anything added after that at once, so calls made after onDestroy never
 * report back.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Steerage;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SteeragePresenter {

    private Context contInst;
    private RetrofitApiInterface retrofitApiInterface;
    private SteerageView commentsView;
    /**
     * One composite is shared by all three requests, so disposing it cancels whichever of them are
     * still pending.
     */
    private CompositeDisposable disposable;
    /**
     * Records through SetStatusComment whether the most recent list load succeeded; only
     * Get_comments_list writes it.
     */
    private ClsSharedPreference sharedPreference;
    private UnauthorizedView unauthorizedView;

    public SteeragePresenter(RetrofitApiInterface retrofitApiInterface, SteerageView commentsView, Context contInst,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.commentsView = commentsView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference=new ClsSharedPreference(contInst);
        this.contInst = contInst;
        this.disposable = new CompositeDisposable();
    }

    public void Get_comments_list(String username, String token, String deviceId, String language, String organId, int appId, int version,
                                  String domain, int pageNumber, int pageCount) {
        // removeWait runs in both onNext and onError, so the indicator is hidden whether the
        // response arrives or the request fails.
        commentsView.showWait();
        // subscribeOn takes effect wherever it appears in the chain, so the request runs on io
        // while observeOn moves the callbacks to the main thread.
        retrofitApiInterface.get_question(username, token, deviceId, "", language, organId, appId, version,
                domain, pageNumber, pageCount, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_Message> value) {
                        commentsView.removeWait();
                        // Only 200 counts as success. For example, a 204 falls to onServerFailure
                        // and sets the status to false.
                        if(value.code()==200){
                            commentsView.Get_List_Comments(value.body());
                            sharedPreference.SetStatusComment(true);
                        }else {
                            // A 401 skips onServerFailure, but the status below is still set to
                            // false.
                            if (value.code() == 401) {
                                unauthorizedView.SetLogOut();
                            } else {
                                // For codes outside 200–299, Retrofit's body() returns null, so
                                // onServerFailure then receives null.
                                commentsView.onServerFailure(value.body());
                            }
                            sharedPreference.SetStatusComment(false);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        commentsView.removeWait();
                        // Network or parsing errors land here; getMessage() can be null.
                        commentsView.onFailure(e.getMessage());
                        sharedPreference.SetStatusComment(false);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Reports only to unauthorizedView, using its logout-specific wait and failure callbacks, and
     * never writes the shared preference.
     */
    public void Logout(String username, String token, String deviceId, String language, int appId) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(username, token, deviceId, language, appId, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();
                        // Logout treats 201 as success, unlike the 200 checked by the other two
                        // requests; a 200 here goes to onServerFailure_logout.
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        } else {
                            if (value.code() == 401) {
                                unauthorizedView.SetLogOut();
                            } else {
                                unauthorizedView.onServerFailure_logout(value.body());
                            }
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
     * After this call, pending responses are dropped and no view callbacks run.
     */
    public void onDestroy() {
        this.disposable.dispose();
    }
    /**
     * Uses the Like-suffixed wait and failure callbacks, so vote progress is shown apart from list
     * loading; the comment status is left untouched.
     */
    public void submit_vote(String username, String token, int qustionid, String rateuser, int rate, int appId) {
        commentsView.showWaitLike();
        retrofitApiInterface.submit_vote(username, token, qustionid, rateuser, rate, appId, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_Vote> value) {
                        commentsView.removeWaitLike();
                        // As with the list request, only 200 is success, and a 401 logs out
                        // instead of calling onServerFailureLike.
                        if(value.code()==200){
                            commentsView.submit_vote(value.body());
                        }else {
                            if (value.code() == 401) {
                                unauthorizedView.SetLogOut();
                            } else {
                                commentsView.onServerFailureLike(value.body());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The wait indicator is removed before the error message is passed on,
                        // matching the order used in onNext.
                        commentsView.removeWaitLike();
                        commentsView.onFailureLike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
