/*
 * Presenter that creates chat messages, uploads attachment files with progress and logs the user
 * out. It reports results to an UploadMessageView, and for logout and 401 responses it reports to
 * the UnauthorizedView that the Context must implement. Each request subscribes on the io
 * scheduler and observes on the main thread, and every subscription is kept in one
 * CompositeDisposable that onDestroy clears. uploadFile copies a content Uri into the cache unless
 * the type is "voice", wraps the file in a ProgressRequestBody whose callbacks are this presenter,
 * and then calls upload_File. Progress reaches the view via onProgressUpdate, while the final
 * status arrives through the observer.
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
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.FileUtils;
import garvidor.companyapp.training.Component.ProgressRequestBody;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class UploadMessagePresenter implements ProgressRequestBody.UploadCallbacks {

    private UnauthorizedView unauthorizedView;
    /**
     * Collects the subscription of each request so that one clear() cancels them all.
     */
    private CompositeDisposable disposable;
    private UploadMessageView uploadMessageView;
    /**
     * Used only by uploadFile, for the content resolver, the display name and the cache directory.
     */
    private Context context;
    private RetrofitApiInterface retrofitApiInterface;


    public UploadMessagePresenter(RetrofitApiInterface retrofitApiInterface, UploadMessageView uploadMessageView, Context context) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.uploadMessageView = uploadMessageView;
        // Construction fails with ClassCastException unless the Context also implements
        // UnauthorizedView.
        this.unauthorizedView = (UnauthorizedView) context;
        disposable = new CompositeDisposable();
        this.context = context;
    }

    public void Create_Message(String token, String api_key, String type, String title, String text,
                               String attachment_url, String attachment_name,
                               String attachment_size, String attachment_type, int reciver_id,
                               int sender_id, String device_type, int chat_id) {
        uploadMessageView.showWait();
        // Network work runs on the io pool, and every Observer callback below runs on the main
        // thread.
        retrofitApiInterface.Submit(token, api_key, type, title, text,
                attachment_url, attachment_name, attachment_size,
                attachment_type, reciver_id, sender_id, device_type,
                0, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Without this registration, onDestroy could not cancel the request, and
                        // its callbacks could still reach the view.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        uploadMessageView.removeWait();
                        // Success means exactly 201. Any other status except 401, including 200,
                        // is reported through onServerFailure.
                        if (response.code() == 201) {
                            uploadMessageView.Create_Message(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            uploadMessageView.onServerFailure(response.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadMessageView.removeWait();
                        // Covers transport and conversion failures; the message can be null for
                        // some exceptions.
                        uploadMessageView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Forwards the five values to the logout endpoint in the order received and reports only
     * through the logout callbacks on UnauthorizedView.
     */
    public void Logout(String token, String api_key, String version_name, String device_type, int user_id) {
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(token, api_key, version_name, device_type, user_id, BuildConfig.VERSION_CODE)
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
                        // Only 201 is success, 401 calls SetLogOut, and anything else goes to
                        // onServerFailure_logout.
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
        // Disposes every tracked subscription but keeps the composite usable for later requests.
        disposable.clear();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Called through the UploadCallbacks this presenter hands to each ProgressRequestBody, and
        // passes the percentage on unchanged.
        uploadMessageView.showWait_percent(percentage);
    }

    @Override
    public void onFinish() {
        uploadMessageView.onFinish();
    }

    /**
     * Only the final segment of name is kept, for example "x/y/clip.m4a" becomes "clip.m4a". A
     * leftover ".." resolves above dir, fails the prefix check and throws. The trailing separator
     * keeps a sibling such as "cache2" from matching "cache".
     */
    private static File cacheFile(File dir, String name) throws IOException {
        File file = new File(dir, new File(name).getName());
        if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * Copies a content Uri into the app cache, unless type is "voice", and uploads the resulting
     * file as the multipart part "file" together with two text parts.
     */
    public void uploadFile(String description, String extension, Uri fileUri, String type, String api_key, int sender_id) {
        MultipartBody.Part body = null;
        // type must be non-null, and any value other than exactly "voice" takes the copy path.
        if(!type.equals("voice")) {
            ContentResolver contentResolver = context.getContentResolver();
            // This name becomes both the cache file name, after cacheFile strips directories, and
            // the multipart filename.
            String fileName = FileUtils.getFileName(fileUri, context);
            File tempFile;
            try {
                // A rejected name throws IOException, which is rethrown unchecked, so the caller
                // gets an exception instead of an onFailure_upload callback.
                tempFile = cacheFile(context.getCacheDir(), fileName);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

            // Both streams close on exit. The output is opened without append, so a second upload
            // with the same name replaces the earlier cache copy.
            try (InputStream inputStream = contentResolver.openInputStream(fileUri);
                 FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[1024];
                int length;

                // Copies in 1,024-byte chunks until read returns -1. A 3,000-byte file is written
                // as 1,024 + 1,024 + 952 bytes.
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }

                // Use the ProgressRequestBody for upload
                ProgressRequestBody fileBody = new ProgressRequestBody(tempFile, this);
                // Built only after the copy completes, so the File given to ProgressRequestBody is
                // already full.
                body = MultipartBody.Part.createFormData("file", fileName, fileBody);

            } catch (IOException | SecurityException e) {
                // Also catches the SecurityException that ContentResolver throws for a Uri the app
                // may not read. The method returns before any upload indicator is shown.
                uploadMessageView.onFailure_upload(e.getMessage());
                return;
            }
        } else {
            // The Uri's string form is read as a file path, so callers must pass a Uri made from a
            // plain path. The file is sent without copying.
            File file = new File(String.valueOf(fileUri));

            ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
            body = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        }
        if (body == null) {
            return;
        }

        // description fills the first text part and extension the second, while api_key and
        // sender_id go to upload_File unwrapped.
        RequestBody requestUserId = RequestBody.create(MediaType.parse("multipart/form-data"), description);
        RequestBody requestCourseId = RequestBody.create(MediaType.parse("multipart/form-data"), extension);

        // Shown only after the body exists, so a failed copy leaves no upload indicator to remove.
        uploadMessageView.showWait_upload();

        retrofitApiInterface.upload_File(requestUserId, requestCourseId, body, api_key, sender_id, BuildConfig.VERSION_CODE)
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

                        // Both 200 and 201 count as upload success, and 401 routes to SetLogOut.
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
                        uploadMessageView.onFailure_upload(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
