/*
 * Keeps the player screen in step with PlayerService through local broadcasts. While the activity
 * is resumed, the receiver passes each track update to showMusic, which stores the current and
 * total position and redraws the title, cover, times and seek bar. User actions go back to the
 * service as startService intents whose action is ACTION plus a command name. Every command except
 * the start command is sent only while the service runs. Positions are milliseconds, as formatTime
 * treats them.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.concurrent.TimeUnit;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * The full screen of the audio player: it sends PlayerService the same commands as ActBase's mini
 * player and shows the state that the service broadcasts.
 */
public class Act_PlayFile extends AppCompatActivity {
    /**
     * Prefix for every command sent to PlayerService; the command name, such as "pause" or "seek",
     * is appended to it.
     */
    private static final String ACTION = "garvidor.company.training.component.action.";
    /**
     * Ten seconds in milliseconds, the jump of the forward and backward buttons.
     */
    private static final int SEEK_STEP = 10000;

    @BindView(R.id.ivFile)
    public ImageView ivFile;
    @BindView(R.id.tvNameFile)
    public TextView tvNameFile;
    @BindView(R.id.tvNameCourse)
    public TextView tvNameCourse;
    @BindView(R.id.seekBar)
    public SeekBar seekBar;
    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tvCurrentTime;
    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tvFinalTime;
    @BindView(R.id.ivPlayPause)
    public ImageView ivPlayPause;

    private ClsSharedPreference sharedPreference;
    private String file_id_current;
    /**
     * Last position and length reported by the service; both stay 0 until the first update
     * arrives.
     */
    private int current_pos = 0;
    private int total_pos = 0;

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Play and state updates carry the track as "musicpl" and the play flag as
            // "isPlaying", which counts as playing when absent.
            if (Global.PLAY_PROGRESS.equals(intent.getAction()) || Global.STATE_PROGRESS.equals(intent.getAction())) {
                Par_Music music = intent.getParcelableExtra("musicpl");
                showMusic(music, intent.getBooleanExtra("isPlaying", true));
            } else if (Global.PAUSE_PROGRESS.equals(intent.getAction())) {
                // A pause only swaps the icon; the positions keep their last values.
                ivPlayPause.setImageResource(R.drawable.ic_play_bottombar);
            } else if (Global.DELETE_PROGRESS.equals(intent.getAction())) {
                Toast.makeText(context, "فایل خراب است ، مجددا دریافت کنید", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_file);
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                if (fromUser) {
                    // Progress is taken as a percentage of the track: 25 on a 240000 ms track
                    // seeks to 60000 ms. The long cast keeps the product from overflowing int on
                    // long tracks. Progress set by showMusic arrives with fromUser false and never
                    // triggers a seek.
                    seekTo((int) ((total_pos * (long) progress) / 100));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seek) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Global.PLAY_PROGRESS);
        filter.addAction(Global.STATE_PROGRESS);
        filter.addAction(Global.PAUSE_PROGRESS);
        filter.addAction(Global.DELETE_PROGRESS);
        // Registered here and removed in onPause, so updates reach the screen only while it is in
        // the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter);
        // Asks a running service for its state at once, so a returning screen does not wait for
        // the next update.
        if (isMyServiceRunning(PlayerService.class)) {
            sendToService("updateui");
        }
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        super.onPause();
    }

    private void showMusic(Par_Music music, boolean playing) {
        if (music == null) {
            return;
        }
        total_pos = (int) music.getTotalTime();
        current_pos = (int) music.getCurrentTime();
        // Title, course name and cover are reloaded only when the file id changes, so repeated
        // progress updates do not restart the image load.
        if (file_id_current == null || !file_id_current.equals(music.getFile_id())) {
            file_id_current = music.getFile_id();
            tvNameFile.setText(music.getFile_name());
            tvNameCourse.setText(music.getName_course());
            Glide.with(this)
                    .load(sharedPreference.get_file_url() + music.getFile_img())
                    .placeholder(R.drawable.ic_placeholder_voice)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivFile);
        }
        ivPlayPause.setImageResource(playing ? R.drawable.ic_pause_bottombar : R.drawable.ic_play_bottombar);
        tvCurrentTime.setText(formatTime(current_pos));
        // With no known length, the final time and seek bar are left unchanged, which also avoids
        // dividing by zero; 90000 of 240000 ms sets progress 37.
        if (total_pos > 0) {
            tvFinalTime.setText(formatTime(total_pos));
            seekBar.setProgress((int) (current_pos * 100L / total_pos));
        }
    }

    private String formatTime(long millis) {
        // Whole minutes and leftover seconds without zero padding: 125000 ms gives "2 : 5".
        return String.format("%d : %d", TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void sendToService(String action) {
        Intent intent = new Intent(this, PlayerService.class);
        intent.setAction(ACTION + action);
        // Every command also carries the current course id from shared preferences.
        intent.putExtra("course_id", sharedPreference.getIdClassCurrent());
        startService(intent);
    }

    private void seekTo(int position) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(this, PlayerService.class);
            intent.setAction(ACTION + "seek");
            // Clamped to the track: backward at 5000 ms asks for 0, and while total_pos is still 0
            // every seek goes to 0.
            intent.putExtra("seekchane", Math.max(0, Math.min(position, total_pos)));
            startService(intent);
        }
    }

    @OnClick(R.id.ivPlayPause)
    public void onClickPlay() {
        // A running service gets "pause"; otherwise the service is started with an empty "idfile"
        // and the current course id.
        if (isMyServiceRunning(PlayerService.class)) {
            sendToService("pause");
        } else {
            Intent intent = new Intent(this, PlayerService.class);
            intent.setAction(ACTION + "startservicep");
            intent.putExtra("idfile", "");
            intent.putExtra("course_id", sharedPreference.getIdClassCurrent());
            startService(intent);
        }
    }

    @OnClick(R.id.ivPlayerNext)
    public void onClickNext() {
        // Ignored while the service is not running; previous behaves the same way.
        if (isMyServiceRunning(PlayerService.class)) {
            sendToService("next");
        }
    }

    @OnClick(R.id.ivPlayerPre)
    public void onClickPrev() {
        if (isMyServiceRunning(PlayerService.class)) {
            sendToService("prev");
        }
    }

    @OnClick(R.id.ivPlayeFile_forward)
    public void onClickForward() {
        // Based on the last broadcast position, so it can lag playback by one update.
        seekTo(current_pos + SEEK_STEP);
    }

    @OnClick(R.id.ivPlayeFile_backward)
    public void onClickBackward() {
        seekTo(current_pos - SEEK_STEP);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }
}
