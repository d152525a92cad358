/*
 * Sends the edit-profile and logout requests and routes each reply to a view. Both calls run on
 * the io scheduler, deliver on the Android main thread, and add their subscriptions to one
 * CompositeDisposable. An edit reply goes to EditProfileView, except a 401, which goes to
 * UnauthorizedView.SetLogOut; logout replies go to UnauthorizedView.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class EditProfilePresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private EditProfileView editProfileView;
    private UnauthorizedView unauthorizedView;
    /**
     * Collects the Disposable of every request started by this presenter.
     */
    private CompositeDisposable disposable;

    public EditProfilePresenter(RetrofitApiInterface retrofitApiInterface, EditProfileView editProfileView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.editProfileView = editProfileView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Shows the wait state before the request; every outcome removes it first and then reports. A
     * 200 goes to Response, a 401 to SetLogOut, and any other code, 201 included, to
     * onServerFailure.
     */
    public void edit(String api_token, String uuid, String name, String family, int gender, int platform) {
        editProfileView.showWait();
        // subscribeOn applies to the whole chain wherever it sits, so the request runs on io while
        // observeOn moves the callbacks to the main thread.
        retrofitApiInterface.editNameFamily(api_token, uuid, name, family, gender, platform, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> response) {
                        editProfileView.removeWait();
                        if (response.code() == 200) {
                            editProfileView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // For a non-2xx code Retrofit gives a null body, so onServerFailure
                            // can receive null.
                            editProfileView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        editProfileView.removeWait();
                        // Network and parsing errors arrive here with only the throwable's
                        // message, which may be null.
                        editProfileView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Only 201 counts as a successful logout; any other code, 200 included, goes to
     * onServerFailure_logout.
     */
    public void Logout(String uuid, String api_token, String deviceId, String mac, int platform) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, deviceId, mac, platform, BuildConfig.VERSION_CODE)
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
}
