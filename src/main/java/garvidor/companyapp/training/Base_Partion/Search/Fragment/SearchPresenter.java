/*
 * Runs search requests for a TView and sends the outcome back to it. Each call shows the wait
 * state and starts the request on the io scheduler. The result comes back on the main thread as
 * Response for code 200, onServerFailure for any other code, or onFailure for an error. Only the
 * newest subscription is kept in the shared CompositeDisposable, and onDestroy disposes it so no
 * callback fires afterwards.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;

public class SearchPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private TView<Ser_Search> searchView;
    /**
     * Holds at most the latest request's subscription; disposing it stops that request's
     * callbacks.
     */
    private CompositeDisposable disposable;

    public SearchPresenter(RetrofitApiInterface retrofitApiInterface, TView<Ser_Search> searchView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.searchView = searchView;
        disposable = new CompositeDisposable();
    }

    public void search(String api_token, String uuid, String text, int type, int page) {
        // The wait state starts before the request, and every path except onComplete ends it.
        searchView.showWait();
        // The 0 and the app version code are sent with every search; observeOn the main thread
        // lets the callbacks touch views.
        retrofitApiInterface.search(api_token, uuid, text, type, page, 0, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Search>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Clearing disposes the previous request, so a newer search drops an older
                        // one still running. After onDestroy the composite is disposed, so
                        // anything added to it is disposed at once.
                        disposable.clear();
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Search> response) {
                        searchView.removeWait();
                        // Only 200 counts as success, so other 2xx codes go to onServerFailure as
                        // well. For non-2xx replies, Retrofit's body() is null.
                        if (response.code() == 200)
                            searchView.Response(response.body());
                        else
                            searchView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors and exceptions come here; the wait state is ended before
                        // the failure is reported.
                        searchView.removeWait();
                        searchView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Drops a search still running, so its result no longer reaches the closed page.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
