/*
 * Runs the two network requests of the score screen and reports their outcome to a
 * ScoreHistoryView. Each method shows its loading state, sends the request on the io scheduler and
 * receives the result on the main thread. It then hides the loading state and calls the success or
 * failure callback. Subscriptions are collected in one CompositeDisposable that onDestroy
 * disposes.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.History;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.Model.Ser_Score;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class ScoreHistoryPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private ScoreHistoryView moreTeacherView;
    private CompositeDisposable disposable;

    public ScoreHistoryPresenter(RetrofitApiInterface retrofitApiInterface, ScoreHistoryView moreTeacherView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.moreTeacherView = moreTeacherView;
        disposable = new CompositeDisposable();
    }

    public void getScoreHistory(String token, String unique_identifier, int page, int skip) {
        moreTeacherView.showWait();
        // Results are observed on the Android main thread because every callback changes views;
        // the request itself runs on Schedulers.io. The build's version code is sent with every
        // request.
        retrofitApiInterface.scoreHistory(token,unique_identifier, page,skip,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Score>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Collected so that onDestroy can cancel a request still in flight.
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Score> response) {
                moreTeacherView.removeWait();
                // Only status 200 is treated as success; any other code goes to onServerFailure,
                // and for non-2xx codes Retrofit's body() is null.
                if (response.code() == 200) {
                    moreTeacherView.Responce(response.body());
                } else {
                    moreTeacherView.onServerFailure(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                moreTeacherView.removeWait();
                moreTeacherView.onFailure(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void setMelnoVex(String token, String unique_identifier, int denomination_id, int skip) {
        moreTeacherView.showWaitConvert();
        retrofitApiInterface.setMelnoVex(token,unique_identifier, denomination_id,skip,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Submit_Payment>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Submit_Payment> response) {
                moreTeacherView.removeWaitConvert();
                if (response.code() == 200) {
                    moreTeacherView.ResponceConvert(response.body());
                } else {
                    moreTeacherView.onServerFailureConvert(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                moreTeacherView.removeWaitConvert();
                moreTeacherView.onFailureConvert(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void onDestroy() {
        // After disposal the CompositeDisposable disposes anything added later, so a later request
        // is cancelled as soon as it subscribes and the presenter is not reusable.
        disposable.dispose();
    }
}
