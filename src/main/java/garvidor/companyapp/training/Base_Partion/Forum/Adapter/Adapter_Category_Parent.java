/*
 * Shows top-level categories as accordion rows, at most one of them expanded, with the open row
 * tracked by the isOpen index. Each parent row's nested list is filled with its active
 * sub-categories through a new Adapter_Category_Child. The adapter registers itself as every child
 * adapter's listener, so a tapped child is stored in data and then forwarded to this adapter's own
 * listener. setData and setListener must both be called before rows are shown or tapped.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.R;

public class Adapter_Category_Parent extends RecyclerView.Adapter<Adapter_Category_Parent.ItemViewHolder> implements Adapter_Category_Child.onClickListener {

    private List<Obj_Category> listinfo;
    private Context continst;

    private onClickListener listener;
    /**
     * Index of the expanded row. It starts at 0, so the first row opens on first display; -1 means
     * no row is open.
     */
    private int isOpen = 0;
    private LinearLayoutManager linearLayoutManager;
    private List<Obj_Category> listChild;
    private Adapter_Category_Child adapter_category_child;
    /**
     * The last child category tapped; it is set before the outer listener runs.
     */
    public Obj_Category data;

    public Adapter_Category_Parent(Context continst) {
        this.continst = continst;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.rv_category)
        public RecyclerView rv_category;
        @BindView(R.id.expandable_layout)
        public ExpandableLayout expandable_layout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_category, parent, false);
        return new ItemViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());

        // On each bind, the row at isOpen is expanded, and every other row is collapsed. Tapping
        // the open row again sets isOpen to -1 (setOpenPosition), so it closes.
        if (position == isOpen  ) {
            if (!holder.expandable_layout.isExpanded()) {
                holder.expandable_layout.expand();
            }
        } else if (holder.expandable_layout.isExpanded()) {
            holder.expandable_layout.collapse();
        }
        // Only rows flagged 1 get a toggle and a nested list. Other rows have their click handler
        // and nested adapter cleared, because a recycled holder may still carry them from a parent
        // row.
        if (listinfo.get(position).getIsParent() == 1) {

            holder.tv_title.setOnClickListener(view -> setOpenPosition(position, view));

            // A new layout manager is made on each bind because a RecyclerView cannot share one;
            // these fields keep only the latest.
            linearLayoutManager = new LinearLayoutManager(continst);
            listChild = new ArrayList<>();
            adapter_category_child = new Adapter_Category_Child(continst, listinfo.get(position).getTitle());

            for (int j = 0; j < listinfo.get(position).getSubs().size(); j++) {
                // Sub-categories with status 0 are left out; the rest go into the child list as
                // the same objects held in the parent's subs.
                if (listinfo.get(position).getSubs().get(j).getStatus() != 0) {
                    Obj_Category objChild = new Obj_Category();
                    objChild = listinfo.get(position).getSubs().get(j);

                    listChild.add(objChild);
                }

            }

            adapter_category_child.setData(listChild);
            holder.rv_category.setLayoutManager(linearLayoutManager);
            holder.rv_category.setHasFixedSize(true);
            holder.rv_category.setAdapter(adapter_category_child);
            // Child taps come back to onItemClick in this adapter, which forwards them outward.
            adapter_category_child.setListener(this);

        } else {
            holder.tv_title.setOnClickListener(null);
            holder.rv_category.setAdapter(null);
        }

    }

    @Override
    public void onItemClick(Obj_Category id, String title) {
        // Stored before forwarding, so data is already set when the outer listener runs.
        data= id;
        listener.onItemClick(id, title);
    }

    public interface onClickListener {
        void onItemClick(Obj_Category id, String title);
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public List<Obj_Category> getData() {
        return listinfo;
    }

    /**
     * Empties the caller's list in place without notifying the RecyclerView.
     */
    public void clear() {
        listinfo.clear();
    }

    public void setData(List<Obj_Category> listinfo) {
        this.listinfo = listinfo;
    }


    /**
     * Example: with isOpen at 0, tapping row 2 sets it to 2; tapping row 2 again sets it to -1,
     * and every row collapses.
     */
    private void setOpenPosition(int position, View view) {
        this.isOpen = (position == isOpen) ? -1 : position;
        // Rebinds every row so the old open row collapses and the new one opens, or closes if it was open.
        notifyDataSetChanged();

    }

    /**
     * Static forwarder to the private toggle.
     */
    public static void onToggleClick(Adapter_Category_Parent instance, int position, View v) {
        instance.setOpenPosition(position, v);
    }
}
