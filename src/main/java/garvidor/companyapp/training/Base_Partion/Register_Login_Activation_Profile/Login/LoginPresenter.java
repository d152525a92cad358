/*
 * Sends the login request and the change-number request through the Retrofit interface and turns
 * each reply into one call on LoginView. Both requests run on the io scheduler and deliver their
 * results on the Android main thread. Each call first shows the wait indicator. Every onNext and
 * onError path removes that indicator before it reports an outcome. All subscriptions go into one
 * CompositeDisposable, so a single onDestroy call cancels any request still in flight.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Change_Number;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class LoginPresenter
{
    /**
     * Receives every outcome of both requests. The presenter never checks it for null.
     */
    private final LoginView loginView;
    private Context context;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds every subscription made by login and sendCodeForChangeNumber until onDestroy disposes
     * them.
     */
    private CompositeDisposable compositeDisposable;

    public LoginPresenter(LoginView loginView, RetrofitApiInterface retrofitApiInterface)
    {
        this.loginView = loginView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void login(String phone, String app_uuid, String name, String family, int referId)
    {
        // ShowWait is paired with RemoveWait, which both onNext and onError call first.
        loginView.ShowWait();
        // subscribeOn takes effect wherever it sits in the chain, so the request runs on io and
        // the callbacks still run on the main thread.
        retrofitApiInterface.store_number(app_uuid, phone, name, family, referId, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        // Storing the Disposable here lets onDestroy cancel the request before the
                        // view gets a callback.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response)
                    {
                        loginView.RemoveWait();

                        // Only 201 counts as success. Codes 406, 413, 401, 409 and 502 each go to
                        // their own view method. Any other code, 200 included, falls through to
                        // OnServerFailure.
                        if (response.code() == 406)
                            loginView.IncorrectPhone();
                        else if (response.code() == 413) loginView.limitedUser();
                        else if (response.code() == 401) loginView.onBlockedUser();
                        else if (response.code() == 201) loginView.Response(response.body());
                        else if (response.code() == 409) loginView.onBlockedDevice();
                        else if (response.code() == 502) loginView.failure_Sending_Sms();
                        else
                        {
                            int code = response.code();
                            // Retrofit's body() is null for a non-2xx response, so OnServerFailure
                            // must accept a null model.
                            loginView.OnServerFailure(response.body());
                        }
                    }

                    // Reached on transport or parsing failures rather than HTTP error codes.
                    // getMessage may return null.
                    @Override
                    public void onError(Throwable e)
                    {
                        loginView.RemoveWait();
                        loginView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }

    /**
     * Disposing the container cancels pending requests. Any subscription added after this is
     * disposed at once.
     */
    public void onDestroy()
    {
        compositeDisposable.dispose();
    }

    public void sendCodeForChangeNumber(String app_uuid, String number, String old_name, String new_name, int forceReference)
    {
        loginView.ShowWait();
        retrofitApiInterface.sendCodeForChangeNumber(app_uuid, number, old_name, new_name, forceReference, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Change_Number>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Change_Number> response)
                    {
                        loginView.RemoveWait();

                        // Unlike login, both 200 and 201 are treated as success here.
                        if (response.code() == 200 || response.code() == 201)
                            loginView.responseVerificationCode(response.body());
                        else
                        {
                            try
                            {
                                // Parses the error body JSON into the same model, so the server's
                                // message reaches the view. errorBody().string() consumes the
                                // stream, so it can be read only once.
                                Ser_Change_Number model = (Ser_Change_Number) Global.convertStringToObj(response.errorBody().string(), Ser_Change_Number.class);
                                loginView.OnServerFailureChangeNumber(model);
                            } catch (IOException e)
                            {
                                // If reading the error body fails, the view gets body(), which is
                                // null for a non-2xx reply.
                                loginView.OnServerFailureChangeNumber(response.body());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        loginView.RemoveWait();
                        loginView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }
}
