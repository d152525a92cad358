/*
 * Shows answer messages in a RecyclerView; each row has an avatar, a name, a date and text, and
 * shows a video or voice play button depending on the attached file's type. Clicks go through
 * small listener objects to the static on...Click bridges, which call the private handlers with
 * the row position. Voice playback depends on PlayerService: when it is running, the adapter first
 * asks through a Dialog_Custom kept in a field whether to stop it, and only that dialog's buttons
 * later use the field. File links are built as the stored file base URL followed by the item's
 * path.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_Answer extends RecyclerView.Adapter<Adapter_Answer.ItemViewHolder> {
    private Context continst;
    /**
     * Created in showdialog and read by dismissDialog and stopServiceAndPlay, which only run from
     * that dialog's buttons, so it is set by the time they use it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private List<Obj_Message> listinfo;
    /**
     * Supplies the file base URL put in front of every path and avatar, and holds the voice link,
     * which is saved here before Dialog_Play_Voice is opened.
     */
    private ClsSharedPreference sharedPreference;
    private int status;

    /**
     * ButterKnife binds the views from the ids in the annotations when onCreateViewHolder builds
     * the holder.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_play_video)
        public ConstraintLayout cl_play_video;
        @BindView(R.id.cl_play_voice)
        public ConstraintLayout cl_play_voice;
        @BindView(R.id.iv_admin)
        public ImageView iv_admin;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_play_video)
        public TextView tv_play_video;
        @BindView(R.id.tv_play_voice)
        public TextView tv_play_voice;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The list is kept by reference, not copied, so later changes the caller makes to it appear
     * here once the adapter is notified.
     */
    public Adapter_Answer(Context continst2, List<Obj_Message> listinfo2, int status2) {
        this.continst = continst2;
        this.listinfo = listinfo2;
        this.status = status2;
        this.sharedPreference = new ClsSharedPreference(continst2);
    }

    /**
     * These static bridges let the listener classes reach the private handlers; each one passes
     * the row position captured at bind time.
     */
    public static void onPlayVoiceClick(Adapter_Answer answer, int i, View view) {
        answer.playVoice(i, view);
    }

    public static void onCancelDialogClick(Adapter_Answer answer, View view) {
        answer.dismissDialog(view);
    }

    public static void onConfirmStopClick(Adapter_Answer answer, int i, View view) {
        answer.stopServiceAndPlay(i, view);
    }

    public static void onPlayVideoClick(Adapter_Answer answer, int i, View view) {
        answer.playVideo(i, view);
    }

    /**
     * Looks the service up by fully qualified class name among the running services that
     * ActivityManager reports; "activity" is the value of Context.ACTIVITY_SERVICE. Returns false
     * when no entry matches.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        for (ActivityManager.RunningServiceInfo service : ((ActivityManager) this.continst.getSystemService("activity")).getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts Act_VideoPlayer with the full file URL under "file_name" and "type" set to "online";
     * the URL is a plain concatenation, with no separator added between base and path.
     */
    private void playVideo(int position, View view) {
        Intent intent = new Intent(this.continst, Act_VideoPlayer.class);
        intent.putExtra("file_name", this.sharedPreference.get_file_url() + this.listinfo.get(position).getFile().getPath());
        intent.putExtra("type", "online");
        this.continst.startActivity(intent);
    }

    /**
     * If PlayerService is not running, the voice link is saved in preferences rather than passed
     * as an intent extra, and Dialog_Play_Voice is started. Otherwise the user is first asked to
     * stop the player.
     */
    private void playVoice(int position, View view) {
        if (!isMyServiceRunning(PlayerService.class)) {
            Intent myIntent = new Intent(this.continst, Dialog_Play_Voice.class);
            this.sharedPreference.setLinkVoiceComment(this.sharedPreference.get_file_url() + this.listinfo.get(position).getFile().getPath());
            this.continst.startActivity(myIntent);
            return;
        }
        showdialog(position);
    }

    /**
     * Confirm handler of the stop dialog. The dialog closes first and the running check is
     * repeated. Only when the service is still up is the stop action sent and the voice dialog
     * opened for the same row; if the service has ended in between, the click only closes the
     * dialog.
     */
    private void stopServiceAndPlay(int position, View v) {
        this.Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent myService = new Intent(this.continst, PlayerService.class);
            // startService hands this action string to the already running PlayerService through
            // its onStartCommand.
            myService.setAction("garvidor.company.training.component.action.stopservicep");
            this.continst.startService(myService);
            Intent myIntent = new Intent(this.continst, Dialog_Play_Voice.class);
            this.sharedPreference.setLinkVoiceComment(this.sharedPreference.get_file_url() + this.listinfo.get(position).getFile().getPath());
            this.continst.startActivity(myIntent);
        }
    }

    private void dismissDialog(View v) {
        this.Dialog_CustomeInst.dismiss();
    }

    /**
     * The confirm button gets an AnswerClickListener with action code 2 and this row's position;
     * the cancel button only dismisses. The title, message and button texts are Persian.
     */
    private void showdialog(final int position) {
        this.Dialog_CustomeInst = new Dialog_Custom(this.continst, new AnswerClickListener(this, position, 2), view -> onCancelDialogClick(this, view));
        this.Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        this.Dialog_CustomeInst.setOkText("بلی");
        this.Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        this.Dialog_CustomeInst.setCancelText("فعلا نه");
        this.Dialog_CustomeInst.show();
    }

    /**
     * Empties the shared list in place, which also empties the caller's list. Neither this method
     * nor setData notifies the RecyclerView, so the caller must.
     */
    public void clear() {
        this.listinfo.clear();
    }

    public List<Obj_Message> getData() {
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        return this.listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Resizes the avatar view on every bind, before the image is loaded into it.
        setsize(holder);
        // The avatar URL is the base URL plus the item's avatar path. Glide caches both the
        // original and the transformed image on disk, crops the image to a circle, shows a
        // placeholder while loading and skips the fade.
        Glide.with(this.continst).load(this.sharedPreference.get_file_url() + this.listinfo.get(position).getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .placeholder(R.drawable.ic_user_placeholder)
                .dontAnimate()
                .into(holder.iv_admin);
        holder.tv_content.setText(this.listinfo.get(position).getDescription());
        holder.tv_name.setText(this.listinfo.get(position).getFull_name());
        holder.tv_date.setText(this.listinfo.get(position).getDate());
        setType(position, holder);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(this.continst).inflate(R.layout.item_answer, parent, false));
    }

    public void setData(List<Obj_Message> listinfo2) {
        this.listinfo = listinfo2;
    }

    /**
     * File type 1 shows only the video control, 2 shows only the voice control, and -1 hides both.
     */
    public void setType(int position, ItemViewHolder holder) {
        if (this.listinfo.get(position).getFile().getType() == 1) {
            holder.cl_play_video.setVisibility(View.VISIBLE);
            holder.cl_play_voice.setVisibility(View.GONE);
        } else if (this.listinfo.get(position).getFile().getType() == 2) {
            holder.cl_play_voice.setVisibility(View.VISIBLE);
            holder.cl_play_video.setVisibility(View.GONE);
        } else if (this.listinfo.get(position).getFile().getType() == -1) {
            holder.cl_play_voice.setVisibility(View.GONE);
            holder.cl_play_video.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind so a recycled holder carries the current row's
        // position; codes 0 and 1 tell the video button from the voice button.
        holder.tv_play_video.setOnClickListener(new AnswerClickListener(this,position,0));

        holder.tv_play_voice.setOnClickListener(new AnswerClickListener(this,position,1));

    }

    /**
     * Makes the avatar a square whose side is one eighth of Global.getSizeScreen, in pixels. A
     * value of 1080 gives 135, and integer division drops the remainder, so 1090 gives 136.
     */
    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams parms1 = holder.iv_admin.getLayoutParams();
        parms1.width = Global.getSizeScreen(this.continst) / 8;
        parms1.height = Global.getSizeScreen(this.continst) / 8;
        holder.iv_admin.setLayoutParams(parms1);
    }
}
