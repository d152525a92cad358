/*
 * Runs two Retrofit requests as RxJava Observables, doing the network work on the IO scheduler and
 * delivering results on the Android main thread. Get_Category reports to ForumCategoryView, and
 * Logout reports to UnauthorizedView. Each subscription is added to one CompositeDisposable, so
 * onDestroy can cancel whatever is still in flight. Every request brackets its callbacks: showWait
 * or showWait_logout first, then the matching remove call before exactly one result or failure
 * callback.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ForumCategoryPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private ForumCategoryView getCategoryView;
    private Context contInst;
    private CompositeDisposable disposable;
    private UnauthorizedView unauthorizedView;
    private ClsSharedPreference sharedPreference;

    public ForumCategoryPresenter(RetrofitApiInterface retrofitApiInterface, ForumCategoryView getCategoryView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.getCategoryView = getCategoryView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }


    /**
     * Only HTTP 200 counts as success; any other code, such as 201 or 404, goes to
     * onServerFailure. For non-2xx codes Retrofit's body() is null, so that callback can receive
     * null.
     */
    public void Get_Category(String api_token, String uuid, int page, int category) {
        getCategoryView.showWait();
        // Page and category are passed through as given.
        Observable<Response<Ser_Category>> call = retrofitApiInterface.getcategoryList(api_token, uuid, page, category, BuildConfig.VERSION_CODE);
        // subscribeOn moves the request to the IO pool and observeOn brings onNext and onError
        // back to the main thread, where the view callbacks touch UI widgets.
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets onDestroy cancel this request before it
                        // reports back.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> value) {
                        getCategoryView.removeWait();
                        if (value.code() == 200) {


                            getCategoryView.Response(value.body());


                        } else {
                            getCategoryView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getCategoryView.removeWait();
                        getCategoryView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike the category call, success here is 201. A 401 goes to SetLogOut and every other code
     * to onServerFailure_logout.
     */
    public void Logout(String api_token, String uuid, String deviceId, String macAddr, int i) {
        unauthorizedView.showWait_logout();
        Observable<Response<Ser_Status_Change>> call = retrofitApiInterface.logout(api_token, uuid, deviceId, macAddr, i, BuildConfig.VERSION_CODE);
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> Response) {
                        unauthorizedView.removeWait_logout();
                        if (Response.code() == 201) {
                            unauthorizedView.Responce_logout(Response.body());
                        } else if (Response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            unauthorizedView.onServerFailure_logout(Response.body());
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
     * clear disposes all current subscriptions but leaves the composite usable, so later requests
     * on this presenter can still be added.
     */
    public void onDestroy() {
        disposable.clear();
    }
}
