/*
 * Shows child categories as rows with one title each. A tap on a row reports its Obj_Category,
 * together with the parent title given at construction, to the registered onClickListener. The
 * list comes from setData by reference. setListener must be called before any row is tapped, since
 * the click handler calls the adapter's listener directly.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.R;

public class Adapter_Category_Child extends RecyclerView.Adapter<Adapter_Category_Child.ItemViewHolder> {

    private String address_id;
    private List<Obj_Category> listinfo;
    private Context continst;
    /**
     * Passed back unchanged with every click so the receiver knows which parent the child belongs
     * to.
     */
    private String titleParent;
    private onClickListener listener;



    public Adapter_Category_Child(Context continst, String titleParent) {
        this.continst = continst;
        this.titleParent = titleParent;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.root)
        public ConstraintLayout root;
        private onClickListener listener;

        public ItemViewHolder(View itemView, onClickListener listener) {
            super(itemView);
            // If binding throws, the stack trace is printed and the holder is still built, with
            // its fields unbound.
            try {
                ButterKnife.bind(this, itemView);
                this.listener = listener;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_category_child, parent, false);
        return new ItemViewHolder(itemView, listener);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());

        // The item is looked up at tap time using the position from this bind.
        holder.root.setOnClickListener(view -> handleRowClick(position, view));


    }

    public interface onClickListener {
        void onItemClick(Obj_Category id, String title);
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

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * Passes the tapped item with the parent title; a listener that was never set throws here.
     */
    private void handleRowClick(int position, View view) {
        listener.onItemClick(listinfo.get(position), titleParent);
    }

    /**
     * Static forwarder to the private click handler.
     */
    public static void onRowClick(Adapter_Category_Child instance, int position, View v) {
        instance.handleRowClick(position, v);
    }
}
