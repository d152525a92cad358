/*
 * Fetches one page of the exercise list with Retrofit and RxJava and reports to an
 * ExerciseListView. It calls showWait before the request. For an HTTP reply it then calls
 * removeWait followed by Response or onServerFailure; for an error it calls removeWait followed by
 * onFailure. Every subscription goes into one CompositeDisposable, which onDestroy clears to
 * cancel outstanding requests.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.list;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Exercise.model.ExerciseListApi;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class ExerciseListPresenter {

    private ExerciseListView discussView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;


    public ExerciseListPresenter(RetrofitApiInterface retrofitApiInterface, ExerciseListView discussView, Context context) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.discussView = discussView;
        disposable = new CompositeDisposable();
    }

    public static CompositeDisposable getDisposable(ExerciseListPresenter presenter) {
        return presenter.disposable;
    }

    public static ExerciseListView getDiscussView(ExerciseListPresenter presenter) {
        return presenter.discussView;
    }

    /**
     * showWait is called synchronously, so the view's paging state must already be set for the
     * requested page.
     */
    public void getData(String user_uuid, String api_token, String uuid, int page, int StoreCustomItem) {
        discussView.showWait();

        // The request runs on the io scheduler and results arrive on the Android main thread, so
        // the view callbacks may touch views.
        retrofitApiInterface.getExerciseList(user_uuid, api_token, uuid, page, StoreCustomItem, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<ExerciseListApi>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroy can dispose it; a disposed request delivers
                        // no further callbacks.
                        getDisposable(ExerciseListPresenter.this).add(d);
                    }

                    @Override
                    public void onNext(Response<ExerciseListApi> response) {
                        getDiscussView(ExerciseListPresenter.this).removeWait();
                        // Only status 200 counts as success; any other HTTP status, even 201, goes
                        // to onServerFailure.
                        if (response.code() == 200) {
                            getDiscussView(ExerciseListPresenter.this).Response(response.body());
                        } else {
                            getDiscussView(ExerciseListPresenter.this).onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getDiscussView(ExerciseListPresenter.this).removeWait();
                        getDiscussView(ExerciseListPresenter.this).onFailure(e.getMessage());
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * clear disposes every tracked request but keeps the container usable, so getData still works
     * afterwards.
     */
    public void onDestroy() {
        disposable.clear();
    }

}
