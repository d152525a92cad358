/*
 * Loads one product for a TView. getProduct shows the wait indicator and calls get_course with the
 * caller's token, user uuid and product uuid, plus fixed numeric arguments and the app version
 * code. The request runs on the io scheduler and its result is delivered on the Android main
 * thread. Each outcome first removes the wait indicator: HTTP 200 goes to Response, any other
 * status to onServerFailure, and a thrown error to onFailure with its message.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;

public class ShopProductSinglePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private TView<Ser_Products_Single> shopProductSingleView;
    private CompositeDisposable disposable;

    public ShopProductSinglePresenter(RetrofitApiInterface retrofitApiInterface, TView<Ser_Products_Single> shopProductSingleView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.shopProductSingleView = shopProductSingleView;
        this.disposable = new CompositeDisposable();
    }

    /**
     * Disposing stops pending callbacks from reaching a destroyed view; any subscription added
     * afterwards is disposed at once, so getProduct has no effect after this call.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    public void getProduct(String api_token, String uuid, String product_uuid) {
        shopProductSingleView.showWait();
        retrofitApiInterface.get_course(api_token, uuid, product_uuid, 1, 2, 0, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> response) {
                        shopProductSingleView.removeWait();
                        // Retrofit leaves body() null for non-2xx statuses, so onServerFailure can
                        // receive null.
                        if (response.code() == 200)
                            shopProductSingleView.Response(response.body());
                        else
                            shopProductSingleView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        shopProductSingleView.removeWait();
                        shopProductSingleView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
