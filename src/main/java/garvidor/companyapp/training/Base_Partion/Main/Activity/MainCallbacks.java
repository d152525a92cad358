/*
 * Forwards three kinds of asynchronous events to static handlers on Act_Main, always passing the
 * stored activity first: an activity result, a completed Task and a story tap from Adapter_Story.
 * One instance can be registered for all three because the activity is its only state.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Story;

/**
 * Callback handler for Act_Main.
 * Single class implements ActivityResultCallback,
 * OnCompleteListener and OnStoryClickListener.
 */
public final class MainCallbacks implements
        ActivityResultCallback,
        OnCompleteListener,
        Adapter_Story.OnStoryClickListener {

    public final Act_Main main;

    public MainCallbacks(Act_Main main) {
        this.main = main;
    }

    @Override
    public void onActivityResult(Object result) {
        // The interface is raw, so the result arrives as Object; the cast expects a Boolean, and
        // any other type throws ClassCastException here.
        Act_Main.onNotificationPermissionResult(main, (Boolean) result);
    }

    @Override
    public void onComplete(Task task) {
        // The Task is passed on unchecked; reading its success or result is up to
        // onPushTokenReceived.
        Act_Main.onPushTokenReceived(main, task);
    }

    @Override
    public void onStoryClick(String userId, int storyIndex, long storyId,
                             List items, ImageView thumbnail) {
        Act_Main.onStoryClick(main, userId, storyIndex, storyId, items, thumbnail);
    }
}
