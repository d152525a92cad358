/*
 * Runs the inbox's network calls (page list, single message, delete, logout) through
 * RetrofitApiInterface and reports each outcome to a view. Every call first tells the view that
 * waiting has begun. It then subscribes on the io scheduler and delivers results on the Android
 * main thread, so the callbacks can touch views. Each subscription is added to one
 * CompositeDisposable, which onDestroy disposes to drop pending replies. A 401 on the list or
 * logout call goes to UnauthorizedView.SetLogOut; the other calls treat any code other than their
 * success code as a server failure.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class MessagePreseter {
    private RetrofitApiInterface retrofitApiInterface;
    private MessageView messageView;
    private UnauthorizedView unauthorizedView;
    /**
     * Collects the Disposable of every request so onDestroy can cancel them together. Once it is
     * disposed, anything added later is disposed at once.
     */
    private CompositeDisposable disposable;

    public MessagePreseter(RetrofitApiInterface retrofitApiInterface, MessageView messageView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.messageView = messageView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * The arguments go to get_question in order, with an extra empty string after f_manager_uuid
     * and the app's version code appended.
     */
    public void GetList(String uuid, String api_token, String f_manager_uuid, String f_group_uuid, String f_node_uuid, int f_entry, int f_desired, String keyword, int current_page, int confirm) {
        messageView.showWait();
        retrofitApiInterface.get_question(uuid, api_token, f_manager_uuid, "", f_group_uuid, f_node_uuid, f_entry, f_desired, keyword, current_page, confirm, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        // removeWait runs before the branch, so the loader hides on every reply,
                        // error codes included.
                        messageView.removeWait();
                        // Only 200 counts as success. For non-2xx codes Retrofit's body() is null,
                        // so onServerFailure can receive null.
                        if (response.code() == 200) {
                            messageView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            messageView.onServerFailure(response.body());
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        messageView.removeWait();
                        messageView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void Logout(String uuid, String api_token, String apk_key, String mac, int confirm) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, apk_key, mac, confirm, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Unlike the other calls, logout treats 201 as success, not 200.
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
     * messageUuid is final so each callback can say which message the reply belongs to. Every code
     * other than 200, 401 included, goes to onServerFailureSingle.
     */
    public void getMessageSingle(String uuid, String api_token, final String messageUuid) {
        messageView.showWaitSingle(messageUuid);
        retrofitApiInterface.get_MessageSingle(uuid, api_token, messageUuid, 0, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Detail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Detail> response) {
                        messageView.removeWaitSingle(messageUuid);
                        if (response.code() == 200) {
                            messageView.ResponseSingle(response.body(), messageUuid);
                        } else {
                            messageView.onServerFailureSingle(response.body(), messageUuid);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        messageView.removeWaitSingle(messageUuid);
                        messageView.onFailureSingle(e.getMessage(), messageUuid);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Disposes every tracked request, so no further callbacks reach the view. Requests started
     * after this are disposed as soon as they subscribe.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Has the same shape as getMessageSingle: a per-message spinner is shown and then removed
     * around the request. A 200 forwards the body with messUuid, and other codes go to
     * onServerFailureRemove.
     */
    public void remove(String uuid, String apViewKey, final String messUuid) {
        messageView.showWaitRemove(messUuid);
        retrofitApiInterface.destoryMessageTitle(uuid, apViewKey, messUuid, 0, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        // The row spinner is turned off before ResponseRemove may delete that row.
                        messageView.removeWaitRemove(messUuid);
                        if (response.code() == 200) {
                            messageView.ResponseRemove(response.body(), messUuid);
                        } else {
                            messageView.onServerFailureRemove(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        messageView.removeWaitRemove(messUuid);
                        messageView.onFailureRemove(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
