package garvidor.companyapp.training.Base_Partion.Story.Activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener for image stories. The progress for the current story starts only once its image
 * is shown.
 */
class StoryPlayerActivity$2 implements RequestListener<Drawable> {
    public final StoryPlayerActivity activity;

    public StoryPlayerActivity$2(StoryPlayerActivity storyPlayerActivity) {
        this.activity = storyPlayerActivity;
    }

    private void resumePlayback() {
        StoryPlayerActivity.getStoriesProgressView(this.activity).resume();
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Toast.makeText(this.activity, "Failed to load image.", Toast.LENGTH_SHORT).show();
        return false;  // Return false to allow Glide to handle the default behavior.
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Start the progress of the current story once its image is shown.
        StoryPlayerActivity.getStoriesProgressView(this.activity).startStories(StoryPlayerActivity.getCounter(this.activity));
        // Resumes after 50 ms, the same delay used after video preparation.
        new Handler().postDelayed(this::resumePlayback, 50);
        return false;  // Return false to allow Glide to handle the default behavior.
    }
}
