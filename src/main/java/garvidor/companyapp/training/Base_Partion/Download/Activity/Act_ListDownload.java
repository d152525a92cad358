/*
 * Runs the download queue one file at a time. onCreate loads the user's entries from DbAdapter and
 * calls downloadNext, which hands the first queued entry to startDownload. startDownload marks the
 * entry as running and copies the HTTP body to a local file on a background thread, posting
 * percentages to the adapter. onDownloadEnd runs on the main thread, records the outcome and calls
 * downloadNext again, so the chain goes on until nothing is queued. current and stopCurrent are
 * shared between the tap handler, the worker loop and onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.Download.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Download.Adapter.Adapter_ListDownload;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

/**
 * The download queue of the user: the files the course page queued (status 0) are fetched one
 * after another into local storage; each finished file becomes status 2 and is announced with the
 * local broadcast "finish_download". A tap pauses (status 1) or queues a file again.
 */
public class Act_ListDownload extends AppCompatActivity {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    private ClsSharedPreference sharedPreference;
    private DbAdapter dbInst;
    private List<Obj_File> listinfo;
    private Adapter_ListDownload adapter;
    /**
     * One worker thread, so download tasks run strictly one after another.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The entry being downloaded, or null when idle. It is read and written only on the main
     * thread, and downloadNext starts nothing while it is set.
     */
    private Obj_File current;
    /**
     * Written on the main thread and read by the worker between chunks, hence volatile. true makes
     * the running copy return false.
     */
    private volatile boolean stopCurrent;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        dbInst = new DbAdapter(this);
        tv_title.setText(R.string.list_download);

        dbInst.open();
        listinfo = dbInst.SELECT_LIST_DOWNLOAD(sharedPreference.get_uuid());
        // A status 3 found in storage means a download that was cut off before it ended, so it
        // goes back to the queue both in the database and in the loaded object.
        for (Obj_File file : listinfo) {
            if (file.getStatus() == 3) {
                dbInst.UPDATE_STATUS_DOWNLOAD(file.getToken(), 0);
                file.setStatus(0);
            }
        }
        dbInst.close();
        // If the caller passed an id_file that is still queued, that entry moves to the front so
        // downloadNext picks it first. For example, with [A, B, C] and C queued, the list becomes
        // [C, A, B]. An entry in any other status stays where it is.
        String id_file = getIntent().getStringExtra("id_file");
        for (int i = 0; i < listinfo.size(); i++) {
            if (id_file != null && id_file.equals(listinfo.get(i).getId()) && listinfo.get(i).getStatus() == 0) {
                listinfo.add(0, listinfo.remove(i));
                break;
            }
        }

        tvNoitem.setVisibility(listinfo.size() == 0 ? View.VISIBLE : View.GONE);
        adapter = new Adapter_ListDownload(this, listinfo, this::onItemClick);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        downloadNext();
    }

    /**
     * Keeps memory, database and screen in step: the object, the stored row (by token) and every
     * visible row are updated together. The database is opened and closed around this single
     * update.
     */
    private void setStatus(Obj_File file, int status) {
        file.setStatus(status);
        dbInst.open();
        dbInst.UPDATE_STATUS_DOWNLOAD(file.getToken(), status);
        dbInst.close();
        adapter.notifyDataSetChanged();
    }

    private void onItemClick(Obj_File file) {
        // Queued or running entries are paused. For the running one, the flag makes the worker
        // stop at its next chunk, and onDownloadEnd then sees status 1 and shows no toast. A
        // paused entry is queued again, and downloadNext starts it only if nothing else is
        // running. Taps on status 2 do nothing.
        if (file.getStatus() == 0 || file.getStatus() == 3) {
            if (file == current) {
                stopCurrent = true;
            }
            setStatus(file, 1);
        } else if (file.getStatus() == 1) {
            setStatus(file, 0);
            downloadNext();
        }
    }

    private void downloadNext() {
        if (current != null) {
            return;
        }
        for (Obj_File file : listinfo) {
            if (file.getStatus() == 0) {
                startDownload(file);
                return;
            }
        }
    }

    private void startDownload(Obj_File file) {
        // current is set before the task is submitted, so a tap or another downloadNext in between
        // already sees a running entry.
        current = file;
        stopCurrent = false;
        setStatus(file, 3);
        // The URL is the stored file base plus the token. The target path comes from the token
        // passed through Global.namefileEncrtput together with the file type.
        String url = sharedPreference.get_file_url() + file.getToken();
        File target = Global.getProviderFindFile(this).getFileByType(Global.namefileEncrtput(file.getToken()), file.getType());
        executor.execute(() -> {
            boolean done = download(file, url, target);
            // The result goes back through runOnUiThread so that status changes, the adapter and
            // the next downloadNext all stay on the main thread.
            runOnUiThread(() -> onDownloadEnd(file, done));
        });
    }

    private boolean download(Obj_File file, String url, File target) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any response code other than 200 counts as failure, and the target file is not
            // opened.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // getContentLength returns -1 when the size is unknown, and the percentage below then
            // stays 0.
            long length = connection.getContentLength();
            long read = 0;
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    // The flag is checked before each write, so the chunk read right after a pause
                    // is not written. A read that is blocked is not interrupted by the flag.
                    if (stopCurrent) {
                        return false;
                    }
                    out.write(buffer, 0, len);
                    read += len;
                    // read is a long, so read * 100 does not overflow on large files. For example,
                    // 65,536 bytes of 1,000,000 give 6. A UI update is posted only when the whole
                    // percent changes.
                    int percent = length > 0 ? (int) (read * 100 / length) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        runOnUiThread(() -> adapter.setProgress(file, percent));
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void onDownloadEnd(Obj_File file, boolean done) {
        // Cleared first so that the downloadNext at the end can start the next entry.
        current = null;
        // Once the activity is gone, a success is still recorded and announced, but no further
        // download is started.
        if (isDestroyed()) {
            if (done) {
                setStatus(file, 2);
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Global.FINISH_DOWNLOAD));
            }
            return;
        }
        if (done) {
            setStatus(file, 2);
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Global.FINISH_DOWNLOAD));
        } else if (file.getStatus() == 3) {
            setStatus(file, 1);
            Toast.makeText(this, "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644", Toast.LENGTH_SHORT).show();
        }
        downloadNext();
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // shutdown lets the running task finish rather than interrupting it, and the flag makes it
        // stop at its next chunk. A running entry is stored as queued again for the next visit,
        // unless its late result still arrives as a success and onDownloadEnd records status 2.
        stopCurrent = true;
        executor.shutdown();
        if (current != null && current.getStatus() == 3) {
            dbInst.open();
            dbInst.UPDATE_STATUS_DOWNLOAD(current.getToken(), 0);
            dbInst.close();
        }
        super.onDestroy();
    }
}
