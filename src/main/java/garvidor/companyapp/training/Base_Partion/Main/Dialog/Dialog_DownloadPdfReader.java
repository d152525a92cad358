package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import CustomView.TextBuilder;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * 📌 Dialog دانلود اپلیکیشن PDF Reader
 *
 * - دانلود مستقیم فایل APK و نصب آن (DownloadFileAsync)
 * - یا باز کردن لینک در مرورگر
 * - FileProvider authority: "garvidor.companyapp.lezzatebartar.provider"
 */
public class Dialog_DownloadPdfReader extends AppCompatActivity {

    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    private ProgressDialog mProgressDialog;
    @BindView(R.id.tvGetApp) public View tvGetApp;
    private Context contInst;
    private String link_app, version_app;
    private ClsSharedPreference sharedPreferences;

    /**
     * 🌐 پیچیدن Context با ViewPump
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    /**
     * 🔙 عقب برای بستن dialog
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        /**
         * 🎬 Animation out + finish
         */
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        finish();
    }

    /**
     * 🎯 Lifecycle: onCreate
     * وظیفه: setup UI + permissions + initialize fields
     *
     * ⚙️ Permission logic:
     * - Bazaar/Myket: دکمه دانلود مستقیم مخفی؛ READ/WRITE storage + WAKE_LOCK
     * - سایر نسخه‌ها: READ/WRITE storage + WAKE_LOCK + INSTALL_PACKAGES
     * - اگر storage permission لازم نباشد، فقط INSTALL_PACKAGES (یا هیچ برای Bazaar/Myket)
     *
     * @param savedInstanceState Bundle مرجع برای restore state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_pdfreader);

        /**
         * 📐 تنظیم window (width: match, height: wrap)
         */
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFinishOnTouchOutside(false);  // Dialog stays active

        /**
         * 🔗 Bind views (Butterknife)
         */
        ButterKnife.bind(this);

        /**
         * 📌 Initialize class fields
         */
        contInst = this;

        /**
         * 🔗 لینک دانلود
         */
        link_app = Global.BASE_GARVIDOR_PDF;

        /**
         * 💾 Preference manager
         */
        sharedPreferences = new ClsSharedPreference(this);

        /**
         * 📋 Permission array selection
         */
        String[] permissions;

        // ═══════════════════════════════════════════════════════════════
        //  🔐 تنظیم permissions (Bazaar/Myket/سایر)
        // ═══════════════════════════════════════════════════════════════
        if ("product".equals(Global.cafebazaar) || "product".equals(Global.myket)) {
            // Bazaar/Myket: دکمه دانلود مستقیم مخفی می‌شود
            tvGetApp.setVisibility(View.GONE);
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.WAKE_LOCK,
            };
            if (Global.checkNotNeedPermissionStorage()) {
                permissions = new String[]{};  // هیچ permission لازم نیست
            }
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.WAKE_LOCK,
                    Manifest.permission.INSTALL_PACKAGES,
            };
            if (Global.checkNotNeedPermissionStorage()) {
                permissions = new String[]{Manifest.permission.INSTALL_PACKAGES};  // فقط INSTALL
            }
        }

        /**
         * ✅ بررسی و درخواست permissions
         */
        if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }

        /**
         * 📺 Orientation: portrait زیر API 26
         */
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 📥 ClickListener: دانلود از لینک مستقیم
     */
    @OnClick(R.id.tvGetApp)
    public void tvGetApp() {
        new DownloadFileAsync().execute(new String[]{link_app});
    }

    /**
     * 🌐 ClickListener: Open in browser
     * - اگر لینک با http:// یا https:// شروع نشود، http:// اضافه می‌شود
     */
    @OnClick(R.id.tvGetApp_explorer)
    public void tvGetApp_explorer() {

        if (!link_app.startsWith("http://") && !link_app.startsWith("https://")) {
            link_app = "http://" + link_app;
        }

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link_app)));
        this.finish();
    }

    /**
     * ❌ ClickListener: Cancel dialog
     */
    @OnClick(R.id.tvNotdl)
    public void tvNotdl() {
        this.finish();
    }

    /**
     * AsyncTask دانلود فایل APK برنامه PDF Reader
     *
     * وظیفه:
     * - نمایش progress dialog
     * - دانلود از لینک و ذخیره در مسیر ProviderFindFile
     * - نصب APK
     */
    public class DownloadFileAsync extends AsyncTask<Object, Object, Object> {

        /**
         * نمایش progress dialog
         */
        @Override
        public void onPreExecute() {

            super.onPreExecute();


            showDialog(DIALOG_DOWNLOAD_PROGRESS);
        }

        /**
         * مراحل:
         * 1. URL connection
         * 2. InputStream از سرور
         * 3. FileOutputStream ذخیره‌سازی
         * 4. Loop: byte read → progress → write to file
         * 5. Close streams
         *
         * @param p آرایه String شامل لینک دانلود
         * @return فایل دانلودشده، یا null در صورت خطا
         */
        @Override
        public Object doInBackground(Object... p) {

            int count;

            try {

                URL url = new URL(((String[]) p)[0]);
                URLConnection conexion = url.openConnection();

                conexion.connect();
                int lenghtOfFile = conexion.getContentLength();

                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                /**
                 * 📁 Path setup: ProviderFindFile
                 */
                String path_ = Global.getProviderFindFile(getContInst(Dialog_DownloadPdfReader.this)).getPathEnviroment(getContInst(Dialog_DownloadPdfReader.this)).toString();
                File folder = new File(path_);
                folder.mkdirs();

                /**
                 * 📄 File creation for .apk
                 */
                File outputFile = new File(folder, "pdfReader.apk");

                if (outputFile.exists()) {
                    outputFile.delete();  // Remove old version
                }

                /**
                 * 🔌 OutputStream opening
                 */
                try (FileOutputStream output = new FileOutputStream(outputFile);
                     // 📥 InputStream from HTTP
                     InputStream input = conexion.getInputStream()) {

                    byte data[] = new byte[1024];
                    long total = 0;

                    /**
                     * 🔄 Download loop: read → progress → write
                     * - Exit condition: count == -1 (EOF)
                     * - Progress: percentage posted to UI thread
                     */
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        if (lenghtOfFile > 0) {
                            publishProgress(new String[]{"" + (int) (total * 100 / lenghtOfFile)});  // % update
                        }
                        output.write(data, 0, count);
                    }

                    // The try closes both streams.
                    output.flush();
                }

                // onPostExecute starts the installer for this file.
                return outputFile;

            } catch (Exception e) {
                Log.e("ANDRO_ASYNC", "Download failed", e);
            }

            return null;
        }

        /**
         * update progress dialog value
         */
        @Override
        public void onProgressUpdate(Object... progress) {

            Log.d("ANDRO_ASYNC", ((String[]) progress)[0]);
            getProgressDialog(Dialog_DownloadPdfReader.this).setProgress(Integer.parseInt(progress[0].toString()));
        }

        /**
         * وظیفه:
         * 1. Dismiss progress dialog
         * 2. Get path → install APK
         *
         * @param result Result from doInBackground (the downloaded file, or null on error)
         */
        @Override
        public void onPostExecute(Object result) {

            try {
                dismissDialog(DIALOG_DOWNLOAD_PROGRESS);  // Dismiss progress dialog
            } catch (Exception ignored) {
                // dialog ممکن است از قبل بسته شده باشد
            }

            if (result == null) {
                Toast.makeText(contInst, "خطا در دانلود فایل", Toast.LENGTH_LONG).show();
                return;
            }

            // Get path and install
            String path_ = Global.getProviderFindFile(getContInst(Dialog_DownloadPdfReader.this)).getPathEnviroment(getContInst(Dialog_DownloadPdfReader.this)).toString();
            installApk(Dialog_DownloadPdfReader.this, path_, "/pdfReader.apk");
            finish();
        }
    }

    public static Context getContInst(Dialog_DownloadPdfReader activity) {
        return activity.contInst;
    }

    public static ProgressDialog getProgressDialog(Dialog_DownloadPdfReader activity) {
        return activity.mProgressDialog;
    }

    /**
     * 🔧 Wrapper for APK installation
     * وظیفه: فراخوانی doInstall
     *
     * @param activity Dialog instance (this)
     * @param path Directory path
     * @param filename File name
     */
    public static void installApk(Dialog_DownloadPdfReader activity, String path, String filename) {

        activity.doInstall(path, filename);
    }

    /**
     * 📲 APK Installation logic
     * - FileProvider.getUriForFile()
     * - Intent: ACTION_VIEW + FLAG_ACTIVITY_NEW_TASK + FLAG_GRANT_READ_URI_PERMISSION
     * - startActivity() → system installer
     *
     * @param path Directory path where APK is stored
     * @param filename APK filename
     */
    private void doInstall(String path, String filename) {

        Intent promptInstall = new Intent(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setDataAndType(
                        FileProvider.getUriForFile(contInst,
                                "garvidor.companyapp.lezzatebartar.provider",
                                new File(TextBuilder.concat(path, "/", filename))),
                        "application/vnd.android.package-archive");
        contInst.startActivity(promptInstall);
    }

    /**
     * ✅ Permission checker
     * - Return false: اولین permission داده‌نشده
     * - Return true: تمام permissions داده شده (یا context/permissions null)
     *
     * @param context Context برای permission check
     * @param permissions Permission array
     * @return true اگر تمام permissions granted
     */
    public static boolean hasPermissions(Context context, String... permissions) {

        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 🏗️ Dialog creation (Progress dialog)
     *
     * @param id Dialog ID [DIALOG_DOWNLOAD_PROGRESS]
     * @return ProgressDialog instance یا null برای سایر IDs
     */
    @Override
    public Dialog onCreateDialog(int id) {

        switch (id) {

            case DIALOG_DOWNLOAD_PROGRESS:

                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("در حال دانلود ...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(true);
                mProgressDialog.show();

                return this.mProgressDialog;

            default:
                return null;
        }
    }
}
