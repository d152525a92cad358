/*
 * Lists file search results in rows of item_file_search, each showing a title, parent title, size
 * label and thumbnail. Both the row and its show button open the course screen for the file's
 * parent. setData supplies the result list together with a course model, and getItemCount reads
 * that list.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Search_File extends RecyclerView.Adapter<Adapter_Search_File.ViewHolder> {

    private Context continst;
    private List<Obj_Search> listinfo;
    private Obj_Model model_course;
    private ClsSharedPreference sharedPreference;

    /**
     * Only the context and preferences are set here; the list arrives through setData.
     */
    public Adapter_Search_File(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public List<Obj_Search> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_title.setText(listinfo.get(position).getTitle());
            holder.tv_category.setText(listinfo.get(position).getParentTitle());
            // The size string is parsed with Integer.valueOf, so it must be a plain decimal
            // integer that fits in an int, or a NumberFormatException is thrown.
            // Global.getFileSize turns the result into the text after the " حجم:" label.
            holder.tv_time.setText(" حجم:"+Global.getFileSize(Integer.valueOf(listinfo.get(position).getSize())));
            // Same sizing as the training rows: a screen value of 1080 gives a 360 by 270
            // thumbnail.
            ViewGroup.LayoutParams params = holder.iv_file.getLayoutParams();
            params.width = Global.getSizeScreen(continst) / 3;
            params.height = Global.getSizeScreen(continst) / 4;
            holder.iv_file.setLayoutParams(params);
            // The URL is the preference-stored file base plus the item's image path, with
            // centre-crop, 15px corners and full disk caching.
            Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                    .placeholder(R.drawable.ic_placholder)
                    .transform(new CenterCrop(), new RoundedCorners(15))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_file);
            // The show button and the whole row lead to the same place. They send the parent uuid,
            // not the file's own uuid, under "product_uuid", so the course containing the file
            // opens.
            holder.tv_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(continst, Act_Course_Single_New.class);
                    intent.putExtra("product_uuid",listinfo.get(position).getParent_uuid());
                    continst.startActivity(intent);
                }
            });
        holder.click_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_Course_Single_New.class);
                intent.putExtra("product_uuid",listinfo.get(position).getParent_uuid());
                continst.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and not attached; the RecyclerView adds it.
        View item = LayoutInflater.from(continst).inflate(R.layout.item_file_search, parent, false);
        return new ViewHolder(item);
    }

    /**
     * Stores both references without notifying the RecyclerView, so the caller handles the
     * refresh.
     */
    public void setData(List<Obj_Search> listinfo,Obj_Model model_course) {
        this.listinfo = listinfo;
        this.model_course=model_course;
    }


    /**
     * ButterKnife binds the public views from the item layout's ids when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView iv_file;
        @BindView(R.id.click_item)
        public RelativeLayout click_item;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.tv_show)
        public TextView tv_show;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
