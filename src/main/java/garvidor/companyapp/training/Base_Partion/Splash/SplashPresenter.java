/*
 * Runs the two startup requests for a SplashView. Each passes a fixed 0 first argument and the app
 * version code, runs on the io scheduler and is observed on the main thread. getConfigs and
 * getSortConfigs do not depend on each other here; their order comes from the view calling
 * getSortConfigs inside its configs callback. In both, status 200 passes the body to the matching
 * Responce_ method, any other status calls onServerFailure, and a thrown error calls onFailure.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class SplashPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private SplashView splashView;
    private CompositeDisposable disposable;

    public SplashPresenter(RetrofitApiInterface retrofitApiInterface, SplashView splashView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.splashView = splashView;
        this.disposable = new CompositeDisposable();
    }

    /**
     * Disposing stops pending results from reaching a destroyed view; any request started
     * afterwards is disposed as soon as it subscribes.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    public void getConfigs() {
        retrofitApiInterface.getConfigs(0, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<List<Obj_Configs>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<List<Obj_Configs>> response) {
                        // Only 200 counts as success; another 2xx such as 204 also goes to
                        // onServerFailure, which receives no body.
                        if (response.code() == 200)
                            splashView.Responce_configs(response.body());
                        else
                            splashView.onServerFailure();
                    }

                    @Override
                    public void onError(Throwable e) {
                        splashView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getSortConfigs() {
        retrofitApiInterface.getSortConfigs(0, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_SortConfigs>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_SortConfigs> response) {
                        // The same rule as in getConfigs applies: the view's success callback runs
                        // only on a 200 status.
                        if (response.code() == 200)
                            splashView.Responce_SortConfigs(response.body());
                        else
                            splashView.onServerFailure();
                    }

                    @Override
                    public void onError(Throwable e) {
                        splashView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
