/*
 * An activity base that inflates a shared layout with a bottom mini-player bar and keeps that bar
 * in step with PlayerService. On resume it registers one receiver for several local broadcasts and
 * asks the running service for an update. Each "player_string" broadcast then refreshes the
 * labels, cover image, times and progress. Taps on the bar and headset media buttons become
 * Intents with action strings that are sent to PlayerService. Per-instance state (current file,
 * course id, positions) lives in fields reached through static helpers. Click timing and the wake
 * lock are static and shared by every instance.
 */
package garvidor.companyapp.training.Base_Partion;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import util.ViewHelper;

public class ActBase extends AppCompatActivity {
    public FrameLayout frameLayoutBase;
    public View screenViewBase;
    /**
     * Window in milliseconds: a headset or play/pause key press that arrives this soon after the
     * previous one counts toward the rapid-press counter.
     */
    private static final int DOUBLE_CLICK = 400;
    /**
     * Static, so one wake lock is shared by every ActBase instance. It is created lazily in
     * acquireWakeLockAndSendMessage and cleared in releaseWakeLockIfHandlerIdle.
     */
    private static PowerManager.WakeLock mWakeLock;
    /**
     * Event time of the last headset or play/pause key press, from KeyEvent.getEventTime. It is
     * compared with the next press to decide whether the counter resets.
     */
    private static long mLastClickTime;
    private static int mClickCounter;
    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tv_currenttime;
    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tv_finaltime;
    @BindView(R.id.seekBar)
    public SeekBar seekBar;
    @BindView(R.id.tvNameClass_bottom)
    public TextView tv_coursename;
    @BindView(R.id.tvNameFile_bottom)
    public TextView tv_name;
    @BindView(R.id.ivFile_bottom)
    public ImageView iv_file;
    @BindView(R.id.ivPlayPause_bottom)
    public ImageView img_playstop;
    @BindView(R.id.progressBar_bottom)
    public ProgressBar seekbarCircle;
    @BindView(R.id.llCheckStatusHideBottomPlayer)
    public LinearLayout llCheckStatusHideBottomPlayer;
    @BindView(R.id.ivSinglePlay)
    public ImageView ivSinglePlay;
    @BindView(R.id.llBottomPlayer)
    public LinearLayout llBottomPlayer;
    /**
     * True once a "player_string" broadcast has filled the bar for the current file. A
     * "pause_string" broadcast sets it back to false, so the next update redraws the labels and
     * image even for the same file.
     */
    private boolean play_file_status_static = false;
    public MediaSession mMediaSession;
    /**
     * Playback positions in milliseconds, copied from each "player_string" update. The backward
     * and forward buttons compute their seek targets from these values.
     */
    private int current_pos = 0;
    private int tota_pos = 0;
    private String file_id_current;
    private ClsSharedPreference sharedPreference;
    /**
     * Course id sent with start, next and previous commands. It is null until a "player_get_data"
     * or "player_string" broadcast fills it.
     */
    private String idClass = null;
    private DbAdapter dbInst;
    private Context contInst;
    private final String TAG = "ActBase";
    /**
     * Step in milliseconds for both the backward and the forward buttons.
     */
    private int seekForwardTime = 10000;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflates base_activity without attaching it, so screenViewBase and its flMain frame stay
        // in public fields rather than becoming the content view here. The context, database
        // adapter and preferences created below are used by every handler later on.
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        screenViewBase = inflater.inflate(R.layout.base_activity, null);
        frameLayoutBase = screenViewBase.findViewById(R.id.flMain);
        contInst = this;
        dbInst = new DbAdapter(this);
        sharedPreference = new ClsSharedPreference(contInst);
    }

    /**
     * Called from onResume. It registers the broadcast receiver first, so updates the service
     * sends in reply are not missed. If PlayerService is running, it sends the updateui action and
     * shows the bar; otherwise the bar is hidden.
     */
    public void onResumePlayer() {
        alnregisterReceiver();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent in = new Intent(contInst, PlayerService.class);
            in.setAction("garvidor.company.training.component.action.updateui");
            startService(in);
            llBottomPlayer.setVisibility(View.VISIBLE);
            bottomPlayer();
        } else {
            showLog("onResume: service not running");
            llBottomPlayer.setVisibility(View.GONE);
        }
        llCheckStatusHideBottomPlayer.setVisibility(View.VISIBLE);
    }

    /**
     * Unregisters before super.onPause, so a paused activity gets no player broadcasts; onResume
     * registers again.
     */
    @Override
    public void onPause() {
        unregisterReceiveraln();
        super.onPause();
    }

    /**
     * One receiver handles every local broadcast registered in alnregisterReceiver and branches on
     * the action string. Hiding the bar whenever the service is no longer running is checked
     * first, for every action.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!ActBase.isServiceRunning(ActBase.this, PlayerService.class)) {
                llBottomPlayer.setVisibility(View.GONE);
            }
            if (intent.getAction().equals("player_get_data")) {
                if (!ActBase.isServiceRunning(ActBase.this, PlayerService.class)) {
                    llBottomPlayer.setVisibility(View.GONE);
                }
                // The course id comes from the "course_uuid" extra of the Intent that launched
                // this activity. It falls back to the id saved in preferences, and the result is
                // written back so later screens can reuse it.
                setIdClass(ActBase.this, getIntent().getStringExtra("course_uuid"));
                if (getIdClass(ActBase.this) == null) {
                    setIdClass(ActBase.this, sharedPreference.getIdClassCurrent());
                }
                sharedPreference.setIdClassCurrent(getIdClass(ActBase.this));

            } else if (intent.getAction().equals("player_string")) {
                Par_Music newmusic = intent.getParcelableExtra("musicpl");
                boolean playing = intent.getBooleanExtra("isPlaying", true);
                // The casts to int assume the times fit in an int. For example, a 125000 ms track
                // is stored as 125000.
                ActBase.setTotalPosition(ActBase.this, (int) newmusic.getTotalTime());
                ActBase.setCurrentPosition(ActBase.this, (int) newmusic.getCurrentTime());

                // The labels, image, file id and course id are refreshed only when the file id
                // differs from the one shown, or after a pause cleared the status flag. Plain
                // position ticks for the same file skip the image load and the database lookup.
                if (!TextUtils.equals(ActBase.getFileIdCurrent(ActBase.this), newmusic.getFile_id()) || !getPlayFileStatus(ActBase.this)) {
                    tv_name.setText(newmusic.getFile_name());
                    tv_coursename.setText(newmusic.getName_course());
                    Glide.with(context)
                            .load(sharedPreference.get_file_url() + newmusic.getFile_img())
                            .placeholder(R.drawable.ic_placeholder_voice)
                            .circleCrop()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iv_file);

                    ActBase.setFileIdCurrent(ActBase.this, newmusic.getFile_id());
                    dbInst.open();
                    // The course id is looked up in the local database from the new file id. This
                    // replaces any id set from the launch Intent, so next and previous use the
                    // course of the file actually playing.
                    setIdClass(ActBase.this, dbInst.Select_Id_Course(ActBase.getFileIdCurrent(ActBase.this)));
                    dbInst.close();
                    ChangeiconPlayPause(playing);
                    setPlayFileStatus(ActBase.this, true);
                }

                ChangeiconPlayPause(playing);

                // Formats as minutes and leftover seconds with no zero padding. For example,
                // 125000 ms gives toMinutes 2, then 125 - 120 = 5 seconds, shown as "2 : 5".
                tv_currenttime.setText(String.format("%d : %d", TimeUnit.MILLISECONDS.toMinutes((long) newmusic.getCurrentTime()),
                        TimeUnit.MILLISECONDS.toSeconds((long) newmusic.getCurrentTime()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) newmusic.getCurrentTime()))));

                if (newmusic.getTotalTime() > 0) {
                    tv_finaltime.setText(String.format("%d : %d", TimeUnit.MILLISECONDS.toMinutes((long) newmusic.getTotalTime()),
                            TimeUnit.MILLISECONDS.toSeconds((long) newmusic.getTotalTime()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) newmusic.getTotalTime()))));
                }

                // The bars show progress as a percentage of the total time. For example, progress
                // 30000 of 120000 gives 30000*100/120000 = 25.
                seekbarCircle.setProgress((int) ((newmusic.getProgress() * 100) / newmusic.getTotalTime()));
                seekBar.setProgress((int) ((newmusic.getProgress() * 100) / newmusic.getTotalTime()));

                // A new listener is set on every update. It captures this update's newmusic, so
                // user seeks always scale by the most recent total time.
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                        if (fromUser) {
                            // Converts the bar percentage back to milliseconds. For example, 25%
                            // of 120000 gives 30000, sent as the "seekchane" extra with the seek
                            // action.
                            int seekPos = (int) ((newmusic.getTotalTime() * progress) / 100.0);
                            Intent i = new Intent(ActBase.getContInst(ActBase.this), PlayerService.class);
                            i.setAction("garvidor.company.training.component.action.seek");
                            i.putExtra("seekchane", seekPos);
                            startService(i);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seek) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seek) {
                    }

                });

            } else if (intent.getAction().equals("pause_string")) {
                // Clearing the flag forces a full redraw of the bar on the next "player_string"
                // broadcast.
                setPlayFileStatus(ActBase.this, false);
                ChangeiconPlayPause(false);
            } else if (intent.getAction().equals("delete_string")) {
                Toast.makeText(context, "فایل خراب است ، مجددا دریافت کنید", Toast.LENGTH_SHORT).show();
            } else if (intent.getAction().equals("countdownfinish_string")) {
                ChangeiconPlayPause(false);
            }
        }
    };

    /**
     * LocalBroadcastManager.unregisterReceiver removes this receiver from every filter it was
     * registered with, so one call undoes all registrations made in alnregisterReceiver.
     */
    private void unregisterReceiveraln() {
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(contInst).unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * The same receiver is registered once per action string. Each call adds another filter, and
     * onReceive dispatches on the action.
     */
    private void alnregisterReceiver() {
        // Register to receive messages.
        LocalBroadcastManager.getInstance(ActBase.this).registerReceiver(broadcastReceiver, new IntentFilter("player_get_data"));
        LocalBroadcastManager.getInstance(ActBase.this).registerReceiver(broadcastReceiver, new IntentFilter("player_string"));
        LocalBroadcastManager.getInstance(ActBase.this).registerReceiver(broadcastReceiver, new IntentFilter("pause_string"));
        LocalBroadcastManager.getInstance(ActBase.this).registerReceiver(broadcastReceiver, new IntentFilter("delete_string"));
        LocalBroadcastManager.getInstance(ActBase.this).registerReceiver(broadcastReceiver, new IntentFilter("countdown_string"));
        LocalBroadcastManager.getInstance(ActBase.this).registerReceiver(broadcastReceiver, new IntentFilter("countdownfinish_string"));
        LocalBroadcastManager.getInstance(ActBase.this).registerReceiver(broadcastReceiver, new IntentFilter("garvidor.company.training.component.action.countdownOFF"));
        LocalBroadcastManager.getInstance(ActBase.this).registerReceiver(broadcastReceiver, new IntentFilter("garvidor.company.training.component.action.speed"));
    }

    /**
     * Sets up the bar's controls only while PlayerService is running; otherwise it only logs.
     */
    private void bottomPlayer() {
        if (isMyServiceRunning(PlayerService.class)) {
            initiPlayer();
        } else {
            showLog("bottomPlayer:not running service");
        }
    }


    private void initiPlayer() {
        showLog("initiPlayer");

        // Shows the icon for the saved repeat mode (1, 2 or 3). Any other value leaves the current
        // icon in place.
        if (sharedPreference.get_repeat_check() == 1) {
            ivSinglePlay.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_repeat_all_full));
        } else if (sharedPreference.get_repeat_check() == 2) {
            ivSinglePlay.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_repeat_player_full));
        } else if (sharedPreference.get_repeat_check() == 3) {
            ivSinglePlay.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_pause_repeat_full));
        }
        initMediaSession();

        // When the user is not logged in, this opens the login screen and finishes this activity
        // after the media session has already been created.
        if (!sharedPreference.isLoggedIn()) {

            showLog("finish for isLoggedIn");
            Intent int_login = new Intent(contInst, Act_Login.class);
            startActivity(int_login);
            this.finish();
        }
    }

    /**
     * Tapping the bar opens the full player screen: the pro variant when Global.playerIsPro is
     * true, the standard one otherwise. If the service has stopped, the tap only hides the bar.
     */
    @OnClick(R.id.llItemClick_bottom)
    public void llItemClick_bottom(View view) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent;
            if (Global.playerIsPro())
                intent = new Intent(contInst, Act_PlayFilePro.class);
            else
                intent = new Intent(contInst, Act_PlayFile.class);
            startActivity(intent);
        } else {
            llBottomPlayer.setVisibility(View.GONE);
        }
    }

    /**
     * Scans every running service from ActivityManager and compares fully qualified class names.
     * It returns true on the first match, and false if the list is empty or nothing matches.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the stopservicep action, but only to a service that is already running, so a tap never
     * starts a new one.
     */
    @OnClick(R.id.ivPlayeFile_back)
    public void ivPlayeFile_back(View view) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.stopservicep");
            startService(intent);
        }
    }

    @OnClick(R.id.ivPlayeFile_backward)
    public void ivPlayeFile_backward() {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.seek");
            // Clamps at zero. For example, at 7000 ms a 10000 ms step back would be -3000, so it
            // seeks to 0 instead.
            if ((current_pos - seekForwardTime) >= 0) {
                intent.putExtra("seekchane", current_pos - seekForwardTime);
            } else {
                intent.putExtra("seekchane", 0);
            }
            startService(intent);
        }
    }

    @OnClick(R.id.ivPlayeFile_forward)
    public void ivPlayeFile_forward() {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.seek");
            // Clamps at the track end. For example, at 115000 ms of 120000, +10000 would pass the
            // end, so it seeks to 120000.
            if ((current_pos + seekForwardTime) <= tota_pos) {
                intent.putExtra("seekchane", current_pos + seekForwardTime);
            } else {
                intent.putExtra("seekchane", tota_pos);
            }
            startService(intent);
        }
    }

    /**
     * Cycles the repeat mode 1 → 2 → 3 → 1, saves it, swaps the icon and shows a short toast. A
     * stored value outside 1 to 3 is left unchanged.
     */
    @OnClick(R.id.ivSinglePlay)
    public void tvSinglePlay() {
        if (sharedPreference.get_repeat_check() == 1) {
            sharedPreference.set_repeat_check(2);
            ViewHelper.setDrawable(contInst, R.drawable.ic_repeat_player_full, ivSinglePlay);
            Toast.makeText(contInst, "تکرار پخش تکی فایل فعال شد", Toast.LENGTH_SHORT).show();
        } else if (sharedPreference.get_repeat_check() == 2) {
            sharedPreference.set_repeat_check(3);
            ViewHelper.setDrawable(contInst, R.drawable.ic_pause_repeat_full, ivSinglePlay);
            Toast.makeText(contInst, "پخش تکی فعال شد", Toast.LENGTH_SHORT).show();
        } else if (sharedPreference.get_repeat_check() == 3) {
            sharedPreference.set_repeat_check(1);
            ViewHelper.setDrawable(contInst, R.drawable.ic_repeat_all_full, ivSinglePlay);
            Toast.makeText(contInst, "پخش همه فعال شد", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * With no service running, this starts it with the startservicep action, an empty file id and
     * the current course id. Otherwise it sends the pause action to the running service.
     */
    @OnClick(R.id.ivPlayPause_bottom)
    public void onClickPlay(View view) {
        Intent intent;
        if (!isMyServiceRunning(PlayerService.class)) {
            intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.startservicep");
            intent.putExtra("idfile", "");
            intent.putExtra("course_id", idClass);
        } else {
            intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.pause");
        }
        startService(intent);
    }

    /**
     * Next and previous send the current course id with their action and do nothing while the
     * service is stopped.
     */
    @OnClick(R.id.ivPlayerNext_bottom)
    public void onClickNext(View view) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.next");
            intent.putExtra("course_id", idClass);
            startService(intent);
        }
    }

    @OnClick(R.id.ivPlayerPre_bottom)
    public void onClickPreview(View view) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.prev");
            intent.putExtra("course_id", idClass);
            startService(intent);
        }
    }


    /**
     * super.onResume runs before onResumePlayer, so the receiver is registered on a resumed
     * activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        onResumePlayer();
    }

    /**
     * The isRegistered check prevents EventBus from throwing on a second registration when the
     * activity is started again.
     */
    @Override
    public void onStart() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onDestroy() {
        if (mMediaSession != null) {
            mMediaSession.release();
            mMediaSession = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object message) {
    }

    /**
     * Replaces any earlier session with a new active MediaSession whose callback turns hardware
     * media keys into PlayerService actions. Any exception is printed and swallowed, so a failure
     * leaves the player screen usable.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private void initMediaSession() {
        try {
            if (mMediaSession != null) {
                mMediaSession.release();
            }
            mMediaSession = new MediaSession(contInst, getResources().getString(R.string.app_name));
            mMediaSession.setActive(true);
            mMediaSession.setCallback(new android.media.session.MediaSession.Callback() {

                @Override
                public boolean onMediaButtonEvent(Intent mediaButtonEvent) {

                    try {
                        // Without a KeyEvent extra the callback returns false, which leaves the
                        // event unhandled by this session.
                        final KeyEvent event = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                        if (event == null) {
                            return false;
                        }
                        final int keycode = event.getKeyCode();
                        final int action = event.getAction();
                        final long eventtime = event.getEventTime();
                        String command = null;
                        // Maps each supported key code to a service action string. Unlisted keys
                        // leave command null and fall through to the final return true.
                        switch (keycode) {
                            case KeyEvent.KEYCODE_HEADSETHOOK:
                                command = "garvidor.company.training.component.action.play";
                                break;
                            case KeyEvent.KEYCODE_MEDIA_STOP:
                                command = "garvidor.company.training.component.action.pause";
                                break;
                            case KeyEvent.KEYCODE_MEDIA_NEXT:
                                command = "garvidor.company.training.component.action.next";
                                break;
                            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                                command = "garvidor.company.training.component.action.prev";
                                break;
                            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                                command = "garvidor.company.training.component.action.stopservicep";
                                break;
                            case KeyEvent.KEYCODE_MEDIA_PLAY:
                                command = "garvidor.company.training.component.action.startservicep";
                                break;
                            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                                command = "garvidor.company.training.component.action.play";
                                break;
                            default:
                                break;
                        }
                        if (command != null) {
                            // Only the first ACTION_DOWN of a press is acted on. Key-up events and
                            // auto-repeats (repeat count above zero) are skipped.
                            if (action == KeyEvent.ACTION_DOWN) {
                                if (event.getRepeatCount() == 0) {
                                    Context context = ActBase.getContInst(ActBase.this);
                                    if (keycode == KeyEvent.KEYCODE_HEADSETHOOK || keycode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                                        // Count rapid presses; the counter resets after three presses
                                        long doubleclickdiff = 400;

                                        // Trace: the first press after a pause of 400 ms or more
                                        // resets the counter to 0 and increments it to 1. Presses
                                        // 2 and 3 within the window give 2 and then 3. At 3,
                                        // doubleclickdiff becomes 0 and the counter returns to 0.
                                        final long timediff = eventtime - ActBase.getLastClickTime();
                                        if (timediff >= DOUBLE_CLICK) {
                                            ActBase.setClickCounter(0);
                                        }
                                        ActBase.incrementClickCounter();
                                        if (ActBase.getClickCounter() >= 3) {
                                            doubleclickdiff = 0;
                                        }

                                        if (ActBase.getClickCounter() >= 3) {
                                            ActBase.setClickCounter(0);
                                        }
                                        ActBase.setLastClickTime(eventtime);
                                        // Acquires the shared wake lock before the command is sent
                                        // to the service.
                                        ActBase.acquireWakeLock(ActBase.getContInst(ActBase.this), doubleclickdiff);
                                        context = ActBase.getContInst(ActBase.this);
                                    }
                                    // Headset and play/pause keys take the same command path as
                                    // the other keys. The click count only changes the value
                                    // passed to the wake lock.
                                    ActBase.startServiceWithAction(ActBase.this, context, command);
                                    return true;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning true reports the event as handled, even for unmapped keys or after
                    // an exception was caught above.
                    return true;
                }
            });
            if (!mMediaSession.isActive()) {
                mMediaSession.setActive(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static bridge so the anonymous MediaSession callback can reach the private two-argument
     * startService overload.
     */
    public static void startServiceWithAction(ActBase actBase, Context context, String command) {
        actBase.startService(context, command);
    }

    /**
     * Delivers a key command only to a running PlayerService. On Android O and later it uses
     * startForegroundService, and on older versions startService. When the service is not running,
     * nothing is sent and the shared wake lock is released instead.
     */
    private void startService(Context context, String command) {
        if (isMyServiceRunning(PlayerService.class)) {
            final Intent intent = new Intent(context, PlayerService.class);
            intent.setAction(command);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }

            return;
        }
        releaseWakeLockIfHandlerIdle();
    }

    /**
     * Releases and clears the static wake lock; a later acquire creates a new one.
     */
    private static void releaseWakeLockIfHandlerIdle() {
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    public static void acquireWakeLock(Context context, long duration) {
        acquireWakeLockAndSendMessage(context, duration);
    }

    /**
     * Creates one partial wake lock on first use, from the application context, and makes it
     * non-reference-counted. Repeated acquires then do not stack up, and a single release frees
     * it. Each call holds the lock for a fixed 10000 ms timeout.
     */
    @SuppressLint("InvalidWakeLockTag")
    private static void acquireWakeLockAndSendMessage(Context context, long duration) {
        if (mWakeLock == null) {
            final PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Phonograph headset button");
            mWakeLock.setReferenceCounted(false);
        }
        mWakeLock.acquire(10000);
    }

    /**
     * The static getters and setters below let the inner receiver and the media callback read and
     * write instance fields through an explicit ActBase. The setters return the value they stored.
     */
    public static String getIdClass(ActBase actBase) {
        return actBase.idClass;
    }

    /**
     * The last-click time, click counter and wake lock are static, so key presses handled by any
     * instance feed the same counter.
     */
    public static long getLastClickTime() {
        return mLastClickTime;
    }

    public static long setLastClickTime(long lastClickTime) {
        ActBase.mLastClickTime = lastClickTime;
        return mLastClickTime;
    }

    public static String setIdClass(ActBase actBase, String idClass) {
        actBase.idClass = idClass;
        return actBase.idClass;
    }

    public static int getClickCounter() {
        return mClickCounter;
    }

    public static int setClickCounter(int clickCounter) {
        ActBase.mClickCounter = clickCounter;
        return mClickCounter;
    }

    public static int incrementClickCounter() {
        // Post-increment: returns the count before adding one. The caller reads the new count
        // through getClickCounter.
        return mClickCounter++;
    }

    public static Context getContInst(ActBase actBase) {
        return actBase.contInst;
    }

    /**
     * true shows the pause icon (audio playing) and false shows the play icon. This matches the
     * isPlaying extra from the service.
     */
    private void ChangeiconPlayPause(boolean IhaveToPause) {
        if (IhaveToPause)
            img_playstop.setImageResource(R.drawable.ic_pause_bottombar);
        else
            img_playstop.setImageResource(R.drawable.ic_play_bottombar);
    }

    public static String getFileIdCurrent(ActBase actBase) {
        return actBase.file_id_current;
    }

    /**
     * Static wrapper over the instance service check, used from the broadcast receiver.
     */
    public static boolean isServiceRunning(ActBase actBase, Class aClass) {
        return actBase.isMyServiceRunning(aClass);
    }

    public static boolean getPlayFileStatus(ActBase actBase) {
        return actBase.play_file_status_static;
    }

    public static boolean setPlayFileStatus(ActBase actBase, boolean play_file_status_static2) {
        actBase.play_file_status_static = play_file_status_static2;
        return actBase.play_file_status_static;
    }

    public static DbAdapter getDbInst(ActBase actBase) {
        return actBase.dbInst;
    }

    public static void updatePlayPauseIcon(ActBase actBase, boolean playing) {
        actBase.ChangeiconPlayPause(playing);
    }

    /**
     * Stores the position on the given instance and returns the argument unchanged. The backward
     * and forward buttons read these values later.
     */
    public static int setTotalPosition(ActBase actBase, int tota_pos2) {
        actBase.tota_pos = tota_pos2;
        return tota_pos2;
    }

    public static int setCurrentPosition(ActBase actBase, int current_pos2) {
        actBase.current_pos = current_pos2;
        return current_pos2;
    }

    public static String setFileIdCurrent(ActBase actBase, String file_id_current2) {
        actBase.file_id_current = file_id_current2;
        return actBase.file_id_current;
    }

    public static ClsSharedPreference getSharedPreference(ActBase actBase) {
        return actBase.sharedPreference;
    }

    private void showLog(String Message) {
        Log.e(TAG, Message);
    }

}
