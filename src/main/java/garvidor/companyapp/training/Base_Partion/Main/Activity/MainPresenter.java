/*
 * Loads each section of the main screen. Each public method shows a wait state on the view, sends
 * one request through the Retrofit interface and routes the result to a matching view callback.
 * Requests run on the io scheduler and deliver on the Android main thread. Every subscription goes
 * into one shared CompositeDisposable, so onDestroy cancels all outstanding work at once.
 * Observers take Response<T>, so HTTP status codes arrive in onNext and are branched on there,
 * while network and conversion failures arrive in onError.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Shared.model.SerSharedTrain;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class MainPresenter {
    /**
     * Source of every request. Each method subscribes with an Observer of Retrofit Response, so
     * the interface must return an Observable of Response for the status code to stay readable.
     */
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives the logout wait and result callbacks from Logout, and SetLogOut when
     * getCategoriesStory or getSharedPlan get a 401.
     */
    private UnauthorizedView unauthorizedView;
    /**
     * Target of the wait, result and failure callbacks of every loader except Logout and
     * Send_PushToken, which never touch it.
     */
    private MainView mainView;
    /**
     * Shared by all requests. Each onSubscribe adds its Disposable here. It is created once in the
     * constructor and never replaced, so once onDestroy disposes it, it stays disposed for the
     * rest of this presenter's life.
     */
    private CompositeDisposable disposable;

    /**
     * No request starts here. The view must already accept callbacks before any loader is called,
     * because loaders call a show-wait method synchronously before subscribing.
     */
    public MainPresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView, MainView mainView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.mainView = mainView;
        this.disposable = new CompositeDisposable();
    }
    /**
     * Disposing cancels every in-flight request and stops further callbacks to both views. A
     * disposed CompositeDisposable disposes anything added to it afterwards at once. A loader
     * called after this still runs its show-wait call, but its subscription is cancelled as soon
     * as onSubscribe adds it. Call this only when the presenter will not be used again.
     */
    public void onDestroy(){
        disposable.dispose();
    }

    /**
     * Loads the home page payload. The caller's token, device details and user id are forwarded in
     * order, then BuildConfig.VERSION_NAME, the version name string. The other loaders send the
     * integer VERSION_CODE instead. This method uses the general showWait/removeWait pair, while
     * each section loader has its own pair.
     */
    public void getDataHome(final String user_token, final String device_unique_id, final String access_page_key, final String vip_status,final int user_id,String platform,String packageName,String app_version,int device_version,String model) {
        // Shown before subscribing so the indicator is up even if the request fails at once. Both
        // onNext and onError remove it.
        mainView.showWait();
        try{
            // subscribeOn(io) runs the request off the main thread wherever it sits in the chain.
            // observeOn(mainThread) makes every observer callback below, and so every view call,
            // run on the main thread.
            retrofitApiInterface.getDataHome(user_token, device_unique_id, access_page_key,vip_status,user_id,platform,packageName,app_version,device_version,model,BuildConfig.VERSION_NAME)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).
                    subscribe(new Observer<Response<Ser_First_Page>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering the subscription lets onDestroy cancel this request.
                            // Without it, a late response would still call into mainView after the
                            // screen is torn down.
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_First_Page> response) {
                            // Cleared before branching, so the indicator goes away for every
                            // status code, not only for success.
                            mainView.removeWait();
                            // HTTP error codes come here rather than to onError because the
                            // observer takes Response<T>. Only exactly 200 counts as success.
                            // Another 2xx code, such as 204, falls to the final else.
                            if (response.code() == 200) {
                                mainView.Responce(response.body());
                            } else if (response.code() == 401) {
                                // Reached for 401. For a 409 the next branch runs: removeWait,
                                // then blockDevice, and neither Responce nor onServerFailure is
                                // called.
                                mainView.blockUser();
                            }
                            else if (response.code() == 409) {
                                mainView.blockDevice();
                            }
                            else {
                                // Any code other than 200, 401 and 409 ends here. For a non-2xx
                                // code Retrofit leaves body() null and keeps the payload in
                                // errorBody(), so this callback must accept null.
                                mainView.onServerFailure(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait();
                            mainView.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }catch (NumberFormatException ex){
            // Only an exception thrown synchronously while the call is built and subscribed
            // reaches this catch. Failures during the request go to onError. Nothing but an empty
            // log entry happens here, and no remove-wait call is made on this path.
            Log.i("numberformat","");
        }

    }

    /**
     * Fetches slider items with a fixed first argument of 0 and the integer version code. Special
     * offers, ads and banners follow the same steps with their own endpoints and suffixed
     * callbacks, and all four decode into Ser_Sliders.
     */
    public void getSliders() {
        // The slider indicator is separate from the general showWait, so hiding it here does not
        // affect the home page or other sections.
        mainView.showWait_slider();
        try{
            retrofitApiInterface.Get_Slider(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                    subscribe(new Observer<Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Shares the composite with every other loader, so onDestroy cancels
                            // sliders together with the rest.
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> response) {
                            mainView.removeWait_slider();
                            // Status routing matches getDataHome. 401 and 409 go to the shared
                            // blockUser and blockDevice callbacks, not slider-specific ones. If
                            // several sections get a 401 at once, blockUser is called once per
                            // section.
                            if (response.code() == 200) {
                                mainView.Responce_slider(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            }
                            else if (response.code() == 409) {
                                mainView.blockDevice();
                            }
                            else {
                                // Codes other than 200, 401 and 409 reach the slider failure
                                // callback with the possibly null body.
                                mainView.onServerFailure_slider(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Removed before reporting, so the slider indicator is down even when
                            // the failure callback shows an error.
                            mainView.removeWait_slider();
                            mainView.onFailure_slider(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ex){
            Log.i("numberformat","");
        }
    }

    /**
     * Same steps as getSliders against the special-offer endpoint, with the same fixed 0 and
     * version code. Results go to the _special_offer callbacks.
     */
    public void getSpecialOffer() {
        mainView.showWait_special_offer();
        try{
            retrofitApiInterface.Get_Special_Offer(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).
                    subscribe(new Observer<Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> response) {
                            // Cleared first, for every status code, before the branch.
                            mainView.removeWait_special_offer();
                            if (response.code() == 200) {
                                // The parsed Ser_Sliders body is passed as is. A 200 with an empty
                                // body can still reach this with null.
                                mainView.Responce_special_offer(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            }
                            else if (response.code() == 409) {
                                mainView.blockDevice();
                            }
                            else {
                                mainView.onServerFailure_special_offer(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_special_offer();
                            // The exception message is forwarded, or null if the exception has
                            // none.
                            mainView.onFailure_special_offer(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ex){
            Log.i("numberformat","");
        }
    }

    /**
     * Ad section loader. Its endpoint, callbacks and indicator are separate from the slider ones
     * even though the model type is shared.
     */
    public void getAd() {
        mainView.showWait_ad();
        try{
            retrofitApiInterface.Get_Ad(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).
                    subscribe(new Observer<Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> response) {
                            // Cleared before branching so no status code leaves the ad indicator
                            // visible.
                            mainView.removeWait_ad();
                            if (response.code() == 200) {
                                mainView.Responce_ad(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            }
                            else if (response.code() == 409) {
                                mainView.blockDevice();
                            }
                            else {
                                // Codes other than 200, 401 and 409 go to the ad failure callback.
                                mainView.onServerFailure_ad(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_ad();
                            mainView.onFailure_ad(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ex){
            Log.i("numberformat","");
        }
    }

    /**
     * Banner section loader, the last of the four Ser_Sliders loaders, with the same fixed 0 and
     * version code.
     */
    public void getBanner() {
        mainView.showWait_banner();
        try{
            retrofitApiInterface.Get_Banner(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).
                    subscribe(new Observer<Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> response) {
                            // Removed before routing, for every status code.
                            mainView.removeWait_banner();
                            if (response.code() == 200) {
                                mainView.Responce_banner(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            }
                            else if (response.code() == 409) {
                                mainView.blockDevice();
                            }
                            else {
                                // Any unmatched code reaches the banner failure callback.
                                mainView.onServerFailure_banner(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_banner();
                            mainView.onFailure_banner(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ex){
            Log.i("numberformat","");
        }
    }
    /**
     * Loads training items into Ser_Trainings. getShopProducts decodes into the same model type,
     * so changing that model affects both sections.
     */
    public void getTrains() {
        mainView.showWait_training();
        try{
            retrofitApiInterface.Get_Trains(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                    subscribe(new Observer<Response<Ser_Trainings>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Trainings> response) {
                            // The training indicator is cleared before any branch runs.
                            mainView.removeWait_training();
                            if (response.code() == 200) {
                                mainView.Responce_training(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            }else if (response.code() == 409) {
                                mainView.blockDevice();
                            }  else {
                                // Codes other than 200, 401 and 409 go to the training failure
                                // callback.
                                mainView.onServerFailure_training(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_training();
                            // Network or conversion failures clear the indicator and pass the
                            // message on.
                            mainView.onFailure_training(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ex){
            Log.i("numberformat","");
        }

    }
    /**
     * Shop product loader. It uses Ser_Trainings like getTrains, but its own endpoint and
     * _shop_product callbacks.
     */
    public void getShopProducts() {
        mainView.showWait_shop_product();
        try{
            retrofitApiInterface.Get_ShopProducts(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                    subscribe(new Observer<Response<Ser_Trainings>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Trainings> response) {
                            // Cleared first, so every status code removes the shop indicator.
                            mainView.removeWait_shop_product();
                            if (response.code() == 200) {
                                mainView.Responce_shop_product(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            }else if (response.code() == 409) {
                                mainView.blockDevice();
                            }  else {
                                // Any code other than 200, 401 and 409 goes to the shop failure
                                // callback.
                                mainView.onServerFailure_shop_product(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_shop_product();
                            mainView.onFailure_shop_product(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ex){
            Log.i("numberformat","");
        }

    }



    /**
     * Blog section loader, decoding into Ser_Blogs with the _blog callbacks and indicator.
     */
    public void getBlogs() {
        mainView.showWait_blog();
        try{
            retrofitApiInterface.Get_Blogs(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).
                    subscribe(new Observer<Response<Ser_Blogs>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Blogs> response) {
                            // Cleared first for every status code.
                            mainView.removeWait_blog();
                            if (response.code() == 200) {
                                mainView.Responce_blog(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            }else if (response.code() == 409) {
                                mainView.blockDevice();
                            }
                            else {
                                // Unmatched status codes reach the blog failure callback.
                                mainView.onServerFailure_blog(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_blog();
                            mainView.onFailure_blog(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ex){
            Log.i("numberformat","");
        }

    }

    /**
     * Loads categories into Ser_Category, the same type as getCategoriesStory. This loader sends
     * no token and treats 401 as blockUser rather than a logout.
     */
    public void getCategories() {
        mainView.showWait_category();
        try{
            retrofitApiInterface.Get_Categories(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).
                    subscribe(new Observer<Response<Ser_Category>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Category> response) {
                            // Cleared first for every status code.
                            mainView.removeWait_category();
                            if (response.code() == 200) {
                                mainView.Responce_category(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            }else if (response.code() == 409) {
                                mainView.blockDevice();
                            }
                            else {
                                // Codes other than 200, 401 and 409 go to the category failure
                                // callback.
                                mainView.onServerFailure_category(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_category();
                            mainView.onFailure_category(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ex){
            Log.i("numberformat","");
        }
    }

    /**
     * Unlike the section loaders, this sends the caller's token and device id plus blog and
     * category ids, and has no try/catch. A 401 triggers unauthorizedView.SetLogOut instead of
     * blockUser. There is no 409 branch, so a 409 reaches onServerFailure_CategoryStories.
     */
    public void getCategoriesStory(String token, String device_unique_id , int blog_id,int category_id) {
        mainView.showWait_CategoryStories();
        // The interface receives device_unique_id before token, the reverse of this method's
        // parameter order. Keep the two in these positions when either signature changes.
        retrofitApiInterface.getcategoryList(device_unique_id, token,blog_id,category_id, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> response) {
                        // Cleared first, so every status code, including 401, removes the
                        // indicator.
                        mainView.removeWait_CategoryStories();
                        if (response.code() == 200) {
                            mainView.Responce_CategoryStories(response.body());
                        } else if (response.code() == 401) {
                            // A 401 here ends the session through the unauthorized view, and
                            // mainView gets no failure callback.
                            unauthorizedView.SetLogOut();
                        }else {
                            mainView.onServerFailure_CategoryStories(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or conversion errors clear the indicator and pass the message to
                        // the stories failure callback.
                        mainView.removeWait_CategoryStories();
                        mainView.onFailure_CategoryStories(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Teacher section loader, decoding into Ser_Teacher with the usual fixed 0 and version code.
     */
    public void getTeachers() {
        mainView.showWait_teacher();
        try{
            retrofitApiInterface.Get_Teachers(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).
                    subscribe(new Observer<Response<Ser_Teacher>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Teacher> response) {
                            // Cleared first for every status code.
                            mainView.removeWait_teacher();
                            if (response.code() == 200) {
                                mainView.Responce_teacher(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            }else if (response.code() == 409) {
                                mainView.blockDevice();
                            }
                            else {
                                // Any unmatched code reaches the teacher failure callback.
                                mainView.onServerFailure_teacher(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_teacher();
                            mainView.onFailure_teacher(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ex){
            Log.i("numberformat","");
        }

    }

    /**
     * Hashtag section loader. Results decode into Ser_Carets and go to the _tag callbacks.
     */
    public void getHashtags() {
        mainView.showWait_tag();
        try{
            retrofitApiInterface.Get_HashTags(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                    subscribe(new Observer<Response<Ser_Carets>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Carets> response) {
                            // Cleared first for every status code.
                            mainView.removeWait_tag();
                            if (response.code() == 200) {
                                mainView.Responce_tag(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            }
                            else if (response.code() == 409) {
                                mainView.blockDevice();
                            }else{
                                // Codes other than 200, 401 and 409 go to the tag failure
                                // callback.
                                mainView.onServerFailure_tag(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_tag();
                            mainView.onFailure_tag(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ex){
            Log.i("numberformat","");
        }

    }

    /**
     * Free-files loader. Unlike the other section loaders, it passes two fixed integers, 1 and
     * then 0, before the version code, and decodes into Ser_Trainings_Free.
     */
    public void getFreeFiles() {
        mainView.showWait_free_files();
        try{
            retrofitApiInterface.Get_Free_Files(1, 0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                    subscribe(new Observer<Response<Ser_Trainings_Free>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Trainings_Free> response) {
                            // Cleared first for every status code.
                            mainView.removeWait_free_files();
                            if (response.code() == 200) {
                                mainView.Responce_free_files(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            }
                            else if (response.code() == 409) {
                                mainView.blockDevice();
                            }
                            else {
                                // Unmatched codes reach the free-files failure callback.
                                mainView.onServerFailure_free_files(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_free_files();
                            mainView.onFailure_free_files(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ex){
            Log.i("numberformat","");
        }

    }

    /**
     * Sends a push token with no feedback. No wait state is shown and the onNext, onError and
     * onComplete bodies are empty, so any status code or network error is dropped. The
     * subscription is still added to the composite so onDestroy can cancel it.
     */
    public void Send_PushToken(String token, String device_code , String key ,String app_version_n, String package_name, int user_id) {
        retrofitApiInterface.Send_PushToken(token, device_code,key ,app_version_n, package_name, user_id, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> response) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the shared products silently. No wait indicator is used, and only a 200 reaches the
     * view through ResponseAllSharedTrains.
     */
    public void getListUserAccessTrains(String token, String device_unique_id) {

        try {
            retrofitApiInterface.getListAllSharedProducts(token, device_unique_id, 0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                    subscribe(new Observer<Response<Ser_Products>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Products> response) {
                            // Any other code, including 401 and 409, is dropped with no callback.
                            // The empty onError below drops network failures the same way.
                            if (response.code() == 200) {
                                mainView.ResponseAllSharedTrains(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (NumberFormatException ex) {
            Log.i("numberformat", "");
        }

    }

    /**
     * Logout reports only through unauthorizedView, using its own wait and result callbacks, and
     * mainView is never called.
     */
    public void Logout(String api_token, String package_name, String app_version_n, String fcm, int share_id) {
        unauthorizedView.showWait_logout();
        // Unlike getDataHome, this call sends the integer version code, and its arguments follow
        // this method's parameter order.
        retrofitApiInterface.logout(api_token, package_name, app_version_n, fcm, share_id, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        // Cleared before branching, for every status code.
                        unauthorizedView.removeWait_logout();
                        // Success here is 201, not 200. For example, a 200 reply falls to the
                        // final else and is reported through onServerFailure_logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // Network or conversion failures clear the logout indicator and forward
                        // the message, which may be null.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the shared training plan with the caller's token and device id, in the same order as
     * this method's parameters. Like getCategoriesStory, it answers 401 with a logout rather than
     * blockUser.
     */
    public void getSharedPlan(String token,String device_unique_id) {
        mainView.showWaitSharedPlan();
        try {
            retrofitApiInterface.sharedTrainPlan(token, device_unique_id, 0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                    subscribe(new Observer<Response<SerSharedTrain>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<SerSharedTrain> response) {
                            // Cleared first, so every status code, including 401, removes the
                            // indicator.
                            mainView.removeWaitSharedPlan();
                            if (response.code() == 200) {
                                mainView.ResponceSharedPlan(response.body());
                            } else if (response.code() == 401) {
                                // A 401 ends the session through the unauthorized view. With no
                                // 409 branch, a 409 goes to onServerFailureSharedPlan.
                                unauthorizedView.SetLogOut();
                            } else {
                                mainView.onServerFailureSharedPlan(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWaitSharedPlan();
                            // Network or conversion errors clear the indicator and pass the
                            // message to onFailureSharedPlan.
                            mainView.onFailureSharedPlan(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (NumberFormatException ex) {
            // Reached only for a synchronous exception while subscribing. Only an empty log entry
            // is written, and the shared-plan indicator is not removed on this path.
            Log.i("numberformat", "");
        }
    }
}
