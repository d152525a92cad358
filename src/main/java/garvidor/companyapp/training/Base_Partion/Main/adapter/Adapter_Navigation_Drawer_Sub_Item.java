package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import helper.ViewHelper;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_SubItem_NavigationDrawer;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Adapter for the navigation drawer's sub-item rows. setData must be called before the list is
 * attached, because getItemCount reads data.size() with no null check.
 */
public class Adapter_Navigation_Drawer_Sub_Item extends RecyclerView.Adapter<Adapter_Navigation_Drawer_Sub_Item.ViewHolder> {
    private Context context;
    private OnclickListener listener;
    private List<Obj_SubItem_NavigationDrawer> data;

    /**
     * The callback receives the tapped row's title, not its position, so handlers must tell rows
     * apart by their exact title text.
     */
    public interface OnclickListener {
        void OnclickListener(String item_title);
    }

    public Adapter_Navigation_Drawer_Sub_Item(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Adapter_Navigation_Drawer_Sub_Item.ViewHolder holder, final int position) {

        holder.tvTitle.setText(getData().get(position).getTitle());

        // Rows with null content leave tvContent as it was inflated.
        if (getData().get(position).getContent() != null) {

            // Only this exact title gets an 18dp badge, and any change in its wording drops the
            // row into the plain-text branch.
            if (getData().get(position).getTitle().equals("صندوق پیام")) {
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.OVAL);
                shape.setColor(context.getResources().getColor(R.color.red_fd5759));

                ViewGroup.LayoutParams params = holder.tvContent.getLayoutParams();

                params.height = Global.converDpToPixel(18, context);
                params.width = Global.converDpToPixel(18, context);

                holder.tvContent.setLayoutParams(params);

                // Content "0" still gets the 18dp size, white text and 7sp size, but neither the
                // red oval nor the number.
                if (!getData().get(position).getContent().equals("0")) {
                    holder.tvContent.setBackground(shape);
                    holder.tvContent.setText(getData().get(position).getContent());
                }

                ViewHelper.setTextColor(context, R.color.white, holder.tvContent);

                holder.tvContent.setTextSize(7);
            } else {
                holder.tvContent.setText(getData().get(position).getContent());
            }

        }

        // The divider is hidden only on the last row.
        if (position == getData().size() - 1)
            holder.h_line.setVisibility(View.GONE);

        holder.cl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setListener can be called after binding;
                // clicking with no listener set throws NullPointerException.
                getListener(Adapter_Navigation_Drawer_Sub_Item.this).OnclickListener(getData().get(position).getTitle());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.item_navigatio_drawer_sub_item, viewGroup, false);
        // The holder keeps its own listener reference, but clicks go through the adapter's
        // listener.
        return new Adapter_Navigation_Drawer_Sub_Item.ViewHolder(view, listener);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //----------XML--------------
        @BindView(R.id.tvTitle)
        public CustomTextView tvTitle;
        @BindView(R.id.cl_parent)
        public ConstraintLayout cl_parent;
        @BindView(R.id.tv_Content)
        public CustomTextView tvContent;
        @BindView(R.id.h_line)
        public TextView h_line;
        //----------DEF General Var----------
        public OnclickListener listener;

        public ViewHolder(@NonNull View itemView, OnclickListener listener1) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            this.listener = listener1;
        }
    }


    //region SetData && Listener
    public List<Obj_SubItem_NavigationDrawer> getData() {
        return data;
    }

    public void setData(List<Obj_SubItem_NavigationDrawer> data) {
        this.data = data;
    }

    public static OnclickListener getListener(Adapter_Navigation_Drawer_Sub_Item adapter_navigation_drawer_sub_item) {
        return adapter_navigation_drawer_sub_item.listener;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }
    //endregion
}
