/*
 * Loads one page of an exercise thread for an ExerciseSingleView. getData shows the wait state and
 * issues the Retrofit call. Results go as follows: a 200 body goes to Response, other status codes
 * go to onServerFailure, and transport or parsing errors go to onFailure, with removeWait called
 * before each. Each subscription is added to a CompositeDisposable so onDestroy can cancel calls
 * still running. The presenter keeps no paging state; the caller passes the page in.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.single;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Exercise.model.ExerciseSingleApi;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class ExerciseSinglePresenter {
    private ExerciseSingleView discussView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;

    public ExerciseSinglePresenter(RetrofitApiInterface retrofitApiInterface, ExerciseSingleView discussView, Context contInst) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.discussView = discussView;
        disposable = new CompositeDisposable();
    }

    public void getData(String uuid, String api_token, int exercise_id, int current_page, int type_view) {
        // Runs synchronously before the request, so the activity's current_paging must already
        // hold the page being requested.
        discussView.showWait();
        // The network call runs on the io scheduler. Results are delivered on the main thread, so
        // view callbacks can update widgets.
        retrofitApiInterface.getExerciseSingle(uuid, api_token, exercise_id, current_page, type_view, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<ExerciseSingleApi>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering each subscription lets onDestroy cancel it.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<ExerciseSingleApi> value) {
                        discussView.removeWait();
                        // Only exactly 200 counts as success. Any other code, such as 201 or 404,
                        // goes to onServerFailure, and for a non-2xx code Retrofit leaves body()
                        // null.
                        if (value.code() == 200)
                            discussView.Response(value.body());
                        else
                            discussView.onServerFailure(value.body());

                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWait();
                        discussView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // clear disposes the current subscriptions but keeps the container usable, unlike dispose.
        disposable.clear();
    }
}
