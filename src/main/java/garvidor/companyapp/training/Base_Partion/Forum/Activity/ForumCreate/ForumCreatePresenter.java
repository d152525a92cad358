/*
 * Sends forum posts to the server and reports each result to a view. Create_Message,
 * Create_Message_Forum and Answer_Message each show a wait indicator on ForumCreateView, fire one
 * Retrofit call on the IO scheduler and handle the reply on the Android main thread: status 201
 * goes to the view's Response callback, 401 goes to UnauthorizedView.SetLogOut, and any other
 * status goes to onServerFailure. Logout follows the same pattern but reports only through
 * UnauthorizedView's logout callbacks. All four methods add their subscription to one shared
 * CompositeDisposable.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ForumCreatePresenter {
    private ForumCreateView forumCreateView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Collects the Disposable of every request started here, so that one dispose call on it can
     * cancel in-flight requests and keep their callbacks from reaching the views.
     */
    private CompositeDisposable disposable;
    private Context contInst;
    private ClsSharedPreference sharedPreference;

    /**
     * Stores the collaborators and builds its own ClsSharedPreference from the given Context; no
     * request starts until one of the public methods is called.
     */
    public ForumCreatePresenter(RetrofitApiInterface retrofitApiInterface, ForumCreateView forumCreateView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.forumCreateView = forumCreateView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    /**
     * Sends a message tied to a content relation. The empty string fills the Submit parameter
     * between relation_title_uuid and related_to. Every request in this presenter passes the
     * version code as its last argument.
     */
    public void Create_Message(String token, String lang,
                               String title, String album_title_uuid,
                               String content_uuid, String relation_title_uuid,
                               String related_to, String category_uuid,
                               int contentable_id, int relation_id,
                               String relation_model, int producable) {

        // The wait indicator goes up before the request is made. Both onNext and onError below
        // take it down first, so showWait and removeWait stay paired whichever way the call ends.
        forumCreateView.showWait();
        // subscribeOn(Schedulers.io()) moves the HTTP call off the main thread wherever it sits in
        // the chain, while observeOn(mainThread) makes every callback below run on the main
        // thread, so the views can be updated directly.
        retrofitApiInterface.Submit(token, lang, title, album_title_uuid, content_uuid, relation_title_uuid, "",
                related_to, category_uuid, contentable_id, relation_id, relation_model, producable, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here, before any result arrives, lets the
                        // shared CompositeDisposable cancel the request while it is still in
                        // flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        forumCreateView.removeWait();
                        // Only 201 counts as success. A 401 bypasses ForumCreateView and calls
                        // UnauthorizedView.SetLogOut without the body. Any other status, including
                        // 200, reaches onServerFailure with response.body(), which Retrofit leaves
                        // null for non-2xx codes; for example, a 422 passes null.
                        if (response.code() == 201)
                            forumCreateView.Response(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            forumCreateView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        forumCreateView.removeWait();
                        // onError covers failures where no HTTP response was received or parsed,
                        // such as a dropped connection. Only the Throwable's message is passed on,
                        // and getMessage() may return null.
                        forumCreateView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts a new forum topic. Unlike Create_Message, it sends a description and takes related_to
     * as an int; result handling is the same as in Create_Message.
     */
    public void Create_Message_Forum(String token, String lang, String title, String description, String category_uuid, int related_to,
                                     int contentable_id, String contentable_model, int producable) {

        forumCreateView.showWait();
        retrofitApiInterface.SubmitForum(token, lang, title, description, category_uuid, related_to,
                contentable_id, contentable_model, producable, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        forumCreateView.removeWait();
                        if (response.code() == 201)
                            forumCreateView.Response(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            forumCreateView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        forumCreateView.removeWait();
                        forumCreateView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts a reply into the existing conversation identified by conversation_uuid, with the same
     * wait handling and the same 201, 401 and other-status split as the two create methods.
     */
    public void Answer_Message(String token, String lang, String title, String conversation_uuid, String album_title_uuid, String relation_title_uuid, int related_to, int producable) {

        forumCreateView.showWait();
        retrofitApiInterface.SubmitAnswer(token, lang, title, conversation_uuid, album_title_uuid, relation_title_uuid,
                related_to, producable, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        forumCreateView.removeWait();
                        if (response.code() == 201)
                            forumCreateView.Response(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            forumCreateView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        forumCreateView.removeWait();
                        forumCreateView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logs out with the device brand, os and integrator_code. It reports only to UnauthorizedView,
     * whose _logout wait and result callbacks take the place of the ForumCreateView ones used by
     * the other three methods.
     */
    public void Logout(String token, String lang, String brand, String os, int integrator_code) {
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(token, lang, brand, os,
                integrator_code, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> responce) {
                        unauthorizedView.removeWait_logout();
                        // A 401 on logout still calls SetLogOut, the same call a 401 triggers on
                        // any other request in this presenter.
                        if (responce.code() == 201)
                            unauthorizedView.Responce_logout(responce.body());
                        else if (responce.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            unauthorizedView.onServerFailure_logout(responce.body());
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
