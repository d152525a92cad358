/*
 * Makes the wallet's server calls: online payment submission, paged wallet history, store product
 * listing, store purchase confirmation and logout. Each request runs on the io scheduler and
 * delivers its results on the Android main thread. Every call shows a wait indicator first, then
 * routes the Retrofit Response by status code: success goes to the receiver's response method, 401
 * goes to unauthorizedView.SetLogOut, any other code goes to a server-failure method with the
 * body, and a thrown error goes to a failure method with its message. All subscriptions share one
 * CompositeDisposable, so onDestroy cancels every call still in flight.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Peyment_cafebazar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Wallet_Product;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class WalletPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private WalletView walletView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds every subscription this presenter makes. Once onDestroy disposes it, RxJava disposes
     * any Disposable added later at once, so a request started afterwards is cancelled as soon as
     * it subscribes.
     */
    private CompositeDisposable disposable;

    public WalletPresenter(RetrofitApiInterface retrofitApiInterface,WalletView walletView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.walletView = walletView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Submits an online payment, with empty strings and the build's VERSION_CODE filling the
     * endpoint's extra parameters. Retrofit's body() is null for non-2xx codes, so onServerFailure
     * receives null on such replies.
     */
    public void Charge(String token, String user_uid, String amount, String discount, int cart_id, String pay_token, String ref_num,int api_version) {
        walletView.showWait();

        // observeOn delivers the callbacks on the main thread so the view can touch UI, while
        // subscribeOn moves the request onto the io scheduler whatever its position in the chain.
        retrofitApiInterface.submit_payment_online(token, user_uid, amount, "", discount, cart_id, pay_token,ref_num,"", api_version, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Submit_Payment>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Submit_Payment> response) {
                if (response.code() == 200) {
                    walletView.Response(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    walletView.onServerFailure(response.body());
                }
                // Runs after every status branch, including the 401 logout path, so the indicator
                // never stays on after a reply.
                walletView.removeWait();
            }

            @Override
            public void onError(Throwable e) {
                // A network or parsing error produces no Response, so only the exception message
                // reaches the view.
                walletView.removeWait();
                walletView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches the history rows between from and to. It uses the list-specific wait and failure
     * methods, so this indicator is separate from the payment one.
     */
    public void GetListHistoryWallet(String token, String version, int from, int to) {
        walletView.showwaitList();

        retrofitApiInterface.history_wallet(token, version, from, to, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_History_Wallet>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_History_Wallet> response) {
                if (response.code() == 200) {
                    walletView.RessponseListHistoryWallet(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    walletView.OnServerFailureList(response.body());
                }
                walletView.RemoveWaitList();
            }

            @Override
            public void onError(Throwable e) {
                walletView.RemoveWaitList();
                walletView.OnFailureList(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

   /**
    * Reports results to the supplied TView rather than walletView, so each caller chooses its own
    * receiver.
    */
   public void GetProductCafebazaar(String cltoken, String version, int app_id, final TView<Ser_Wallet_Product> tView) {
        tView.showWait();

        Observable<Response<Ser_Wallet_Product>> ss = retrofitApiInterface.walletProduct(cltoken, version, app_id, BuildConfig.VERSION_CODE);
        // Global.myket equal to "product" selects the Myket endpoint. Calling equals on the
        // literal returns false when Global.myket is null, which keeps the default endpoint.
        if ("product".equals(Global.myket))
            ss = retrofitApiInterface.myketWalletProduct(cltoken, version, app_id, BuildConfig.VERSION_CODE);

        ss.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Wallet_Product>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Wallet_Product> response) {
                if (response.code() == 200) {
                    tView.Response(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    tView.onServerFailure(response.body());
                }
                tView.removeWait();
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
     * Logs out through unauthorizedView's own logout wait, result and failure methods.
     */
    public void Logout(String user_token, String usid, String version_name, String app_guid, int app_id) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(user_token, usid, version_name, app_guid, app_id, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);

            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                // Unlike the other calls, the wait is removed before routing. Success here is
                // status 201, so a 200 reply goes to onServerFailure_logout.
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
     * Call this when the owner is destroyed so that pending requests are cancelled and their
     * callbacks do not fire afterwards.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Reports a completed store purchase (sku, purchase token, transaction number and total price)
     * to the server. An empty string and 0 fill two fixed parameters.
     */
    public void submitCharge(String cltoken, String user_uid, String sku, String token_android, String transectionNumber, String bazaar_prch_token, long total_price, final TView<Ser_Peyment_cafebazar> tView) {
        tView.showWait();
        Observable<Response<Ser_Peyment_cafebazar>> ss = (retrofitApiInterface.charge_wallet_cafebazaar(cltoken, user_uid, sku, token_android, transectionNumber, bazaar_prch_token, total_price, "", 0, BuildConfig.VERSION_CODE));
        // Uses the same Global.myket switch as GetProductCafebazaar to pick the Myket endpoint.
        if ("product".equals(Global.myket)) {
            ss = (retrofitApiInterface.charge_wallet_myket(cltoken, user_uid, sku, token_android, transectionNumber, bazaar_prch_token, total_price, "", 0, BuildConfig.VERSION_CODE));
        }
        ss.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Peyment_cafebazar>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Peyment_cafebazar> response) {
                if (response.code() == 200) {
                    tView.Response(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    tView.onServerFailure(response.body());
                }
                tView.removeWait();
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
}
