/*
 * Presenter that sends chat messages, uploads attachment files with progress reporting, stores
 * exercises and logs the user out. It reports results to an UploadMessageView, and for logout and
 * some 401 responses it reports to the UnauthorizedView that the Context must implement. Each
 * request is a Retrofit Observable that runs on the io scheduler and delivers results on the
 * Android main thread. Every subscription goes into one shared CompositeDisposable, which
 * onDestroy clears. uploadFile wraps the file in a ProgressRequestBody with this presenter as its
 * callbacks, so byte progress reaches the view through onProgressUpdate and onFinish while the
 * HTTP status arrives through the upload observer.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Exercise.model.ExerciseStoreApi;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.FileUtils;
import garvidor.companyapp.training.Component.ProgressRequestBody;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class UploadMessageAllTypeFilePresenter implements ProgressRequestBody.UploadCallbacks {

    private UnauthorizedView unauthorizedView;
    /**
     * Holds the in-flight subscription of every request method, so onDestroy can cancel them all
     * in one call.
     */
    private CompositeDisposable disposable;
    private UploadMessageView uploadMessageView;
    /**
     * Only uploadFile uses the context: it needs it for the content resolver, the display name
     * lookup and the cache directory.
     */
    private Context context;
    private RetrofitApiInterface retrofitApiInterface;


    public UploadMessageAllTypeFilePresenter(RetrofitApiInterface retrofitApiInterface, UploadMessageView uploadMessageView, Context context) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.uploadMessageView = uploadMessageView;
        // The Context passed in must also implement UnauthorizedView; otherwise this cast throws
        // ClassCastException during construction.
        this.unauthorizedView = (UnauthorizedView) context;
        disposable = new CompositeDisposable();
        this.context = context;
    }



    /**
     * Shows the general wait indicator and then submits the message fields. The view's
     * Create_Message receives the parsed body only when the status is 201.
     */
    public void Create_Message(String token, String api_key, String type, String title, String text,
                               String attachment_url, String attachment_name,
                               String attachment_size, String attachment_type, int reciver_id,
                               int sender_id, String device_type, int chat_id) {
        uploadMessageView.showWait();
        // subscribeOn puts the network call on the io pool wherever it sits in the chain.
        // observeOn makes every Observer callback below run on the main thread, so the view
        // methods are called there.
        retrofitApiInterface.Submit(token, api_key, type, title, text,
                attachment_url, attachment_name, attachment_size,
                attachment_type, reciver_id, sender_id, device_type,
                0, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable is what lets onDestroy cancel this request,
                        // so no callback reaches a view that has already been torn down.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        // The indicator is removed before branching, so it disappears for success,
                        // 401 and every other status alike.
                        uploadMessageView.removeWait();
                        // Only 201 counts as success. A 200, or any status other than 401, goes to
                        // onServerFailure.
                        if (response.code() == 201) {
                            uploadMessageView.Create_Message(response.body());
                        } else if (response.code() == 401) {
                            // A 401 hands control to the UnauthorizedView instead of this view.
                            unauthorizedView.SetLogOut();
                        } else {
                            uploadMessageView.onServerFailure(response.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadMessageView.removeWait();
                        // Transport and conversion failures arrive here rather than in onNext, and
                        // getMessage() can be null for some exceptions.
                        uploadMessageView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses only the logout-specific indicators and callbacks on UnauthorizedView, so
     * UploadMessageView is not touched by this request.
     */
    public void Logout(String token, String user_id, String device_id, String device_type, int api_key) {
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(token, user_id, device_id, device_type, api_key, BuildConfig.VERSION_CODE)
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
                        // As with messages, only 201 is success here, and 401 takes the SetLogOut
                        // path.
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



    public void onDestroy() {
        // clear() disposes every registered subscription but leaves the composite usable, so
        // requests started afterwards are still tracked.
        disposable.clear();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onProgressUpdate(int percentage) {
        uploadMessageView.showWait_percent(percentage);
    }

    @Override
    public void onFinish() {
        uploadMessageView.onFinish();
    }

    /**
     * Any type other than "voice" is treated as a content Uri and copied into the app cache first,
     * because the multipart body is built from a File. The "voice" type skips the copy. userId and
     * courseId become the two text parts, while sendType and server_id are passed to upload_File
     * as they are.
     */
    public void uploadFile(String userId, String courseId, Uri fileUri,String type, String sendType, int server_id) {
        MultipartBody.Part body = null;
        // type must not be null, and the comparison is case-sensitive, so "Voice" takes the copy
        // branch.
        if(!type.equals("voice")) {
            ContentResolver contentResolver = context.getContentResolver();
            // This name is used for the cache file, after cacheFile strips any directories, and
            // also as the multipart filename.
            String fileName = FileUtils.getFileName(fileUri, context);
            File tempFile;
            try {
                // Names that would resolve outside the cache dir are rejected here. Such a name
                // surfaces as a RuntimeException, not as a view callback.
                tempFile = cacheFile(context.getCacheDir(), fileName);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

            // Both streams close when the block exits, even on failure. The output stream is
            // opened without append, so it truncates an earlier cache file of the same name and a
            // repeated upload of report.pdf overwrites the previous copy.
            try (InputStream inputStream = contentResolver.openInputStream(fileUri);
                 FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[1024];
                int length;

                // read returns -1 only at end of stream, and only length bytes are written, so a
                // 2,500-byte file is copied as 1,024 + 1,024 + 452 bytes with no stale buffer
                // tail.
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }

                // Use the ProgressRequestBody for upload
                ProgressRequestBody fileBody = new ProgressRequestBody(tempFile, this);
                // This is built after the copy loop finishes, so the File given to
                // ProgressRequestBody already holds every copied byte.
                body = MultipartBody.Part.createFormData("file", fileName, fileBody);

            } catch (IOException | SecurityException e) {
                // SecurityException is caught alongside IOException because ContentResolver throws
                // it when the app lacks access to the Uri. Either failure ends the call here,
                // before any upload indicator is shown.
                uploadMessageView.onFailure_upload(e.getMessage());
                return;
            }
        } else {
            // The Uri's string form is taken as a path, so this branch expects a Uri built from a
            // plain file path. Nothing is copied; the original file is sent.
            File file = new File(String.valueOf(fileUri));

            ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
            body = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        }
        if (body == null) {
            return;
        }

        RequestBody requestUserId = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        RequestBody requestCourseId = RequestBody.create(MediaType.parse("multipart/form-data"), courseId);

        // The indicator is shown only after the body is ready, so a failed copy never leaves an
        // upload indicator on screen.
        uploadMessageView.showWait_upload();

        retrofitApiInterface.upload_File(requestUserId, requestCourseId, body, sendType, server_id, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Upload_File>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }


                    @Override
                    public void onNext(Response<Ser_Upload_File> response) {
                        uploadMessageView.removeWait_upload();
                        Log.e("respo",""+response.code());

                        // Unlike Create_Message, both 200 and 201 count as success here, and 401
                        // still routes to SetLogOut.
                        if (response.code() == 200 || response.code() == 201) {
                            uploadMessageView.Upload_Message(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            uploadMessageView.onServerFailure_upload(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadMessageView.removeWait_upload();
                        // Errors from the copy step and errors from the network both end up in
                        // onFailure_upload, so the view sees one failure path for uploads.
                        uploadMessageView.onFailure_upload(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * getName() keeps only the last path segment, so "a/b/report.pdf" becomes "report.pdf" inside
     * dir. The canonical check then catches what is left, such as "..", which resolves to the
     * parent of dir. Appending File.separator stops a sibling path such as "cache2" from passing
     * as a prefix of "cache". Canonical paths also resolve symbolic links.
     */
    private static File cacheFile(File dir, String name) throws IOException {
        File file = new File(dir, new File(name).getName());
        if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * Stores an exercise behind the general wait indicator and treats 200 or 201 as success. There
     * is no 401 branch, so an unauthorized status goes to onServerFailureExercise, which does
     * nothing unless the view overrides the default.
     */
    public void setExercise(String title, String desc, String video,
                            String image, String audio,String type_exrcise,
                            int sortOrder, int course_id, int lecture_id,
                            int instructor_id) {
        uploadMessageView.showWait();
        retrofitApiInterface.storeExercise(title, desc, video, image, audio, type_exrcise, sortOrder, course_id, lecture_id, 0, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<ExerciseStoreApi>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<ExerciseStoreApi> response) {

                        uploadMessageView.removeWait();
                        if (response.code() == 201 || response.code() == 200) {
                            uploadMessageView.successExerciseStore(response.body());
                        } else {
                            uploadMessageView.onServerFailureExercise(response.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadMessageView.removeWait();
                        // Network errors share onFailure with Create_Message, so this callback
                        // alone does not tell the view which request failed.
                        uploadMessageView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
