/*
 * Issues the discussion list, search, like, dislike and logout requests through
 * RetrofitApiInterface and reports each outcome to DiscussView or UnauthorizedView. Each method
 * shows its own wait indicator and runs the request on the io scheduler. The result is delivered
 * on the main thread, where the indicator is removed and the code branches on the HTTP status.
 * Every subscription joins one shared CompositeDisposable, so onDestroy cancels all in-flight
 * requests together. After that, any new request is disposed as soon as it subscribes.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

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
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Runs the discussion list, search, vote and logout requests for the discussion and forum lists.
 * A 401 from any request goes to unauthorizedView.SetLogOut().
 */
public class DiscussPresenter {
    /**
     * Supplies the get_question, submit_vote and logout calls, each emitting a Retrofit Response
     * that this class inspects by status code.
     */
    private RetrofitApiInterface retrofitApiInterface;
    private DiscussView discussView;
    /**
     * Receives every 401 outcome and all logout progress and result callbacks.
     */
    private UnauthorizedView unauthorizedView;
    /**
     * Shared by all five request methods; each adds its Disposable in onSubscribe.
     */
    private CompositeDisposable disposable;

    public DiscussPresenter(RetrofitApiInterface retrofitApiInterface, DiscussView discussView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.discussView = discussView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Loads one page of the discussion list, passing every filter through unchanged along with
     * BuildConfig.VERSION_CODE. Only status 200 counts as success. For a status outside 200-299,
     * Retrofit's body() is null, so onServerFailure then receives null.
     */
    public void Get_Discuss(String uuid, String api_token, String product_uuid, String webinar_uuid, String category_uuid, String node_uuid, int type, int orderBy, String keyword, int page, int confirm) {
        discussView.showWait();
        // The call runs on an io thread and the observer callbacks run on the main thread; the
        // order of observeOn and subscribeOn here does not change that.
        retrofitApiInterface.get_question(uuid, api_token, product_uuid, webinar_uuid, category_uuid, node_uuid, type, orderBy, keyword, page, confirm, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here is what lets onDestroy cancel this
                        // request.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        // The indicator is hidden before branching, so it goes away on every
                        // status, including 401.
                        discussView.removeWait();
                        // Example: 200 calls Response with the parsed list, 401 logs out, and 404
                        // or 500 goes to onServerFailure.
                        if (response.code() == 200) {
                            discussView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and response-conversion errors arrive here instead of onNext,
                        // with the exception message passed on.
                        discussView.removeWait();
                        discussView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Searches with fixed filters: category and node are empty strings and type is 2, while
     * keyword, order and page come from the caller. Unlike Get_Discuss, this method takes
     * api_token before uuid and swaps them back when calling get_question.
     */
    public void Get_Search_list(String api_token, String uuid, String product_uuid, String webinar_uuid, int orderBy, String keyword, int page, int confirm) {
        // Search has its own wait and result callbacks, so a search and a list load can be pending
        // together without hiding each other's indicator.
        discussView.showWaitserch();
        retrofitApiInterface.get_question(uuid, api_token, product_uuid, webinar_uuid, "", "", 2, orderBy, keyword, page, confirm, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        discussView.removeWaitserch();
                        if (response.code() == 200) {
                            discussView.Responseserch(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailureserch(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWaitserch();
                        discussView.onFailureserch(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the caller's vote value for one message, and on 200 hands the Ser_Vote reply with its
     * counts to the view.
     */
    public void submit_vote(String api_token, String uuid, int type, String message_uuid, int value, int confirm) {
        discussView.showWaitLike();
        retrofitApiInterface.submit_vote(api_token, uuid, type, message_uuid, value, confirm, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> response) {
                        discussView.removeWaitLike();
                        if (response.code() == 200) {
                            discussView.submit_vote(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailureLike(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWaitLike();
                        discussView.onFailureLike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uses the same submit_vote endpoint as the method above; only the view callbacks differ, so
     * the like and dislike controls show separate progress. The effect of the vote depends solely
     * on the type and value passed in.
     */
    public void submit_dislike(String api_token, String uuid, int type, String message_uuid, int value, int confirm) {
        discussView.showWait_dislike();
        retrofitApiInterface.submit_vote(api_token, uuid, type, message_uuid, value, confirm, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> response) {
                        discussView.removeWait_dislike();
                        if (response.code() == 200) {
                            discussView.submit_dislike(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailure_dislike(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWait_dislike();
                        discussView.onFailure_dislike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Logout succeeds only on status 201, unlike the requests above that require 200; a 200 reply
     * here goes to onServerFailure_logout.
     */
    public void Logout(String uuid, String api_token, String deviceId, String macAddr, int confirm) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, deviceId, macAddr, confirm, BuildConfig.VERSION_CODE)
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

    public void onDestroy() {
        // Cancels every pending request so that none of their callbacks reaches the views
        // afterwards.
        disposable.dispose();
    }
}
