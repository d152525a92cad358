/*
 * Binds rows for the offline training list shown by Act_Offline_Train. Each bind counts the
 * training's downloaded courses for the logged-in user and loads the image with Glide. On click it
 * checks access against the shared-train uuids and the subscription flag kept in
 * ClsSharedPreference. An allowed row opens Act_Offline_Course with the training uuid and title,
 * and a blocked row shows the stored access message as a toast.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import CustomView.TextBuilder;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Course;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_Offline_Train extends RecyclerView.Adapter<Adapter_Offline_Train.ItemViewHolder> {

    private Context continst;
    private List<Obj_Data> listinfo;
    private DbAdapter dbAdapter;
    private List<Obj_Data> obj_courses;
    private ClsSharedPreference sharedPreference;



    /**
     * Stores the context and creates the database and preference helpers used on every bind.
     */
    public Adapter_Offline_Train(Context sendcontext, int width) {
        this.continst = sendcontext;
        dbAdapter = new DbAdapter(continst);
        sharedPreference = new ClsSharedPreference(continst);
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

        obj_courses = new ArrayList<>();
        dbAdapter.open();
        // Courses are keyed by this training's uuid and the user uuid, and only their count feeds
        // the label.
        obj_courses = dbAdapter.SELECT_LISTCourse(listinfo.get(position).getUuid(),sharedPreference.get_uuid());
        dbAdapter.close();

        holder.tv_title.setText(listinfo.get(position).getTitle());
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .placeholder(R.drawable.ic_placholder).dontAnimate().into(holder.iv_image);

        // The label is prefix text followed by the course count, with nothing after the number.
        holder.tv_count.setText(TextBuilder.startWith("تعداد فصل دانلود شده : ").append(obj_courses.size()).toString());

        holder.rl_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Access is checked at click time, so a preference update stored by the presenter
                // after the list was drawn still applies.
                if (checkAccessUser(listinfo.get(position).getUuid())){
                    Intent in = new Intent(continst, Act_Offline_Course.class);
                    in.putExtra("uuid_training", listinfo.get(position).getUuid());
                    in.putExtra("train_name", listinfo.get(position).getTitle());
                    continst.startActivity(in);
                }else {
                    // The stored message is parsed as HTML and turned into a plain string through
                    // TextBuilder for the toast.
                    Toast.makeText(continst, TextBuilder.startWith("").append(Html.fromHtml(sharedPreference.getMessageAccessToTrainsDownload())).toString(), Toast.LENGTH_SHORT).show();
                }

            }
        });

    }


    @Override
    public int getItemCount() {
        // setData must run before the RecyclerView asks for a count, because listinfo starts null.
        return listinfo.size();
    }

    public void clear() {
        listinfo.clear();
    }


    public void setData(List<Obj_Data> data) {
        // Keeps the reference rather than a copy, so clear empties the caller's list as well.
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
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams vp = holder.iv_image.getLayoutParams();

        // Integer division of the same screen value: for example, 720 gives a 240 by 180 image.
        vp.width = Global.getSizeScreen(continst) / 3;
        vp.height = Global.getSizeScreen(continst) / 4;

        holder.iv_image.setLayoutParams(vp);
    }

    // without a subscription, trains listed as shared are not accessible offline
    private boolean checkAccessUser(String uuid) {
        // Example: not subscribed with stored list [a, b], uuid b returns false and uuid c returns
        // true. When subscribed, the list is never read.
        boolean isSubscription = sharedPreference.isSubscriptionStatus();
        if (!isSubscription){
            List<String> allSharedTrains = sharedPreference.getAllSharedTrains();
            for (int i = 0; i < allSharedTrains.size(); i++) {
                if (uuid.equals(allSharedTrains.get(i))&&!isSubscription){
                    return false;
                }
            }
        }

        return true;

    }
}
