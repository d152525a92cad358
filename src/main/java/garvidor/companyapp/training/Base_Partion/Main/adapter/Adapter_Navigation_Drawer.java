/*
 * Builds an expandable drawer menu. Each top row shows an icon and a title and holds a nested list
 * of sub-items that is shown only while the item is expanded. Tapping a row with no sub-items, or
 * tapping any sub-item, reports a title to the single listener set with setListener. Tapping a row
 * that has sub-items flips its expand flag. The expanded state lives on the item objects, so it
 * survives view recycling. setData and setListener must both be called before the list is shown
 * and used.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Navigation_Drawer_Item;
import garvidor.companyapp.training.R;

public class Adapter_Navigation_Drawer extends RecyclerView.Adapter<Adapter_Navigation_Drawer.ViewHolder> {
    private Context context;
    private List<Obj_Navigation_Drawer_Item> data;
    private OnclickListener listener;

    public interface OnclickListener {
        void OnclickListener(String title);
    }

    public Adapter_Navigation_Drawer(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_navigation_drawer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Navigation_Drawer_Item item = data.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.ivIcon.setImageResource(item.getIcone());
        // A new sub-adapter is built on every bind. Its clicks are forwarded to the same listener,
        // so sub-item titles and top-level titles arrive at one callback.
        Adapter_Navigation_Drawer_Sub_Item subAdapter = new Adapter_Navigation_Drawer_Sub_Item(context);
        subAdapter.setData(item.getSubItems());
        subAdapter.setListener(title -> listener.OnclickListener(title));
        holder.rvSubItems.setAdapter(subAdapter);
        // The visibility follows the item's flag, not the holder, so a recycled holder always
        // shows the state of the item it now holds.
        holder.rvSubItems.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
        holder.llHeader.setOnClickListener(v -> {
            // getSubItems must not return null. An empty list marks a leaf row, whose tap is
            // reported instead of toggled.
            if (item.getSubItems().size() == 0) {
                listener.OnclickListener(item.getTitle());
            } else {
                item.setExpand(!item.isExpand());
                // Rebinding the row applies the new flag through the visibility line above.
                // getAdapterPosition is used because the bound position may be stale after other
                // rows change.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<Obj_Navigation_Drawer_Item> getData() {
        return data;
    }

    public void setData(List<Obj_Navigation_Drawer_Item> data) {
        this.data = data;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View llHeader;
        public ImageView ivIcon;
        public TextView tvTitle;
        public RecyclerView rvSubItems;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llHeader = itemView.findViewById(R.id.ll_header);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rvSubItems = itemView.findViewById(R.id.rv_sub_items);
            // The holder is an inner class so that it can use the adapter's context. Each holder
            // sets its layout manager once, here.
            rvSubItems.setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
