/*
 * Plays a run of image and video stories for one category, chosen by index from a category list
 * that arrives as a serialized string extra, with a StoriesProgressView timing one segment per
 * story. onCreate restores the list and picks the category, setView wires the views, and setData
 * builds the segment durations and shows the current item through setItemStory. The progress
 * view's onNext, onPrev and onComplete callbacks move the shared counter field and re-render, or
 * relaunch this activity with the neighbouring category index. Image segments start from a Glide
 * listener once loaded and video segments from the VideoView prepared callback. Each shown story
 * is saved as watched, and a heart button sends a vote through VotePresenter.
 */
package garvidor.companyapp.training.Base_Partion.Story.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.VotePresenter;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.VoteView;
import garvidor.companyapp.training.Base_Partion.Story.ObjCategoryStory;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class StoryPlayerActivity extends AppCompatActivity implements StoriesProgressView.StoriesListener, VoteView, UnauthorizedView {
    @BindView(R.id.video_view)
    public VideoView videoplay;
    @BindView(R.id.ll_load_video)
    public LinearLayout ll_load_video;
    @BindView(R.id.ivPoint)
    public ImageView ivPoint;
    @BindView(R.id.rl_video)
    public RelativeLayout rl_video;

    @BindView(R.id.rtDes)
    public RichText rtDes;
    @BindView(R.id.tvButtonText)
    public TextView tvButtonText;
    @BindView(R.id.llDes)
    public View llDes;
    @BindView(R.id.loadingPoint)
    public View loadingPoint;
    @BindView(R.id.tvDesMore)
    public TextView tvDesMore;

    private Context contInst;
    /**
     * Index of the shown story within list_story(); every per-item read in setItemStory, ivPoint,
     * openStoryAction and onResume uses it.
     */
    private int counter = 0;
    private ImageView ivImage;
    private ImageView ivImageCategory;
    private TextView tvTitle, tvTime;

    private StoriesProgressView storiesProgressView;

    /**
     * Index into the category list; obj_category() and list_story() read it on every call, so
     * changing it changes what both return.
     */
    private int position_category;
    private ObjCategoryStory categoryStoryList;
    private ClsSharedPreference sharedPreference;
    private VotePresenter votePresenter;
    @Inject
    public RetrofitApiInterface retrofitApi;

    /**
     * True while the description is expanded to all its lines, false while it is collapsed to
     * three.
     */
    private boolean isTextViewClicked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_story_player);

        // Must run before any bound field is used; it fills the @BindView fields and hooks the
        // @OnClick handlers.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // The list arrives as a string and is converted back here; onNext, onPrev and onComplete
        // convert it to a string the same way when they relaunch this activity.
        categoryStoryList = (ObjCategoryStory) Global.convertStringToObj(getIntent()
                .getStringExtra("category_list"), ObjCategoryStory.class);
        position_category = getIntent().getIntExtra("position_category", 0);

        String action = getIntent().getStringExtra("action");
        ((Global) getApplication()).getGitHubComponent().inject_story(this);
        votePresenter = new VotePresenter(retrofitApi, this, contInst);

        String[] NEEDED_PERMISSIONS = new String[]{Manifest.permission.WAKE_LOCK};
        // When this check returns true the array becomes empty, and hasPermissions then returns
        // true, so no request is made.
        if (Global.checkNotNeedPermissionStorage()) {
            NEEDED_PERMISSIONS = new String[]{};
        }
        if (!hasPermissions(this, NEEDED_PERMISSIONS)) {
            ActivityCompat.requestPermissions(
                    this, NEEDED_PERMISSIONS, 1
            );
        }

        // Both exits return before setView, which leaves storiesProgressView null; onDestroy
        // checks for that.
        if (list_story() == null) {
            Toast.makeText(contInst, "data null", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (list_story().size() == 0) {
            Toast.makeText(contInst, "آیتمی برای نمایش وجود ندارد", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Sent by onPrev when stepping back into the previous category, so that category opens on
        // its last story; with four stories counter becomes 3.
        if (action != null && action.equals("prev")) {
            counter = list_story().size() - 1;
        }
        // setView must come first because setData uses storiesProgressView and ivImageCategory,
        // which setView assigns.
        setView();
        setData();
    }

    /**
     * Returns false at the first permission not granted; a null context, a null array or an empty
     * array all give true.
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
     * Matches by fully qualified class name against each running service the ActivityManager
     * reports.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static accessors for the Glide listener ImageStoryListener.
     */
    public static StoriesProgressView getStoriesProgressView(StoryPlayerActivity activity) {
        return activity.storiesProgressView;
    }

    public static int getCounter(StoryPlayerActivity activity) {
        return activity.counter;
    }

    /**
     * Destroys the progress view first so earlier segments are dropped before the new counts are
     * set, then loads the category avatar as a circle and renders the current item.
     */
    private void setData() {
        storiesProgressView.destroy();
        if (!((Activity) contInst).isFinishing()) {
            Glide.with(contInst)
                    .load(sharedPreference.get_file_url() + obj_category().getImage())
                    .placeholder(R.drawable.ic_placholder)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(ivImageCategory);
        }
        setItemStory();
        long[] long_story = new long[0];
        // Produces a zero-filled array with one slot per story, which the loop below fills in
        // milliseconds.
        long_story = Arrays.copyOf(long_story, list_story().size());
        for (int i = 0; i < list_story().size(); i++) {
            if (list_story().get(i).getFile().getType() == 1) {
                // Video stories longer than 15 seconds get four extra seconds: a time of "20"
                // gives 24000 ms, "10" gives 10000 ms; images use the time as is, so "5" gives
                // 5000 ms. A non-numeric time makes Long.parseLong throw.
                if (Long.parseLong(list_story().get(i).getFile().getTime()) > 15) {
                    long_story[i] = (Long.parseLong(list_story().get(i).getFile().getTime()) + 4) * 1000L;
                } else {
                    long_story[i] = (Long.parseLong(list_story().get(i).getFile().getTime())) * 1000L;
                }
            } else {
                long_story[i] = (Long.parseLong(list_story().get(i).getFile().getTime())) * 1000L;
            }
        }
        // Segments follow the list order, so segment i times story i.
        storiesProgressView.setStoriesCountWithDurations(long_story);
        storiesProgressView.setStoriesListener(this);
        if (list_story().get(counter).getFile().getType() == 1) {
        }
    }

    /**
     * Renders the story at counter; an index at or past the end is pulled back by one, so with
     * three stories a counter of 3 becomes 2.
     */
    private void setItemStory() {
        if (counter >= list_story().size()) {
            counter = counter - 1;
        }
        // For a video story, sends the pause action to PlayerService only when that service is
        // found running.
        if (list_story().get(counter).getFile().getType() == 1 && isMyServiceRunning(PlayerService.class)) {
            Intent music_controller = new Intent(contInst, PlayerService.class);
            music_controller.setAction("garvidor.company.training.component.action.pause");
            startService(music_controller);
        }
        // Runs before the view is filled, so a story counts as watched as soon as it is shown.
        seenStory(list_story().get(counter));
        // Type 0 is handled as an image; its segment is started by ImageStoryListener once Glide
        // has the image ready.
        if (list_story().get(counter).getFile().getType() == 0) {
            if (!((Activity) contInst).isFinishing()) {
                Glide.with(this)
                        .load(sharedPreference.get_file_url() + list_story().get(counter).getFile().getPath())
                        .listener(new ImageStoryListener(this))
                        .into(ivImage);
            }
            ll_load_video.setVisibility(View.GONE);
            rl_video.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
        } else if (list_story().get(counter).getFile().getType() == 1) {
            // Type 1 is handled as a video: progress is paused now and again 50 ms later, and the
            // prepared listener from setView starts the segment once playback is ready.
            new Handler().postDelayed(this::pauseStories, 50);
            // The video URL is passed through the proxy from Global before it reaches the
            // VideoView.
            String proxyUrl = Global.getProxy(contInst).getProxyUrl(sharedPreference.get_file_url() + list_story().get(counter).getFile().getPath());
            videoplay.setVideoPath(proxyUrl);
            videoplay.requestFocus();
            videoplay.start();
            storiesProgressView.pause();
            ll_load_video.setVisibility(View.VISIBLE);
            rl_video.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
        }
        // A rate of 5 means liked; any other value shows the outline heart.
        if (list_story().get(counter).getRate() == 5) {
            ivPoint.setImageDrawable(getResources().getDrawable(R.drawable.ic_heart_like_red_18dp));
        } else {
            ivPoint.setImageDrawable(getResources().getDrawable(R.drawable.ic_heart_dislike_outline_18dp));
        }
        tvTitle.setText(list_story().get(counter).getTitle());
        tvTime.setText("" + list_story().get(counter).getCreatedAt());

        // Set again for every item, but openStoryAction reads counter at click time, so it always
        // acts on the story then shown.
        tvButtonText.setOnClickListener(this::openStoryAction);
        if (list_story().get(counter).getTitle().length() == 0) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }

        // Descriptions shorter than two characters hide the whole block.
        if (list_story().get(counter).getDescription().length() < 2) {
            llDes.setVisibility(View.GONE);
        } else {
            // Lines are unlimited before the text is set so the post below measures the full line
            // count.
            rtDes.setMaxLines(Integer.MAX_VALUE);
            tvDesMore.setText("نمایش بیشتر");
            llDes.setVisibility(View.VISIBLE);
            rtDes.setRichText(list_story().get(counter).getDescription(), contInst);
            rtDes.post(this::updateDescriptionLines);
        }

        // The button hides only for non-null empty text; with null text it stays visible and the
        // concatenation below shows "null".
        if (list_story().get(counter).getText_btn() != null && list_story().get(counter).getText_btn().length() == 0) {
            tvButtonText.setVisibility(View.GONE);
        } else {
            tvButtonText.setVisibility(View.VISIBLE);
        }
        tvButtonText.setText(list_story().get(counter).getText_btn() + "");
    }

    /**
     * Looks up the views ButterKnife does not bind; the skip and reverse areas advance or step
     * back on a tap and share the hold-to-pause touch listener with the video.
     */
    private void setView() {
        storiesProgressView = findViewById(R.id.stories);
        ivImage = findViewById(R.id.iv_image);
        ivImageCategory = findViewById(R.id.ivImageCategory);
        tvTitle = findViewById(R.id.tvTitle);
        tvTime = findViewById(R.id.tvTime);
        View reverse = findViewById(R.id.reverse);
        reverse.setOnClickListener(this::reverseStory);
        View skip = findViewById(R.id.skip);
        skip.setOnClickListener(this::skipStory);
        skip.setOnTouchListener(onTouchListener);
        reverse.setOnTouchListener(onTouchListener);
        videoplay.setOnTouchListener(onTouchListener);
        // Pairs with the pause in setItemStory: hides the loader, starts the segment at counter,
        // and resumes progress 50 ms later.
        videoplay.setOnPreparedListener(mp -> {
            ll_load_video.setVisibility(View.GONE);
            storiesProgressView.startStories(counter);
            new Handler().postDelayed(this::resumeStories, 50);
        });
    }

    /**
     * Time of the last ACTION_DOWN, compared on ACTION_UP to tell a hold from a tap.
     */
    private long pressTime = 0L;
    /**
     * Skips the resume work on the first onResume, because onCreate has already started the first
     * item.
     */
    public boolean isFirstResume = true;
    /**
     * ACTION_DOWN pauses progress and video and returns false so the view's click listener still
     * sees the gesture; other actions such as cancel return false without resuming.
     */
    private final View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressTime = System.currentTimeMillis();
                    storiesProgressView.pause();
                    if (videoplay != null)
                        if (videoplay.isPlaying()) {
                            videoplay.pause();
                        }
                    return false;
                // Returning true consumes the release, so a hold of 800 ms resumes without
                // skipping, while a 200 ms tap returns false and lets the skip or reverse click
                // run.
                case MotionEvent.ACTION_UP:
                    long now = System.currentTimeMillis();

                    storiesProgressView.resume();
                    if (videoplay != null)
                        if (!videoplay.isPlaying()) {
                            videoplay.start();
                        }
                    // a press longer than 500 ms is a hold, not a tap
                    return 500L < now - pressTime;
            }
            return false;
        }
    };

    @Override
    public void onNext() {
        if (videoplay != null)
            videoplay.stopPlayback();
        if (counter - 1 > list_story().size()) {
            if (position_category < categoryStoryList.getListCategoryStory().size() - 1) {
                Intent intent = new Intent(contInst, StoryPlayerActivity.class);
                intent.putExtra("category_list", Global.convertObjToString(categoryStoryList));
                // The prefix increment updates the field before it is written into the intent, so
                // the new activity opens the next category.
                intent.putExtra("position_category", ++position_category);
                startActivity(intent);
                finish();
            }
            return;
        }
        ++counter;
        setItemStory();
    }

    @Override
    public void onPrev() {
        if (videoplay != null)
            videoplay.stopPlayback();
        if ((counter - 1) < 0) {
            if (position_category > 0) {
                Intent intent = new Intent(contInst, StoryPlayerActivity.class);
                intent.putExtra("category_list", Global.convertObjToString(categoryStoryList));
                intent.putExtra("position_category", --position_category);
                intent.putExtra("action", "prev");
                startActivity(intent);
                finish();
            }
            return;
        }
        --counter;
        setItemStory();
    }

    @Override
    public void onComplete() {
        if (position_category < categoryStoryList.getListCategoryStory().size() - 1) {
            Intent intent = new Intent(contInst, StoryPlayerActivity.class);
            intent.putExtra("category_list", Global.convertObjToString(categoryStoryList));
            intent.putExtra("position_category", ++position_category);
            startActivity(intent);
        }
        finish();
    }

    @OnClick(R.id.iv_close)
    public void ivClose() {
        onBackPressed();
    }

    @OnClick(R.id.ivPoint)
    public void ivPoint() {
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection(contInst)) {
                int rate_p1 = list_story().get(counter).getRate() == 5 ? 0 : 5;
                votePresenter.SetVote(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                        list_story().get(counter).getUuid(), "", rate_p1, counter, 0);
            }
        } else {
            Toast.makeText(contInst, "ابتدا وارد حساب کاربری شوید", Toast.LENGTH_LONG).show();
        }
    }

    public List<Obj_Story> list_story() {
        // Not cached; each call goes through position_category to the current category.
        return obj_category().getStories();
    }

    public Obj_Category obj_category() {
        return categoryStoryList.getListCategoryStory().get(position_category);
    }

    @Override
    public void Responce(Ser_Status_Change obj, int position_story) {
        if (obj.getStatus()) {
            obj_category().getStories().get(position_story).setRate(obj.getRate());
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.update_story_list, categoryStoryList.getListCategoryStory()));
            if (position_story != counter) {
                return;
            }

            if (obj.getRate() == 5) {
                ivPoint.setImageDrawable(getResources().getDrawable(R.drawable.ic_heart_like_red_18dp));
            } else {
                ivPoint.setImageDrawable(getResources().getDrawable(R.drawable.ic_heart_dislike_outline_18dp));
            }
        } else
            Toast.makeText(contInst, obj.getMessage() + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String error) {
        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Status_Change obj) {
        Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        loadingPoint.setVisibility(View.VISIBLE);
        ivPoint.setVisibility(View.INVISIBLE);

    }

    @Override
    public void removeWait() {
        loadingPoint.setVisibility(View.INVISIBLE);
        ivPoint.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responce_logout(Ser_Status_Change obj) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String error) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        votePresenter.Logout(
                sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId(contInst),
                Global.getMacAddr(), 0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * The watched list in preferences is grouped by category; if the story's uuid is already in
     * any category, nothing is written.
     */
    private void seenStory(Obj_Story objStory) {

        List<Obj_Category> category = sharedPreference.getListStoryWatch();
        boolean id_exist_story = false;
        boolean id_exist_category = false;
        for (int i = 0; i < category.size(); i++) {
            for (int j = 0; j < category.get(i).getStories().size(); j++) {
                if (objStory.getUuid().equals(category.get(i).getStories().get(j).getUuid())) {
                    id_exist_story = true;
                }
            }
        }
        // Otherwise the story is appended to the category with the same uuid, or a clone of the
        // current category holding only this story is added, and the whole list is saved again.
        if (!id_exist_story) {
            for (int i = 0; i < category.size(); i++) {
                if (category.get(i).getUuid().equals(this.obj_category().getUuid())) {
                    category.get(i).getStories().add(objStory);
                    id_exist_category = true;
                    break;
                }
            }
            if (!id_exist_category) {
                Obj_Category clsStoryWatch = (Obj_Category) this.obj_category().clone();
                List<Obj_Story> stories = new ArrayList<>();
                clsStoryWatch.setStories(new ArrayList<>());
                stories.add(objStory);
                clsStoryWatch.setStories(stories);
                category.add(clsStoryWatch);
            }
            ObjCategoryStory objCategoryStory = new ObjCategoryStory();
            objCategoryStory.setListCategoryStory(category);
            sharedPreference.setListStoryWatch(objCategoryStory);
        }

    }

    @Override
    public void onDestroy() {
        if (storiesProgressView != null) {
            storiesProgressView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstResume) {
            if (list_story().get(counter).getFile().getType() == 1) {
                if (videoplay != null) {
                    storiesProgressView.resume();
                    if (!videoplay.isPlaying()) {
                        videoplay.start();
                    }
                }
            } else {
                storiesProgressView.resume();
            }
        }
        isFirstResume = false;
    }

    private void openStoryAction(View v) {
        // Opens the target from the current story's action type, target and action uuid.
        Global.IntentMain(
                contInst, 0, list_story().get(counter).getActionType(),
                list_story().get(counter).getTarget(),
                list_story().get(counter).getActionUuid(), "");
    }

    private void toggleDescription(View view) {
        // Flips between three lines with the "more" label and unlimited lines with the "close"
        // label.
        if (isTextViewClicked) {
            rtDes.setMaxLines(3);
            isTextViewClicked = false;
            tvDesMore.setText("نمایش بیشتر");
        } else {
            rtDes.setMaxLines(Integer.MAX_VALUE);
            isTextViewClicked = true;
            tvDesMore.setText("بستن");
        }
    }

    private void updateDescriptionLines() {
        // Runs after layout with unlimited lines, so the count is the full text: five lines
        // collapse to three and show the toggle, two lines hide it.
        int lineCount = rtDes.getLineCount();
        if (lineCount > 3) {
            tvDesMore.setVisibility(View.VISIBLE);
            rtDes.setMaxLines(3);
        } else {
            tvDesMore.setVisibility(View.GONE);
            rtDes.setMaxLines(Integer.MAX_VALUE);
        }
        this.tvDesMore.setOnClickListener(this::toggleDescription);
    }

    private void resumeStories() {
        storiesProgressView.resume();
    }

    private void pauseStories() {
        storiesProgressView.pause();
    }

    private void skipStory(View viw) {
        // Skip and reverse go through the progress view rather than changing counter here, so
        // counter moves in the onNext and onPrev callbacks.
        storiesProgressView.skip();
    }

    private void reverseStory(View viw) {
        storiesProgressView.reverse();
    }

    /**
     * Static nested listener that reaches the activity's private state through the static
     * accessors.
     */
    static class ImageStoryListener implements RequestListener<Drawable> {
        public final StoryPlayerActivity activity;

        public ImageStoryListener(StoryPlayerActivity storyPlayerActivity) {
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
            // Resumes 50 ms after starting, the same pattern the video prepared callback uses.
            new Handler().postDelayed(this::resumePlayback, 50);
            return false;  // Return false to allow Glide to handle the default behavior.
        }
    }
}
