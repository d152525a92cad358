/*
 * Drives a MediaRecorder from one toggle button. A tap starts recording once the microphone
 * permission is granted, and the next tap stops it; the submit button becomes visible only after a
 * clean stop. A handler timer shows the elapsed time while recording, and destroying the activity
 * mid-recording stops and releases the recorder.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import static android.Manifest.permission.RECORD_AUDIO;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.Locale;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Records a voice into the cache folder and returns it: "myUriVoice" (file path), "size" (bytes)
 * and "size_voice" (readable size).
 */
public class Act_Record_Voice_New extends AppCompatActivity {
    private static final int PERMISSION_RECORD_AUDIO = 1;
    private MediaRecorder recorder;
    private File voiceFile;
    private boolean recording = false;
    private int seconds = 0;
    private TextView tv_time;
    private TextView tv_record;
    private TextView tv_submit;
    private final Handler timerHandler = new Handler();
    /**
     * Ticks once a second by reposting itself; 75 seconds shows as "01:15", and Locale.US keeps
     * the digits ASCII.
     */
    private final Runnable timer = new Runnable() {
        @Override
        public void run() {
            seconds++;
            tv_time.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            timerHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_voice);
        ((TextView) findViewById(R.id.tv_title)).setText("ضبط صوت");
        tv_time = findViewById(R.id.tv_time);
        tv_record = findViewById(R.id.tv_record);
        tv_submit = findViewById(R.id.tv_submit);
        // Back finishes without setting a result, so the caller receives a cancel.
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        tv_record.setOnClickListener(view -> {
            if (recording) {
                stopRecording();
            } else if (ContextCompat.checkSelfPermission(this, RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{RECORD_AUDIO}, PERMISSION_RECORD_AUDIO);
            } else {
                startRecording();
            }
        });
        tv_submit.setOnClickListener(view -> {
            Intent data = new Intent();
            data.putExtra("myUriVoice", voiceFile.getAbsolutePath());
            // "size" is the byte length as a long; "size_voice" is the same length formatted by
            // Global.
            data.putExtra("size", voiceFile.length());
            data.putExtra("size_voice", Global.humanReadableByteCount(voiceFile.length(), false));
            setResult(RESULT_OK, data);
            finish();
        });
    }

    private void startRecording() {
        try {
            // The same cache file is reused, so a new recording replaces the previous one.
            voiceFile = new File(getCacheDir(), "my_voice.m4a");
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, then format, then encoder and output file,
            // then prepare before start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            // State and labels change only after start succeeded; a failure leaves recording
            // false.
            recording = true;
            seconds = 0;
            tv_record.setText("پایان ضبط");
            tv_submit.setVisibility(View.GONE);
            timerHandler.postDelayed(timer, 1000);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed setup releases the half-built recorder so the next attempt starts fresh.
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            Toast.makeText(this, "خطا در ضبط صوت", Toast.LENGTH_SHORT).show();
        }
    }

    private void stopRecording() {
        // The timer stops first, so the shown time stays at the recorded length.
        timerHandler.removeCallbacks(timer);
        boolean saved = true;
        try {
            // stop throws when no valid audio was captured, for example on a stop right after
            // start; the partial file is then deleted and submit stays hidden.
            recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
            saved = false;
            voiceFile.delete();
        }
        // Released in both cases; the next start builds a new recorder.
        recorder.release();
        recorder = null;
        recording = false;
        tv_record.setText("ضبط مجدد");
        tv_submit.setVisibility(saved ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since one permission is requested; a denial shows a
        // toast.
        if (requestCode == PERMISSION_RECORD_AUDIO && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        } else {
            Toast.makeText(this, "دسترسی ضبط صوت برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Stops an ongoing recording so the recorder and timer are freed; no result is returned in
        // this case.
        if (recording) {
            stopRecording();
        }
        super.onDestroy();
    }
}
