/*
 * Drives a full-screen video screen. onCreate picks a source from the intent extras: a stream
 * address goes straight to AndExoPlayerView, while a local file is first decrypted into a
 * temporary cache file. A Handler shows an overlay of controls and hides it after a delay, and
 * every user interaction restarts that delay. onPause pauses playback, and onDestroy cancels the
 * pending hide and deletes the temporary file.
 */
package garvidor.companyapp.training.Base_Partion;


import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.potyvideo.library.AndExoPlayerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Plays a video: a stream address for the types "online", "hls" and "channel", otherwise a
 * downloaded course file named by its token.
 */
public class Act_VideoPlayer extends AppCompatActivity {
    /**
     * The number of milliseconds the controls stay visible after the last interaction.
     */
    private static final long CONTROLS_DELAY = 3000;

    @BindView(R.id.andExoPlayerView)
    public AndExoPlayerView andExoPlayerView;
    @BindView(R.id.llControls)
    public LinearLayout llControls;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    private final Handler handler = new Handler();
    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly the pending hide.
     */
    private final Runnable hideRunnable = () -> hideControls(this);
    /**
     * Set only when a local file was written, and deleted in onDestroy.
     */
    private File tempFile;

    public static void hideControls(Act_VideoPlayer activity) {
        activity.llControls.setVisibility(View.GONE);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this window is visible, so the screen does not sleep during
        // playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);

        String fileName = getIntent().getStringExtra("file_name");
        String type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("name_file");
        tvTitle.setText(title == null ? "" : title);
        andExoPlayerView.setShowFullScreen(true);

        // Calling equals on the constant first makes a missing type extra fall through to local
        // playback instead of throwing.
        if (Adapter_List_File_New.TYPE_VIDEO.online.equals(type) || Adapter_List_File_New.TYPE_VIDEO.hls.equals(type)
                || Adapter_List_File_New.TYPE_VIDEO.channel.equals(type)) {
            andExoPlayerView.setSource(fileName, true, getString(R.string.app_name));
        } else {
            // A missing file name becomes an empty token.
            playLocalFile(fileName == null ? "" : fileName);
        }
        showControls();
    }

    private void playLocalFile(String token) {
        // readDecrypted gets the token and the key_number extra, which is 0 when the extra is
        // absent.
        byte[] data = Global.getProviderFindFile(this).readDecrypted(token, 1, getIntent().getIntExtra("key_number", 0));
        // An empty result stops here after a short toast. No source is set, so the player stays
        // idle.
        if (data.length == 0) {
            Toast.makeText(this, "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0627\u062c\u0631\u0627\u06cc \u0641\u0627\u06cc\u0644", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The decrypted bytes go to a uniquely named .mp4 file in the app cache so the player
            // can open them by path. try-with-resources closes the stream before the source is
            // set.
            tempFile = File.createTempFile("video", ".mp4", getCacheDir());
            try (FileOutputStream out = new FileOutputStream(tempFile)) {
                out.write(data);
            }
            andExoPlayerView.setSource(tempFile.getPath(), true, getString(R.string.app_name));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showControls() {
        llControls.setVisibility(View.VISIBLE);
        // Removing before posting keeps at most one hide pending, so each call restarts the full
        // delay instead of adding another timer.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, CONTROLS_DELAY);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Any touch or key event on this activity shows the controls again and restarts the hide
        // timer.
        showControls();
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    @Override
    protected void onPause() {
        // Playback is paused before the activity leaves the foreground.
        andExoPlayerView.pausePlayer();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending hide so it cannot reach llControls after the activity is gone.
        handler.removeCallbacks(hideRunnable);
        if (tempFile != null) {
            // Removes the decrypted copy written by playLocalFile.
            tempFile.delete();
        }
        super.onDestroy();
    }
}
