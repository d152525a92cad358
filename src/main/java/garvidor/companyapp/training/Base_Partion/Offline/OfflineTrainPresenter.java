/*
 * Fetches the user's shared products and passes a successful body to
 * OfflineTrainView.ResponseAllSharedTrains. The request runs on the io scheduler, and its result
 * is delivered on the Android main thread. Each subscription is added to the presenter's
 * CompositeDisposable.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class OfflineTrainPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private OfflineTrainView messageView;
    private CompositeDisposable disposable;

    public OfflineTrainPresenter(RetrofitApiInterface retrofitApiInterface, OfflineTrainView messageView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.messageView = messageView;
        disposable = new CompositeDisposable();
    }

    public void getListUserAccessTrains(String uuid, String token) {

        try{
            // The uuid and token are sent with a fixed 0 and the app's version code as the request
            // arguments.
            retrofitApiInterface.getListAllSharedProducts(uuid,token,0,BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Products>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Products> response) {
                    // Only an HTTP 200 reaches the view. Other codes, and errors passed to
                    // onError, leave the stored shared-train data as it was.
                    if (response.code()==200) {

                        messageView.ResponseAllSharedTrains(response.body());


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

}
