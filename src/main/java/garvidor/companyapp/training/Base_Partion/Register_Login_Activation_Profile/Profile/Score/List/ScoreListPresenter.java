/*
 * Fetches one page of the user's score list from the API and reports the outcome to a
 * ScoreListView. getScoreList shows the wait state, runs the request on the IO scheduler and
 * delivers results on the Android main thread, where removeWait is called before the success,
 * server-failure or error callback. Each subscription goes into one CompositeDisposable, so
 * onDestroy cancels every pending request; once disposed, that container also disposes any request
 * started later.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.Model.Ser_Score;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class ScoreListPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private ScoreListView moreTeacherView;
    private CompositeDisposable disposable;

    public ScoreListPresenter(RetrofitApiInterface retrofitApiInterface, ScoreListView moreTeacherView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.moreTeacherView = moreTeacherView;
        disposable = new CompositeDisposable();
    }

    public void getScoreList(String uuid, String api_token, int page, int score_condition) {

        moreTeacherView.showWait();

        // The app's version code is sent with every request, alongside the page and
        // score_condition filter.
        Observable<Response<Ser_Score>> observable = retrofitApiInterface.scoreList(uuid, api_token, page, score_condition, BuildConfig.VERSION_CODE);

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Score>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Score> value) {
                        moreTeacherView.removeWait();
                        // Only HTTP 200 counts as success; a 201 would still go to
                        // onServerFailure, and for non-2xx codes Retrofit's body() is null, so the
                        // view must handle a null argument.
                        if (value.code() == 200) {
                            moreTeacherView.Responce(value.body());
                        } else {
                            moreTeacherView.onServerFailure(value.body());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        moreTeacherView.removeWait();
                        // Network and parsing errors land here; only the message reaches the view,
                        // and it may be null.
                        moreTeacherView.onFailure(e.getMessage());
                    }

                    // Nothing is needed on completion because onNext or onError has already
                    // cleared the wait state.
                    @Override
                    public void onComplete() {

                    }
                });


    }

    public void onDestroy() {
        disposable.dispose();
    }

}
