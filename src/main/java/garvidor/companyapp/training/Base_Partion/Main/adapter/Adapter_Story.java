/*
 * Shows one round story thumbnail per category in a RecyclerView and reports taps to a listener.
 * The caller supplies the category list and a time value through setData. Each bind sizes the row
 * to a fifth of the screen less a margin and loads the category image into it. Unless the adapter
 * was built with type "offline", it also picks a ring background by comparing the category's
 * stories with the watched list kept in shared preferences. In offline mode taps are ignored and
 * no background is set.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Story extends RecyclerView.Adapter<Adapter_Story.ItemViewHolder> {
    private Context context;
    /**
     * listinfo changes only through setData, while listStoryWatch is reread from shared
     * preferences on every bind.
     */
    private List<Obj_Category> listinfo, listStoryWatch;
    private ClsSharedPreference sharedPreference;
    private String type;
    private long currentTime;

    public OnStoryClickListener onStoryClickListener;

    public interface OnStoryClickListener {
        void onStoryClick(String type, int position, long currentTime, List<Obj_Category> listinfo, ImageView iv_imge);
    }

    public Adapter_Story(Context context, String type, OnStoryClickListener onStoryClickListener) {
        this.context = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
        this.onStoryClickListener = onStoryClickListener;
    }

    public List<Obj_Category> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // setData must run before the RecyclerView asks for a count, since listinfo starts out
        // null.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        setViewItems(holder);
        if (!type.equals("offline")) {
            listStoryWatch = sharedPreference.getListStoryWatch();
            boolean active_story = false;
            // A category counts as watched only when every one of its stories is in the watched list
            findListStoryWatch:
            for (int positionwatch = 0; positionwatch < listStoryWatch.size(); positionwatch++) {
                // Only the first watched entry with the same uuid is examined, and the labelled
                // breaks leave the outer loop after it whether or not every story matched.
                if (listinfo.get(position).getUuid().equals(listStoryWatch.get(positionwatch).getUuid())) {
                    boolean isactive = false;
                    for (int pos_status = 0; pos_status < listinfo.get(position).getStories().size(); pos_status++) {
                        // isactive is reset for each story, and the scan stops at the first story
                        // missing from the watched entry; for example, stories A and B checked
                        // against a watched entry holding only A end with isactive false.
                        isactive = false;
                        for (int positionwatch_status = 0; positionwatch_status < listStoryWatch.get(positionwatch).getStories().size(); positionwatch_status++)
                            if (listinfo.get(position).getStories().get(pos_status).getUuid()
                                    .equals(listStoryWatch.get(positionwatch).getStories().get(positionwatch_status).getUuid())) {
                                isactive = true;
                                break;
                            }
                        if (!isactive) {
                            break;
                        }
                    }
                    // A category with no stories never enters the inner loop, so isactive stays
                    // false and the category is shown as unwatched.
                    if (isactive) {
                        active_story = true;
                        break findListStoryWatch;
                    }
                    break findListStoryWatch;
                }
            }
            // Watched categories get bg_story_defult and all others get bg_gradient; setting it in
            // both branches keeps a recycled row from showing the previous row's ring.
            if (active_story) {
                holder.clContent.setBackground(context.getResources().getDrawable(R.drawable.bg_story_defult));
            } else {
                holder.clContent.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient));
            }
        }
        // The image URL is the file base URL from shared preferences followed by the category's
        // image path; circleCrop makes the thumbnail round, and the placeholder shows until the
        // load finishes.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .circleCrop()
                .dontAnimate()
                .into(holder.iv_imge);
        holder.clClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type, time and list are read through the static getters when the tap happens, so
                // they reflect the latest setData, while position is the value captured when this
                // row was bound.
                if (getType(Adapter_Story.this).equals("offline")) {
                } else {
                    onStoryClickListener.onStoryClick(getType(Adapter_Story.this), position, getCurrentTime(Adapter_Story.this),
                            getListinfo(Adapter_Story.this), holder.iv_imge);
                }
            }
        });
        // A null title clears the text instead of leaving a recycled row's old title.
        String title = listinfo.get(position).getTitle();
        if (title != null) {
            holder.tvTitle.setText("" + listinfo.get(position).getTitle());
        } else {
            holder.tvTitle.setText("");
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_imge)
        public ImageView iv_imge;
        @BindView(R.id.clClick)
        public ConstraintLayout clClick;
        @BindView(R.id.root)
        public ConstraintLayout root;
        @BindView(R.id.clContent)
        public ConstraintLayout clContent;
        @BindView(R.id.clOne)
        public ConstraintLayout clOne;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public ItemViewHolder(View view) {
            super(view);
            // If ButterKnife.bind throws, the error is only printed and the view fields stay null.
            try {
                ButterKnife.bind(this, view);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_story, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * There is no notify call here, so callers must refresh or reattach the adapter themselves
     * after a change.
     */
    public void setData(List<Obj_Category> listinfo, long currentTime) {
        this.listinfo = listinfo;
        this.currentTime = currentTime;
    }

    public void setViewItems(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.root.getLayoutParams();
        // Width and height both equal the Global screen size minus 52 dp, split five ways with
        // integer division; if getSizeScreen gives 1080 and converDpToPixel gives 156, each side
        // is 924 / 5 = 184 px.
        params.width = (Global.getSizeScreen(context) - Global.converDpToPixel(52, context)) / 5;
        params.height = (Global.getSizeScreen(context) - Global.converDpToPixel(52, context)) / 5;
        holder.root.setLayoutParams(params);
    }

    public static String getType(Adapter_Story adapter_story) {
        return adapter_story.type;
    }

    public static long getCurrentTime(Adapter_Story adapter_story) {
        return adapter_story.currentTime;
    }

    public static List getListinfo(Adapter_Story adapter_story) {
        return adapter_story.listinfo;
    }
}
