/*
 * Fills the rows of a forum message list. setData supplies the Obj_Message list,
 * onCreateViewHolder inflates item_forum_all and binds its views through ItemViewHolder, and
 * onBindViewHolder copies one message's author, counters, status label, vote highlighting and tag
 * strip into the row. Tags appear in a nested horizontal RecyclerView backed by a new
 * Adapter_Carets made on every bind. Tapping a row, or calling the static onItemClick, starts
 * Act_ForumSingle with the message's uuid. setData must be called before the list is shown, since
 * getItemCount, clear and binding all read listinfo directly.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import common.ViewHelper;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Forum_List extends RecyclerView.Adapter<Adapter_Forum_List.ItemViewHolder> {
    /**
     * Replaced by a new instance on every bind. It processes the creation time text before
     * display.
     */
    public Number_Formater_Aln numberFormatter;
    /**
     * Supplies the base file url that is put in front of each avatar path.
     */
    private ClsSharedPreference sharedPreference;
    /**
     * Assigned only by setData, which keeps the caller's list itself rather than a copy, so clear
     * empties the caller's list too.
     */
    private List<Obj_Message> listinfo;
    private Context continst;

    public Adapter_Forum_List(Context c) {
        continst = c;
        sharedPreference = new ClsSharedPreference(c);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // The last argument is false because RecyclerView attaches row views to parent itself.
        itemView = ViewHelper.inflate(parent, R.layout.item_forum_all, parent, false);
        ItemViewHolder itemvh = new ItemViewHolder(itemView);
        return itemvh;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        setsize(holder);
        numberFormatter = new Number_Formater_Aln();
        // The tag strip and its companion view v_list are shown only when the message has at least
        // one tag. An empty tag list hides both.
        if (listinfo.get(position).getTags().size() > 0) {
            holder.rv_list.setVisibility(View.VISIBLE);
            holder.v_list.setVisibility(View.VISIBLE);
        } else {
            holder.rv_list.setVisibility(View.GONE);
            holder.v_list.setVisibility(View.GONE);
        }

        // Status 3 and status 4 each show their own label. Any other status hides the label and
        // blanks its text, so a recycled row does not keep an earlier message's label.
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

        // A new tag adapter and list are created on every bind and stored in fields shared by all
        // rows. Each row's nested list keeps the adapter instance it was handed.
        adapter_carets = new Adapter_Carets(continst, "file");
        carets = new ArrayList<>();
        holder.rv_list.setHasFixedSize(true);
        holder.rv_list.setNestedScrollingEnabled(true);

        holder.rv_list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false));
        // Recycled holders are bound many times. Adding the spacing only when none exists stops
        // the gaps from growing with every rebind.
        if (holder.rv_list.getItemDecorationCount() == 0) {
            holder.rv_list.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));
        }
        carets.addAll(listinfo.get(position).getTags());
        adapter_carets.setData(carets);
        holder.rv_list.setAdapter(adapter_carets);

        // The listener uses the position this row was bound at.
        holder.itemView.setOnClickListener(v -> {
            openForumDetail(position,v);
        });

        // The avatar url is the stored file url followed by the user's avatar path. Glide shows a
        // placeholder while loading and crops the image to a circle.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getUser().getAvatar())
                .placeholder(continst.getResources().getDrawable(R.drawable.ic_user_placeholder))
                .circleCrop()
                .into(holder.iv_user);

        holder.tv_name.setText(listinfo.get(position).getUser().getName() + " " + listinfo.get(position).getUser().getFamily());
        holder.tv_category.setText(listinfo.get(position).getCategory());
        listinfo.get(position).getCreated_at();
        holder.tv_created_time.setText(numberFormatter.replaceEngToArb(listinfo.get(position).getCreated_at()));
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_desc.setText(listinfo.get(position).getDescription());
        // Like and dislike counts are joined with an empty string to make text. The view and reply
        // counts get their own suffix text.
        holder.tv_count_view.setText(listinfo.get(position).getSeen_count() + " بار ");
        holder.tv_count_like.setText(listinfo.get(position).getLikes_count() + "");
        holder.tv_count_dislike.setText(listinfo.get(position).getDisLikes_count() + "");
        holder.tv_count_reply.setText(listinfo.get(position).getAnswer_count() + " پاسخ ");
        // Joins the membership period and score into a single line, with fixed labels before each
        // value.
        holder.tvDetailsUser.setText(CustomView.TextBuilder.newStringBuilder("مدت عضویت:")
                .append(listinfo.get(position).getUser().getUser_membership_period())
                .append("\u066c الماس:")
                .append(listinfo.get(position).getUser().getScore())
                .toString());


        // Vote status -1 marks the dislike counter with the red drawable and color, 1 marks the
        // like counter with the green ones, and anything else grays both. Every branch sets both
        // counters, so a recycled row drops any earlier highlight.
        if (listinfo.get(position).getVote_status() == -1) {
            holder.tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
            ViewHelper.setTextColorRes(continst, R.color.red_fd5759, holder.tv_count_dislike);
            holder.tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            ViewHelper.setTextColorRes(continst, R.color.gray_d6d6d6, holder.tv_count_like);
        } else if (listinfo.get(position).getVote_status() == 1) {
            holder.tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
            ViewHelper.setTextColorRes(continst, R.color.green_00c617, holder.tv_count_like);
            holder.tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            ViewHelper.setTextColorRes(continst, R.color.gray_d6d6d6, holder.tv_count_dislike);
        } else {
            holder.tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            holder.tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            ViewHelper.setTextColorRes(continst, R.color.gray_d6d6d6, holder.tv_count_dislike);
            ViewHelper.setTextColorRes(continst, R.color.gray_d6d6d6, holder.tv_count_like);
        }

        // This runs after the tag visibility above, so it wins. When the first stored config has
        // type 1 and status 0, the tag strip stays hidden even for tagged messages.
        if (((Obj_Configs) Splash.GetConfigs(continst).get(0)).getType() == 1) {
            if (((Obj_Configs) Splash.GetConfigs(continst).get(0)).getStatus() == 0) {
                holder.rv_list.setVisibility(View.GONE);
                holder.v_list.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes the avatar square, at one eighth of Global.getSizeScreen. For example, a value of 1080
     * gives 135 for both width and height.
     */
    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.iv_user.getLayoutParams();
        params.width = Global.getSizeScreen(continst) / 8;
        params.height = Global.getSizeScreen(continst) / 8;
        holder.iv_user.setLayoutParams(params);
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    private void openForumDetail(int position, View view) {
        Intent intent = new Intent(continst, Act_ForumSingle.class);
        // Only the message uuid is passed, under the key message_uuid.
        intent.putExtra("message_uuid", listinfo.get(position).getUuid());
        continst.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Reads listinfo directly, so setData has to run before RecyclerView asks for the count.
        return listinfo.size();
    }

    public void setData(List<Obj_Message> data) {
        listinfo = data;
    }

    public void clear() {
        listinfo.clear();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        public ImageView iv_user;
        @BindView(R.id.tvDetailsUser)
        public TextView tvDetailsUser;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_count_like)
        public TextView tv_count_like;
        @BindView(R.id.tv_count_dislike)
        public TextView tv_count_dislike;
        @BindView(R.id.tv_created_time)
        public TextView tv_created_time;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tvStatusText)
        public TextView tvStatusText;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.tv_count_view)
        public TextView tv_count_view;
        @BindView(R.id.tv_count_reply)
        public TextView tv_count_reply;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.v_list)
        public View v_list;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // A failure while binding is printed rather than thrown, so the holder is still
            // created.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    private String address_id;
    private int lastCheckedPos;
    private RadioButton lastChecked;
    /**
     * These hold the tag list and adapter from the most recent bind, whichever row that was.
     */
    private ArrayList<Obj_Carets> carets;
    private Adapter_Carets adapter_carets;

    /**
     * Lets code outside the adapter open the detail screen for a position through the private
     * openForumDetail.
     */
    public static void onItemClick(Adapter_Forum_List instance, int position, View view) {
        instance.openForumDetail(position, view);
    }
}
