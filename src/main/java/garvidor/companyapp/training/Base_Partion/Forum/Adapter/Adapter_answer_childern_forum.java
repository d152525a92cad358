/*
 * Shows the child answers of a forum post as RecyclerView rows and routes row taps to voice
 * playback, the video and image viewers, a login prompt or a caller-supplied vote listener.
 * setData must supply the list before the list is laid out, and setListener should run before
 * holders are created, since each holder copies the listener that is current at creation.
 * onBindViewHolder fills each row from the Obj_Answers at its position and sets click handlers
 * that capture that position. Like and dislike taps reach the listener only when the user is
 * logged in; otherwise a login dialog opens. The single Dialog_CustomeInst field holds whichever
 * dialog was created last, and every dismiss acts on it.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_answer_childern_forum extends RecyclerView.Adapter<Adapter_answer_childern_forum.ItemViewHolder> {
    /**
     * Receives vote taps; onLikeClick and onDislikeClick call it without a null check, so it must
     * be set before a logged-in user can tap.
     */
    private OnclickListener listener;
    /**
     * Backing rows; null until setData, and getItemCount reads its size.
     */
    private List<Obj_Answers> listinfo;
    private Context continst;
    /**
     * Gives the login state and the file URL prefix joined to avatar, voice and video paths, and
     * carries the voice URL to Dialog_Play_Voice.
     */
    private ClsSharedPreference sharedPreference;
    /**
     * Shared by the voice-stop and login dialogs; each show replaces the previous instance.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private int status;

    public Adapter_answer_childern_forum(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
        new Number_Formater_Aln();
    }

    /**
     * Scans running services for one whose class name equals serviceClass's name;
     * Integer.MAX_VALUE puts no cap on how many are returned.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the same list reference given to setData, not a copy.
     */
    public List<Obj_Answers> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData has not been called yet.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        // Makes the avatar square at one eighth of Global.getSizeScreen; for 1080 that is 1080 / 8
        // = 135 by 135, with integer division dropping any remainder.
        ViewGroup.LayoutParams params = holder.iv_admin.getLayoutParams();
        params.width = Global.getSizeScreen(continst)/8;
        params.height = Global.getSizeScreen(continst)/8;
        holder.iv_admin.setLayoutParams(params);

        // The avatar path is appended to the stored file URL prefix; the placeholder shows while
        // loading, and the image is cropped to a circle and cached on disk.
        Glide.with(continst)
                .load(sharedPreference.get_file_url()+listinfo.get(position).getAvatar())
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_user_placeholder)
                .dontAnimate()
                .into(holder.iv_admin);

        // Status 3 and status 4 each show their own label. Any other status hides the label and
        // empties its text, so a recycled row does not keep a label it showed before.
        if (listinfo.get(position).getStatus() == 3) {
            holder.tvStatusText.setText("در حال بررسی");
            holder.tvStatusText.setVisibility(View.VISIBLE);
        } else if (listinfo.get(position).getStatus() == 4) {
            holder.tvStatusText.setText("رد شده");
            holder.tvStatusText.setVisibility(View.VISIBLE);
        } else {
            holder.tvStatusText.setVisibility(View.GONE);
            holder.tvStatusText.setText("");
        }


        holder.tv_name.setText(listinfo.get(position).getFull_name());
        // Joins the membership period and the score into one line after fixed labels.
        holder.tvDetailsUser.setText(new StringBuilder("مدت عضویت:").append(listinfo.get(position).getUser_membership_period()).append("\u066c الماس:").append(listinfo.get(position).getScore()).toString());
        holder.tv_date.setText(listinfo.get(position).getDate());
        holder.tv_desc.setText(listinfo.get(position).getDescription());
        holder.tv_count_like.setText("" + listinfo.get(position).getLikes_count());
        holder.tv_count_dislike.setText("" + listinfo.get(position).getDisLikes_count());

        // Vote status -1 highlights dislike, 1 highlights like, and anything else leaves both
        // gray; both views are set in every branch so a recycled row never keeps an old highlight.
        if (listinfo.get(position).getVote_status() == -1) {
            holder.tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
            holder.tv_count_dislike.setTextColor(continst.getResources().getColor(R.color.red_fd5759));
            holder.tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            holder.tv_count_like.setTextColor(continst.getResources().getColor(R.color.gray_d6d6d6));
        } else if (listinfo.get(position).getVote_status() == 1) {
            holder.tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
            holder.tv_count_like.setTextColor(continst.getResources().getColor(R.color.green_049901));
            holder.tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            holder.tv_count_dislike.setTextColor(continst.getResources().getColor(R.color.gray_d6d6d6));
        } else {
            holder.tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            holder.tv_count_like.setTextColor(continst.getResources().getColor(R.color.gray_d6d6d6));
            holder.tv_count_dislike.setTextColor(continst.getResources().getColor(R.color.gray_d6d6d6));
            holder.tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
        }
        holder.tv_count_dislike.setText("" + listinfo.get(position).getDisLikes_count());
        holder.tv_count_like.setText("" + listinfo.get(position).getLikes_count());

        // The handlers capture position at bind time; if listinfo changes, the adapter must be
        // notified so rows rebind, or taps act on the old index.
        holder.tv_count_like.setOnClickListener(view -> onLikeClick(position, holder, view));
        holder.tv_count_dislike.setOnClickListener(view -> onDislikeClick(position, holder, view));

        // Attachment type 2 shows the bar with the voice icon; an empty path hides the bar again,
        // but the play handler is still set.
        if (listinfo.get(position).getFile().getType() == 2) {
            holder.clBottomView.setVisibility(View.VISIBLE);
            if (!listinfo.get(position).getFile().getPath().equals("")) {
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(R.drawable.ic_voice_file);
                holder.tvTypeFile.setText("فایل صوتی");

                // A non-empty duration shows after a prefix label; an empty one hides the time
                // view.
                if(listinfo.get(position).getFile().getTime().length() > 0) {
                    holder.tvTimeFile.setText(new StringBuilder("مدت: ").append(listinfo.get(position).getFile().getTime()).toString());
                    holder.tvTimeFile.setVisibility(View.VISIBLE);
                }else {
                    holder.tvTimeFile.setVisibility(View.GONE);
                }
            } else {
                holder.clBottomView.setVisibility(View.GONE);
            }

            // Restores the play text captured from the layout, since a recycled row may still show
            // the image branch's label.
            holder.tvPlay.setText(holder.defaultPlayText);
            holder.tvPlay.setOnClickListener(view -> {
                onVoiceClick(position, view);
            });

        } else if (listinfo.get(position).getFile().getType() == 1) {
            holder.clBottomView.setVisibility(View.VISIBLE);
            if (!listinfo.get(position).getFile().getPath().equals("")) {
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(R.drawable.ic_cinema);
                holder.tvTypeFile.setText("فایل ویدئویی");

                if(listinfo.get(position).getFile().getTime().length() > 0) {
                    holder.tvTimeFile.setText(new StringBuilder("مدت: ").append(listinfo.get(position).getFile().getTime()).toString());
                    holder.tvTimeFile.setVisibility(View.VISIBLE);
                }else {
                    holder.tvTimeFile.setVisibility(View.GONE);
                }
            } else {
                holder.clBottomView.setVisibility(View.GONE);
            }

            holder.tvPlay.setText(holder.defaultPlayText);
            holder.tvPlay.setOnClickListener(view -> {
                openVideo(position, view);
            });

        } else if (listinfo.get(position).getFile().getType() == 0 && listinfo.get(position).getFile().getPath() != null
                && listinfo.get(position).getFile().getPath().length() > 0) {
            holder.clBottomView.setVisibility(View.VISIBLE);
            if (!listinfo.get(position).getFile().getPath().equals("")) {
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(R.drawable.ic_image);
                holder.tvTypeFile.setText("فایل تصویری");
                // Replaces the play text with a view label; the voice and video branches put the
                // default back.
                holder.tvPlay.setText("نمایش فایل");
            }
            // Images carry no duration, so the time view stays hidden.
            holder.tvTimeFile.setVisibility(View.GONE);
            holder.tvPlay.setOnClickListener(view -> {
                openImage(position, view);
            });
        } else {
            // no attachment to show
            holder.clBottomView.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the row index, the parent position stored in the answer, the whole list, both count
     * views and the like spinner, so the listener can update the row itself; logged-out users get
     * the login dialog instead.
     */
    private void onLikeClick(int position, ItemViewHolder holder, View v) {
        if (sharedPreference.isLoggedIn()) {
            listener.OnclickLikechilderen(position,listinfo.get(position).getParentPosition(), listinfo, holder.tv_count_like,holder.tv_count_dislike, holder.progress_like);
        } else {
            showdialogin();
        }
    }

    /**
     * Works like onLikeClick but hands over the dislike spinner.
     */
    private void onDislikeClick(int position, ItemViewHolder holder, View v) {
        if (sharedPreference.isLoggedIn()) {
            listener.Onclickdislikechilderen(position,listinfo.get(position).getParentPosition(), listinfo,holder.tv_count_like,holder.tv_count_dislike, holder.progress_dislike);
        } else {
            showdialogin();
        }
    }

    /**
     * Wraps the single path in a one-item list and starts the image viewer with the count and
     * position extras both set to 1.
     */
    private void openImage(int position, View view) {
        ArrayList<String> listimage = new ArrayList<>();
        listimage.add(listinfo.get(position).getFile().getPath());

        Intent intent_image = new Intent(continst, Act_ShowPic_adpter.class);
        intent_image.putExtra("img_count", 1);
        intent_image.putExtra("img_position", 1);
        intent_image.putStringArrayListExtra("img_url", listimage);
        continst.startActivity(intent_image);
    }

    /**
     * If PlayerService is not running, writes the full voice URL to shared preferences and starts
     * Dialog_Play_Voice with no extras; otherwise it first asks whether to stop the running
     * player.
     */
    private void onVoiceClick(int position, View view) {
        if (!isMyServiceRunning(PlayerService.class)) {

            Intent intent = new Intent(continst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url()+listinfo.get(position).getFile().getPath());
            continst.startActivity(intent);
        } else {
            showdialog(position);
        }
    }

    /**
     * Starts the video player with the full URL and the type "online".
     */
    private void openVideo(int position, View view) {
        Intent intent = new Intent(continst, Act_VideoPlayer.class);
        intent.putExtra("file_name", sharedPreference.get_file_url()+listinfo.get(position).getFile().getPath());
        intent.putExtra("type", "online");
        continst.startActivity(intent);
    }

    /**
     * Dismisses the dialog first. Only if PlayerService is still running does it send the stop
     * action and open the voice dialog, so if the service ended in the meantime the tap just
     * closes the dialog.
     */
    private void confirmStopVoice(int position,View view) {

        Dialog_CustomeInst.dismiss();

        if (isMyServiceRunning(PlayerService.class)) {
            Intent stopIntent = new Intent(continst, PlayerService.class);
            stopIntent.setAction("garvidor.company.training.component.action.stopservicep");
            continst.startService(stopIntent);
            Intent intent = new Intent(continst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url()+listinfo.get(position).getFile().getPath());
            continst.startActivity(intent);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_childeren_single_forum, viewGroup, false);
        // The holder keeps the listener current at this moment; a later setListener does not
        // update the copy already held by existing holders.
        ItemViewHolder pt = new ItemViewHolder(view, listener);
        return pt;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the reference without copying it and without notifying; a notify call is needed for
     * rows already on screen to refresh.
     */
    public void setData(List<Obj_Answers> info) {
        listinfo = info;
    }

    /**
     * Implemented by the screen that performs votes; it receives the row's count views and a
     * spinner so it can update the row directly.
     */
    public interface OnclickListener {
        void OnclickLikechilderen(int position, int parent,List<Obj_Answers> list, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress);

        void Onclickdislikechilderen(int position, int parent,List<Obj_Answers> lis,TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress);

    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_admin)
        public ImageView iv_admin;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_count_like)
        public TextView tv_count_like;
        @BindView(R.id.tv_count_dislike)
        public TextView tv_count_dislike;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.tvStatusText)
        public TextView tvStatusText;
        @BindView(R.id.clBottomView)
        public View clBottomView;
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvTypeFile)
        public TextView tvTypeFile;
        @BindView(R.id.tvTimeFile)
        public TextView tvTimeFile;
        @BindView(R.id.tvPlay)
        public TextView tvPlay;
        @BindView(R.id.tvDetailsUser)
        public TextView tvDetailsUser;

        /**
         * Copied from the adapter at creation; the adapter's click code calls its own field, not
         * this one.
         */
        public OnclickListener listener;

        /**
         * Play text from the inflated layout, kept so binding can restore it after the image
         * branch renames the button.
         */
        private CharSequence defaultPlayText;

        public ItemViewHolder(View itemView, OnclickListener listener) {

            super(itemView);
            // Binding must run before tvPlay is read on the next line; before it, the field is
            // still null.
            ButterKnife.bind(this, itemView);
            defaultPlayText = tvPlay.getText();
            this.listener = listener;

        }

        public TextView like() {
            return tv_count_dislike;
        }
    }

    /**
     * Builds a confirm dialog: OK stops the player and opens the new voice, and cancel only
     * dismisses. The instance is stored so both handlers can dismiss it.
     */
    private void showdialog(int position) {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmStopVoice(position, view);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog(view);
            }
        });
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    private void dismissDialog(View view) {
        Dialog_CustomeInst.dismiss();
    }


    private void confirmLogin(View view) {
        Dialog_CustomeInst.dismiss();
        Intent intent = new Intent(continst, Act_Login.class);
        continst.startActivity(intent);
    }

    private void dismissLoginDialog(View view) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Builds the login prompt: OK dismisses it and opens Act_Login, and cancel only dismisses.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmLogin(view);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissLoginDialog(view);
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * These static forwards let code outside an instance call the private handlers on a given
     * adapter; each one passes its arguments through unchanged.
     */
    public static void confirmLogin(Adapter_answer_childern_forum instance, View v) {
        instance.confirmLogin(v);
    }

    public static void dismissLoginDialog(Adapter_answer_childern_forum instance, View v) {
        instance.dismissLoginDialog(v);
    }

    public static void dismissDialog(Adapter_answer_childern_forum instance, View v) {
        instance.dismissDialog(v);
    }

    public static void onLikeClick(Adapter_answer_childern_forum instance, int position, ItemViewHolder holder, View v) {
        instance.onLikeClick(position, holder, v);
    }

    public static void onDislikeClick(Adapter_answer_childern_forum instance, int position, ItemViewHolder holder, View v) {
        instance.onDislikeClick(position, holder, v);
    }

    public static void confirmStopVoice(Adapter_answer_childern_forum instance, int position, View v) {
        instance.confirmStopVoice(position, v);
    }

    public static void onVoiceClick(Adapter_answer_childern_forum instance, int position, View v) {
        instance.onVoiceClick(position, v);
    }

    public static void openVideo(Adapter_answer_childern_forum instance, int position, View v) {
        instance.openVideo(position, v);
    }

    public static void openImage(Adapter_answer_childern_forum instance, int position, View v) {
        instance.openImage(position, v);
    }
}
