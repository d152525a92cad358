/*
 * Sends the payment dialog's network requests through the API interface as RxJava observables.
 * Each request runs on the io scheduler, and its result is delivered on the Android main thread.
 * The logout, discount and payment methods follow one pattern: they show a wait state, then hide
 * it when a reply or error arrives. They then route the reply by HTTP status to a result callback,
 * to the shared unauthorized view's SetLogOut on 401, or to a server-failure callback; a thrown
 * error goes to a failure callback with its message. Every subscription joins one
 * CompositeDisposable, so onDestroy cancels all pending requests together.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dialog_PaymentOnlinePresenter {

    private Dialog_PaymentView dialog_paymentView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds every subscription this presenter makes. It is created once in the constructor and
     * disposed in onDestroy; after that, RxJava disposes anything added to it at once.
     */
    private CompositeDisposable disposable;
    /**
     * Shared with other screens. It receives the logout wait and result callbacks, and SetLogOut
     * when the logout, discount or payment requests get HTTP 401.
     */
    private UnauthorizedView unauthorizedView;

    public Dialog_PaymentOnlinePresenter(RetrofitApiInterface retrofitApiInterface, Dialog_PaymentView dialog_paymentView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.dialog_paymentView = dialog_paymentView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Here success is HTTP 201, not 200. A 201 body goes to Responce_logout and 401 calls
     * SetLogOut. Any other code passes the body to onServerFailure_logout; Retrofit makes that
     * body null for non-2xx replies.
     */
    public void Logout(String token, String user_id, String unique_code, String acation, int type) {
        unauthorizedView.showWait_logout();

        // subscribeOn puts the network call on the io pool wherever it sits in the chain.
        // observeOn moves onNext and onError to the main thread, so the view callbacks can touch
        // the UI.
        retrofitApiInterface.logout(token, user_id, unique_code, acation, type, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here is what lets onDestroy cancel this
                        // request if the dialog closes before the reply arrives.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        // The wait indicator is cleared before branching, so it goes away whatever
                        // status code comes back.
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

    /**
     * Fetches the product list with a fixed third argument of 0. It shows no wait state, and only
     * an HTTP 200 reaches the view; other statuses and errors produce no callback.
     */
    public void getListAllSharedTrains(String token, String user_id) {
        try {
            retrofitApiInterface.getListAllSharedProducts(token, user_id, 0, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Products>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Products> response) {
                    if (response.code() == 200) {
                        dialog_paymentView.ResponseAllSharedTrains(response.body());
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e){
            Log.i("numberformat","");
        }
    }

    /**
     * Requests the history of the wallet given by walletId, with a fixed third argument of 1. Like
     * getListAllSharedTrains, it shows no wait state and calls ResponseWallet only on HTTP 200.
     */
    public void getWallet(String token, String user_id, int walletId) {

        retrofitApiInterface.history_wallet(token, user_id, 1, walletId, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_History_Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_History_Wallet> response) {
                        if (response.code() == 200) {
                            dialog_paymentView.ResponseWallet(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Cancels every in-flight request so no callback reaches a destroyed view. The
     * CompositeDisposable is not recreated, so any request started after this is disposed as soon
     * as it subscribes.
     */
    public void onDestroy() {
        disposable.dispose();
    }


    /**
     * Applies a discount code for the given course and product. HTTP 200 passes the result to
     * submit_payment_OkOff, 401 logs the user out, and other codes reach onServerFailure_OkOff.
     */
    public void show_OkOff(String token, String user_id, String unique_code, String course_id, String discount_code, String password, String type, int product_id) {
        dialog_paymentView.showWait_OkOff();
        retrofitApiInterface.applyDiscountCode(token, user_id, unique_code, course_id, discount_code, password, type, product_id, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_applyDiscountCode>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_applyDiscountCode> response) {
                        dialog_paymentView.removeWait_OkOff();
                        if (response.code() == 200) {
                            dialog_paymentView.submit_payment_OkOff(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            dialog_paymentView.onServerFailure_OkOff(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The wait state is removed before reporting the error so the dialog does
                        // not stay stuck waiting after a network failure.
                        dialog_paymentView.removeWait_OkOff();
                        dialog_paymentView.onFailure_OkOff(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Chooses the endpoint by serviceName. Only an exact, case-sensitive "webinar" uses
     * submitPaymentWebinar, which takes action, devices and category_id but not sub_course_id. Any
     * other value uses submit_payment_online, which takes sub_course_id and ignores those three. A
     * null serviceName throws NullPointerException after showWait_payment has already run.
     */
    public void submit_payment_online(String serviceName,String unique_code, String user_id, String course_id, String sub_course_id, String discount_code,
                                      int paymentType, String user_ids, String action, String devices,
                                      String category_id, String platform, int walletId){
        dialog_paymentView.showWait_payment();

        final Observable<Response<Ser_Submit_Payment>> call_vcur =
                retrofitApiInterface.submit_payment_online(unique_code, user_id, course_id, sub_course_id, discount_code,
                        paymentType, user_ids, platform, "", walletId, BuildConfig.VERSION_CODE);

        Observable<Response<Ser_Submit_Payment>> call;
        // webinar purchases use their own endpoint
        if (serviceName.equals("webinar")){
            call = retrofitApiInterface.submitPaymentWebinar(unique_code, user_id, course_id, discount_code,
                    paymentType, user_ids, action, devices, category_id, platform, "", walletId, BuildConfig.VERSION_CODE);
        }
        else {
            call = call_vcur;
        }


        // Both branches share this single subscriber. The status handling below therefore applies
        // the same way to webinar and non-webinar payments.
        call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> response) {
                        dialog_paymentView.removeWait_payment();
                        // Two success codes lead to different callbacks, so the view can tell the
                        // outcomes apart. For example, a 200 reply reaches submit_payment and a
                        // 201 reply reaches submit_payment_code.
                        if (response.code() == 200) {
                            dialog_paymentView.submit_payment(response.body());
                        } else if (response.code() == 201) {
                            dialog_paymentView.submit_payment_code(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            dialog_paymentView.onServerFailure_payment(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog_paymentView.removeWait_payment();
                        dialog_paymentView.onFailure_payment(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Pays using the wallet given by walletId. Only a serviceName equal to "webinar" picks
     * submit_payment_walletWebinar, which sends action, platform and subCategory but not catId.
     * The default endpoint sends catId and drops those three.
     */
    public void submit_payment_wallet(String serviceName, String gmt, String user_ids, String coursePrice, String catId, String action, String platform, String subCategory, String devices, int walletId) {
        dialog_paymentView.showWait_wallet();

        final Observable<Response<Ser_Submit_Payment>> call_wallet =
                retrofitApiInterface.submit_payment_wallet(gmt, user_ids, coursePrice, catId, devices, walletId, BuildConfig.VERSION_CODE);

        Observable<Response<Ser_Submit_Payment>> call;
        // webinar purchases use their own endpoint
        if (serviceName.equals("webinar")){
            call = retrofitApiInterface.submit_payment_walletWebinar(gmt, user_ids, coursePrice, action, platform,
                    subCategory, devices, walletId, BuildConfig.VERSION_CODE);
        }else {
            call = call_wallet;
        }



        call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> response) {
                        dialog_paymentView.removeWait_wallet();
                        // Unlike submit_payment_online, 200 and 201 are handled alike here: both
                        // go to show_price_wallet. So a 201 reply does not get a separate code
                        // callback.
                        if (response.code() == 200 || response.code() == 201) {
                            dialog_paymentView.show_price_wallet(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            dialog_paymentView.onServerFailure_wallet(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog_paymentView.removeWait_wallet();
                        dialog_paymentView.onFailure_wallet(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
