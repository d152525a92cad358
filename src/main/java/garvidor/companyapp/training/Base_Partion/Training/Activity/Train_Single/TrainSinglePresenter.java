/*
 * Performs a logout request for an UnauthorizedView. The call runs on the io scheduler, its
 * results return on the main thread, and the subscription is added to a CompositeDisposable. Every
 * reply first removes the logout wait indicator. Then 201 goes to Responce_logout, 401 to
 * SetLogOut and any other status to onServerFailure_logout, while network or parse errors go to
 * onFailure_logout with the exception message.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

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

public class TrainSinglePresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;

    public TrainSinglePresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * The parameters are passed to logout by position, followed by the version code, so they must
     * follow the order that interface method declares.
     */
    public void Logout(String member_id, String member_md5, String store_id, String device_token, int device_type) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(member_id, member_md5, store_id, device_token, device_type, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                unauthorizedView.removeWait_logout();
                // Success here is 201, so a 200 reply is reported as a server failure.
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
}
