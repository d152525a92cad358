/*
 * Runs three network requests for the training screen (logout, the course listing and toggling a
 * favourite) and routes each HTTP result to a view callback. Each call first shows a wait
 * indicator, then subscribes to the Retrofit observable, which does its work on the io scheduler
 * and delivers onNext or onError on the Android main thread. The indicator is removed before any
 * other callback runs. A 401 on any request goes to the shared UnauthorizedView's SetLogOut
 * instead of the screen's own handlers. All subscriptions are kept in one CompositeDisposable, so
 * onDestroy cancels every request still in flight.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_TrainingPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private Frg_TrainingView courseInformationView;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private UnauthorizedView unauthorizedView;
    /**
     * Collects the subscription of every request. Once it is disposed in onDestroy, anything added
     * later is disposed at once, so a presenter should not be reused after onDestroy.
     */
    private CompositeDisposable disposable;

    /**
     * The wait and result callbacks of the logout request go to unauthorizedView, and those of the
     * other two requests go to courseInformationView. The context is also handed to the preference
     * helper.
     */
    public Frg_TrainingPresenter(RetrofitApiInterface retrofitApiInterface, Frg_TrainingView courseInformationView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.courseInformationView = courseInformationView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    /**
     * Only status 201 counts as a successful logout, unlike the 200 the other two requests expect.
     * Any other non-401 code reaches onServerFailure_logout with the parsed body, which Retrofit
     * leaves null for non-2xx responses.
     */
    public void Logout(String member_id, String member_md5, String store_id, String device_token, int device_type) {
        unauthorizedView.showWait_logout();
        // The app's VERSION_CODE is sent as the last argument of every request in this class.
        retrofitApiInterface.logout(member_id, member_md5, store_id, device_token, device_type, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription here is what lets onDestroy cancel the call before
                // the server answers.
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                // The wait indicator is cleared first so it disappears whichever branch follows.
                unauthorizedView.removeWait_logout();
                if (value.code() == 201) {
                    unauthorizedView.Responce_logout(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    unauthorizedView.onServerFailure_logout(value.body());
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
     * The six arguments are passed unchanged to get_course. The result, a server error or a 401
     * logout is chosen by status code exactly as in Logout, except that success here is 200.
     */
    public void get_list_course(String user_id, String store_id, String access_id, int intentId, int item, int cat_id) {
        courseInformationView.showWait();

        retrofitApiInterface.get_course(user_id, store_id, access_id, intentId, item, cat_id, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Products_Single>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Products_Single> value) {
                courseInformationView.removeWait();
                if (value.code() == 200) {
                    courseInformationView.Response(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    courseInformationView.onServerFailure(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The wait indicator is removed on failure too, otherwise it would stay visible
                // after a network error.
                courseInformationView.removeWait();
                courseInformationView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Call this when the view goes away so that no pending response calls back into a destroyed
     * view.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * remove is forwarded as-is to favorite_store. This request uses its own Fav wait and failure
     * callbacks, so the favourite indicator and errors stay separate from the course-list ones.
     */
    public void set_favotite(String member_id, String member_md5, String store_id, int course_id, int remove) {
        courseInformationView.showWaitFav();

        retrofitApiInterface.favorite_store(member_id, member_md5, store_id, course_id, "", remove, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Favorite_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Favorite_Store> value) {
                courseInformationView.removeWaitFav();
                if (value.code() == 200) {
                    courseInformationView.Favorite_Store(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    courseInformationView.onServerFailureFav(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                courseInformationView.removeWaitFav();
                courseInformationView.onFailureFav(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
