/*
 * Shows one forum thread and handles votes on its answers. onCreate binds the views, registers
 * with EventBus and calls getData. Response then fills the header and hands the answers to
 * Adapter_Froum_Single, attaching it to the list. A like or dislike tap goes through vote, which
 * records the row, list and views involved before sendVote, so that applyVote and the four wait
 * callbacks later act on that same row. Only one pending vote is recorded at a time.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Froum_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_MessageThread;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * One forum thread (extra "message_uuid") with its answers and their child answers. Answers are
 * voted on here and answered through Act_Forum_Create.
 */
public class Act_ForumSingle extends Act_MessageThread implements Adapter_Froum_Single.OnclickListener {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_question_title)
    public TextView tv_question_title;
    @BindView(R.id.iv_user)
    public ImageView iv_user;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_desc)
    public TextView tv_desc;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    /**
     * Created in onCreate but attached to rvList only in Response, so the list stays empty until a
     * thread arrives.
     */
    private Adapter_Froum_Single adapter_froum_single;
    /**
     * Reused across reloads. Response clears it before adding, so a reload does not duplicate
     * answers.
     */
    private List<Obj_Answers> listinfo = new ArrayList<>();
    /**
     * Index of the top-level answer last voted on.
     */
    private int voteParent;
    /**
     * Index of the child answer last voted on, or -1 when the vote was on a top-level answer.
     */
    private int voteChild;
    /**
     * The list the voted answer belongs to: either the top-level answers or the children of one
     * answer.
     */
    private List<Obj_Answers> voteList;
    /**
     * Views of the voted row, kept so the wait callbacks can swap them. Each new vote replaces
     * them.
     */
    private TextView tvLike, tvDislike;
    private AVLoadingIndicatorView progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind so the bound views exist.
        setContentView(R.layout.activity_forum_single);
        ((Global) getApplication()).getGitHubComponent().inject_froum_single(this);
        ButterKnife.bind(this);
        init();
        tv_title.setText(R.string.talar);
        adapter_froum_single = new Adapter_Froum_Single(contInst);
        adapter_froum_single.setListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        rvList.setNestedScrollingEnabled(false);
        EventBus.getDefault().register(this);
        getData();
    }

    @Subscribe
    public void onMessageEvent(EventModel event) {
        // Any other event type is ignored. update_forum_myList reloads the whole thread.
        if (event.getType() == EventModel.TYPE_MODEL.update_forum_myList) {
            getData();
        }
    }

    @OnClick(R.id.tv_ansewer)
    public void tv_ansewer() {
        // With no thread stored yet, the tap does nothing, since the thread uuid is needed below.
        if (message == null) {
            return;
        }
        if (sharedPreference.isLoggedIn()) {
            // The next screen gets "answer" under "type" and this thread's uuid under
            // "messageTitle_uuid".
            Intent intent = new Intent(contInst, Act_Forum_Create.class);
            intent.putExtra("type", "answer");
            intent.putExtra("messageTitle_uuid", message.getUuid());
            startActivity(intent);
        } else {
            Global.showdialogin(contInst);
        }
    }

    @Override
    public void Response(Ser_Message_Deatil_Disscuss ser_message) {
        message = ser_message.getData();
        tv_question_title.setText(message.getTitle());
        tv_desc.setText(message.getDescription());
        tv_date.setText(message.getCreated_at());
        if (message.getUser() != null) {
            // Name and family are joined with one space. A thread without a user leaves the name
            // and avatar as they were.
            tv_name.setText(message.getUser().getName() + " " + message.getUser().getFamily());
            Glide.with(contInst).load(sharedPreference.get_file_url() + message.getUser().getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().placeholder(R.drawable.ic_user_placeholder).dontAnimate().into(iv_user);
        }
        listinfo.clear();
        if (message.getAnswer() != null) {
            listinfo.addAll(message.getAnswer());
        }
        // The adapter receives the thread uuid together with the answers, and it is set on the
        // list again on every reload.
        adapter_froum_single.setData(listinfo, message.getUuid());
        rvList.setAdapter(adapter_froum_single);
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void vote(int parent, int child, List<Obj_Answers> list, TextView tvLike, TextView tvDislike, AVLoadingIndicatorView progress, int value) {
        // Without a connection nothing is recorded or sent, so the row stored by an earlier vote
        // stays in place.
        if (!Global.NetworkConnection(contInst)) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        // The row, list and views are saved before sending because applyVote and the wait
        // callbacks take no argument naming the voted row.
        voteParent = parent;
        voteChild = child;
        voteList = list;
        this.tvLike = tvLike;
        this.tvDislike = tvDislike;
        this.progress = progress;
        // child >= 0 picks the child answer; otherwise the top-level one is used. For example, a
        // like on child 2 of answer 0 calls vote(0, 2, children, …, 1) and sends
        // children.get(2).getUuid() with 1. A dislike on answer 3 calls vote(3, -1, list, …, -1)
        // and sends list.get(3).getUuid() with -1.
        sendVote(list.get(child >= 0 ? child : parent).getUuid(), value);
    }

    @Override
    public void OnclickLike(int pos, List<Obj_Answers> listinfo, TextView tvLike, TextView tvDislike, AVLoadingIndicatorView progress_like) {
        vote(pos, -1, listinfo, tvLike, tvDislike, progress_like, 1);
    }

    @Override
    public void Onclickdislike(int pos, List<Obj_Answers> listinfo, TextView tvLike, TextView tvDislike, AVLoadingIndicatorView progress_dislike) {
        vote(pos, -1, listinfo, tvLike, tvDislike, progress_dislike, -1);
    }

    /**
     * Adapter_Froum_Single forwards the child adapter's (child, parent) order unchanged, so the
     * first index here is the child's and the second the parent's.
     */
    @Override
    public void OnclickLikeChild(int childPos, int parentPos, List<Obj_Answers> children, TextView tvLike, TextView tvDislike, AVLoadingIndicatorView progress_like) {
        vote(parentPos, childPos, children, tvLike, tvDislike, progress_like, 1);
    }

    @Override
    public void OnclickdislikeChild(int childPos, int parentPos, List<Obj_Answers> children, TextView tvLike, TextView tvDislike, AVLoadingIndicatorView progress_dislike) {
        vote(parentPos, childPos, children, tvLike, tvDislike, progress_dislike, -1);
    }

    @Override
    protected void applyVote(Ser_Vote ser_vote) {
        // A child vote goes to the adapter in (child, parent) order, matching the child click
        // callbacks. A top-level vote copies the returned status and both counts onto the answer
        // and redraws every row.
        if (voteChild >= 0) {
            adapter_froum_single.setChangeLike(voteChild, voteParent, ser_vote);
        } else {
            Obj_Answers answer = voteList.get(voteParent);
            answer.setVote_status(ser_vote.getVote());
            answer.setLikes_count(ser_vote.getLikes_count());
            answer.setDisLikes_count(ser_vote.getDisLikes_count());
            adapter_froum_single.notifyDataSetChanged();
        }
        // The Set_like_dislike_all flag is set to true after every applied vote, top-level or
        // child.
        sharedPreference.Set_like_dislike_all(true);
    }

    @Override
    public void showWaitLike() {
        // All four wait callbacks use the views saved by the last vote, so vote must have run
        // first. INVISIBLE rather than GONE keeps the text's space, so the row does not shift
        // while the indicator shows.
        progress.setVisibility(View.VISIBLE);
        tvLike.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitLike() {
        progress.setVisibility(View.INVISIBLE);
        tvLike.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_dislike() {
        progress.setVisibility(View.VISIBLE);
        tvDislike.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_dislike() {
        progress.setVisibility(View.INVISIBLE);
        tvDislike.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Matches the register in onCreate. Without it, EventBus would keep a reference to this
        // activity and go on delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
