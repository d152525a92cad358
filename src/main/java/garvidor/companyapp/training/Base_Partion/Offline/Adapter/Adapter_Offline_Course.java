/*
 * Binds rows for the offline course screen from the Obj_Data list given to setData. Each bind
 * picks one of two row kinds. A course row counts its downloaded files from the database and opens
 * Act_Offline_File. A sub-training row counts its downloaded chapters and reopens
 * Act_Offline_Course with is_sub_course set. When an adapter is built with is_sub_course true,
 * every row takes the course branch. Images load with Glide from the stored base file URL plus the
 * row's relative path.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import CustomView.TextBuilder;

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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Course;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_Offline_Course extends RecyclerView.Adapter<Adapter_Offline_Course.ItemViewHolder> {

    private Context continst;
    private List<Obj_Data> listinfo;
    private DbAdapter dbAdapter;
    private List<Obj_File> obj_file;
    private ClsSharedPreference sharedPreference;
    /**
     * When true, every row is treated as a course whatever its sub-training fields hold.
     */
    private boolean is_sub_course;

    public Adapter_Offline_Course(Context sendcontext,boolean is_sub_course) {
        this.continst = sendcontext;
        dbAdapter = new DbAdapter(continst);
        sharedPreference = new ClsSharedPreference(continst);
        this.is_sub_course = is_sub_course;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(continst).inflate(R.layout.item_offline_favfile, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(item);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {


        setSize(holder);


        // a course without sub-training (or any item inside a sub course) opens its downloaded files
        if (is_sub_course || (listinfo.get(position).getSubTrainId() == null || listinfo.get(position).getSubTrainId().isEmpty())) {

            // obj_file is a field shared by all binds, and only its size is used, for the label.
            obj_file = new ArrayList<>();
            dbAdapter.open();
            // Files are looked up by the course uuid together with the logged-in user's uuid, so
            // only this user's downloads are counted.
            obj_file = dbAdapter.SELECT_LISTFile(listinfo.get(position).getUuid(),sharedPreference.get_uuid());
            dbAdapter.close();

            holder.tv_title.setText(listinfo.get(position).getTitle());
            // The label is fixed prefix text, then the file count, then a suffix. A course with no
            // downloaded files shows 0.
            holder.tv_count.setText(TextBuilder.startWith("تعداد فایل دانلود شده : ").append(obj_file.size()).append(" فایل").toString());
            // The URL is the stored base file URL concatenated with the row's image path. Corners
            // are rounded by 30 and the placeholder shows while the image loads.
            Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .placeholder(R.drawable.ic_placholder).dontAnimate().into(holder.iv_image);

            // The click reads listinfo at the captured position, so it uses whatever row sits at
            // that index in the current list.
            holder.rl_Item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(continst, Act_Offline_File.class);
                    intent.putExtra("uuid_course", listinfo.get(position).getUuid());
                    intent.putExtra("course_name", listinfo.get(position).getTitle());
                    continst.startActivity(intent);
                }
            });

        } else {

            dbAdapter.open();
            // Chapters are counted by the row's sub-training id, not its own uuid, for the current
            // user.
            List<Obj_Data> list_obj_sub_course = dbAdapter.SELECT_LISTSubCourse(listinfo.get(position).getSubTrainId(),sharedPreference.get_uuid());
            dbAdapter.close();

            // This kind of row shows the sub-training's name and image in place of the course's
            // own title and image.
            holder.tv_title.setText(listinfo.get(position).getSubTrainName());
            holder.tv_count.setText(TextBuilder.startWith("تعداد فصل دانلود شده : ").append(list_obj_sub_course.size()).append(" فصل").toString());
            Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getSubTrainImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .placeholder(R.drawable.ic_placholder).dontAnimate().into(holder.iv_image);

            holder.rl_Item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(continst, Act_Offline_Course.class);
                    // Reopens the course screen with is_sub_course set, keyed by the sub-training
                    // id. train_name gets the sub-training name, as the row shows it.
                    intent.putExtra("uuid_training", listinfo.get(position).getSubTrainId());
                    intent.putExtra("train_name", listinfo.get(position).getSubTrainName());
                    intent.putExtra("is_sub_course", true);
                    continst.startActivity(intent);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // setData must run before the RecyclerView asks for a count, because listinfo starts null.
        return listinfo.size();
    }

    public void clear() {
        // Clears the very list that was passed to setData, so the caller's list is emptied too. No
        // notify is issued.
        listinfo.clear();
    }


    public void setData(List<Obj_Data> data) {
        // Keeps the reference rather than a copy and issues no notify, so callers set or notify
        // the adapter afterwards.
        this.listinfo = data;
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView iv_image;

        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.tv_count)
        public TextView tv_count;

        @BindView(R.id.rl_Item)
        public RelativeLayout rl_Item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                // A binding failure is printed and the holder is still built, leaving the unbound
                // views null.
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Sizes the image from Global.getSizeScreen using integer division: a third for width and a
     * quarter for height. Example: 1080 gives 360 by 270.
     */
    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams vp = holder.iv_image.getLayoutParams();

        vp.width = Global.getSizeScreen(continst) / 3;
        vp.height = Global.getSizeScreen(continst) / 4;

        holder.iv_image.setLayoutParams(vp);
    }
}
