/*
 * Fetches the About Us content from the server on an IO thread and reports it to a ContactView on
 * the main thread. getAboutUs() shows the wait state, subscribes to the request and routes the
 * result by HTTP status. onDestroy() disposes the shared CompositeDisposable, which also cancels
 * any request started after that call.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import android.content.Context;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class ContactPresenter {

    /**
     * Collects every request subscription so onDestroy() can cancel them all in one call.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    private ContactView contactView;
    private ClsSharedPreference sharedPreference;
    private Context contInst;

    public ContactPresenter(RetrofitApiInterface retrofitApiInterface, ContactView contactView, Context contInst) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.contactView = contactView;
        sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    public void getAboutUs() {

        // onNext and onError both call removeWait() before reporting, so this wait state is
        // cleared unless the subscription is disposed first.
        contactView.showWait();

        try {
            // subscribeOn runs the request on the IO scheduler and observeOn moves the callbacks
            // to the main thread, so the ContactView methods run where views may be touched.
            retrofitApiInterface.Get_AboutUS(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_AboutUs>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_AboutUs> value) {
                            contactView.removeWait();
                            // Only an exact 200 counts as success; for an unsuccessful code
                            // Retrofit's body() is null, so onServerFailure then receives null.
                            switch (value.code()) {
                                case 200:
                                    contactView.Response(value.body());
                                    break;
                                default:
                                    contactView.onServerFailure(value.body());
                                    break;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            contactView.removeWait();
                            // e.getMessage() can be null for exceptions created without a message.
                            contactView.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }

    }

    /**
     * Drops a request still running, so its result no longer reaches the closed screen.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
