/*
 * Shows a list of course items, each as a title plus an image loaded through Glide, and opens the
 * single-course screen for the tapped item. setData supplies the list and one flag that every row
 * passes on to that screen. The list field stays null until setData runs, so setData must be
 * called before the RecyclerView asks for the item count.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Adapter_Courses extends RecyclerView.Adapter<Adapter_Courses.ViewHolder> {

    private Context continst;
    private List<Obj_Data> listinfo;
    private boolean is_train_support;
    private ClsSharedPreference sharedPreference;

    public Adapter_Courses(Context context) {
        continst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Keeps the caller's list reference as it is and does not refresh the view, so callers notify
     * the adapter afterwards.
     */
    public void setData(List<Obj_Data> list, int continuous, boolean is_train_support) {
        this.listinfo = list;
        this.is_train_support = is_train_support;
    }

    /**
     * Empties the caller's own list, since setData kept the same reference rather than a copy.
     */
    public void clear() {
        listinfo.clear();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_course, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Data item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        // The URL is the stored file base followed directly by the item's image path, with nothing
        // inserted between them, so any separator must come from one of the two parts.
        // DiskCacheStrategy.ALL keeps both the original and the resized images on disk.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + item.getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_course);
        // The listener is set again on every bind, so a recycled row always opens the item it
        // currently shows, with that item's uuid and the adapter-wide flag.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(continst, Act_Course_Single_New.class);
            intent.putExtra("product_uuid", item.getUuid());
            intent.putExtra("is_train_support", is_train_support);
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_course)
        public ImageView iv_course;
        @BindView(R.id.tv_title)
        public TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
