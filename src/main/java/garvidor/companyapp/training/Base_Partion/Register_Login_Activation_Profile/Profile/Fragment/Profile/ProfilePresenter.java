/*
 * Runs the profile's network requests. Each public request method shows a wait state, calls one
 * RetrofitApiInterface endpoint with BuildConfig.VERSION_CODE as the last argument, and maps the
 * HTTP status of the reply to a success, logout or failure callback. Requests run on the RxJava io
 * scheduler and results arrive on the Android main thread, so the view callbacks can touch the UI.
 * Every subscription goes into one shared CompositeDisposable, which onDestroy clears to drop
 * pending replies. Logout reports to the UnauthorizedView and the other requests report to the
 * ProfileView, while photo upload also streams progress percentages through the UploadCallbacks
 * this class implements.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.ProgressRequestBody;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ProfilePresenter implements ProgressRequestBody.UploadCallbacks{

    private ProfileView profileView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds the subscription of every request in flight. onDestroy clears it rather than disposing
     * it, so the presenter can still start new requests afterwards.
     */
    private CompositeDisposable disposable;

    public ProfilePresenter(RetrofitApiInterface retrofitApiInterface, ProfileView profileView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.profileView = profileView;
        this.unauthorizedView = unauthorizedView;
        disposable=new CompositeDisposable();
    }

    /**
     * Only status 200 counts as success, and 401 triggers SetLogOut. Any other code, such as 500,
     * reaches onServerFailure_show with response.body(), which Retrofit leaves null for codes
     * outside 200–299, so that handler must accept null.
     */
    public void GetProfile(String token,String User_Token,int system){
        profileView.showWait_show();
        // subscribeOn applies to the whole chain even though it comes after observeOn. The call
        // therefore runs on an io thread, while onNext and onError are delivered on the main
        // thread.
        retrofitApiInterface.show(token,User_Token,system,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Show>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here, before any result arrives, is what
                        // lets onDestroy cancel the request; without it, a late reply could still
                        // call into the view.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Show> response) {
                        // The wait state is removed before branching, so it ends for every status
                        // code, including 401.
                        profileView.removeWait_show();
                        if (response.code() == 200) {
                            profileView.GetProfile_show(response.body());
                        } else if(response.code()==401){
                            unauthorizedView.SetLogOut();
                        }else {
                            profileView.onServerFailure_show(response.body());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures such as a lost connection arrive here instead of
                        // onNext. The wait state must be removed here too, and getMessage() may be
                        // null.
                        profileView.removeWait_show();
                        profileView.onFailure_show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the same status mapping as GetProfile, with the _delete callbacks; image_id is passed
     * unchanged to Delete_Image.
     */
    public void Delete_Photo(String token,String User_Token,int image_id){
        profileView.showWait_delete();
        retrofitApiInterface.Delete_Image(token,User_Token,image_id,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Delete_Image>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Delete_Image> response) {
                        profileView.removeWait_delete();
                        if (response.code() == 200) {
                            profileView.GetProfile_delete(response.body());
                        } else if(response.code()==401){
                            unauthorizedView.SetLogOut();
                        }else {
                            profileView.onServerFailure_delete(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileView.removeWait_delete();
                        profileView.onFailure_delete(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards the fields in this order to the edit endpoint, with a fixed 0 inserted after
     * id_code and the version code last.
     */
    public void edit(String token,String User_Token,String first_name,String last_name,int post_code,String birth_date,
                     String tel,String address,String delivery,String eng_first,String eng_last,int SimSystem,String id_code) {
        profileView.showWaitEdit();
        retrofitApiInterface.edit(token, User_Token, first_name, last_name, post_code, birth_date, tel,
                address, delivery, eng_first, eng_last,SimSystem,id_code, 0,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> response) {
                        profileView.removeWaitEdit();
                        if (response.code() == 200) {
                            profileView.ResponseEdit(response.body());
                        } else if (response.code() == 203) {
                            profileView.onFailureEdit( response.message());

                        } else if(response.code()==401){
                            unauthorizedView.SetLogOut();
                        }else {
                            profileView.onServerFailureEdit(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileView.removeWaitEdit();
                        profileView.onFailureEdit(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike the profile calls, provinces and cities treat 203 as the logout signal, so a 401 here
     * goes to onServerFailureProvinces with a null body.
     */
    public void getProvinces( ) {
        profileView.showWaitProvinces();
        retrofitApiInterface.getProvinces( 0,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Provinces_City>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Provinces_City> response) {
                        profileView.removeWaitProvinces();
                        if (response.code() == 200) {
                            profileView.GetProvinces(response.body());
                        } else if (response.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            profileView.onServerFailureProvinces( response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileView.removeWaitProvinces();
                        profileView.onFailureProvinces(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * id is the first argument to getCities. The status mapping is the same as in getProvinces
     * (203 means logout), using the Cities callbacks.
     */
    public void getCities(int id) {
        profileView.showWaitCities();
        retrofitApiInterface.getCities(id, 0,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Provinces_City>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Provinces_City> response) {
                        profileView.removeWaitCities();
                        if (response.code() == 200) {
                            profileView.GetCities(response.body());
                        } else if (response.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            profileView.onServerFailureCities( response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileView.removeWaitCities();
                        profileView.onFailureCities(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a multipart request in which token and User_Token become text parts and the file
     * becomes a part named "file" that carries the file's own name.
     */
    public void uploadFilePhoto(final String token,final String User_Token, File file,int type_file) {

        // Passing this registers the presenter as the upload callbacks, so onProgressUpdate relays
        // percentages to the view while the body is written.
        ProgressRequestBody fileBody = new ProgressRequestBody(file, this);

        RequestBody token_ = RequestBody.create(MediaType.parse("multipart/form-data"), token);
        RequestBody User_Token_ = RequestBody.create(MediaType.parse("multipart/form-data"), User_Token);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        // The parts are built before the wait state is shown, so if file is null, file.getName()
        // throws before any wait state appears or any request is sent.
        profileView.showWait_upload();
        retrofitApiInterface.upload_Image(token_, User_Token_, body,type_file,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Upload_Image>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Upload_Image> response) {
                        profileView.removeWait_upload();
                        if (response.code() == 200) {
                            profileView.GetProfile_upload(response.body());
                        } else if(response.code()==401){
                            unauthorizedView.SetLogOut();
                        } else {
                            profileView.onServerFailure_upload(response.body());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileView.removeWait_upload();
                        profileView.onFailure_upload(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Wait state, result and errors all go to unauthorizedView, not profileView.
     */
    public void Logout(String token, String Token_User, String Status, String history, int system) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(token, Token_User, Status, history, system,BuildConfig.VERSION_CODE)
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
                        // Only 201 counts as success here; a 200 goes to onServerFailure_logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 calls SetLogOut directly and never reaches Responce_logout.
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
     * clear disposes every pending request, so no Observer callback reaches the views afterwards,
     * yet the container stays usable for later requests.
     */
    public void onDestroy(){
        disposable.clear();
    }

    /**
     * Reached through the callbacks registered in uploadFilePhoto; the percentage is forwarded to
     * showWait_percent without any range check.
     */
    @Override
    public void onProgressUpdate(int percent) {
        profileView.showWait_percent(percent);
    }

    /**
     * This is the no-argument UploadCallbacks onError, separate from the Observer's
     * onError(Throwable). Upload failures are reported through the Observer in uploadFilePhoto
     * instead.
     */
    @Override
    public void onError() {
    }

    /**
     * Nothing to do here, because the upload wait state is removed when the reply reaches onNext
     * or onError.
     */
    @Override
    public void onFinish() {
    }
}
