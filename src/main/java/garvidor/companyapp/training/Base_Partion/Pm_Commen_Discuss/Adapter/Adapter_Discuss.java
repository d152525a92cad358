/*
 * Feeds a RecyclerView with discussion messages and fills each row with the author, text, vote
 * counts, status badge, attached file and first answer. onBindViewHolder drives the work: it tints
 * the row by position and stores that tint on the message, paints the vote state, then calls
 * setType for the message's file and setAnswer for its first answer before attaching click
 * handlers. Vote taps by a logged-in user on someone else's message go to the OnclickListener
 * given through setListener; other taps open the single-discussion screen or the login dialog.
 * Voice playback checks whether PlayerService runs and, if it does, asks through a Dialog_Custom
 * to stop it first.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_Discuss extends RecyclerView.Adapter<Adapter_Discuss.ItemViewHolder>
{
   /**
    * Holds the most recent dialog from showdialog or showdialogin. Each dialog callback dismisses
    * whatever this field holds at click time, so a newer dialog replaces the reference.
    */
   private Dialog_Custom Dialog_CustomeInst;
    private OnclickListener listener;
    /**
     * When 1, rows show the status badge chosen from the message's status. With any other value
     * tv_status is hidden.
     */
    private int status;
    /**
     * The same list object is shared with callers: getData returns it, clear empties it in place,
     * and vote listeners receive it. Neither setData nor clear notifies the RecyclerView, so the
     * caller must do that.
     */
    private List<Obj_Message> listinfo;
    private Context context;
    private ClsSharedPreference sharedPreference;
    private int typevalue;
    /**
     * The click handlers read this field when tapped, not the copy in each holder. Setting it
     * after holders exist still takes effect, but it must be set before a logged-in user votes on
     * another user's message.
     */
    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }
    public Adapter_Discuss(Context context, List<Obj_Message> ListTicket, int status, int typevalue)
    {
        this.context=context;
        this.status = status;
        this.listinfo = ListTicket;
        this.typevalue= typevalue;
        sharedPreference=new ClsSharedPreference(context);

    }

    /**
     * Walks every running service that ActivityManager reports; Integer.MAX_VALUE requests no
     * count limit. It matches on the fully qualified class name and returns false when nothing
     * matches.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still gives the row proper layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.item_discuss, viewGroup, false);
        // The holder copies whatever listener is set at creation time.
        return new ItemViewHolder(v,listener);
    }

    public void setData(List<Obj_Message> NewList) {
        listinfo = NewList;
    }

    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount()
    {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position)
    {
        setsize(holder);
        // Position is never negative, so exactly one branch runs and the tint cycles blue, green,
        // red. For example, position 7 gives 7%3=1: green, with 1 stored on the message. That
        // stored index is later sent as img_color to Act_DiscussSingle.
        if (position%3==0){
            listinfo.get(position).setColor(0);
            holder.v_color.setBackgroundResource(R.drawable.shape_right_blue);}else if(position%3==1){
            listinfo.get(position).setColor(1);
            holder.v_color.setBackgroundResource(R.drawable.shape_right_green);
        }else if(position%3==2){
            listinfo.get(position).setColor(2);
            holder.v_color.setBackgroundResource(R.drawable.shape_right_red);
        }
        // -1 marks a dislike (red) and 1 a like (green); anything else is neutral. Each branch
        // sets both buttons because a recycled holder may still show another row's vote state.
        if (listinfo.get(position).getVote_status()==-1){
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp,0,0,0);
            holder.tv_dislike.setTextColor(context.getResources().getColor(R.color.red_fd5759));
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white,0,0,0);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.gray_d6d6d6));
        }else if (listinfo.get(position).getVote_status()==1){
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green,0,0,0);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.green_049901));
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike,0,0,0);
            holder.tv_dislike.setTextColor(context.getResources().getColor(R.color.gray_d6d6d6));
        }else {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white,0,0,0);
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike,0,0,0);
            holder.tv_dislike.setTextColor(context.getResources().getColor(R.color.gray_d6d6d6));
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.gray_d6d6d6));
        }

        // The counts are concatenated with "" to make strings. setText(int) would instead treat
        // the number as a string resource id.
        holder.tv_dislike.setText(listinfo.get(position).getDisLikes_count()+"");
        holder.tv_like.setText(listinfo.get(position).getLikes_count()+"");

        if (status == 1) {
            holder.rl_status.setVisibility(VISIBLE);
            switch(listinfo.get(position).getStatus()) {
                case 0:
                    holder.tv_status.setText(R.string.unread);
                    // statusColors is the layout's original text color, captured when the holder
                    // was built. It undoes the fixed colors set by the later cases on a recycled
                    // holder.
                    holder.tv_status.setTextColor(holder.statusColors);
                    break;
                case 1:
                    holder.tv_status.setText(R.string.read);
                    holder.tv_status.setTextColor(holder.statusColors);
                    break;
                case 2:
                    holder.rl_status.setVisibility(GONE);
                    holder.tv_status.setText(R.string.acceptt);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.green_4CAF50));
                    break;
                case 3:
                    holder.tv_status.setText(R.string.await);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.yellow_ffcd00));
                    break;
                case 4:
                    holder.tv_status.setText(R.string.reject);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.red_d84126));
                    break;
                case 5:
                    holder.tv_status.setText(R.string.unconnected);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.blue_2f80ed));
                    break;
            }
        }  else holder.tv_status.setVisibility(GONE);



        // The avatar URL is the file base URL from preferences plus the user's avatar path. The
        // placeholder shows until the circle-cropped image loads, with no fade.
        Glide.with(context)
                .load(sharedPreference.get_file_url()+listinfo.get(position).getUser().getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .placeholder(R.drawable.ic_user_placeholder).dontAnimate()
                .into(holder.iv_user);
        holder.tv_content.setText(listinfo.get(position).getDescription());
        holder.tv_name.setText(listinfo.get(position).getUser().getName()+" "+listinfo.get(position).getUser().getFamily());
        holder.tv_date.setText(listinfo.get(position).getCreated_at());
        setType(position,holder);
        holder.tvDetailsUser.setText(new StringBuilder("مدت عضویت:") //مدت عضویت
                .append(listinfo.get(position).getUser().getUser_membership_period())
                .append("\u066c الماس:") // الماس
                .append(listinfo.get(position).getUser().getScore()).toString());

        // Logged-out users get the login dialog. A logged-in user whose uuid matches the author's
        // opens the message detail instead of voting on their own message.
        holder.tv_like.setOnClickListener((v)-> {
            if (sharedPreference.isLoggedIn()){
                if (!listinfo.get(position).getUser().getUuid().equals(sharedPreference.get_uuid())) {
                    // The listener receives the position, the whole list and both vote views, so
                    // it can update counts and icons and show progress_like while the vote is
                    // pending.
                    listener.OnclickLike(position,listinfo,holder.tv_like,holder.tv_dislike,holder.progress_like);
                } else {
                    Intent intent = new Intent(context, Act_DiscussSingle.class);
                    intent.putExtra("message_uuid", listinfo.get(position).getUuid());
                    intent.putExtra("img_color", listinfo.get(position).getColor());
                    context.startActivity(intent);
                }
            }else {
                showdialogin();
            }
        });
        // Same flow as the like button, but it calls Onclickdislike and hands over
        // progress_dislike.
        holder.tv_dislike.setOnClickListener((v)-> {
            if (sharedPreference.isLoggedIn()){
                if (!listinfo.get(position).getUser().getUuid().equals(sharedPreference.get_uuid())) {
                    listener.Onclickdislike(position,listinfo,holder.tv_like,holder.tv_dislike,holder.progress_dislike);
                } else {
                    Intent intent = new Intent(context, Act_DiscussSingle.class);
                    intent.putExtra("message_uuid", listinfo.get(position).getUuid());
                    intent.putExtra("img_color", listinfo.get(position).getColor());
                    context.startActivity(intent);
                }
            }else {
                showdialogin();
            }
        });

        // A tap on the row opens the message detail whether or not the user is logged in, passing
        // the message uuid and the tint index stored above.
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(context, Act_DiscussSingle.class);
                    intent.putExtra("message_uuid", listinfo.get(position).getUuid());
                    intent.putExtra("img_color", listinfo.get(position).getColor());
                    context.startActivity(intent);
            }
        });

        // Only the first answer is shown. A null or empty answer list hides the whole answer
        // block.
        if (listinfo.get(position).getAnswer()!=null&&listinfo.get(position).getAnswer().size()>0) {
            holder.rlAnswer.setVisibility(VISIBLE);
            setAnswer(listinfo.get(position).getAnswer().get(0),holder);
        }
        else holder.rlAnswer.setVisibility(View.GONE);
    }

    /**
     * Fills the answer block from one answer. The avatar is requested before the uuid check, and a
     * null uuid hides the block. Description is compared with "" directly, so it must be non-null
     * when uuid is set.
     */
    private void setAnswer(Obj_Answers answer,ItemViewHolder holder) {
        Glide.with(context)
                .load(sharedPreference.get_file_url()+answer.getAvatar())
                .placeholder(R.drawable.ic_user_placeholder)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_admin);

        if (answer.getUuid()!=null) {
            holder.tv_name_answer.setText(answer.getFull_name());
            holder.tv_date_answer.setText(answer.getDate());

            if (answer.getDescription().equals("")) holder.tv_content_answer.setVisibility(GONE);
            else {
                holder.tv_content_answer.setVisibility(VISIBLE);
                holder.tv_content_answer.setText(answer.getDescription());
            }

            // Type 1 is video. The default text and icons captured at holder creation are restored
            // because the type 0 branch overwrites them on a holder that may be recycled.
            if (answer.getFile().getType() == 1) {
                holder.cl_play_video_admin.setVisibility(VISIBLE);
                holder.cl_play_voice_admin.setVisibility(GONE);
                holder.tv_play_video_admin.setText(holder.playVideoAdminText);
                holder.tv_play_video_admin.setCompoundDrawablesRelative(holder.playVideoAdminIcons[0], holder.playVideoAdminIcons[1], holder.playVideoAdminIcons[2], holder.playVideoAdminIcons[3]);
                holder.cl_play_video_adminclick.setOnClickListener(view -> {
                    String lin = sharedPreference.get_file_url() + answer.getFile().getPath();
                    Intent intent = new Intent(context, Act_VideoPlayer.class);
                    intent.putExtra("file_name", lin);
                    intent.putExtra("type", "online");
                    context.startActivity(intent);
                });
            } else if (answer.getFile().getType() == 0 && answer.getFile().getPath() != null && answer.getFile().getPath().length() > 0) {
                holder.cl_play_video_admin.setVisibility(VISIBLE);
                holder.cl_play_voice_admin.setVisibility(GONE);
                holder.cl_play_video_adminclick.setOnClickListener(view -> {
                    ArrayList<String> imgs=new ArrayList<>();
                    imgs.add(answer.getFile().getPath());
                    Intent intent = new Intent(context, Act_ShowPic_adpter.class);
                    intent.putExtra("img_count",1);
                    intent.putExtra("img_position",1);
                    intent.putStringArrayListExtra("img_url",imgs);
                    context.startActivity(intent);
                });
                holder.tv_play_video_admin.setText("نمایش فایل");
                holder.tv_play_video_admin.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.ic_image), null);
            } else if (answer.getFile().getType() == 2) {
                holder.cl_play_video_admin.setVisibility(GONE);
                holder.cl_play_voice_admin.setVisibility(VISIBLE);
                holder.cl_play_voice_adminclick.setOnClickListener(view -> {
                    String lin = sharedPreference.get_file_url() + answer.getFile().getPath();
                    sharedPreference.setLinkVoiceComment(lin);
                    Intent intent = new Intent(context, Dialog_Play_Voice.class);
                    context.startActivity(intent);
                });
            } else {
                holder.cl_play_video_admin.setVisibility(GONE);
                holder.cl_play_voice_admin.setVisibility(GONE);
            }
        } else {
            holder.rlAnswer.setVisibility(GONE);
        }
    }

    /**
     * Non-static inner class. Besides the bound views, it keeps the layout's default status color,
     * file icon, play texts and compound drawables so bind code can restore them after another row
     * changed them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.v_color)
        public View v_color;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_Play_voice)
        public TextView tv_Play_voice;
        @BindView(R.id.tv_play_video)
        public TextView tv_play_video;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_status)
        public TextView tv_status;
        @BindView(R.id.iv_user)
        public ImageView iv_user;
        @BindView(R.id.cl_item)
        public LinearLayout cl_item;
        @BindView(R.id.cl_Play_video)
        public ConstraintLayout cl_Play_video;
        @BindView(R.id.cl_Play_voice)
        public ConstraintLayout cl_Play_voice;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.rl_status)
        public RelativeLayout rl_status;
        @BindView(R.id.ll_time)
        public LinearLayout ll_time;
        @BindView(R.id.iv_video)
        public ImageView iv_video;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.tv_title_file)
        public TextView tv_title_file;
        @BindView(R.id.tv_time_file)
        public TextView tv_time_file;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.rlAnswer)
        public View rlAnswer;
        @BindView(R.id.iv_admin)
        public ImageView iv_admin;
        @BindView(R.id.tv_name_answer)
        public TextView tv_name_answer;
        @BindView(R.id.tv_date_answer)
        public TextView tv_date_answer;
        @BindView(R.id.rl_play_answer)
        public View rl_play_answer;
        @BindView(R.id.cl_play_video_admin)
        public View cl_play_video_admin;
        @BindView(R.id.tv_play_video_admin)
        public TextView tv_play_video_admin;
        @BindView(R.id.cl_play_video_adminclick)
        public View cl_play_video_adminclick;
        @BindView(R.id.cl_play_voice_admin)
        public View cl_play_voice_admin;
        @BindView(R.id.tv_play_voice_admin)
        public TextView tv_play_voice_admin;
        @BindView(R.id.cl_play_voice_adminclick)
        public View cl_play_voice_adminclick;
        @BindView(R.id.tv_content_answer)
        public TextView tv_content_answer;
        @BindView(R.id.tvDetailsUser)
        public TextView tvDetailsUser;
        /**
         * Copy of the adapter's listener taken at creation. The click handlers in onBindViewHolder
         * use the adapter's own field, not this one.
         */
        public OnclickListener listener;
        private ColorStateList statusColors;
        private Drawable fileIcon;
        private CharSequence playVoiceText;
        private CharSequence playVideoAdminText;
        private Drawable[] playVideoAdminIcons;

        public ItemViewHolder(View itemView, OnclickListener listener)
        {
            super(itemView);
            // Binding must come before the reads below, since each one dereferences a freshly
            // bound view.
            ButterKnife.bind(this,itemView);
            this.listener = listener;
            statusColors = tv_status.getTextColors();
            fileIcon = iv_video.getDrawable();
            playVoiceText = tv_Play_voice.getText();
            playVideoAdminText = tv_play_video_admin.getText();
            // Four relative drawables, in the order start, top, end, bottom, which setAnswer
            // passes back in the same order.
            playVideoAdminIcons = tv_play_video_admin.getCompoundDrawablesRelative();
        }
    }

    /**
     * Sets the avatar to a square one eighth of Global.getSizeScreen. For example, a value of 1080
     * gives 135 by 135. It runs on every bind.
     */
    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.iv_user.getLayoutParams();
        params.width = Global.getSizeScreen(context) / 8;
         params.height =Global. getSizeScreen(context)  /  8;
        holder.iv_user.setLayoutParams(params);
    }
    /**
     * Picks the file area for the message's file type: 1 video, 2 voice, 0 with a non-empty path
     * image, otherwise nothing. The file object must be non-null for every message.
     */
    public void setType(int pos, ItemViewHolder hold){
        if (listinfo.get(pos).getFile().getType()==1){
            hold.cl_Play_video.setVisibility(View.VISIBLE);
            hold.cl_Play_voice.setVisibility(View.GONE);
            hold.ll_time .setVisibility(View.VISIBLE);
            hold.tv_title_file.setText(R.string.videoo_file);
            hold.iv_video.setVisibility(View.VISIBLE);
            // Restores the layout's own icon, since the voice and image branches replace it with
            // the mic or image drawable.
            hold.iv_video.setImageDrawable(hold.fileIcon);
            hold.tv_time_file.setText(new StringBuilder("مدت:") //مدت:
                    .append(listinfo.get(pos).getFile().getTime()).toString());
            // The click handler captures the position at bind time and opens the video from that
            // list index.
            hold.tv_play_video.setOnClickListener(view -> handleOpenVideo(pos, view));


        }else if (listinfo.get(pos).getFile().getType()==2){
            hold.cl_Play_voice.setVisibility(View.VISIBLE);
            hold.cl_Play_video.setVisibility(View.GONE);
            hold.iv_video.setVisibility(View.VISIBLE);
            hold.iv_video.setImageResource(R.drawable.ic_mic_red_24dp);
            hold.ll_time .setVisibility(View.VISIBLE);
            hold.tv_title_file.setText(R.string.voice_file);
            hold.tv_time_file.setVisibility(VISIBLE);
            hold.tv_time_file.setText(new StringBuilder("مدت:") //مدت:
                    .append(listinfo.get(pos).getFile().getTime()).toString());
            // Restores the original button text, which the image branch replaces with its fixed
            // label.
            hold.tv_Play_voice.setText(hold.playVoiceText);
            hold.tv_Play_voice.setOnClickListener(view -> handlePlayVoice(pos, view));
        }else if (listinfo.get(pos).getFile().getType()==0&&listinfo.get(pos).getFile().getPath()!=null&&listinfo.get(pos).getFile().getPath().length() > 0) {
            hold.cl_Play_voice.setVisibility(View.VISIBLE);
            hold.cl_Play_video.setVisibility(View.GONE);
            hold.iv_video.setVisibility(View.VISIBLE);
            hold.iv_video.setImageResource(R.drawable.ic_image_red);
            hold.ll_time.setVisibility(View.VISIBLE);
            hold.tv_title_file.setText("فایل تصویری");
            hold.tv_title_file.setVisibility(VISIBLE);
            hold.tv_time_file.setVisibility(GONE);
            hold.tv_Play_voice.setText("نمایش فایل");
            hold.tv_Play_voice.setOnClickListener(view -> handleOpenImage(pos, view));
        }

        else{
            hold.cl_Play_voice.setVisibility(View.GONE);
            hold.cl_Play_video.setVisibility(View.GONE);
            hold.ll_time .setVisibility(View.GONE);
            hold.iv_video .setVisibility(View.GONE);

        }


    }
    /**
     * Implemented by the screen that owns the adapter. It receives the list and the row's views so
     * it can send the vote and update that row in place.
     */
    public interface OnclickListener
    {
        void OnclickLike(int pos, List<Obj_Message> message,TextView tv_like,TextView tv_dislike, AVLoadingIndicatorView progress);
        void Onclickdislike(int pos,List<Obj_Message> message,TextView tv_like,TextView tv_dislike, AVLoadingIndicatorView progress);
    }

    /**
     * OK calls handleStopServiceAndPlay for the same position, and cancel only dismisses.
     */
    private void showdialog(int pos) {
        Dialog_CustomeInst = new Dialog_Custom(context, view -> handleStopServiceAndPlay(pos, view), view -> handleDismissDialog(view));
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }


    /**
     * OK dismisses and opens Act_Login, and cancel only dismisses.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(context, view -> handleOpenLogin(view), view -> handleDismissLogin(view));
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }


    /**
     * If PlayerService is not running, stores the full voice URL in preferences and opens
     * Dialog_Play_Voice. Otherwise asks first whether to stop the service.
     */
    private void handlePlayVoice(int pos, View view) {
        if (!isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(context, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + listinfo.get(pos).getFile().getPath());
            context.startActivity(intent);
        } else showdialog(pos);
    }

    /**
     * Sends a single-item list holding the raw file path, with no base URL, to the image viewer.
     */
    private void handleOpenImage(int pos, View view) {
        ArrayList<String> imgs=new ArrayList<>();
        imgs.add(listinfo.get(pos).getFile().getPath());
        Intent intent = new Intent(context, Act_ShowPic_adpter.class);
        intent.putExtra("img_count",1);
        intent.putExtra("img_position",1);
        intent.putStringArrayListExtra("img_url",imgs);
        context.startActivity(intent);
    }

    /**
     * Passes the full URL (base plus path) and the "online" type to the video player.
     */
    private void handleOpenVideo(int pos, View view) {
        Intent intent = new Intent(context, Act_VideoPlayer.class);
        intent.putExtra("file_name", sharedPreference.get_file_url() + listinfo.get(pos).getFile().getPath());
        intent.putExtra("type", "online");
        context.startActivity(intent);
    }

    /**
     * Dismisses first, then checks the service again, since it may have stopped while the dialog
     * was open. If it has, the tap only closes the dialog. Otherwise it sends the stop action to
     * PlayerService and opens the voice player with the new link.
     */
    private void handleStopServiceAndPlay(int pos, View view) {
        Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(context, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.stopservicep");
            context.startService(intent);
            Intent dialogIntent = new Intent(context, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + listinfo.get(pos).getFile().getPath());
            context.startActivity(dialogIntent);
        }
    }

    /**
     * Cancel handler for the stop-player dialog. It closes the dialog held in Dialog_CustomeInst.
     */
    private void handleDismissDialog(View view) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Closes the login prompt before starting Act_Login.
     */
    private void handleOpenLogin(View view) {
        Dialog_CustomeInst.dismiss();
        Intent intent = new Intent(context, Act_Login.class);
        context.startActivity(intent);
    }

    /**
     * Cancel handler for the login prompt. It closes the dialog and leaves the user logged out.
     */
    private void handleDismissLogin(View view) {
        Dialog_CustomeInst.dismiss();
    }
}
