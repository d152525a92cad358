/*
 * Backs the blog, category and teacher lists: each subclass only chooses the screen to open and
 * the extra key for the uuid. Rows are filled from the list given to setData. Images load from the
 * stored file base URL joined to the item's image path, and a tap goes through open.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Item;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * Rows of item_image_title_main; a tap opens the item's screen with its uuid (under uuidKey) and
 * title. With type "offline" a row shows only the placeholder.
 */
public class Adapter_Item_Main<T extends Obj_Item> extends RecyclerView.Adapter<Adapter_Item_Main.ViewHolder> {
    private Context continst;
    private String type;
    protected List<T> listinfo;
    private ClsSharedPreference sharedPreference;
    private Class<?> screen;
    /**
     * Holds the extra key for the uuid: "product_uuid" for blogs and categories, "uuid" for
     * teachers.
     */
    private String uuidKey;

    /**
     * Package-private, so only code in this package, such as the three subclasses, can create one.
     */
    Adapter_Item_Main(Context context, String type, Class<?> screen, String uuidKey) {
        continst = context;
        this.type = type;
        this.screen = screen;
        this.uuidKey = uuidKey;
        sharedPreference = new ClsSharedPreference(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_image_title_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = listinfo.get(position);
        // type must not be null, or equals throws. Offline rows return before a title or click
        // listener is set. Because type is fixed per adapter, every row of that adapter takes the
        // same path.
        if (type.equals("offline")) {
            Glide.with(continst).load(R.drawable.ic_placholder).into(holder.ivImage);
            return;
        }
        holder.tvTitle.setText(item.getTitle());
        // Joins the two strings directly. If get_file_url returns B and getImage returns p.jpg,
        // Glide loads Bp.jpg.
        Glide.with(continst).load(sharedPreference.get_file_url() + item.getImage())
                .placeholder(R.drawable.ic_placholder).into(holder.ivImage);
        holder.itemView.setOnClickListener(v -> open(item));
    }

    /**
     * Protected, so a subclass can override it to change what a tap opens while keeping the
     * binding above.
     */
    protected void open(T item) {
        Intent intent = new Intent(continst, screen);
        intent.putExtra(uuidKey, item.getUuid());
        intent.putExtra("title", item.getTitle());
        continst.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public void setData(List<T> list) {
        this.listinfo = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;
        public TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
