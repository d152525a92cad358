/*
 * Runs the comment screen's network calls through RetrofitApiInterface: a comment list request, a
 * like or dislike vote, and a logout. Results go to a CommentsView or an UnauthorizedView. Each
 * request runs on the io scheduler and delivers its callbacks on the Android main thread, removing
 * the wait indicator it showed before branching on the HTTP status. A 401 from any of the three
 * calls triggers SetLogOut. Every subscription goes into one CompositeDisposable, which onDestroy
 * disposes to cancel pending requests.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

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

public class CommentsPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private CommentsView commentsView;
    /**
     * Holds every request's subscription until onDestroy disposes it.
     */
    private CompositeDisposable disposable;
    private Context contInst;
    private UnauthorizedView unauthorizedView;
    /**
     * Records whether the most recent comment list load succeeded.
     */
    private ClsSharedPreference sharedPreference;

    public CommentsPresenter(RetrofitApiInterface retrofitApiInterface , CommentsView commentsView , Context contInst,  UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.commentsView = commentsView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    //receive Comments list
    public void Get_comments_list(String userId, String token, String type, String searchText, String sortType, int startAt, int count, String orderBy,int idCategories,int filter) {
        // The indicator shown here is removed in both onNext and onError, so it is hidden whether
        // the request answers or fails.
        commentsView.showWait();
        // The fourth argument is always an empty string, and the app's version code is appended
        // after the caller's filters.
        retrofitApiInterface.get_question(userId, token, type, "", searchText, sortType, startAt, count, orderBy,idCategories,filter,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroy cancel the request while it
                        // is in flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> rp) {

                        commentsView.removeWait();
                        // Only 200 counts as success; a 204, for example, goes to onServerFailure
                        // and stores false.
                        if (rp.code() == 200) {
                            commentsView.Get_List_Comments(rp.body());
                            sharedPreference.SetStatusComment(true);
                        } else {
                            if (rp.code() == 401) {
                                // An expired session logs the user out instead of showing an
                                // error.
                                unauthorizedView.SetLogOut();
                            } else {
                                commentsView.onServerFailure(rp.body());
                            }
                            // The stored status is false for a 401 as well as for any other
                            // non-200 code.
                            sharedPreference.SetStatusComment(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        commentsView.removeWait();
                        // Reached on network or parsing failures rather than HTTP error codes;
                        // these also mark the comment status false.
                        commentsView.onFailure(e.getMessage());
                        sharedPreference.SetStatusComment(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //set like and deslike
    public void submit_vote(String userId, String token, int id, String voteType,int appId, int position) {
        // Votes use their own wait and failure callbacks, so a vote does not disturb the list's
        // loading indicator.
        commentsView.showWaitLike();

        retrofitApiInterface.submit_vote(userId, token, id, voteType,appId, position,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {

                    @Override
                    public void onNext(Response<Ser_Vote> rp) {

                        commentsView.removeWaitLike();
                        // Unlike the list request, a vote never changes the stored comment status.
                        if (rp.code() == 200) {

                            commentsView.submit_vote(rp.body());

                        } else if (rp.code() == 401) {
                            // A 401 here logs out the same way as in the list request.
                            unauthorizedView.SetLogOut();
                        } else {
                            commentsView.onServerFailureLike(rp.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        commentsView.removeWaitLike();
                        commentsView.onFailureLike(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to the shared container, so onDestroy also cancels a pending vote.
                        disposable.add(d);
                    }
                });

    }

    public  void Logout(String userId, String token,String deviceId,String languageId,int app_id) {
        // Logout reports only through UnauthorizedView, including its own wait indicator.
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(userId,token,deviceId,languageId,app_id,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {


                    @Override
                    public void onNext(Response<Ser_Status_Change> serStatusChangeResponse) {
                        unauthorizedView.removeWait_logout();
                        // Here success is 201, not 200; a 200 reply falls through to
                        // onServerFailure_logout.
                        if (serStatusChangeResponse.code() == 201) {
                            unauthorizedView.Responce_logout(serStatusChangeResponse.body());
                        } else if (serStatusChangeResponse.code() == 401) {
                            // A 401 during logout still leads to SetLogOut.
                            unauthorizedView.SetLogOut();
                        } else {
                            unauthorizedView.onServerFailure_logout(serStatusChangeResponse.body());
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

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }
                });

    }

    public void onDestroy() {
        // Once disposed, a CompositeDisposable disposes anything added to it later, so a request
        // started after onDestroy is cancelled as soon as it subscribes.
        disposable.dispose();
    }
}
