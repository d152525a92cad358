/*
 * Sends course-page requests through the Retrofit interface and reports each outcome to the page's
 * view. Every method shows a wait state, runs the call on the io scheduler and handles results on
 * the Android main thread, clearing the wait state before branching on the HTTP status. The
 * success code goes to a data callback, 401 goes to unauthorizedView.SetLogOut, any other code
 * goes to a server-failure callback, and a transport error goes to a failure callback with the
 * exception message. All subscriptions share one CompositeDisposable that onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

@SuppressWarnings("WeakerAccess")
public class Act_CourseSinglePresenter {
  private RetrofitApiInterface retrofitApiInterface;
  private ClsSharedPreference sharedPreference;
  private Act_CourseSingleView courseView;
  private UnauthorizedView unauthorizedView;
  private Context contInst;
  /**
   * Collects every request's subscription so onDestroy can cancel all pending calls together.
   */
  private CompositeDisposable disposable;

  public Act_CourseSinglePresenter(RetrofitApiInterface retrofitApiInterface, Act_CourseSingleView courseView,
      Context contInst, UnauthorizedView unauthorizedView) {
    this.retrofitApiInterface = retrofitApiInterface;
    this.courseView = courseView;
    this.unauthorizedView = unauthorizedView;
    this.sharedPreference = new ClsSharedPreference(contInst);
    this.contInst = contInst;
    disposable = new CompositeDisposable();

  }

  /**
   * *********************  API Methods   ********************
   */

  public void Get_List(String token,String uid, final String file_uuid, final int page, final int per_page, final int sorting) {
    // The wait indicator is shown before subscribing, and each of onNext and onError removes it,
    // so it is cleared on both success and failure.
    courseView.showWait();
    // observeOn the main thread lets the callbacks below touch views directly, while subscribeOn
    // io keeps the network call off that thread.
    retrofitApiInterface.get_files(token,uid, file_uuid, page, per_page, sorting,BuildConfig.VERSION_CODE).
        observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<Response<Ser_Products_Single>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposable.add(d);
          }

          @Override
          public void onNext(Response<Ser_Products_Single> Responce) {

            courseView.removeWait();
            switch (Responce.code()) {
              case 200:
                courseView.Get_List(Responce.body());
                break;
              case 401:
                unauthorizedView.SetLogOut();
                break;
              default:
                // For a non-2xx code Retrofit's body() returns null, so the server-failure
                // callbacks here and below can receive null.
                courseView.onServerFailure(Responce.body());
                break;
            }
          }

          @Override
          public void onError(Throwable e) {
            courseView.removeWait();

            // getMessage() may be null, so onFailure can receive a null message.
            courseView.onFailure(e.getMessage());
          }

          @Override
          public void onComplete() {

          }
        });
  }


  /**
   * Logout reports its wait state and every outcome to unauthorizedView instead of courseView.
   */
  public void Logout(String token,String uid,String uuid, String fcm, int type) {
    unauthorizedView.showWait_logout();
    retrofitApiInterface.logout(token, uid,uuid, fcm, type,BuildConfig.VERSION_CODE)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<Response<Ser_Status_Change>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposable.add(d);
          }

          @Override
          public void onNext(Response<Ser_Status_Change> Responce) {

            unauthorizedView.removeWait_logout();
            switch (Responce.code()) {
              // Only 201 counts as success here; a 200 falls to the default branch and is reported
              // as a server failure.
              case 201:
                unauthorizedView.Responce_logout(Responce.body());
                break;
              case 401:
                unauthorizedView.SetLogOut();
                break;
              default:
                unauthorizedView.onServerFailure_logout(Responce.body());
                break;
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
   * id is sent to the server, while id_course and url are not; along with pos and type they are
   * only handed back to the view so it can update the right list item.
   */
  public void freeFile(String token,String uid,String uuid, final int id, final String id_course, final int pos, final Adapter_List_File_New.TYPE_FREE_FILE type, final String url) {
    if(disposable.isDisposed())
    {
      disposable.clear();
    }
    courseView.showWait_freeFile(type,pos);
    // The enum constant's name() is what goes to the server, so renaming a TYPE_FREE_FILE constant
    // changes the request.
    retrofitApiInterface.freeFile(token,uid,uuid, type.name(), id,BuildConfig.VERSION_CODE)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposable.add(d);
          }

          @Override
          public void onNext(Response<Ser_Favorite_Store> Responce) {
            // pos and type are passed to every callback so the view can stop and update the
            // indicator of the one item that started the request.
            courseView.removeWait_freeFile(type,pos);

            switch (Responce.code()) {
              case 200:
                courseView.response_freeFile(Responce.body(),id_course, pos,type,url);
                break;
              case 401:
                unauthorizedView.SetLogOut();
                break;
              default:
                courseView.onServerFailure_freeFile(Responce.body(),type,pos);
                break;
            }
          }

          @Override
          public void onError(Throwable e) {
            courseView.removeWait_freeFile(type,pos);
            courseView.onFailure_freeFile(e.getMessage(),type,pos);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * After dispose, RxJava's CompositeDisposable disposes anything added later at once, so requests
   * started after this get no callbacks.
   */
  public void onDestroy() {
    disposable.dispose();
  }

  /**
   * Uses the same favorite_store endpoint as set_favotite_class; the two differ only in which view
   * callbacks they report to.
   */
  public void set_favotite(String token,String uid,String uuid, final int id, final int type) {
    courseView.showWaitFav();
    retrofitApiInterface.favorite_store(token,uid,uuid, id, "", type,BuildConfig.VERSION_CODE).
        observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposable.add(d);

          }

    @Override
    public void onNext(Response<Ser_Favorite_Store> Responce) {

      courseView.removeWaitFav();
      switch (Responce.code()) {
        case 200:
          courseView.Favorite_Store(Responce.body());
          break;
        case 401:
          unauthorizedView.SetLogOut();
          break;
        default:
          courseView.onServerFailureFav(Responce.body());
          break;
      }
    }

    @Override
    public void onError(Throwable e) {

      courseView.removeWaitFav();
      courseView.onFailureFav(e.getMessage());

    }

    @Override
    public void onComplete() {

    }
  });
  }

  public void set_favotite_class(String token,String uid,String uuid, int id, final int type) {
    // The uuid sent to the server is also passed to each callback, so the view can tell which item
    // the wait state and result belong to.
    courseView.showWaitFavclass(uuid);
    retrofitApiInterface.favorite_store(token,uid,uuid, id, "", type,BuildConfig.VERSION_CODE).
        observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposable.add(d);

          }

          @Override
          public void onNext(Response<Ser_Favorite_Store> Responce) {
            courseView.removeWaitFavclass(uuid);
            switch (Responce.code()) {
              case 200:
                courseView.Favorite_Storeclass(Responce.body(),uuid);
                break;
              case 401:
                unauthorizedView.SetLogOut();
                break;
              default:
                courseView.onServerFailureFavclass(Responce.body());
                break;
            }
          }

          @Override
          public void onError(Throwable e) {

            courseView.removeWaitFavclass(uuid);
            courseView.onFailureFavclass(e.getMessage());

          }

          @Override
          public void onComplete() {

          }
        });
  }

}
