/*
 * Drives the activation screen's three server calls: verifying a code, loading user info and
 * changing the phone number. Every outcome goes back to an ActivationView. Each call shows a wait
 * indicator and runs the request on an IO thread. The result arrives on the Android main thread,
 * where the indicator is removed and the HTTP status code picks the view callback. All
 * subscriptions are collected in one CompositeDisposable so onDestroy can cancel whatever is still
 * in flight.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Change_Number;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class ActivationPresenter {
    private final ActivationView activationView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Shared by all three requests; each request's subscription is added to it in onSubscribe.
     */
    private CompositeDisposable compositeDisposable;

    public ActivationPresenter(ActivationView activationView, RetrofitApiInterface retrofitApiInterface) {
        this.activationView = activationView;
        this.retrofitApiInterface = retrofitApiInterface;
        compositeDisposable = new CompositeDisposable();
    }

    public void CheckCode(String user_id, String verify_code, String uuid, String brand, String model, String os_version, int language_id,
                          int os, String token, int type_id) {
        activationView.ShowWaitActivation();
        // Arguments follow the API interface's order, which puts language_id before os_version,
        // unlike this method's parameters; work runs on Schedulers.io and results are observed on
        // the main thread so the view can be touched directly.
        retrofitApiInterface.check_code(user_id, verify_code, uuid, brand, model, language_id,
                os_version, os, token, type_id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Check_Code>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroy cancel the request if the screen closes
                        // before the reply arrives.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Check_Code> value) {
                        // Removed before branching so every status code, handled or not, clears
                        // the indicator.
                        activationView.RemoveWaitActivation();
                        // Each status maps to one view callback; for example a 408 reply calls
                        // expireCode, while any unlisted code such as 500 falls through to
                        // OnServerFailureActivation.
                        if (value.code() == 200) {
                            activationView.CheckCode(value.body());
                        } else if (value.code() == 406) {
                            activationView.IncorrectPhone();
                        } else if (value.code() == 401) {
                            activationView.onBlockedUser();
                        } else if (value.code() == 408) {
                            activationView.expireCode();
                        } else if (value.code() == 400) {
                            activationView.IncorrectCode();
                        } else if (value.code() == 413) {
                            activationView.LimitedIP(value.body());
                        } else if (value.code() == 409) {
                            // Only this branch hands over the raw error body, leaving parsing to
                            // the view.
                            activationView.LimitedDevice(value.errorBody());
                        } else
                            activationView.OnServerFailureActivation(value.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onErrorCheckCode", "" + e.getMessage());
                        // Transport failures such as no connection or a timeout arrive here
                        // instead of onNext, so the indicator must be cleared here too.
                        activationView.RemoveWaitActivation();
                        activationView.OnFailureActivation(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void GetInfo(String user_id, String token, int language_id) {
        activationView.ShowWaitShowInfo();
        // The app's build version code is sent along with the user id, token and language.
        retrofitApiInterface.show(user_id, token, language_id, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Show>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Show> value) {
                        Log.e("responceCode", "" + value.code());
                        activationView.RemoveWaitShowInfo();
                        // Only 200 counts as success; every other status goes to
                        // OnServerFailurShowInfo.
                        if (value.code() == 200)
                            activationView.GetInfo(value.body());

                        else
                            activationView.OnServerFailurShowInfo(value.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError in getInfo", "" + e.getMessage());
                        activationView.RemoveWaitShowInfo();
                        activationView.OnFailureShowInfo(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // dispose all retrofit call in this page when user get out of page
    public void onDestroy() {
        // After disposal RxJava disposes anything added later at once, so requests started on this
        // presenter afterwards never report back.
        compositeDisposable.dispose();
    }

    public void verificationChangeNumber(String user_id, String token,
                                         String old_phone, String new_phone, int country_id, int type_id) {
        // Shares the activation wait indicator, and on transport errors OnFailureActivation, with
        // CheckCode.
        activationView.ShowWaitActivation();
        // type_id is passed before country_id, the reverse of this method's parameter order.
        retrofitApiInterface.verificationChangeNumber(user_id, token, old_phone, new_phone, type_id, country_id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Change_Number>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Change_Number> value) {
                        activationView.RemoveWaitActivation();

                        // Both 200 and 201 count as a successful number change.
                        if (value.code()==200||value.code()==201)
                            activationView.responseChangeNumber(value.body());
                        else {
                            try {
                                // The error body is read as a string, which OkHttp allows only
                                // once, and converted into Ser_Change_Number so the view still
                                // gets a typed object.
                                activationView.OnServerFailureChangeNumber(Global.convertStringToObj(value.errorBody().string(),Ser_Change_Number.class));
                            } catch (IOException e) {
                                // If reading the error body fails, the view is still notified,
                                // with whatever body() holds.
                                activationView.OnServerFailureChangeNumber(value.body());
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onErrorCheckCode", "" + e.getMessage());
                        activationView.RemoveWaitActivation();
                        activationView.OnFailureActivation(e.getMessage());
                    }

                    // Nothing to do on completion because each reply is fully handled in onNext or
                    // onError.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
