/*
 * Shows a list of exercise entries in a RecyclerView, one inflated item_exercise_list row per
 * entry. The list must be supplied through setData before the view asks for a count, and the
 * adapter keeps that list by reference. Binding first shows the author's initial as a placeholder,
 * then starts a Glide avatar load and swaps the image in only when it arrives. Each row's click
 * listener is an AdapterClickDispatcher, and the static onItemClick opens ExerciseSingleActivity
 * for the row's id, passing the flag the adapter was built with.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.Base_Partion.Exercise.model.ExerciseModel;
import garvidor.companyapp.training.Base_Partion.Exercise.single.ExerciseSingleActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class ExerciseListAdapter extends RecyclerView.Adapter<ExerciseListAdapter.ItemViewHolder> {


    /**
     * Supplies the base file URL that is put in front of each avatar path.
     */
    private ClsSharedPreference sharedPreference;
    private Context context;
    /**
     * Kept as the caller's own list, so clear() empties the caller's list too.
     */
    private List<ExerciseModel> listinfo;
    /**
     * Passed unchanged to the detail screen as an extra.
     */
    private boolean is_train_support;


    public ExerciseListAdapter(Context context, boolean is_train_support) {
        this.context = context;
        this.is_train_support = is_train_support;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Only stores the reference. No change notification is sent from here.
     */
    public void setData(List<ExerciseModel> listinfo) {
        this.listinfo = listinfo;
    }

    public List<ExerciseModel> getData() {
        return listinfo;
    }

    public void clear() {
        listinfo.clear();
    }

    @Override
    public int getItemCount() {
        // Requires setData to have been called first.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ExerciseListAdapter.ItemViewHolder holder, int position) {

        // Holders are recycled, so each bind resets to the letter placeholder before a new avatar
        // loads.
        holder.ivUser.setVisibility(View.INVISIBLE);
        holder.tvTitleImage.setVisibility(View.VISIBLE);
        try {
            // Takes the first letter of the upper-cased name, for example "ali" gives "A". A null
            // user or empty name throws, which skips the avatar load.
            holder.tvTitleImage.setText("" + listinfo.get(position).getUser().getName().toUpperCase().subSequence(0, 1));
            // The URL is the base string and the avatar path joined directly, with no separator
            // added.
            Glide.
                    with(context).
                    load(sharedPreference.get_file_url() + listinfo.get(position).getUser().getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            // Visibility is left alone on failure, so the initial stays shown.
                            // Returning false keeps Glide's normal failure handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Only a successful load hides the initial.
                            holder.ivUser.setVisibility(View.VISIBLE);
                            holder.tvTitleImage.setVisibility(View.INVISIBLE);
                            // Returning false lets Glide still put the drawable into ivUser.
                            return false;
                        }
                    })
                    .circleCrop()
                    .dontAnimate()
                    .into(holder.ivUser);
        } catch (Exception e) {
            // Any failure in the block is only logged, and the rest of the row still binds.
            e.printStackTrace();
        }

        holder.tvTitle.setText(listinfo.get(position).getTitle());

        if (listinfo.get(position).getTitle().length() > 0)
            holder.tvTitle.setVisibility(View.VISIBLE);
        else holder.tvTitle.setVisibility(View.GONE);

        holder.tvText.setText(listinfo.get(position).getDescription());
        // A null user gives an empty name. Otherwise the text is name, a space, then family.
        holder.tvName.setText(listinfo.get(position).getUser() == null ? "" : listinfo.get(position).getUser().getName() + " " + listinfo.get(position).getUser().getFamily());
        holder.tvTime.setText(listinfo.get(position).getCreated_at());

        // The position is captured at bind time along with a fixed 1.
        holder.cvItem.setOnClickListener(new AdapterClickDispatcher(ExerciseListAdapter.this,position,1));

        // Only statuses 2 and 3 show a label. Any other status hides and clears it.
        if (listinfo.get(position).getStatus()==2){
            holder.tvStatusText.setText("در حال بررسی");
            holder.tvStatusText.setVisibility(View.VISIBLE);
        }else if (listinfo.get(position).getStatus()==3){
            holder.tvStatusText.setText("رد شده");
            holder.tvStatusText.setVisibility(View.VISIBLE);
        }else {
            holder.tvStatusText.setVisibility(View.GONE);
            holder.tvStatusText.setText("");
        }
    }

    @Override
    public ExerciseListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View listItem = LayoutInflater.from(context).inflate(R.layout.item_exercise_list, parent, false);
        return new ItemViewHolder(listItem);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivUser)
        public ImageView ivUser;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvTitleImage)
        public TextView tvTitleImage;
        @BindView(R.id.cvItem)
        public View cvItem;
        @BindView(R.id.tvText)
        public TextView tvText;
        @BindView(R.id.tvStatusText)
        public TextView tvStatusText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class. The returned
            // unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    public static void onItemClick(ExerciseListAdapter exerciseListAdapter, int pos, View view) {
        exerciseListAdapter.openExerciseDetail(pos,view);
    }
    private void openExerciseDetail(int pos,View view){
        // pos must still be a valid index into the current list when the click arrives.
        Intent i=new Intent(context, ExerciseSingleActivity.class);
        i.putExtra("exercise_id",listinfo.get(pos).getId());
        i.putExtra("is_train_support",is_train_support);
        context.startActivity(i);
    }
}
