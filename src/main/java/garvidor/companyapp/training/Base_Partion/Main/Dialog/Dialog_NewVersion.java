/*
 * Shows an update prompt as a dialog-styled activity and offers one way to get the new build,
 * chosen by the Global store flags: a direct download, a browser link, or one of two store apps.
 * onCreate reads the link from the intent and the rich-text notes from ClsSharedPreference, shows
 * the matching buttons and asks for the permissions that route lists. The direct route runs
 * DownloadFileAsync. Its onPreExecute opens the progress dialog through showDialog, doInBackground
 * streams the APK to the provider directory and keeps it only if its signing certificates match
 * the running app, and onPostExecute hands it to the installer through doInstall. mProgressDialog
 * and contInst are shared between the activity and the task, so the dialog must exist before
 * progress arrives.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_NewVersion extends AppCompatActivity {

    /**
     * Id passed to showDialog and dismissDialog; onCreateDialog builds the progress dialog only
     * for this value, 0.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    @BindView(R.id.tvGetApp_explorer)
    public View tvGetApp_explorer;
    @BindView(R.id.tvGetApp_cafebazaar)
    public View tvGetApp_cafebazaar;
    @BindView(R.id.tvGetApp_myket)
    public View tvGetApp_myket;
    @BindView(R.id.tvGetApp)
    public View tvGetApp;
    @BindView(R.id.tvUpdate)
    public RichText tvUpdate;
    /**
     * link_app and version_app come from intent extras in onCreate; updatetext is the stored
     * release-notes markup shown in tvUpdate.
     */
    private String link_app, version_app, updatetext;
    private ClsSharedPreference sharedPreferences;
    /**
     * Set to this activity in onCreate; the inner task uses it too, so its callbacks work against
     * the activity that started it.
     */
    private Context contInst;
    /**
     * Created by onCreateDialog and written by onProgressUpdate; it stays null until showDialog
     * has run in onPreExecute.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Returns false as soon as one permission is not granted. A null context or null array skips
     * the check and gives true, as does an empty array, so onCreate requests nothing in those
     * cases.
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

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation through ViewPump's interceptors before
        // the activity inflates its layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Compares signing certificates as sets, so order is ignored: archive {A, B} against installed
     * {B, A} gives true, but {A, B} against {A} gives false. An unreadable archive, no signatures
     * on either side, or a missing own package all give false.
     */
    private boolean hasSameSigner(File apk) {
        try {
            PackageManager pm = contInst.getPackageManager();
            android.content.pm.PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            android.content.pm.PackageInfo installed = pm.getPackageInfo(contInst.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archive.signatures)).equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds the path from a directory and a name, re-checks the signer, and starts the platform
     * package installer with a FileProvider content URI. The read-grant flag lets the installer
     * open that URI.
     */
    private void doInstall(String extStorageDirectory, String s) {
        File apkFile = new File(extStorageDirectory + "/" + s);
        if (!hasSameSigner(apkFile)) {
            // A mismatched or unreadable APK is dropped here without any message to the user.
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority string must match a provider configured for the app, or getUriForFile
        // throws.
        Uri apkUri = FileProvider.getUriForFile(contInst,
                "garvidor.companyapp.lezzatebartar.provider", apkFile);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        contInst.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        // finishAffinity closes every activity of this task affinity, not just the prompt, so
        // backing out leaves the app instead of returning to the screen below.
        finishAffinity();
    }

    /**
     * Takes a package name despite the parameter name; a NameNotFoundException from the lookup
     * means not installed.
     */
    public boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app);
        // Full width with height fitted to content, so the activity sits like a dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside the window do not close it; the user must pick a button or press back.
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        contInst = this;
        link_app = getIntent().getStringExtra("link_app");
        version_app = getIntent().getStringExtra("version_app");
        sharedPreferences = new ClsSharedPreference(contInst);
        updatetext = sharedPreferences.getVERSION_TEXT();

        // Taps on media inside the release notes open either the video player or the picture
        // viewer.
        tvUpdate.setRichText(updatetext, new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> image_urls, int position) {
                // Copied into an ArrayList because putStringArrayListExtra needs that type.
                ArrayList<String> image_urls_arry = new ArrayList<String>();
                for (int i = 0; i < image_urls.size(); i++) {
                    image_urls_arry.add(image_urls.get(i));
                }
                // Entries carrying the ThisIsVideo marker are videos; the marker is stripped to
                // get the name sent as file_name, with type online.
                if (image_urls.get(position).contains("ThisIsVideo")) {
                    Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", image_urls.get(position).replace("ThisIsVideo", ""));
                    intent.putExtra("type", "online");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(contInst, Act_ShowPic_adpter.class);
                    // The viewer gets the whole list plus the tapped index, so it can open at that
                    // item.
                    intent.putExtra("img_count", image_urls.size());
                    intent.putExtra("img_position", position);
                    intent.putStringArrayListExtra("img_url", image_urls_arry);
                    startActivity(intent);
                }
            }
        });

        // Each branch picks the visible buttons and the permissions its route needs; a flag equal
        // to product wins, with cafebazaar checked before myket.
        String[] PERMISSIONS = null;
        if ("product".equals(Global.cafebazaar)) {
            tvGetApp.setVisibility(View.GONE);
            tvGetApp_explorer.setVisibility(View.GONE);
            tvGetApp_myket.setVisibility(View.GONE);
            tvGetApp_cafebazaar.setVisibility(View.VISIBLE);
            PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK};
            // When storage access is not needed, the empty array makes hasPermissions return true
            // and no request is made.
            if (Global.checkNotNeedPermissionStorage())
                PERMISSIONS = new String[]{};
        } else if ("product".equals(Global.myket)) {
            tvGetApp.setVisibility(View.GONE);
            tvGetApp_explorer.setVisibility(View.GONE);
            tvGetApp_myket.setVisibility(View.VISIBLE);
            tvGetApp_cafebazaar.setVisibility(View.GONE);
            PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK};
            if (Global.checkNotNeedPermissionStorage())
                PERMISSIONS = new String[]{};
        } else {
            tvGetApp.setVisibility(View.VISIBLE);
            tvGetApp_explorer.setVisibility(View.VISIBLE);
            tvGetApp_myket.setVisibility(View.GONE);
            tvGetApp_cafebazaar.setVisibility(View.GONE);
            // Only the direct-download branch lists INSTALL_PACKAGES, and it keeps it even when
            // the storage permissions are dropped.
            PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK, Manifest.permission.INSTALL_PACKAGES};
            if (Global.checkNotNeedPermissionStorage())
                PERMISSIONS = new String[]{Manifest.permission.INSTALL_PACKAGES};
        }

        // Asks only when at least one listed permission is missing, using request code 1.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Below Android O the prompt is locked to portrait; on later versions the orientation
            // is left as is.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Dialog hook reached through showDialog. For id 0 it creates, shows and returns the progress
     * dialog; any other id gives null.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        Dialog dialog = null;

        // Uses 0 directly, the same value as DIALOG_DOWNLOAD_PROGRESS.
        if (id == 0) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("در حال دانلود ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Not cancelable, so the bar stays until onPostExecute dismisses it.
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            return mProgressDialog;
        }
        return dialog;
    }

    /**
     * Passes the link as a String[]. AsyncTask's Object... parameter receives that same array,
     * which is why doInBackground can cast it back to String[].
     */
    @OnClick(R.id.tvGetApp)
    public void tvGetApp() {
        // start download
        new DownloadFileAsync().execute(new String[]{link_app});
    }

    /**
     * Opens the app's detail page in the store app only when that store package is installed;
     * otherwise a toast asks the user to install the store.
     */
    @OnClick(R.id.tvGetApp_cafebazaar)
    public void tvGetApp_cafebazaar() {
        if (appInstalledOrNot(contInst, "com.farsitel.bazaar")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("bazaar://details?id=garvidor.companyapp.lezzatebartar"));
            intent.setPackage("com.farsitel.bazaar");
            startActivity(intent);
        } else {
            Toast.makeText(contInst, "برای نصب اپ نیاز به نصب کافه بازار می باشد.", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvGetApp_explorer)
    public void tvGetApp_explorer() {
        if (!link_app.startsWith("http://") && !link_app.startsWith("https://"))
            link_app = "http://" + link_app;
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_app));
        startActivity(browserIntent);
        finish();
    }

    /**
     * Same flow as tvGetApp_cafebazaar, with the other store package and its details scheme.
     */
    @OnClick(R.id.tvGetApp_myket)
    public void tvGetApp_myket() {
        if (appInstalledOrNot(contInst, "ir.mservices.market")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("myket://details?id=garvidor.companyapp.lezzatebartar"));
            intent.setPackage("ir.mservices.market");
            startActivity(intent);
        } else {
            Toast.makeText(contInst, "برای نصب اپ نیاز به نصب مایکت می باشد.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Declining the update closes the whole task, like the back button.
     */
    @OnClick(R.id.tvNotdl)
    public void tvNotdl() {
        finishAffinity();
    }

    /**
     * Raw AsyncTask: parameters and progress travel as arrays cast to String[], and the result is
     * the verified File or null.
     */
    public class DownloadFileAsync extends AsyncTask {

        @Override
        public Object doInBackground(Object[] aurl) {
            try {
                // The first array element is the download link.
                URL url = new URL(((String[]) aurl)[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();
                // May be -1 when the server sends no length; progress is then never published.
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
                // The same directory is computed again in onPostExecute, so both calls must
                // resolve to the same path.
                String local_dir = Global.getProviderFindFile(contInst).getPathEnviroment(contInst).toString();
                File file = new File(local_dir);
                file.mkdirs();
                File outputFile = new File(file, "lezzatebartar.apk");
                // Removes a previous copy of the APK before the new one is written.
                if (outputFile.exists()) {
                    outputFile.delete();
                }

                // The try closes both streams.
                try (FileOutputStream fos = new FileOutputStream(outputFile);
                     InputStream is = conexion.getInputStream()) {

                    byte[] buffer = new byte[1024];
                    int len1 = 0;
                    long total = 0;

                    while ((len1 = is.read(buffer)) != -1) {
                        total += len1;
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow for large files;
                            // 512000 of 1024000 bytes gives 50. The value is sent as a String
                            // inside a String[].
                            publishProgress(new String[]{"" + (int) ((total * 100) / lenghtOfFile)});
                        }
                        fos.write(buffer, 0, len1);
                    }
                    fos.flush();
                }

                // A download whose signers differ from the installed app is deleted and reported
                // as a failure.
                if (!hasSameSigner(outputFile)) {
                    outputFile.delete();
                    return null;
                }

                // After a verified download, onPostExecute starts the installer and closes the task.
                return outputFile;
            } catch (Exception e) {
                // Any exception, such as a malformed URL or an I/O error, lands here and the
                // method falls through to null.
                Log.e("ANDRO_ASYNC", "Download failed", e);
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Object[] progress) {

            // The cast works because publishProgress received the String[] itself as its varargs
            // array.
            String[] pr = (String[]) progress;
            Log.d("ANDRO_ASYNC", pr[0]);
            // Relies on onPreExecute having created mProgressDialog; values run from 0 to 100, the
            // dialog's default maximum.
            mProgressDialog.setProgress(Integer.parseInt(pr[0]));
        }

        /**
         * A failed or rejected download gives null: a toast says so and nothing launches. doInstall
         * re-checks the signer before it starts the installer.
         */
        @Override
        public void onPostExecute(Object unused) {
            // dismiss the dialog after the file was downloaded
            dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
            if (unused == null) {
                Toast.makeText(contInst, "دانلود ناموفق بود.", Toast.LENGTH_SHORT).show();
                return;
            }
            // install the downloaded apk
            String local_dir = Global.getProviderFindFile(contInst).getPathEnviroment(contInst).toString();
            // The recomputed directory and the fixed file name locate the APK that doInBackground
            // wrote.
            doInstall(local_dir, "/lezzatebartar.apk");
            // Closes the task once the installer has been started, or skipped by doInstall.
            finishAffinity();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the progress dialog exists when the
            // first update arrives.
            showDialog(DIALOG_DOWNLOAD_PROGRESS);
        }
    }
}
