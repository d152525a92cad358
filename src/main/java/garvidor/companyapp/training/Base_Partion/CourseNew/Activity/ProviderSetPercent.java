/*
 * Uploads locally stored watch progress for files that are not yet marked as sent, then marks
 * those rows as sent. Construction schedules one upload one second later. `reqData` reads the rows
 * flagged "0" and builds a JSON array of file id, percent and counter. `setPercentFile` posts that
 * array through Retrofit on an io thread and observes the result on the main thread. On HTTP 200
 * it marks only those rows whose current values still equal what was sent.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class ProviderSetPercent {

    private Context context;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbInst;
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;

    /**
     * Calling the constructor already triggers the delayed upload, so each instance sends once
     * without further calls.
     */
    public ProviderSetPercent(Context context, RetrofitApiInterface retrofitApiInterface) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
        dbInst = new DbAdapter(context);
        this.retrofitApiInterface = retrofitApiInterface;
        reqSetPercent();
    }

    public void reqSetPercent() {
        // The no-argument Handler binds to the calling thread's Looper, so the caller must be on a
        // thread that has one, such as the main thread.
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                reqData();
            }
        };

        handler.postDelayed(r, 1000);
    }

    public void reqData() {
        // A fresh CompositeDisposable is made on every call, and the observer disposes it after
        // its single response or error.
        disposable = new CompositeDisposable();
        // `data` stays empty when the user is logged out, when no unsent rows exist, or when
        // reading fails. In each of those cases no request is made.
        String data = "";
        if (sharedPreference.isLoggedIn()) {
            try {
                JSONArray array = new JSONArray();
                JSONObject object;
                dbInst.open();
                List<Obj_ViewFile> list = dbInst.SELECT_ViewFile_BySend("0");

                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        object = new JSONObject();
                        try {
                            // The key order file_uuid, percent, counter must match `rowKey`,
                            // because rows are later matched by comparing these JSON strings.
                            object.put("file_uuid", list.get(i).getId_file());
                            object.put("percent", list.get(i).getPercent_watch());
                            object.put("counter", list.get(i).getCount_complete());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        array.put(object);
                    }
                    data = array.toString();
                }
                dbInst.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!data.equals("")) {
            setPercentFile(sharedPreference.get_uuid(), sharedPreference.get_api_token(), data);
        }
    }

    private void setPercentFile(String uuid, String token, String data) {
        Observer<Response<Ser_Message_Store>> observer = new Observer<Response<Ser_Message_Store>>() {

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(Response<Ser_Message_Store> responseBody) {
                // Any other status code leaves every row flagged "0", so those rows are sent again
                // on the next upload.
                if (responseBody.code() == 200) {
                    Log.e("on response", "موفقیت امیز file-study");
                    dbInst.open();

                    // The unsent rows are read again here, and only a row whose current values
                    // match what was uploaded is set to "1" with its current percent.
                    List<Obj_ViewFile> list = dbInst.SELECT_ViewFile_BySend("0");
                    List<String> sent = new ArrayList<>();
                    try {
                        // The uploaded array is parsed back into one string per row, giving the
                        // set of exact values the server received.
                        JSONArray sentArray = new JSONArray(data);
                        for (int j = 0; j < sentArray.length(); j++) {
                            sent.add(sentArray.getJSONObject(j).toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            Obj_ViewFile obj_viewFile = list.get(i);
                            // Example: a row uploaded as
                            // {"file_uuid":"a","percent":40,"counter":1} that has since reached
                            // percent 60 yields a different key. It stays unsent, and its newer
                            // value goes out in a later upload.
                            if (sent.contains(rowKey(obj_viewFile))) {
                                dbInst.UPDATE_Count_ViewFile(sharedPreference.get_uuid(), obj_viewFile.getId_file(), "0", "1", obj_viewFile.getPercent_watch());
                            }
                        }
                    }
                    dbInst.close();
                }

                // Disposal happens on both success and failure, so each instance handles at most
                // one response.
                disposable.dispose();
            }


            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("on response", "موفقیت امیز نبود file-study");
                disposable.dispose();
            }
        };


        // The status and database work in `onNext` run on the main thread because of `observeOn`,
        // while the network call runs on `Schedulers.io()`.
        retrofitApiInterface.setPercentFile(uuid, token, data, 0, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }

    /**
     * Builds a row's comparison key with the same keys in the same order as `reqData`. If building
     * it fails, it returns an empty string, which matches no uploaded entry.
     */
    private String rowKey(Obj_ViewFile row) {
        try {
            JSONObject object = new JSONObject();
            object.put("file_uuid", row.getId_file());
            object.put("percent", row.getPercent_watch());
            object.put("counter", row.getCount_complete());
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
}
