/*
 * Shows a forum thread's answers in a RecyclerView, one row per Obj_Answers: avatar and author
 * details, text, date, review status, like and dislike counts, an optional voice, video or image
 * attachment, and a nested list of child answers. setData must supply the list before the adapter
 * is used. onBindViewHolder reads that list by position and wires click handlers that either open
 * screens (answer creation, video player, image viewer, voice dialog) or hand votes to the host's
 * OnclickListener. Child answers get a fresh Adapter_answer_childern_forum per bound row, and
 * their vote callbacks come back through this adapter to the same host listener. Once a child vote
 * finishes, the host calls setChangeLike to write the result and rebind. Voting requires a
 * logged-in user; otherwise a login dialog opens.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * Implements the child adapter's click interface so that votes in nested rows are relayed to the
 * host listener together with their parent row.
 */
public class Adapter_Froum_Single extends RecyclerView.Adapter<Adapter_Froum_Single.ItemViewHolder> implements Adapter_answer_childern_forum.OnclickListener {
    private Adapter_answer_childern_forum.OnclickListener listenerchideren;
    /**
     * Rows shown by the adapter, kept by reference from setData, so clear and setChangeLike change
     * the caller's list as well.
     */
    private List<Obj_Answers> listinfo;
    /**
     * This field, mLayoutManager and adapter_answer_childern_forum are replaced on every bind of a
     * row that has answers, so they refer only to the most recently bound row.
     */
    private List<Obj_Answers> listinfoAnswer;
    private Context continst;
    private OnclickListener listener;
    private LinearLayoutManager mLayoutManager;
    private Adapter_answer_childern_forum adapter_answer_childern_forum;
    private int parentPosition;
    /**
     * Holds whichever confirm dialog was created last; its OK and cancel handlers dismiss it
     * through this field.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Thread id sent to the answer-creation screen together with the row's own uuid.
     */
    private String messageTitle_uuid;

    public Adapter_Froum_Single(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
        new Number_Formater_Aln();
    }

    public void setData(List<Obj_Answers> listinfo, String messageTitle_uuid) {
        this.listinfo = listinfo;
        this.messageTitle_uuid = messageTitle_uuid;
    }

    /**
     * Writes a finished child vote into listinfo[parentPosition].getAnswer()[poschilderen]. For
     * example, parentPosition 2 and poschilderen 0 update the first answer of the third row.
     * notifyDataSetChanged then rebinds every row, and each rebind copies those same answer
     * objects into a new child adapter, so the new counts and vote state appear.
     */
    public void setChangeLike(int poschilderen, int parentPosition, Ser_Vote ser_vote) {
        ((Obj_Answers) listinfo.get(parentPosition).getAnswer().get(poschilderen)).setVote_status(ser_vote.getVote());
        ((Obj_Answers) listinfo.get(parentPosition).getAnswer().get(poschilderen)).setDisLikes_count(ser_vote.getDisLikes_count());
        ((Obj_Answers) listinfo.get(parentPosition).getAnswer().get(poschilderen)).setLikes_count(ser_vote.getLikes_count());
        notifyDataSetChanged();
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_forum, parent, false);
        return new ItemViewHolder(view, listener);
    }

    public void setListenerchilderen(Adapter_answer_childern_forum.OnclickListener listenerchideren) {
        this.listenerchideren = listenerchideren;
    }

    @Override
    public void OnclickLikechilderen(int posparent, int poschilderen, List<Obj_Answers> listinfo, TextView tvLike, TextView tvDislike, AVLoadingIndicatorView progress_like) {
        listener.OnclickLikeChild(posparent, poschilderen, listinfo, tvLike, tvDislike, progress_like);

    }

    @Override
    public void Onclickdislikechilderen(int posparent, int poschilderen, List<Obj_Answers> listinfo, TextView tvLike, TextView tvDislike, AVLoadingIndicatorView progress_dislike) {
        listener.OnclickdislikeChild(posparent, poschilderen, listinfo, tvLike, tvDislike, progress_dislike);
    }

    /**
     * Implemented by the host, which carries out the vote. Each call receives the positions, the
     * backing list, the row's like and dislike TextViews and the progress indicator, so the host
     * can update the row directly.
     */
    public interface OnclickListener {
        void Onclickdislike(int pos, List<Obj_Answers> listinfo, TextView tvLike, TextView tvDislike, AVLoadingIndicatorView progress_dislike);

        void OnclickLike(int pos, List<Obj_Answers> listinfo, TextView tvLike, TextView tvDislike, AVLoadingIndicatorView progress_like);

        void OnclickLikeChild(int Parentpos, int poschilderen, List<Obj_Answers> listpos, TextView tvLike, TextView tvDislike, AVLoadingIndicatorView progress_like);

        void OnclickdislikeChild(int Parentpos, int posChilderen, List<Obj_Answers> liseos, TextView tvLike, TextView tvDislike, AVLoadingIndicatorView progress_dislike);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        public ImageView iv_user;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.tvDetailsUser)
        public TextView tvDetailsUser;
        @BindView(R.id.tv_ansewer)
        public TextView tv_ansewer;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.tvStatusText)
        public TextView tvStatusText;
        @BindView(R.id.rv_answer)
        public RecyclerView rv_answer;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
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

        public OnclickListener listener;
        /**
         * Play label as inflated from the layout. Voice and video rows restore it because an image
         * row replaces it, and holders are recycled between rows.
         */
        private CharSequence defaultPlayText;

        public ItemViewHolder(View view, OnclickListener listener) {
            super(view);
            // If binding throws, the stack trace is printed and defaultPlayText and listener stay
            // null.
            try {
                ButterKnife.bind(this, view);
                defaultPlayText = tvPlay.getText();
                this.listener = listener;

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Empties the shared list in place without notifying the RecyclerView, so the view refreshes
     * only when the caller notifies it.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Answers> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // setData must run first, because listinfo starts out null.
        return listinfo.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The avatar size is applied again on every bind, before any content is set.
        setsize(holder);

        holder.tv_name.setText(listinfo.get(position).getFull_name());
        holder.tvDetailsUser.setText(new StringBuilder("مدت عضویت:").append(listinfo.get(position).getUser_membership_period()).append("\u066c \u0627\u0644\u0645\u0627\u0633:").append(listinfo.get(position).getScore()).toString());
        holder.tv_desc.setText(listinfo.get(position).getDescription());
        holder.tv_date.setText(listinfo.get(position).getDate());
        // The avatar URL is the file base URL from preferences plus the relative avatar path.
        // Glide caches it on disk in both original and transformed form, crops it into a circle
        // and shows it without animation.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_user_placeholder).circleCrop().dontAnimate().into(holder.iv_user);
        // These lambdas capture the position at bind time. Every bind registers them again, so a
        // recycled holder gets handlers for its new row.
        holder.tv_ansewer.setOnClickListener(view -> openAnswerCreateScreen(position, view));

        // getAnswer must not be null. A row with answers builds its own layout manager and child
        // adapter; nested scrolling is turned off so the inner list moves with the outer one.
        if (listinfo.get(position).getAnswer().size() > 0) {
            holder.rv_answer.setVisibility(View.VISIBLE);
            listinfoAnswer = new ArrayList<>();
            mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
            adapter_answer_childern_forum = new Adapter_answer_childern_forum(continst);
            holder.rv_answer.setLayoutManager(mLayoutManager);
            holder.rv_answer.setNestedScrollingEnabled(false);
            holder.rv_answer.setHasFixedSize(true);
            // addAll copies references, so the loop below stamps this row's index onto the same
            // Obj_Answers objects that listinfo holds.
            listinfoAnswer.addAll(listinfo.get(position).getAnswer());
            for (int i = 0; i < listinfoAnswer.size(); i++) {
                listinfoAnswer.get(i).setParentPosition(position);

            }
            adapter_answer_childern_forum.setData(listinfoAnswer);
            adapter_answer_childern_forum.setListener(listenerchideren);
            // The child adapter is attached and then given this adapter as listener, which routes
            // child votes through OnclickLikechilderen and Onclickdislikechilderen.
            holder.rv_answer.setAdapter(adapter_answer_childern_forum);
            adapter_answer_childern_forum.setListener(this);

        } else {
            holder.rv_answer.setVisibility(View.GONE);
        }
        // Only statuses 3 and 4 show a label. Any other status hides it and clears the text, so a
        // recycled row does not keep an old label.
        if (listinfo.get(position).getStatus() == 3)//under review
        {
            holder.tvStatusText.setText("در حال بررسی");
            holder.tvStatusText.setVisibility(View.VISIBLE);
        } else if (listinfo.get(position).getStatus() == 4)//reject
        {
            holder.tvStatusText.setText("رد شده");
            holder.tvStatusText.setVisibility(View.VISIBLE);
        } else {
            holder.tvStatusText.setVisibility(View.GONE);
            holder.tvStatusText.setText("");
        }
        // Vote status -1 highlights dislike in red, 1 highlights like in green, and any other
        // value such as 0 leaves both gray. Every branch sets both views because holders are
        // recycled.
        if (listinfo.get(position).getVote_status() == -1) {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
            holder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.red_fd5759));
            holder.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_d6d6d6));

        } else if (listinfo.get(position).getVote_status() == 1) {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
            holder.tv_like.setTextColor(continst.getResources().getColor(R.color.green_00c617));
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            holder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_d6d6d6));

        } else {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            holder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_d6d6d6));
            holder.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_d6d6d6));
        }
        // The counts are turned into strings by concatenation, because setText with an int would
        // treat it as a resource id.
        holder.tv_dislike.setText(listinfo.get(position).getDisLikes_count() + "");
        holder.tv_like.setText(listinfo.get(position).getLikes_count() + "");
        holder.tv_like.setOnClickListener(view -> handleLikeClick(position, holder, view));
        holder.tv_dislike.setOnClickListener(view -> handleDislikeClick(position, holder, view));
        // The attachment bar stays visible only for types 2, 1 and 0 with a non-empty path.
        // getFile() must not be null for any row.
        if (listinfo.get(position).getFile().getType() == 2)//voice
        {
            holder.clBottomView.setVisibility(View.VISIBLE);
            // getPath must be non-null here, since equals is called on it directly.
            if (!listinfo.get(position).getFile().getPath().equals("")) {
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(R.drawable.ic_voice_file);
                holder.tvTypeFile.setText("فایل صوتی");
                holder.tvPlay.setText(holder.defaultPlayText);

                // The duration line appears only when getTime is non-empty; otherwise it is hidden
                // so a recycled row does not show an old duration.
                if (listinfo.get(position).getFile().getTime().length() > 0) {
                    holder.tvTimeFile.setText(new StringBuilder("مدت: ").append(listinfo.get(position).getFile().getTime()).toString());
                    holder.tvTimeFile.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTimeFile.setVisibility(View.GONE);
                }

            } else {
                holder.clBottomView.setVisibility(View.GONE);
            }
            // The play handler is registered even when the bar is hidden for an empty path.
            holder.tvPlay.setOnClickListener(view -> handleVoicePlay(position, view));
        } else if (listinfo.get(position).getFile().getType() == 1)//video
        {
            holder.clBottomView.setVisibility(View.VISIBLE);
            if (!listinfo.get(position).getFile().getPath().equals("")) {
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(R.drawable.ic_cinema);
                holder.tvTypeFile.setText("فایل ویدئویی");
                holder.tvPlay.setText(holder.defaultPlayText);

                if (listinfo.get(position).getFile().getTime().length() > 0) {
                    holder.tvTimeFile.setText(new StringBuilder("مدت: ").append(listinfo.get(position).getFile().getTime()).toString());
                    holder.tvTimeFile.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTimeFile.setVisibility(View.GONE);
                }

            } else {
                holder.clBottomView.setVisibility(View.GONE);
            }
            holder.tvPlay.setOnClickListener(view -> openVideoPlayerScreen(position, view));
        } else if (listinfo.get(position).getFile().getType() == 0)//image
        {
            // Image rows also accept a null path, which hides the bar.
            if (listinfo.get(position).getFile().getPath() != null && listinfo.get(position).getFile().getPath().length() > 0) {
                holder.clBottomView.setVisibility(View.VISIBLE);
                if (!listinfo.get(position).getFile().getPath().equals("")) {
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    holder.ivIcon.setImageResource(R.drawable.ic_image);
                    holder.tvTypeFile.setText("فایل تصویری");
                    // Image rows replace the play text; voice and video rows put defaultPlayText
                    // back on their next bind.
                    holder.tvPlay.setText("نمایش فایل");
                    holder.tvTimeFile.setVisibility(View.GONE);
                }
                holder.tvPlay.setOnClickListener(view -> openImageScreen(position, view));
            } else {
                holder.clBottomView.setVisibility(View.GONE);

            }
        } else {
            holder.clBottomView.setVisibility(View.GONE);
        }

    }


    /**
     * Opens the creation screen in answer mode, carrying this row's uuid and the thread's
     * messageTitle_uuid.
     */
    private void openAnswerCreateScreen(int position,View view) {
        Intent Intent = new Intent(continst, Act_Forum_Create.class);
        Intent.putExtra("type", "answer");
        Intent.putExtra("message_uuid", listinfo.get(position).getUuid());
        Intent.putExtra("messageTitle_uuid", messageTitle_uuid);
        continst.startActivity(Intent);
    }

    /**
     * Votes only for a logged-in user, passing progress_like so the host can show progress.
     * Otherwise the login dialog opens.
     */
    private void handleLikeClick(int position, Adapter_Froum_Single.ItemViewHolder holder,View view) {
        if (sharedPreference.isLoggedIn()) {
            listener.OnclickLike(position, listinfo, holder.tv_like, holder.tv_dislike, holder.progress_like);
        } else {
            showdialogin();
        }
    }

    private void handleDislikeClick(int position, Adapter_Froum_Single.ItemViewHolder holder,View view) {
        if (sharedPreference.isLoggedIn()) {
            listener.Onclickdislike(position, listinfo, holder.tv_like, holder.tv_dislike, holder.progress_dislike);
        } else {
            showdialogin();
        }
    }

    /**
     * Plays one voice source at a time. If PlayerService is not running, the full URL is stored in
     * preferences and Dialog_Play_Voice starts; otherwise the user is asked to stop the player
     * first.
     */
    private void handleVoicePlay(int position,View view) {
        if (!isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(continst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
            continst.startActivity(intent);
        } else {
            showdialog(position);
        }
    }

    private void openVideoPlayerScreen(int position,View view) {
        Intent intent = new Intent(continst, Act_VideoPlayer.class);
        // The extras give the full URL and the type "online".
        intent.putExtra("file_name", sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
        intent.putExtra("type", "online");
        continst.startActivity(intent);
    }

    private void openImageScreen(int position,View view) {
        // The image viewer receives a one-item list, with count 1 and position 1.
        ArrayList<String> img_url_list = new ArrayList<>();
        img_url_list.add(listinfo.get(position).getFile().getPath());

        Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
        intent.putExtra("img_count", 1);
        intent.putExtra("img_position", 1);
        intent.putStringArrayListExtra("img_url", img_url_list);
        continst.startActivity(intent);

    }

    /**
     * Compares each running service's class name with the fully qualified name of serviceClass,
     * and returns false when none match.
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

    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.iv_user.getLayoutParams();
        // Uses one eighth of Global.getSizeScreen with integer division for both sides, so the
        // avatar stays square; a value of 1080 gives 135 by 135.
        params.width = Global.getSizeScreen(continst) / 8;
        params.height = Global.getSizeScreen(continst) / 8;

        holder.iv_user.setLayoutParams(params);
    }

    /**
     * OK handler of the stop-player dialog. Only if the service is still running does it send the
     * stop action to PlayerService through startService and then open the voice dialog with this
     * row's URL; if the service has already stopped, nothing opens.
     */
    private void stopVoiceAndOpenPlayer(int position,View view) {
        Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(continst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.stopservicep");
            continst.startService(intent);
            Intent Intent = new Intent(continst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
            continst.startActivity(Intent);
        }

    }

    private void cancelStopVoiceDialog(View view) {
        Dialog_CustomeInst.dismiss();
    }

    private void goToLogin(View view) {
        Dialog_CustomeInst.dismiss();
        Intent Intent = new Intent(continst, Act_Login.class);
        continst.startActivity(Intent);
    }

    private void cancelLoginDialog(View view) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Dialog_Custom takes the OK handler first and the cancel handler second. The field is
     * assigned before show so both handlers can dismiss it.
     */
    private void showdialog(int position)
    {
        Dialog_CustomeInst=new Dialog_Custom(continst,view -> stopVoiceAndOpenPlayer(position, view),view -> cancelStopVoiceDialog(view));
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();

    }
    /**
     * Login prompt shown for votes by a user who is not logged in; OK opens Act_Login.
     */
    private void showdialogin()
    {
        Dialog_CustomeInst=new Dialog_Custom(continst,view -> goToLogin(view),view -> cancelLoginDialog(view));
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * These static forwarders let code that holds an adapter instance trigger the private
     * handlers, passing every argument through unchanged.
     */
    public static void onLikeClick(Adapter_Froum_Single instance, int position, ItemViewHolder holder, View view) {
        instance.handleLikeClick(position, holder, view);
    }

    public static void onDislikeClick(Adapter_Froum_Single instance, int position, ItemViewHolder holder, View view) {
        instance.handleDislikeClick(position, holder, view);
    }

    public static void openLoginScreen(Adapter_Froum_Single instance, View view) {
        instance.goToLogin(view);
    }

    public static void dismissLoginDialog(Adapter_Froum_Single instance, View view) {
        instance.cancelLoginDialog(view);
    }

    public static void dismissVoiceDialog(Adapter_Froum_Single instance, View view) {
        instance.cancelStopVoiceDialog(view);
    }

    public static void openAnswerCreate(Adapter_Froum_Single instance, int position, View view) {
        instance.openAnswerCreateScreen(position, view);
    }

    public static void playVoiceComment(Adapter_Froum_Single instance, int position, View view) {
        instance.handleVoicePlay(position, view);
    }

    public static void openVideoPlayer(Adapter_Froum_Single instance, int position, View view) {
        instance.openVideoPlayerScreen(position, view);
    }

    public static void openImageViewer(Adapter_Froum_Single instance, int position, View view) {
        instance.openImageScreen(position, view);
    }

    public static void stopServiceAndPlayVoice(Adapter_Froum_Single instance, int position, View view) {
        instance.stopVoiceAndOpenPlayer(position, view);
    }
}
