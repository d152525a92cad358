/*
 * Feeds a RecyclerView with exercise entries and handles taps on their attached files. Each row
 * shows the author's avatar, or the first letter of their name until the avatar loads. It also
 * shows title, text, time, a status label and an optional file strip whose icon, labels and
 * duration depend on the file type. The file button goes through ExerciseClickListener back into
 * playFileClick, which opens an image screen, a video player or an audio screen. For audio while
 * PlayerService runs, a confirm dialog appears first, and its OK button routes through
 * confirmStopVoice.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.adapter;

import CustomView.TextBuilder;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Exercise.model.ExerciseModel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class ExerciseSingleAdapter extends RecyclerView.Adapter<ExerciseSingleAdapter.ItemViewHolder> {
    private Context context;
    /**
     * Holds the caller's list by reference. getData returns this same object and clear empties it.
     */
    private List<ExerciseModel> listinfo;
    /**
     * Built by showdialog. confirmStopVoice and dismissDialog dismiss it and assume it already
     * exists.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;

    public ExerciseSingleAdapter(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }



    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exercise_single, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // listinfo is null until setData runs, so setData must be called before the adapter is
        // attached.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // Resets recycled rows: the letter shows and the avatar stays hidden until Glide reports a
        // loaded image.
        holder.ivUser.setVisibility(View.INVISIBLE);
        holder.tvTitleImage.setVisibility(View.VISIBLE);
        // The try covers a missing user or an empty name, where getName or subSequence throws. The
        // row then keeps the defaults set above and binding carries on. For example, a name
        // starting with "m" shows "M".
        try {
            holder.tvTitleImage.setText(listinfo.get(position).getUser().getName().toUpperCase().subSequence(0, 1) + "");

            Glide.with(context)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getUser().getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            // Returning false leaves failure handling to Glide, and the letter
                            // stays visible.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            // Swaps to the image only once it has loaded. Returning false still
                            // lets Glide set it into ivUser.
                            holder.ivUser.setVisibility(View.VISIBLE);
                            holder.tvTitleImage.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    })
                    .circleCrop()
                    .dontAnimate()
                    .into(holder.ivUser);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.tvTitle.setText(listinfo.get(position).getTitle());

        // An empty title hides the title view so it takes no space.
        if (listinfo.get(position).getTitle().length() > 0)
            holder.tvTitle.setVisibility(View.VISIBLE);
        else
            holder.tvTitle.setVisibility(View.GONE);
        holder.tvText.setText(listinfo.get(position).getDescription());
        // A null user gives an empty name here instead of throwing.
        holder.tvName.setText(listinfo.get(position).getUser() == null ? "" : listinfo.get(position).getUser().getName() + " " + listinfo.get(position).getUser().getFamily());
        holder.tvTime.setText(listinfo.get(position).getCreated_at());
        // Only statuses 2 and 3 show a label. Any other value hides the label and clears its text,
        // so a recycled row keeps no stale label.
        if (listinfo.get(position).getStatus() == 2) {
            holder.tvStatusText.setText("در حال بررسی");
            holder.tvStatusText.setVisibility(View.VISIBLE);
        } else if (listinfo.get(position).getStatus() == 3) {
            holder.tvStatusText.setText("رد شده");
            holder.tvStatusText.setVisibility(View.VISIBLE);
        } else {
            holder.tvStatusText.setVisibility(View.GONE);
            holder.tvStatusText.setText("");
        }

        checkAdmin(holder, listinfo.get(position));

        checkFile(holder, listinfo.get(position));
    }

    private void checkAdmin(ItemViewHolder holder, ExerciseModel model) {
        // Type 2 entries get their own card background and show vRight, while every other type
        // shows vLeft. Both branches set all three views so recycled rows are fully reset.
        if (model.getType() == 2) {
            holder.cvItem.setCardBackgroundColor(Color.parseColor("#f6f6f6"));
            holder.vRight.setVisibility(View.VISIBLE);
            holder.vLeft.setVisibility(View.GONE);


        } else {
            holder.cvItem.setCardBackgroundColor(Color.parseColor("#ffffff"));
            holder.vRight.setVisibility(View.GONE);
            holder.vLeft.setVisibility(View.VISIBLE);

        }
    }

    private void checkFile(ItemViewHolder holder, ExerciseModel model) {

        // A file counts as present only with a non-null, non-empty path. Otherwise the whole file
        // strip is hidden.
        if (model.getFile() != null && model.getFile().getPath() != null && model.getFile().getPath().length() > 0) {

            holder.clFileContainer.setVisibility(View.VISIBLE);
            holder.ivIconTypeFile.setImageDrawable(findIcon(model.getFile().getType()));
            holder.tvTypeFile.setText(findNameType(model.getFile().getType()));
            holder.tvPlay.setText(findNameBtn(model.getFile().getType()));
            // The duration text is empty for types other than 1 and 2, which hides the duration
            // view just below.
            holder.tvTimeFile.setText(findTimeFile(model.getFile().getType(), model.getFile().getTime()));
            if (holder.tvTimeFile.getText().length() == 0) {
                holder.tvTimeFile.setVisibility(View.GONE);
            } else
                holder.tvTimeFile.setVisibility(View.VISIBLE);

            // A new listener on each bind ties the button to this row's model. Action 0 leads to
            // playFileClick.
            holder.tvPlay.setOnClickListener(new ExerciseClickListener(this, model, 0));
        } else {
            holder.clFileContainer.setVisibility(View.GONE);
        }
    }

    private String findTimeFile(int type, String time) {
        String timeFile = "";
        // Types 1 and 2 get a labelled duration built from time. Any other type returns an empty
        // string.
        if (type == 1 || type == 2)
            timeFile = TextBuilder.concat("مدت: ", time);
        else
            timeFile = "";
        return timeFile;
    }

    private String findNameType(int type) {
        String namType = "";
        // Types 0 to 2 each get their own label, and other types get an empty one.
        switch (type) {
            case 0:
                namType = "فایل تصویری";
                break;
            case 1:
                namType = "فایل ویدئویی";
                break;
            case 2:
                namType = "فایل صوتی";
                break;

        }
        return namType;
    }

    private String findNameBtn(int type) {
        String nameBtn = "";
        // Types 1 and 2 share one button label, and unknown types get an empty one.
        switch (type) {
            case 0:
                nameBtn = "نمایش فایل";
                break;
            case 1:
                nameBtn = "پخش فایل";
                break;
            case 2:
                nameBtn = "پخش فایل";
                break;

        }
        return nameBtn;
    }

    private Drawable findIcon(int type) {
        Drawable drawable = null;
        // Unknown types fall back to a default icon, so the result is never left null by the
        // switch.
        switch (type) {
            case 0:
                drawable = context.getResources().getDrawable(R.drawable.ic_image);
                break;
            case 1:
                drawable = context.getResources().getDrawable(R.drawable.ic_cinema);
                break;
            case 2:
                drawable = context.getResources().getDrawable(R.drawable.ic_voice_file);
                break;
            default:
                drawable = context.getResources().getDrawable(R.drawable.ic_quiz);
                break;
        }
        return drawable;
    }

    /**
     * Dispatches on file type. Type 0 sends the raw path, without the base URL, as a one-item list
     * to the image screen. Type 1 passes the full URL to the video player, and type 2 plays audio.
     * Other types do nothing.
     */
    void playFileClick(ExerciseModel model, View view) {
        Intent newAct = new Intent(context, Act_ShowPic_adpter.class);
        if (model.getFile().getType() == 0) {

            List<String> lst = new ArrayList<>();
            lst.add(model.getFile().getPath());


            newAct = new Intent(context, Act_ShowPic_adpter.class);
            newAct.putExtra("img_count", 1);
            newAct.putExtra("img_position", 1);
            // The cast holds because lst was created as an ArrayList.
            newAct.putStringArrayListExtra("img_url", (ArrayList<String>) lst);

            context.startActivity(newAct);

        } else {
            if (model.getFile().getType() == 1) {
                newAct = new Intent(context, Act_VideoPlayer.class);
                newAct.putExtra("file_name", sharedPreference.get_file_url() + model.getFile().getPath());
                newAct.putExtra("type", "online");

                context.startActivity(newAct);

            } else if (model.getFile().getType() == 2) {

                // If PlayerService is already running, the confirm dialog is shown instead of
                // opening the audio screen.
                if (isMyServiceRunning(PlayerService.class)) {
                    showdialog(model);

                } else {

                    newAct = new Intent(context, Dialog_Play_Voice.class);
                    // The audio URL travels through shared preferences, not the intent, so it must
                    // be stored before the screen starts.
                    sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + model.getFile().getPath());
                    context.startActivity(newAct);
                }
            }
        }

    }

    /**
     * Runs from the dialog's OK button, so Dialog_CustomeInst is already set. If the service has
     * stopped by then, the dialog just closes and nothing plays.
     */
    void confirmStopVoice(ExerciseModel model, View view) {
        Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent stopIntent = new Intent(context, PlayerService.class);
            stopIntent.setAction("garvidor.company.training.component.action.stopservicep");
            // Asks the running service to stop by sending a start command tagged with this action.
            context.startService(stopIntent);

            // The audio screen starts right after the stop request, without waiting for the
            // service to end.
            Intent newAct = new Intent(context, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + model.getFile().getPath());
            context.startActivity(newAct);
        }

    }

    private void dismissDialog(View v) {
        Dialog_CustomeInst.dismiss();
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by fully qualified class name against each running service the ActivityManager
        // reports. Integer.MAX_VALUE puts no cap on the list size.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void showdialog(ExerciseModel model) {


        // Builds a fresh dialog each time. OK uses action 1, which routes to confirmStopVoice, and
        // cancel only dismisses.
        Dialog_CustomeInst = new Dialog_Custom(
                context,
                new ExerciseClickListener(this, model, 1),
                view -> dismissDialog(view));
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();

    }

    public void clear() {
        // Empties the shared list in place, so the list the caller passed to setData is emptied
        // too.
        listinfo.clear();

    }

    public List<ExerciseModel> getData() {
        return listinfo;
    }

    public void setData(List<ExerciseModel> list) {
        // Keeps the caller's list by reference rather than copying it.
        this.listinfo = list;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ivUser)
        public ImageView ivUser;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvStatusText)
        public TextView tvStatusText;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvTitleImage)
        public TextView tvTitleImage;
        @BindView(R.id.cvItem)
        public CardView cvItem;
        @BindView(R.id.tvText)
        public TextView tvText;
        @BindView(R.id.clFileContainer)
        public View clFileContainer;
        @BindView(R.id.ivIconTypeFile)
        public ImageView ivIconTypeFile;
        @BindView(R.id.tvTypeFile)
        public TextView tvTypeFile;
        @BindView(R.id.tvTimeFile)
        public TextView tvTimeFile;
        @BindView(R.id.tvPlay)
        public TextView tvPlay;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.vLeft)
        public View vLeft;
        @BindView(R.id.vRight)
        public View vRight;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }


    }






}
