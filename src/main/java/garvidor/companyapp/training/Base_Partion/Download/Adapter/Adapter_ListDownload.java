/*
 * Shows the download queue. Each row gets the file name, a status text chosen by status, a rounded
 * thumbnail, and a click that goes back to the activity's listener. The list object is the
 * activity's own, so status changes made there appear on the next notify. Download percentages
 * live in a separate map that setProgress fills.
 */
package garvidor.companyapp.training.Base_Partion.Download.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_File.ItemViewHolder;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * Rows of the download queue. Status: 0 queued, 1 paused, 2 downloaded, 3 downloading. The rows
 * use the offline file row and its holder.
 */
public class Adapter_ListDownload extends RecyclerView.Adapter<ItemViewHolder> {

    private Context continst;
    private List<Obj_File> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * Last reported percentage per file id. It is read only while a row is in status 3.
     */
    private HashMap<String, Integer> progress = new HashMap<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Obj_File file);
    }

    public Adapter_ListDownload(Context context, List<Obj_File> listinfo, OnItemClickListener listener) {
        this.continst = context;
        this.listinfo = listinfo;
        this.listener = listener;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * The row is located with indexOf on the shared list, which compares entries with
     * Obj_File.equals.
     */
    public void setProgress(Obj_File file, int percent) {
        progress.put(file.getId(), percent);
        notifyItemChanged(listinfo.indexOf(file));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(continst).inflate(R.layout.item_offline_favfile, parent, false);
        return new ItemViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Obj_File file = listinfo.get(position);
        holder.tv_title.setText(file.getName());
        // Status 0, and any value not listed, falls to the default text.
        switch (file.getStatus()) {
            case 1:
                holder.tv_count.setText("\u0645\u062a\u0648\u0642\u0641 \u0634\u062f\u0647");
                break;
            case 2:
                holder.tv_count.setText("\u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f\u0647");
                break;
            case 3:
                // Until the first setProgress call for this id the map holds nothing, so 0 is
                // shown.
                Integer percent = progress.get(file.getId());
                holder.tv_count.setText("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f " + (percent == null ? 0 : percent) + "%");
                break;
            default:
                holder.tv_count.setText("\u0635\u0641 \u062f\u0627\u0646\u0644\u0648\u062f");
                break;
        }
        // The image URL is the stored file base plus the file's img path, and corners are rounded
        // with a radius of 30 pixels.
        Glide.with(continst).load(sharedPreference.get_file_url() + file.getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .placeholder(R.drawable.ic_placholder).dontAnimate().into(holder.iv_image);
        // The listener is set again on every bind, so a recycled row always reports the file it
        // currently shows.
        holder.rl_Item.setOnClickListener(v -> listener.onItemClick(file));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }
}
