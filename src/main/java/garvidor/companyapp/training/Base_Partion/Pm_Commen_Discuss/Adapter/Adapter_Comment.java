/*
 * Shows a list of Obj_Message comments in RecyclerView rows, and each row can also show the
 * comment's first answer in a second card. onCreateViewHolder inflates one layout, and
 * onBindViewHolder fills it in: status label, like state, avatar loaded by Glide, text, and an
 * attachment area chosen by the file type code. When the message has answers, it then calls
 * onBindViewHolderAdmin. Taps go through small static listener classes that carry an integer code
 * and route it to private do* handlers. Those handlers open the image viewer, the video player or
 * the voice screen, or they show a Dialog_Custom. list_info, the fixed Type and the last dialog
 * are shared by all these steps, and setData must run before the list is bound.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_Comment extends RecyclerView.Adapter<Adapter_Comment.ItemViewHolder> {

    /**
     * Stays null until setData runs. It holds the caller's list object itself, so changes made
     * through getData or clear are visible to whoever passed it in.
     */
    private List<Obj_Message> list_info;
    private Context continst;
    /**
     * Fixed in the constructor. train gives fixed-width cards with capped lines, list gives
     * full-length text, and the value also picks GONE or INVISIBLE for an empty attachment area.
     */
    private Type type;
    /**
     * Read when a logged-in user taps like, so setListener has to be called before that.
     */
    private  OnclickListener listener;
    private ClsSharedPreference sharedPreference;
    private boolean isHideLike = false;
    /**
     * Holds the dialog most recently built by either showdialog overload. The dismiss handlers
     * always act on this instance.
     */
    private Dialog_Custom Dialog_CustomeInst;

    public Adapter_Comment(Context context, Type type) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(continst);
        this.type = type;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single layout serves every row, so viewType is ignored. attachToRoot is false because
        // RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_comment_train2, parent, false);
        // The holder keeps the listener value as it is now. A later setListener still reaches
        // likes, because doLikeClick reads the adapter field.
        return new ItemViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        // Status 3 and status 4 each show their own fixed label. Any other value hides the label
        // and clears it, so a recycled holder never keeps an earlier row's status.
        if (list_info.get(position).getStatus() == 3){
            holder.tvStatusText.setText("در حال بررسی");
            holder.tvStatusText.setVisibility(View.VISIBLE);
        } else if (list_info.get(position).getStatus() == 4){
            holder.tvStatusText.setText("رد شده");
            holder.tvStatusText.setVisibility(View.VISIBLE);
        } else {
            holder.tvStatusText.setVisibility(View.GONE);
            holder.tvStatusText.setText("");
        }

        // Set from setHideLike and applied to every row on its next bind.
        if (isHideLike){
            holder.rllike.setVisibility(View.GONE);
        } else {
            holder.rllike.setVisibility(View.VISIBLE);
        }

        //widht item by type
        if (type == Type.train) {
            // For train, the card is two thirds of the value from Global.getSizeScreen. For
            // example, 1000 gives 1000 / 1.5 = 666.67, and the int cast truncates that to 666.
            ViewGroup.LayoutParams params = holder.cvItem.getLayoutParams();
            params.width =  (int) (Global.getSizeScreen(continst) / 1.5);
            holder.cvItem.setLayoutParams(params);
        } else {
            // The enum has only train and list, so this branch is the list case. It lifts the caps
            // here, and the next block then sets the minimum to one line.
            holder.tvText.setMaxLines(Integer.MAX_VALUE);
            holder.tvContainer.setMaxLines(Integer.MAX_VALUE);
        }
        if (type == Type.list) {
            holder.tvText.setMaxLines(Integer.MAX_VALUE);
            holder.tvContainer.setMinLines(1);
            holder.tvText.setMinLines(1);

        } else {
            // Reached only for train, because the list case took the if branch. The container is
            // pinned to exactly three lines, and the text gets at least three.
            holder.tvContainer.setMinLines(3);
            holder.tvText.setMinLines(3);
            holder.tvContainer.setMaxLines(3);
            // File type 0 allows the text five lines instead of three. That type routes to the
            // image viewer below.
            if (list_info.get(position).getFile().getType() == 0)
                holder.tvText.setMaxLines(5);
            else
                holder.tvText.setMaxLines(3);
        }
        // A vote status of 1 shows the filled heart in the primary color. Any other value shows
        // the outline heart in gray.
        if (list_info.get(position).getVote_status() == 1) {
            holder.tvFav.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_like_red_18dp, 0, 0, 0);
            holder.tvFav.setTextColor(continst.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.tvFav.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_dislike_outline_18dp, 0, 0, 0);
            holder.tvFav.setTextColor(continst.getResources().getColor(R.color.gray_afafaf));
        }
        // Concatenating with the empty string turns the like count into text.
        holder.tvFav.setText("" + list_info.get(position).getLikes_count());

        // Both null and empty leave the buyer line blank, and the blank also overwrites text left
        // by a recycled row.
        if (list_info.get(position).getBuyer_status_message() == null || list_info.get(position).getBuyer_status_message().isEmpty())
            holder.tvBuyerText.setText("");
        else
            holder.tvBuyerText.setText("" + list_info.get(position).getBuyer_status_message());

        // Joins the user's membership period, a second fixed label, and the user's score into one
        // line.
        holder.tvDetailsUser.setText(new StringBuilder("مدت عضویت:")
                .append(list_info.get(position).getUser().getUser_membership_period())
                .append("\u066c \u0627\u0644\u0645\u0627\u0633:")
                .append(list_info.get(position).getUser().getScore()).toString());

        //youe_image user text
        try {
            // The placeholder and initial are shown again before each load. A null or empty name
            // leaves the initial blank, and the avatar still loads for this row.
            holder.ivImage.setVisibility(View.VISIBLE);
            holder.tvTitleImage.setVisibility(View.VISIBLE);
            String userName = list_info.get(position).getUser().getName();
            // The initial is the first character of the upper-cased name, so a name "abc" shows
            // "A".
            holder.tvTitleImage.setText(userName == null || userName.isEmpty() ? "" : "" + userName.toUpperCase().subSequence(0, 1));
            // The avatar path is relative and gets the file URL from shared preferences in front
            // of it. DiskCacheStrategy.ALL caches both the original and the transformed image.
            Glide.with(continst)
                    .load(sharedPreference.get_file_url() + list_info.get(position).getUser().getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure itself. The
                            // placeholder image and the initial stay visible because nothing hides
                            // them here.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Once the avatar is ready, the placeholder and the initial are
                            // hidden. Returning false still lets Glide put the drawable into
                            // ivUser.
                            holder.ivImage.setVisibility(View.INVISIBLE);
                            holder.tvTitleImage.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    })
                    .circleCrop()
                    .dontAnimate()
                    .into(holder.ivUser);
        } catch (Exception e) {
            // Any exception thrown while building the avatar request is printed, and binding
            // continues with the text fields.
            e.printStackTrace();
        }
        holder.tvText.setText(list_info.get(position).getDescription());
        holder.tvContainer.setText(list_info.get(position).getDescription());
        holder.tvName.setText(list_info.get(position).getUser().getName() + " " + list_info.get(position).getUser().getFamily());
        holder.tvTime.setText(list_info.get(position).getCreated_at());

        // The listener keeps the position and holder from this bind. Code 2 is the like action.
        holder.tvFav.setOnClickListener(new CommentPositionViewClickListener(this, position, holder, 2));
        // The values captured when the holder was created are restored first, so a row without an
        // attachment does not show the icon or labels of the row this holder showed before.
        holder.tvPlay.setText(holder.defaultPlayText);
        holder.ivIcon.setVisibility(holder.defaultIconVisibility);
        holder.ivIcon.setImageDrawable(holder.defaultIcon);
        holder.tvTypeFile.setText("");
        holder.tvTimeFile.setText("");
        // File type 2 binds code 3, which goes to doVoiceClick. Type 1 binds code 4, which goes to
        // doVideoClick. Type 0 with a non-empty path binds code 5, which goes to doImageClick.
        // With a non-empty path, types 2 and 1 also set an icon, a type label and the duration.
        if (list_info.get(position).getFile().getType() == 2) {
            holder.clBottomView.setVisibility(View.VISIBLE);
            if (!list_info.get(position).getFile().getPath().equals("")) {
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(R.drawable.ic_voice_file);
                holder.tvTypeFile.setText("فایل صوتی");
                holder.tvTimeFile.setText(new StringBuilder("مدت: ")
                        .append(list_info.get(position).getFile().getTime()).toString());
            }
            holder.tvPlay.setOnClickListener(new CommentPositionClickListener(this, position, 3));
        } else if (list_info.get(position).getFile().getType() == 1) {
            holder.clBottomView.setVisibility(View.VISIBLE);
            if (!list_info.get(position).getFile().getPath().equals("")) {
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(R.drawable.ic_cinema);
                holder.tvTypeFile.setText("فایل ویدئویی");
                holder.tvTimeFile.setText(new StringBuilder("مدت: ")
                        .append(list_info.get(position).getFile().getTime())
                        .toString());
            }
            holder.tvPlay.setOnClickListener(new CommentPositionClickListener(this, position, 4));
        } else if (list_info.get(position).getFile().getType() == 0) {
            // An image is only shown when the path is non-null and non-empty. Otherwise it is
            // handled like a row without any attachment.
            if (list_info.get(position).getFile().getPath() != null && list_info.get(position).getFile().getPath().length() > 0) {
                holder.clBottomView.setVisibility(View.VISIBLE);
                if (!list_info.get(position).getFile().getPath().equals("")) {
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    holder.ivIcon.setImageResource(R.drawable.ic_image);
                    holder.tvTypeFile.setText("فایل تصویری");
                    holder.tvPlay.setText("نمایش فایل");
                }
                holder.tvPlay.setOnClickListener(new CommentPositionClickListener(this, position, 5));
            } else {
                // In list mode GONE collapses the area. In train mode INVISIBLE keeps its space in
                // the card.
                if(type == Type.list)
                    holder.clBottomView.setVisibility(View.GONE);
                else
                    holder.clBottomView.setVisibility(View.INVISIBLE);
            }
        } else {
            if(type == Type.list)
                holder.clBottomView.setVisibility(View.GONE);
            else
                holder.clBottomView.setVisibility(View.INVISIBLE);
        }

        // The size check has to come first, because onBindViewHolderAdmin reads getAnswer().get(0)
        // without checking again.
        if (list_info.get(position).getAnswer().size() > 0) {
            holder.cvItemAdmin.setVisibility(View.VISIBLE);
            onBindViewHolderAdmin(holder, position);
        } else holder.cvItemAdmin.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        // Throws if setData has not been called yet, because list_info starts out null.
        return list_info.size();
    }

    /**
     * Follows the same steps as the comment bind, but for the message's first answer only. There
     * is no status or buyer line, and the answer's like area is always hidden. Callers must make
     * sure the answer list is not empty.
     */
    public void onBindViewHolderAdmin(@NonNull ItemViewHolder holder, int position) {

        holder.rllikeAdmin.setVisibility(View.GONE);

        //widht item by type
        if (type == Type.train) {
            ViewGroup.LayoutParams params = holder.cvItemAdmin.getLayoutParams();
            params.width =  (int) (Global.getSizeScreen(continst) / 1.5);
            holder.cvItemAdmin.setLayoutParams(params);
        } else {
            holder.tvTextAdmin.setMaxLines(Integer.MAX_VALUE);
            holder.tvContainerAdmin.setMaxLines(Integer.MAX_VALUE);
        }
        if (type == Type.list) {
            holder.tvTextAdmin.setMaxLines(Integer.MAX_VALUE);
            holder.tvContainerAdmin.setMinLines(1);
            holder.tvTextAdmin.setMinLines(1);

        } else {
            holder.tvContainerAdmin.setMinLines(3);
            holder.tvTextAdmin.setMinLines(3);
            holder.tvContainerAdmin.setMaxLines(3);
            // The answer's own file type decides five lines or three, just as it does for the
            // comment.
            if (list_info.get(position).getAnswer().get(0).getFile().getType() == 0)
                holder.tvTextAdmin.setMaxLines(5);
            else
                holder.tvTextAdmin.setMaxLines(3);
        }

        if (list_info.get(position).getAnswer().get(0).getVote_status() == 1) {
            holder.tvFavAdmin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_like_red_18dp, 0, 0, 0);
            holder.tvFavAdmin.setTextColor(continst.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.tvFavAdmin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_dislike_outline_18dp, 0, 0, 0);
            holder.tvFavAdmin.setTextColor(continst.getResources().getColor(R.color.gray_afafaf));
        }
        holder.tvFavAdmin.setText("" + list_info.get(position).getAnswer().get(0).getLikes_count());
        //youe_image admin text
        try {
            holder.ivImageAdmin.setVisibility(View.VISIBLE);
            holder.tvTitleImageAdmin.setVisibility(View.VISIBLE);
            String fullName = list_info.get(position).getAnswer().get(0).getFull_name();
            // Builds the initial from the answer's full name, with the same null and empty
            // handling as the comment avatar.
            holder.tvTitleImageAdmin.setText(fullName == null || fullName.isEmpty() ? "" : "" + fullName.toUpperCase().subSequence(0, 1));
            Glide.with(continst)
                    .load(sharedPreference.get_file_url() + list_info.get(position).getAnswer().get(0).getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.ivImageAdmin.setVisibility(View.INVISIBLE);
                            holder.tvTitleImageAdmin.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    })
                    .circleCrop()
                    .dontAnimate()
                    .into(holder.ivAdmin);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.tvTextAdmin.setText(list_info.get(position).getAnswer().get(0).getDescription());
        holder.tvContainerAdmin.setText(list_info.get(position).getAnswer().get(0).getDescription());
        holder.tvNameAdmin.setText(list_info.get(position).getAnswer().get(0).getFull_name());
        holder.tvTimeAdmin.setText(list_info.get(position).getAnswer().get(0).getDate());
        // Restores the defaults captured from the inflated answer card before this answer's
        // attachment is applied.
        holder.tvPlayAdmin.setText(holder.defaultPlayAdminText);
        holder.ivIconAdmin.setVisibility(holder.defaultIconAdminVisibility);
        holder.ivIconAdmin.setImageDrawable(holder.defaultIconAdmin);
        holder.tvTypeFileAdmin.setText("");
        holder.tvTimeFileAdmin.setText("");

        if (list_info.get(position).getAnswer().get(0).getFile().getType() == 2) {
            holder.clBottomViewAdmin.setVisibility(View.VISIBLE);
            if (!list_info.get(position).getAnswer().get(0).getFile().getPath().equals("")) {
                holder.ivIconAdmin.setVisibility(View.VISIBLE);
                holder.ivIconAdmin.setImageResource(R.drawable.ic_voice_file);
                holder.tvTypeFileAdmin.setText("فایل صوتی");
                holder.tvTimeFileAdmin.setText(new StringBuilder("مدت: ")
                        .append(list_info.get(position).getAnswer().get(0).getFile().getTime())
                        .toString());
            }
            // Answer attachments use codes 0, 1 and 2, for voice, video and image. This keeps them
            // apart from the comment's codes 3 to 5 in CommentPositionClickListener.
            holder.tvPlayAdmin.setOnClickListener(new CommentPositionClickListener(this, position, 0));
        } else if (list_info.get(position).getAnswer().get(0).getFile().getType() == 1) {
            holder.clBottomViewAdmin.setVisibility(View.VISIBLE);
            if (!list_info.get(position).getAnswer().get(0).getFile().getPath().equals("")) {
                holder.ivIconAdmin.setVisibility(View.VISIBLE);
                holder.ivIconAdmin.setImageResource(R.drawable.ic_cinema);
                holder.tvTypeFileAdmin.setText("فایل ویدئویی");
                holder.tvTimeFileAdmin.setText(new StringBuilder("مدت: ")
                        .append(list_info.get(position).getAnswer().get(0).getFile().getTime())
                        .toString());
            }
            holder.tvPlayAdmin.setOnClickListener(new CommentPositionClickListener(this, position, 1));
        } else if (list_info.get(position).getAnswer().get(0).getFile().getType() == 0) {
            if (list_info.get(position).getAnswer().get(0).getFile().getPath() != null && list_info.get(position).getAnswer().get(0).getFile().getPath().length() > 0) {
                holder.clBottomViewAdmin.setVisibility(View.VISIBLE);
                if (!list_info.get(position).getAnswer().get(0).getFile().getPath().equals("")) {
                    holder.ivIconAdmin.setVisibility(View.VISIBLE);
                    holder.ivIconAdmin.setImageResource(R.drawable.ic_image);
                    holder.tvTypeFileAdmin.setText("فایل تصویری");
                    holder.tvPlayAdmin.setText("نمایش فایل");
                }
                holder.tvPlayAdmin.setOnClickListener(new CommentPositionClickListener(this, position, 2));
            } else {
                if(type == Type.list)
                    holder.clBottomViewAdmin.setVisibility(View.GONE);
                else
                    holder.clBottomViewAdmin.setVisibility(View.INVISIBLE);
            }
        } else {
            if(type == Type.list)
                holder.clBottomViewAdmin.setVisibility(View.GONE);
            else
                holder.clBottomViewAdmin.setVisibility(View.INVISIBLE);
        }
    }

    public void setData(List<Obj_Message> data) {
        // Only stores the reference. Notifying the RecyclerView of the new list is left to the
        // caller.
        this.list_info = data;
    }

    public List<Obj_Message> getData() {
        return this.list_info;
    }

    public void clear() {
        // Empties the list that was given to setData itself. No notify call is made here.
        list_info.clear();
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the viewer with a one-item list. The path is passed without the get_file_url prefix
     * that the voice and video handlers add.
     */
    private void doAdminImageClick(int finalPosition, View view){
        ArrayList<String> imgUrl = new ArrayList<>();
        imgUrl.add(list_info.get(finalPosition).getAnswer().get(0).getFile().getPath());
        Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
        intent.putExtra("img_count", 1);
        intent.putExtra("img_position", 1);
        intent.putStringArrayListExtra("img_url", imgUrl);
        continst.startActivity(intent);
    }

    private void doCancelVoiceDialog(View view){
        // Dismisses whichever dialog showdialog built last. dismissDialog below does the same
        // thing.
        Dialog_CustomeInst.dismiss();
    }

    private void dismissDialog(View view){
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Sends the stop action if PlayerService is still running, then opens the voice screen. The
     * link is saved to shared preferences before that activity starts.
     */
    private void doStopVoiceAndPlay(String path, View view){
        // The dialog closes first. The stop intent is then sent only when PlayerService shows up
        // among the running services.
        Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intentStop = new Intent(continst, PlayerService.class);
            intentStop.setAction("garvidor.company.training.component.action.stopservicep");
            continst.startService(intentStop);
        }

        Intent intentPlay = new Intent(continst, Dialog_Play_Voice.class);
        // The voice link is handed over through shared preferences, not as an intent extra. The
        // stored value is the file URL prefix plus the relative path.
        sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + path);
        continst.startActivity(intentPlay);
    }

    private void doLoginClick(View view) {
        Dialog_CustomeInst.dismiss();
        Intent intent = new Intent(continst, Act_Login.class);
        continst.startActivity(intent);
    }

    private void doAdminVideoClick(int finalPosition, View view) {
        Intent intent = new Intent(continst, Act_VideoPlayer.class);
        // The player gets the full URL built from the prefix and the answer's path, and the type
        // extra "online".
        intent.putExtra("file_name", sharedPreference.get_file_url() + list_info.get(finalPosition).getAnswer().get(0).getFile().getPath());
        intent.putExtra("type", "online");
        continst.startActivity(intent);
    }

    private void doAdminVoiceClick(int finalPosition, View view) {
        // When PlayerService is not running, the voice screen opens straight away. Otherwise the
        // confirm dialog gets the raw path, and doStopVoiceAndPlay adds the prefix later.
        if (!isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(continst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + list_info.get(finalPosition).getAnswer().get(0).getFile().getPath());
            continst.startActivity(intent);
        } else {
            showdialog(list_info.get(finalPosition).getAnswer().get(0).getFile().getPath());
        }
    }

    private void doVoiceClick(int finalPosition, View view){
        // Follows the same two paths as doAdminVoiceClick, but uses the comment's own file instead
        // of the first answer's.
        if (!isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(continst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + list_info.get(finalPosition).getFile().getPath());
            continst.startActivity(intent);
        } else {
            showdialog(list_info.get(finalPosition).getFile().getPath());
        }
    }

    private void doVideoClick(int finalPosition, View view){
        Intent intent = new Intent(continst, Act_VideoPlayer.class);
        intent.putExtra("file_name", sharedPreference.get_file_url() + list_info.get(finalPosition).getFile().getPath());
        intent.putExtra("type", "online");
        continst.startActivity(intent);
    }

    private void doImageClick(int finalPosition, View view){
        ArrayList<String> imgUrl = new ArrayList<>();
        // The raw path goes into the list here as well. img_count and img_position are both 1 for
        // a single image.
        imgUrl.add(list_info.get(finalPosition).getFile().getPath());
        Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
        intent.putExtra("img_count", 1);
        intent.putExtra("img_position", 1);
        intent.putStringArrayListExtra("img_url", imgUrl);
        continst.startActivity(intent);
    }

    private void doLikeClick(int finalPosition, ItemViewHolder holder, View view){
        // A logged-in user's tap goes to the listener together with the whole list and this row's
        // like text and loading indicator. A user who is not logged in gets the login dialog
        // instead.
        if (sharedPreference.isLoggedIn()) {
            listener.OnclickLike(finalPosition, list_info, holder.tvFav, holder.AVLLoading);
        } else {
            showdialog();
        }
    }

    /**
     * Holds two sets of views: one for the comment card and one, with the Admin suffix, for the
     * answer card.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvItem)
        public CardView cvItem;
        @BindView(R.id.ivUser)
        public ImageView ivUser;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvText)
        public TextView tvText;
        @BindView(R.id.tvTypeFile)
        public TextView tvTypeFile;
        @BindView(R.id.tvTimeFile)
        public TextView tvTimeFile;
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvPlay)
        public TextView tvPlay;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvFav)
        public TextView tvFav;
        @BindView(R.id.tvBuyerText)
        public TextView tvBuyerText;
        @BindView(R.id.tvDetailsUser)
        public TextView tvDetailsUser;
        @BindView(R.id.tvStatusText)
        public TextView tvStatusText;
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.tvTitleImage)
        public TextView tvTitleImage;
        @BindView(R.id.AVLLoading)
        public AVLoadingIndicatorView AVLLoading;
        @BindView(R.id.clBottomView)
        public ConstraintLayout clBottomView;
        @BindView(R.id.tvContainer)
        public TextView tvContainer;
        @BindView(R.id.rllike)
        public ConstraintLayout rllike;
        @BindView(R.id.cvItemAdmin)
        public View cvItemAdmin;
        @BindView(R.id.ivAdmin)
        public ImageView ivAdmin;
        @BindView(R.id.tvNameAdmin)
        public TextView tvNameAdmin;
        @BindView(R.id.tvTextAdmin)
        public TextView tvTextAdmin;
        @BindView(R.id.tvTypeFileAdmin)
        public TextView tvTypeFileAdmin;
        @BindView(R.id.tvTimeFileAdmin)
        public TextView tvTimeFileAdmin;
        @BindView(R.id.ivIconAdmin)
        public ImageView ivIconAdmin;
        @BindView(R.id.tvPlayAdmin)
        public TextView tvPlayAdmin;
        @BindView(R.id.tvTimeAdmin)
        public TextView tvTimeAdmin;
        @BindView(R.id.tvFavAdmin)
        public TextView tvFavAdmin;
        @BindView(R.id.ivImageAdmin)
        public ImageView ivImageAdmin;
        @BindView(R.id.tvTitleImageAdmin)
        public TextView tvTitleImageAdmin;
        @BindView(R.id.AVLLoadingAdmin)
        public AVLoadingIndicatorView AVLLoadingAdmin;
        @BindView(R.id.clBottomViewAdmin)
        public ConstraintLayout clBottomViewAdmin;
        @BindView(R.id.tvContainerAdmin)
        public TextView tvContainerAdmin;
        @BindView(R.id.rllikeAdmin)
        public ConstraintLayout rllikeAdmin;
        public OnclickListener clickListener;
        /**
         * The attachment text, icon visibility and icon drawable as the layout inflated them. The
         * bind methods restore them before applying each row's file.
         */
        final CharSequence defaultPlayText;
        final int defaultIconVisibility;
        final Drawable defaultIcon;
        final CharSequence defaultPlayAdminText;
        final int defaultIconAdminVisibility;
        final Drawable defaultIconAdmin;

        public ItemViewHolder(@NonNull View itemView, OnclickListener listener) {
            super(itemView);
            // Binding must happen before the defaults are read below, because the view fields are
            // still null until ButterKnife.bind fills them.
            ButterKnife.bind(this, itemView);
            this.clickListener = listener;
            this.defaultPlayText = tvPlay.getText();
            this.defaultIconVisibility = ivIcon.getVisibility();
            this.defaultIcon = ivIcon.getDrawable();
            this.defaultPlayAdminText = tvPlayAdmin.getText();
            this.defaultIconAdminVisibility = ivIconAdmin.getVisibility();
            this.defaultIconAdmin = ivIconAdmin.getDrawable();
        }
    }

    // interface like
    public interface OnclickListener {
        /**
         * Gets the position, the full list, and the like text and loading indicator of the tapped
         * row.
         */
        void OnclickLike(int finalPosition, List<Obj_Message> list_info, TextView tvFav, AVLoadingIndicatorView AVLLoading);
    }

    // asks to stop the running player before playing another voice
    private void showdialog(String path) {
        // The first listener stops the running player and plays path. The second, code 0, only
        // dismisses the dialog.
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> doStopVoiceAndPlay(path, view), new CommentClickListener(this, 0));
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u067e\u062e\u0634 \u0635\u0648\u062a \u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u0633\u062a\u06cc \u0628\u0647 \u0635\u0648\u0631\u062a \u06a9\u0627\u0645\u0644 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 \u0641\u0627\u06cc\u0644 \u0631\u0627 \u0628\u0628\u0646\u062f\u06cc\u062f \u060c \u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u0628\u0633\u062a\u0646 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 \u0641\u0627\u06cc\u0644 \u0645\u06cc\u0628\u0627\u0634\u06cc\u062f\u061f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc");
        Dialog_CustomeInst.setTitle("\u0628\u0633\u062a\u0646 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 \u0641\u0627\u06cc\u0644");
        Dialog_CustomeInst.setCancelText("\u0641\u0639\u0644\u0627 \u0646\u0647");
        Dialog_CustomeInst.show();
    }

    private void showdialog() {
        // Shown when a user who is not logged in taps like. Code 2 opens the login screen, and
        // code 1 only dismisses the dialog.
        Dialog_CustomeInst = new Dialog_Custom(continst, new CommentClickListener(this, 2), new CommentClickListener(this, 1));
        Dialog_CustomeInst.setTitle("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc");
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0648\u06cc\u062f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc \u062f\u0647\u0645");
        Dialog_CustomeInst.setCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644");
        Dialog_CustomeInst.show();
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE removes the limit on how many services are returned. A match is made
        // by comparing the fully qualified class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Code 0 is answer voice, 1 answer video, 2 answer image, 3 comment voice, 4 comment video and
     * 5 comment image. Any other code does nothing.
     */
    private static class CommentPositionClickListener implements View.OnClickListener {
        private int position;
        private Adapter_Comment adapter;
        private int type;


        public CommentPositionClickListener(Adapter_Comment adapter, int position, int type) {
            this.position = position;
            this.adapter = adapter;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type){
                case 0:
                    adapter.doAdminVoiceClick(position,v);
                    break;
                case 1:
                    adapter.doAdminVideoClick(position,v);
                    break;
                case 2:
                    adapter.doAdminImageClick(position,v);
                    break;
                case 3:
                    adapter.doVoiceClick(position,v);
                    break;
                case 4:
                    adapter.doVideoClick(position,v);
                    break;
                case 5:
                    adapter.doImageClick(position,v);
                    break;
                default:break;

            }
        }
    }

    /**
     * Code 0 dismisses the voice dialog, code 1 dismisses the login dialog, and code 2 opens the
     * login screen.
     */
    private static class CommentClickListener implements View.OnClickListener {
        private int type;
        private Adapter_Comment adapter;

        public CommentClickListener(Adapter_Comment adapter, int type) {
            this.adapter = adapter;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type){
                case 0:
                    adapter.doCancelVoiceDialog(v);
                    break;
                case 1:
                    adapter.dismissDialog(v);
                    break;
                case 2:
                    adapter.doLoginClick(v);
                    break;
                default:break;

            }
        }
    }

    /**
     * Carries the holder as well as the position, so the like callback can update that row's
     * views. Only code 2 does anything.
     */
    private static class CommentPositionViewClickListener implements View.OnClickListener {
        private int position;
        private Adapter_Comment.ItemViewHolder holder;
        private Adapter_Comment adapter;
        private int type;


        public CommentPositionViewClickListener(Adapter_Comment adapter, int position, Adapter_Comment.ItemViewHolder holder, int type) {
            this.position = position;
            this.adapter = adapter;
            this.type = type;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            switch (type){
                case 2:
                    adapter.doLikeClick(position, holder,v);
                    break;
                default:break;
            }
        }
    }

/**
 * train rows get fixed-width cards with capped text, and list rows get full-length text.
 */
public enum Type{
    train,
    list
}

/**
 * The new value takes effect on rows as they are next bound.
 */
public void setHideLike(boolean hideLike) {
    isHideLike = hideLike;
}

/**
 * These static methods forward to the private handlers, so code that holds an adapter instance can
 * call them.
 */
public static void onCancelDialogClick(Adapter_Comment instance, View view) {
    instance.dismissDialog(view);
}

public static void onLoginClick(Adapter_Comment instance, View view) {
    instance.doLoginClick(view);
}

public static void onCancelVoiceDialogClick(Adapter_Comment instance, View view) {
    instance.doCancelVoiceDialog(view);
}

public static void onAdminVoiceClick(Adapter_Comment instance, int position, View view) {
    instance.doAdminVoiceClick(position, view);
}

public static void onAdminVideoClick(Adapter_Comment instance, int position, View view) {
    instance.doAdminVideoClick(position, view);
}

public static void onAdminImageClick(Adapter_Comment instance, int position, View view) {
    instance.doAdminImageClick(position, view);
}

public static void onVoiceClick(Adapter_Comment instance, int position, View view) {
    instance.doVoiceClick(position, view);
}

public static void onVideoClick(Adapter_Comment instance, int position, View view) {
    instance.doVideoClick(position, view);
}

public static void onImageClick(Adapter_Comment instance, int position, View view) {
    instance.doImageClick(position, view);
}

public static void onStopVoiceAndPlayClick(Adapter_Comment instance, String path, View view) {
    instance.doStopVoiceAndPlay(path, view);
}
}
