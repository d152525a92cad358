/*
 * Plays a course's voice files as a foreground service, decoding each from decrypted bytes and
 * reporting its state through local broadcasts. onStartCommand maps intent actions to start,
 * togglePlay, move and seeks. start builds the playlist from the database, and playAt replaces the
 * MediaPlayer and begins playback. The player, playlist, position and courseUuid are shared by
 * these methods, and sendState packs them into a Par_Music extra. stopPlayer tears everything down
 * and ends the service.
 */
package garvidor.companyapp.training.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.R;

public class PlayerService extends Service implements MediaPlayer.OnCompletionListener {

    /**
     * Stripped from incoming actions, so a prefixed action and its bare name match the same case.
     */
    private static final String ACTION = "garvidor.company.training.component.action.";
    private static final String CHANNEL_ID = "player";
    private static final int NOTIFICATION_ID = 1001;
    /**
     * Only files whose getType equals this value enter the playlist.
     */
    private static final int TYPE_VOICE = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Obj_File> playlist = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;
    private String courseUuid;
    /**
     * Playlist index of the loaded file; it is -1 until playAt runs, which makes currentFile
     * return null.
     */
    private int position = -1;
    private File tempFile;

    /**
     * Reposts itself every 1000 ms only while playing, so the ticks end on their own after a pause
     * or release.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                sendState(Global.PLAY_PROGRESS);
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        sharedPreference = new ClsSharedPreference(this);
        dbAdapter = new DbAdapter(this);
        // Enters the foreground at once, showing a notification that carries only the app name.
        startForeground(NOTIFICATION_ID, buildNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null || intent.getAction() == null ? "" : intent.getAction();
        switch (action.replace(ACTION, "")) {
            case "startservicep":
            case "init":
                // course_uuid wins over course_id; when both are null, start resolves the course
                // itself.
                start(intent.getStringExtra("idfile"), intent.getStringExtra("course_uuid") != null
                        ? intent.getStringExtra("course_uuid") : intent.getStringExtra("course_id"));
                break;
            case "play":
            case "pause":
                togglePlay();
                break;
            case "next":
                move(1);
                break;
            case "prev":
                move(-1);
                break;
            case "seek":
                if (mediaPlayer != null) {
                    // seekchane is a position in milliseconds, 0 if missing; the new position is
                    // broadcast at once instead of at the next tick.
                    mediaPlayer.seekTo(intent.getIntExtra("seekchane", 0));
                    sendState(Global.PLAY_PROGRESS);
                }
                break;
            case "updateui":
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Global.GET_DATA));
                if (mediaPlayer != null) sendState(mediaPlayer.isPlaying() ? Global.PLAY_PROGRESS : Global.PAUSE_PROGRESS);
                break;
            case "statusid":
                if (mediaPlayer != null) sendState(Global.STATE_PROGRESS);
                break;
            case "get_item":
                if (currentFile() != null)
                    EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.get_info_from_service, currentFile().getId()));
                break;
            case "stopservicep":
                stopPlayer();
                break;
            default:
                if (mediaPlayer == null) stopSelf();
                break;
        }
        // The system will not recreate the service after killing it, so playback does not resume
        // by itself.
        return START_NOT_STICKY;
    }

    /**
     * The course is looked up in this order: the given value, then the course owning fileUuid in
     * the database, then the saved current class. With no file id and that course already loaded,
     * the player is only resumed if paused. Otherwise the playlist is rebuilt, and playback starts
     * at the matching file or at index 0.
     */
    private void start(String fileUuid, String course) {
        dbAdapter.open();
        if ((course == null || course.isEmpty()) && fileUuid != null && !fileUuid.isEmpty())
            course = dbAdapter.Select_Id_Course(fileUuid);
        if (course == null || course.isEmpty())
            course = sharedPreference.getIdClassCurrent();
        List<Obj_File> files = course == null ? new ArrayList<>() : dbAdapter.SELECT_LISTFile(course, sharedPreference.get_uuid());
        dbAdapter.close();
        if ((fileUuid == null || fileUuid.isEmpty()) && mediaPlayer != null && course != null && course.equals(courseUuid)) {
            if (!mediaPlayer.isPlaying()) togglePlay();
            return;
        }
        courseUuid = course;
        playlist.clear();
        int index = 0;
        for (Obj_File file : files) {
            if (file.getType() != TYPE_VOICE) continue;
            // index is a playlist slot: with files A(voice), B(other type), C(voice) and C
            // requested, C is added second, so index is 1.
            if (file.getId() != null && file.getId().equals(fileUuid)) index = playlist.size();
            playlist.add(file);
        }
        if (playlist.isEmpty()) {
            stopPlayer();
            return;
        }
        playAt(index);
    }

    private Obj_File currentFile() {
        return position >= 0 && position < playlist.size() ? playlist.get(position) : null;
    }

    /**
     * Releases the previous player first, so only one MediaPlayer and temp file exist at a time;
     * empty data or any setup error broadcasts DELETE_PROGRESS and stops the service.
     */
    private void playAt(int index) {
        position = index;
        releasePlayer();
        Obj_File file = currentFile();
        byte[] data = Global.getProviderFindFile(this).readDecrypted(file.getToken(), file.getType(), file.getKeyNumber());
        if (data.length == 0) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Global.DELETE_PROGRESS));
            stopPlayer();
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            // From API 23 ByteSource serves the bytes from memory; older versions need a path, so
            // the data goes to a cache temp file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mediaPlayer.setDataSource(new ByteSource(data));
            } else {
                tempFile = File.createTempFile("play", null, getCacheDir());
                try (FileOutputStream out = new FileOutputStream(tempFile)) {
                    out.write(data);
                }
                mediaPlayer.setDataSource(tempFile.getPath());
            }
            // prepare is synchronous, so start may follow directly; unplayable data throws and
            // lands in the catch below.
            mediaPlayer.prepare();
            mediaPlayer.start();
            // Saved only after playback starts, so start can later fall back to this course.
            sharedPreference.setIdClassCurrent(courseUuid);
            sendState(Global.PLAY_PROGRESS);
            handler.post(progressUpdater);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Global.DELETE_PROGRESS));
            stopPlayer();
        }
    }

    /**
     * Pauses or resumes the existing player and stops or restarts the ticks to match; does nothing
     * before a file is loaded.
     */
    private void togglePlay() {
        if (mediaPlayer == null) return;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(progressUpdater);
            sendState(Global.PAUSE_PROGRESS);
        } else {
            mediaPlayer.start();
            sendState(Global.PLAY_PROGRESS);
            handler.post(progressUpdater);
        }
    }

    /**
     * Wraps around: with 3 items, position 0 and step -1 give (0-1+3)%3 = 2, and position 2 with
     * step 1 gives 0.
     */
    private void move(int step) {
        if (playlist.isEmpty()) return;
        playAt((position + step + playlist.size()) % playlist.size());
    }

    /**
     * Repeat setting 2 replays the same file, and 1 advances, wrapping from the last file to the
     * first. Any other value rewinds to 0 and reports paused while keeping the player.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        int repeat = sharedPreference.get_repeat_check();
        if (repeat == 2) {
            playAt(position);
        } else if (repeat == 1) {
            move(1);
        } else {
            handler.removeCallbacks(progressUpdater);
            mediaPlayer.seekTo(0);
            sendState(Global.PAUSE_PROGRESS);
        }
    }

    /**
     * Sends the current file's details, the duration and position in ms, and the playing flag;
     * skipped when nothing is loaded.
     */
    private void sendState(String broadcast) {
        Obj_File file = currentFile();
        if (file == null || mediaPlayer == null) return;
        Par_Music music = new Par_Music(file.getId(), file.getName(), file.getName_course(), file.getImg(),
                mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
        Intent intent = new Intent(broadcast);
        intent.putExtra("musicpl", music);
        intent.putExtra("isPlaying", mediaPlayer.isPlaying());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Ticks are removed before release, and the field is nulled so a stray tick finds no player.
     */
    private void releasePlayer() {
        handler.removeCallbacks(progressUpdater);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (tempFile != null) {
            tempFile.delete();
            tempFile = null;
        }
    }

    /**
     * Tells listeners playback is paused, drops the foreground notification and stops the service;
     * the second release in onDestroy finds the fields already null.
     */
    private void stopPlayer() {
        releasePlayer();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Global.PAUSE_PROGRESS));
        stopForeground(true);
        stopSelf();
    }

    private Notification buildNotification() {
        // Channels exist from API 26; recreating an existing channel with the same values leaves
        // it unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .build();
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Serves a byte array to MediaPlayer from memory, so no decrypted file is written to disk.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private static class ByteSource extends MediaDataSource {
        private final byte[] data;

        ByteSource(byte[] data) {
            this.data = data;
        }

        @Override
        public int readAt(long position, byte[] buffer, int offset, int size) {
            // Copies only what remains: with 10 bytes, position 8 and size 4, 2 bytes are copied
            // and 2 is returned; at or past the end it returns -1.
            if (position >= data.length) return -1;
            int length = (int) Math.min(size, data.length - position);
            System.arraycopy(data, (int) position, buffer, offset, length);
            return length;
        }

        @Override
        public long getSize() {
            return data.length;
        }

        @Override
        public void close() {
        }
    }
}
