/*
 * Lists and deletes the user's devices through the API over one shared generic request path. Each
 * call shows the caller's wait state, runs the request on the io scheduler, delivers on the main
 * thread and keeps its subscription in a CompositeDisposable that onDestroy disposes. The TView is
 * passed in per call, so one presenter can serve callbacks of different result types.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Devices;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;

public class DevicePresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;

    public DevicePresenter(RetrofitApiInterface retrofitApiInterface) {
        this.retrofitApiInterface = retrofitApiInterface;
        disposable = new CompositeDisposable();
    }

    public void getDevices(String uuid, String api_token, TView<List<Ser_Devices>> tView) {
        request(retrofitApiInterface.getDevices(uuid, api_token, 0, BuildConfig.VERSION_CODE), tView);
    }

    public void deleteDevice(String uuid, String api_token, String device_uuid, TView<Ser_Status_Change> tView) {
        request(retrofitApiInterface.deleteDevice(uuid, api_token, device_uuid, 0, BuildConfig.VERSION_CODE), tView);
    }

    /**
     * Any code other than 200, including 401 and other 2xx codes, goes to onServerFailure; for a
     * non-2xx code Retrofit gives a null body there.
     */
    private <T> void request(Observable<Response<T>> observable, final TView<T> tView) {
        tView.showWait();
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<T> response) {
                        tView.removeWait();
                        if (response.code() == 200)
                            tView.Response(response.body());
                        else
                            tView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        tView.removeWait();
                        tView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Cancels every pending request so no callback reaches a destroyed view; after this the
     * CompositeDisposable disposes anything added to it, so requests started later are cut off as
     * soon as they subscribe.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
