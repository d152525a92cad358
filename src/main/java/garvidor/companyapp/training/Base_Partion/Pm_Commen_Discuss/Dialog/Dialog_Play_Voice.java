/*
 * Plays one voice clip in a dialog-styled activity and records how much of it was heard. onCreate
 * reads the file id and voice type from the intent, loads any stored listening record, starts a
 * watch loop and then calls rl_paly, which creates a player through an AsyncTask whose
 * onPostExecute builds the real player in initPlayFile and starts playback. Two Handler loops run
 * side by side: updateSeekBarTime refreshes the wave progress and time labels every 100 ms, and
 * watchTimeRunnable collects distinct played seconds and counts full listens. saveTimes writes
 * that state to the local database and needs mPlayer to be non-null, so each teardown path calls
 * it before releasing the player.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;

import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Dialog_Play_Voice extends AppCompatActivity implements Player.EventListener {
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    private Context contInst;
    private DefaultTrackSelector trackSelector;
    @BindView(R.id.rl_bg_speed)
    public View rl_bg_speed;
    @BindView(R.id.rl_speed)
    public View rl_speed;
    /**
     * Both values are in milliseconds, copied from the player on each UI tick and used by
     * calcPercentView for the clip length.
     */
    private long timeElapsed = 0, finalTime = 0;
    /**
     * Drives only the updateSeekBarTime loop; seekHandler drives the separate watch loop.
     */
    private Handler durationHandler = new Handler();
    @BindView(R.id.tv_play)
    public TextView tv_play;
    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tvPlayeFile_finalTime;
    @BindView(R.id.wave)
    public AudioWaveView waveView;
    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tvPlayeFile_firstTime;
    @BindView(R.id.tvSpeed)
    public TextView tvSpeed;
    @BindView(R.id.rl_paly)
    public RelativeLayout rl_paly;
    public String lookupFileId;
    public int permissionRequestCode = 1;
    /**
     * Replaced by an empty array in rl_paly when Global reports that storage permission is not
     * needed, which makes hasPermissions return true.
     */
    public String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK};
    public SimpleExoPlayer mPlayer;
    public MediaSource mediaSource;
    public DefaultDataSourceFactory dataSourceFactory;
    private String fileUuid;
    /**
     * Only changed by rl_speed; the new value reaches the player on the next updateSeekBarTime
     * tick, not immediately.
     */
    private float speed = 1f;

    private DbAdapter dbInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Passed to the network ExtractorMediaSource in initPlayFile as its event handler.
     */
    public Handler eventHandler = new Handler();
    private Runnable updateSeekBarTime = new Runnable() {
        public void run() {
            //get current position
            if (mPlayer != null) {
                timeElapsed = mPlayer.getCurrentPosition();
                finalTime = mPlayer.getDuration();
            } else {
                timeElapsed = 0;
                finalTime = 0;
            }

            // Speed is re-applied on every tick because that is how a change made in rl_speed
            // reaches the player.
            PlaybackParameters param = new PlaybackParameters(speed);
            mPlayer.setPlaybackParameters(param);

            try {
                // Position times 100 over duration gives a 0 to 100 percentage, e.g. 30000 ms of
                // 120000 ms gives 25.
                float percentAudio = (float) (mPlayer.getCurrentPosition() * 100) / mPlayer.getDuration();

                // Skips values outside (0, 100], such as the negative result while the duration is
                // still unknown.
                if (percentAudio>0 && percentAudio<=100){
                    waveView.setProgress(percentAudio);
                }



            }catch (Exception e){
                e.printStackTrace();
            }

            // Shows minutes and the leftover seconds without zero padding, e.g. 75000 ms gives "1
            // : 15" and 65000 ms gives "1 : 5".
            tvPlayeFile_firstTime.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes(timeElapsed),
                    TimeUnit.MILLISECONDS.toSeconds(timeElapsed) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElapsed))
            ));
            // The total is only written once the duration is known, so the label keeps its old
            // text while loading.
            if (finalTime > 0)
                tvPlayeFile_finalTime.setText(String.format("%d : %d",
                        TimeUnit.MILLISECONDS.toMinutes(finalTime),
                        TimeUnit.MILLISECONDS.toSeconds(finalTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(finalTime))
                ));
            // Re-posts itself every 100 ms until removed in startPlayStopFile, on playback end, in
            // onBackPressed or in onDestroy.
            durationHandler.postDelayed(this, 100);
        }
    };
    public String voiceType;

    /**
     * Distinct whole-second positions heard in the current listen, stored as text via toString and
     * parsed back by strConvToList.
     */
    private List<Integer> arrayTime = new ArrayList<>();
    private int time_voice;
    /**
     * Number of listens in which nearly every second was heard; stored as the record's complete
     * count.
     */
    private int counter = 0;
    public Obj_ViewFile viewFile = null;
    /**
     * Taken once in onCreate and written with end_date only when saveTimes inserts a new record.
     */
    private String start_date = "";
    private String end_date = "";

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full width and wrap-content height, centred, with outside touches ignored, make the
        // activity look and behave like a modal dialog.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_play_voice);
        ButterKnife.bind(this);

        contInst = Dialog_Play_Voice.this;
        dbInst = new DbAdapter(this);
        sharedPreference = new ClsSharedPreference(contInst);

        // A missing extra becomes an empty string, so later null checks on fileUuid do not stop
        // the flow.
        fileUuid = getIntent().getStringExtra("file_uuid");
        if (fileUuid == null)
            fileUuid = "";
        start_date = getCurrentTimeUsingCalendar();

        voiceType = getIntent().getStringExtra("type_voice");



        // fix orention for versions < 26
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Fixed bar heights handed to the wave view as display data; they are not derived from the
        // audio being played.
        byte[] audioData = new byte[]{
                (byte) 96, 0, 15, (byte) 91, 49, 77, 1, 1, (byte) 122, 96, 10, 38, (byte) 121, 14, 37, 29,
                (byte) 92, 18, 24, 21, (byte) 64, 6, 61, 25, 10, (byte) 95, 25, (byte) 21, 19, 19, (byte) 89, (byte) 113, 14, 34,
                (byte) 92, (byte) 105, 65, 49, 22, (byte) 120, 3, 18, (byte) 124, 2, 45, (byte) 23, (byte) 90, 32, 0, (byte) 122, 1, 14, 13, (byte) 99, 36, 21, (byte) 123, 18, 32, 60, (byte) 87,
                (byte) 98, (byte) 78, 31, 13, 72, 38, 5, 76, 18, 65, 67, 12, 20, 15, 15, (byte) 105, 51, (byte) 91, 8, 54, 78, (byte) 105, 62, 63, 50, 16, 78, 9, 56,
                66, 25, 51, (byte) 95, 55, 5, 67, 65, (byte) 99, 57, (byte) 126, (byte) 113, (byte) 71, 37, 28, (byte) 71, (byte) 101, 37, 20, (byte) 67, 9, 11, (byte) 117, 15, 108, 33, 10, 5, (byte) 99, 60, (byte) 102, (byte) 68,
                49, (byte) 117, 25, 24, 34, 60, (byte) 112, (byte) 126, (byte) 93, 7, 30, 65, 18, (byte) 124, 2, 45, 23, (byte) 90, 32, 0, (byte) 122, 1, 14, 13,
                (byte) 99, 36, 21, (byte) 123, 18, 32, 60, (byte) 87, (byte) 98, (byte) 78, 31, 13, 72, 38, 5, 76, 18, 65, 67
        };

        waveView.setScaledData(audioData);


        // The same bandwidth meter feeds both the adaptive track selector and the HTTP data source
        // factory.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);

        trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);
        dataSourceFactory = new DefaultDataSourceFactory(this, bandwidthMeter,
                new DefaultHttpDataSourceFactory(Util.getUserAgent(this, getResources().getString(R.string.app_name)), bandwidthMeter));

        // Stored state is loaded before playback starts so the watch loop adds to any previously
        // saved seconds and counter.
        getTime();
        // Calling the click handler directly starts playback as soon as the dialog opens.
        rl_paly();


    }

    /**
     * Samples the playing position about once per second of media time and records each whole
     * second once.
     */
    public Runnable watchTimeRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && mPlayer.isPlaying()) {
                if (mPlayer.isPlaying()) {
                    int currentSecond = (int) (mPlayer.getCurrentPosition() / 1000);
                    if (!arrayTime.contains(currentSecond)) {
                        arrayTime.add(currentSecond);
                    }

                    if (mPlayer.getDuration() > 0) {
                        // Counts a full listen once the distinct seconds exceed 98 percent of the
                        // length, e.g. a 60000 ms clip needs 59 seconds (more than 58.8), then
                        // starts a fresh set.
                        if (arrayTime.size() > (mPlayer.getDuration() * 0.98) / 1000) {
                            counter++;
                            arrayTime.clear();
                        }
                    }
                }
            }
            // The delay shrinks with speed so no media second is skipped, e.g. 960 ms at 1x and
            // 460 ms at 2x.
            seekHandler.postDelayed(this, (long) ((1000 / getSpeed()) - 40));
        }
    };
    public Handler seekHandler = new Handler();

    private float getSpeed() {
        // Falls back to 1 so the delay division in watchTimeRunnable never divides by zero.
        return speed != 0 ? speed : 1f;
    }

    private void getTime() {
        if (fileUuid == null)
            return;


        checkIsExistItem();

        // Removing first keeps a single watch loop even if getTime runs again.
        seekHandler.removeCallbacks(watchTimeRunnable);
        seekHandler.postDelayed(watchTimeRunnable, 0);
    }

    private void checkIsExistItem() {
        lookupFileId = fileUuid;

        // Each getArrayFromDb call opens the database, queries again and replaces viewFile; when
        // no record exists nothing is restored.
        if (getArrayFromDb() != null) {
            if (getArrayFromDb().getArrayWatchTime() != null) {
                // Empty and "[]" texts are skipped so an empty stored list does not go through
                // parsing.
                if (!getArrayFromDb().getArrayWatchTime().equals("") && !getArrayFromDb().getArrayWatchTime().equals("[]"))
                    arrayTime = strConvToList(getArrayFromDb().getArrayWatchTime());
                if (getArrayFromDb().getCount_complete() != null)
                    counter = Integer.parseInt(getArrayFromDb().getCount_complete());
                if (getArrayFromDb().getTime() != null && !getArrayFromDb().getTime().equals(""))
                    time_voice = Integer.parseInt(getArrayFromDb().getTime());
                else
                    time_voice = 0;
            } else {
                // A record without a stored seconds list starts from zero with second 0 already
                // marked.
                time_voice = 0;
                arrayTime.add(0);
                counter = Integer.parseInt("0");
            }

        }

    }

    /**
     * Strips brackets and spaces and splits on commas, e.g. "[0, 1, 5]" becomes 0, 1 and 5; values
     * are added to arrayTime itself without duplicates, and the same list is returned.
     */
    private List<Integer> strConvToList(String mJsonArrayString) {
        try {
            if (mJsonArrayString.length() > 0) {
                String mJsonStringTemp = mJsonArrayString;
                mJsonStringTemp = mJsonStringTemp.replace("[", "").replace("]", "");
                mJsonStringTemp = mJsonStringTemp.replace(" ", "");
                String[] mJsonArrayStringArr = mJsonStringTemp.split(",");
                for (String item : mJsonArrayStringArr) {
                    if (!arrayTime.contains(Integer.parseInt(item)))
                        arrayTime.add(Integer.parseInt(item));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayTime;
    }

    @OnClick(R.id.tv_cancel)
    public void close(View v) {
        onBackPressed();
    }

    /**
     * doInBackground does no work; onPostExecute runs on the main thread afterwards, so player
     * setup happens there once the task completes.
     */
    public class Asynccreate extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... params) {

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Replaces the placeholder player created in rl_paly with the configured one.
            initPlayFile();
            rl_paly.setClickable(true);
            mPlayer.addListener(new Player.EventListener() {

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // Hides the loading indicator once the player is ready and meant to play.
                    if (playWhenReady && playbackState == Player.STATE_READY) {
                        AVLoading.setVisibility(View.GONE);
                        tv_play.setVisibility(View.VISIBLE);
                        mPlayer.setPlayWhenReady(true);

                    } else if (playbackState == Player.STATE_ENDED) {
                        if (mPlayer != null) {
                            // Saved before release because saveTimes reads the player position and
                            // returns early when mPlayer is null.
                            saveTimes();
                            mPlayer.stop();
                            mPlayer.release();
                            mPlayer = null;
                            tv_play.setText("پخش فایل");
                            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_18dp, 0);
                            tv_play.setCompoundDrawablePadding(4);
                        }
                        durationHandler.removeCallbacks(updateSeekBarTime);
                        // Finishing leads to onDestroy, whose saveTimes call then returns early
                        // because mPlayer is already null.
                        finish();
                    }

                }

            });
            finalTime = mPlayer.getDuration();
            timeElapsed = mPlayer.getCurrentPosition();
            // When the new player is not yet reported as playing, this takes the start branch and
            // begins the UI loop.
            startPlayStopFile();
        }
    }

    public Asynccreate asyncCreate;

    @OnClick(R.id.rl_paly)
    public void rl_paly() {

        if (Global.checkNotNeedPermissionStorage()) {
            permissions = new String[]{};
        }
        if (!hasPermissions(this, permissions)) {
            // The request does not wait for the user's answer; setup continues straight away.
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);

        }

        if (mPlayer == null) {
            // Placeholder player that only marks setup as in progress; initPlayFile releases it
            // and builds another.
            mPlayer = new SimpleExoPlayer.Builder(this).build();
            AVLoading.setVisibility(View.VISIBLE);
            tv_play.setVisibility(View.INVISIBLE);
            // Clicks stay disabled until onPostExecute re-enables them, so a second tap cannot
            // start another setup.
            rl_paly.setClickable(false);
            asyncCreate = new Asynccreate();
            asyncCreate.execute();
        } else {
            startPlayStopFile();
        }
    }

    private void startPlayStopFile() {
        // Holds the state after this call: true means playback is starting, which
        // ChangeiconPlayPause shows with the pause icon.
        boolean isPlaying;
        if (mPlayer.isPlaying()) {
            isPlaying = false;
            mPlayer.setPlayWhenReady(false);
            durationHandler.removeCallbacks(updateSeekBarTime);
        } else {
            isPlaying = true;
            mPlayer.setPlayWhenReady(true);
            durationHandler.postDelayed(updateSeekBarTime, 0);
        }
        ChangeiconPlayPause(isPlaying);
    }

    /**
     * True shows the pause icon with its label (playback running); false shows the play icon with
     * its label.
     */
    private void ChangeiconPlayPause(boolean ispause) {
        if (ispause) {
            tv_play.setText("توقف فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pause_white_18dp, 0);
            tv_play.setCompoundDrawablePadding(4);
        } else {
            tv_play.setText("پخش فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_18dp, 0);
            tv_play.setCompoundDrawablePadding(4);
        }
    }

    /**
     * Returns true when context or permissions is null or the list is empty; otherwise every
     * permission must be granted.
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

    private void initPlayFile() {
        if (mPlayer != null)
            mPlayer.release();
        mPlayer = ExoPlayerFactory.newSimpleInstance(contInst, trackSelector, new DefaultLoadControl());


        try {
            // The "chat" type plays a local file found by link name; any other type streams the
            // stored comment link.
            if (voiceType != null && voiceType.equals("chat")) {
                if(sharedPreference.getLinkName()==null){
                    Toast.makeText(this, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
                    // Returning here skips the wake mode and the wave seek listener below.
                    return;
                }else {
                    File fileSourceFilePlayVoice = Global.getProviderFindFile(contInst).getFileByType(sharedPreference.getLinkName(), -1);
                    // When the file is not found, no media is prepared and no message is shown.
                    if (fileSourceFilePlayVoice != null && fileSourceFilePlayVoice.exists()) {
                        mediaSource = buildMediaSource(Uri.fromFile(fileSourceFilePlayVoice));
                        AVLoading.setVisibility(View.GONE);
                        tv_play.setVisibility(View.VISIBLE);
                        mPlayer.setPlayWhenReady(true);
                        mPlayer.prepare(mediaSource);
                    }

                }

            } else {
                if (sharedPreference.getLinkVoiceComment() != null) {
                    mediaSource = new ExtractorMediaSource(Uri.parse(sharedPreference.getLinkVoiceComment()),
                            dataSourceFactory, new DefaultExtractorsFactory(), eventHandler, null);

                    // The player built a few lines above is released and rebuilt here, this time
                    // with the activity registered as a listener.
                    mPlayer.release();
                    mPlayer = ExoPlayerFactory.newSimpleInstance(Dialog_Play_Voice.this, trackSelector, new DefaultLoadControl());
                    mPlayer.addListener(Dialog_Play_Voice.this);
                    // Prepares without resetting position or state.
                    mPlayer.prepare(mediaSource, false, false);
                    mPlayer.setPlayWhenReady(true);


                } else {
                    // With no link the activity finishes, but the code below still runs on the
                    // unprepared player.
                    finish();
                    Toast.makeText(contInst, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
                }
            }
            // Keeps the CPU awake during playback, which uses the WAKE_LOCK permission listed
            // above.
            mPlayer.setWakeMode(C.WAKE_MODE_LOCAL);

            waveView.setOnProgressListener(new OnProgressListener() {
                @Override
                public void onProgressChanged(float progress, boolean fromUser) {
                    // Only drags by the user seek; progress set by updateSeekBarTime is ignored
                    // here to avoid seeking back in a loop.
                    if(fromUser){
                        // Maps 0 to 100 back to milliseconds, e.g. 25 on a 200000 ms clip seeks to
                        // 50000.
                        int seekTo = (int) (mPlayer.getDuration() * progress / 100F);
                        mPlayer.seekTo(seekTo);
                    }
                }

                @Override
                public void onStartTracking(float progress) {

                }

                @Override
                public void onStopTracking(float progress) {

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private MediaSource buildMediaSource(Uri uri) {
        return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }

    private String calcPercentView() {
        int durationInSeconds = (int) (finalTime / 1000);
        // Clips shorter than one second (or not yet loaded) have no measurable percentage
        if (durationInSeconds <= 0) {
            return "0";
        }
        // Distinct heard seconds over length in seconds, truncated, e.g. 45 seconds of a 90 second
        // clip gives "50".
        int percent_watch = (arrayTime.size() * 100) / durationInSeconds;
        return String.valueOf(percent_watch);
    }

    public String getCurrentTimeUsingCalendar() {
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        // Locale.US keeps digits and separators fixed regardless of the device language; the time
        // is in the device's default time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return dateFormat.format(date);
    }

    @Override
    public void onBackPressed() {
        // Saving comes after super.onBackPressed but still before the player is released below, so
        // the position can be read.
        super.onBackPressed();
        saveTimes();
        if (asyncCreate != null) {
            // Cancelling the task stops onPostExecute from running, so it cannot build a player
            // for a closing screen.
            asyncCreate.cancel(true);
            asyncCreate.isCancelled();
        }

        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        durationHandler.removeCallbacks(updateSeekBarTime);
        finish();
    }

    @Override
    public void onDestroy() {
        // Returns early when an earlier teardown path already set mPlayer to null, so the record
        // is not written twice.
        saveTimes();

        if (asyncCreate != null) {
            asyncCreate.cancel(true);
            asyncCreate.isCancelled();
        }
        if (durationHandler != null && updateSeekBarTime != null)
            durationHandler.removeCallbacks(updateSeekBarTime);

        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }
        // Stops the watch loop, which otherwise keeps re-posting itself after the activity is
        // gone.
        seekHandler.removeCallbacks(watchTimeRunnable);
        super.onDestroy();
    }

    @OnClick(R.id.rl_speed)
    public void rl_speed() {
        // Highlighted background is set first and only replaced when the cycle returns to 1x.
        rl_bg_speed.setBackground(getResources().getDrawable(R.drawable.bg_btn_primary6));
        // Cycles 1.0, 1.2, 1.5, 1.8, 2.0 and back to 1.0; exact float comparisons match because
        // the field only ever holds these same literals.
        if (speed == 1.0f) {
            this.speed = 1.2f;
        } else if (speed == 1.2f) {
            this.speed = 1.5f;
        } else if (speed == 1.5f) {
            this.speed = 1.8f;
        } else if (speed == 1.8f) {
            this.speed = 2.0f;
        } else {
            this.speed = 1.0f;
            rl_bg_speed.setBackground(getResources().getDrawable(R.drawable.bg_gray_dark));
        }
        // Shows the value with an X suffix, e.g. "1.5X".
        tvSpeed.setText(this.speed + "X");
    }

    private void saveTimes() {
        if (fileUuid == null) {
            return;
        }

        if (mPlayer == null) {
            Log.i("Dialog_Play_Voice", "run: saveTimes is null mPlayer ");

            return;
        }

        // Position is stored in milliseconds.
        time_voice = (int) mPlayer.getCurrentPosition();
        Log.i("Dialog_Play_Voice", "run: saveTimes -> " + time_voice);

        // viewFile is the record last read by getArrayFromDb; when it holds a seconds list the row
        // is updated, otherwise a new row is inserted.
        if (viewFile != null && viewFile.getArrayWatchTime() != null) {
            dbInst.open();
            dbInst.UPDATE_ViewFile_final(sharedPreference.get_uuid(), fileUuid, calcPercentView(), arrayTime.toString(), String.valueOf(counter), "0", time_voice, "online");
        } else {
            dbInst.open();

            Obj_ViewFile file = new Obj_ViewFile();

            end_date = getCurrentTimeUsingCalendar();

            file.setId_file(fileUuid);
            // A new record starts with one view and an unsent flag of "0".
            file.setCount_view(1);
            file.setId_user(sharedPreference.get_uuid());
            file.setSource("online");
            file.setTime(String.valueOf(time_voice));
            file.setType_file("voice");
            file.setStart_date(start_date);
            file.setEnd_date(end_date);
            file.setCount_complete(String.valueOf(counter));
            file.setPercent_watch(calcPercentView());
            file.setArrayWatchTime(arrayTime.toString());
            file.setIsSend("0");

            dbInst.INSERT_ViewFile(file);

        }

        dbInst.close();
        // Clearing after writing means the next listen's seconds are counted from an empty list.
        arrayTime.clear();
    }

    /**
     * Opens and closes the database around a single lookup by user id and lookupFileId, caching
     * the result in viewFile for saveTimes.
     */
    private Obj_ViewFile getArrayFromDb() {
        dbInst.open();
        viewFile = dbInst.SELECT_ViewFile(sharedPreference.get_uuid(), lookupFileId);
        dbInst.close();
        return viewFile;
    }
}
