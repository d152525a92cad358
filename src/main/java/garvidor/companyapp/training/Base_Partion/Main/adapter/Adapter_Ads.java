/*
 * Shows Obj_Slider ads as RecyclerView rows inflated from item_ads. Each row gets the item's title
 * and a rounded, bordered background built from the item's colour strings, with resource colours
 * as fallback. A click passes the item's action type, target and action uuid to Global.IntentMain,
 * with file type 0 and an empty path. The list comes from setData and must be present before the
 * RecyclerView asks for the count.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import CustomView.TextImageView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Ads extends RecyclerView.Adapter<Adapter_Ads.ViewHolder> {

    private Context continst;
    private List<Obj_Slider> listNotifications;
    private Number_Formater_Aln number_formater_aln;
    private String price;

    public Adapter_Ads(Context context) {
        continst = context;
        number_formater_aln = new Number_Formater_Aln();
    }

    @Override
    @SuppressLint("ResourceType")
    public void onBindViewHolder(@NonNull ViewHolder holder_parent, int position) {

        holder_parent.tv_name.setText(listNotifications.get(position).getTitle());
        SomeDrawable bgDrawable;
        // Without a colour object, the bg_ads fill and colorPrimary border are used.
        if (listNotifications.get(position).getColor() != null) {
            // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000". A value like
            // "FF0000" without '#' throws, and the catch then applies the default background.
            try {
                // Both bg and border must parse; if either throws, the text colour step below is
                // skipped as well.
                bgDrawable = new SomeDrawable(Color.parseColor(listNotifications.get(position).getColor().getBg()), 2, Color.parseColor(listNotifications.get(position).getColor().getBorder()), 26f);
                holder_parent.cl_bg.setBackgroundDrawable(bgDrawable);
                // An empty text colour falls back to black for both the text and its drawable.
                if (!listNotifications.get(position).getColor().getText().equals("")) {
                    holder_parent.tv_name.setTextColor(Color.parseColor(listNotifications.get(position).getColor().getText()));
                    holder_parent.tv_name.setDrawableColor(Color.parseColor(listNotifications.get(position).getColor().getText()));
                } else {
                    holder_parent.tv_name.setTextColor(continst.getResources().getColor(R.color.black));
                    holder_parent.tv_name.setDrawableColor(continst.getResources().getColor(R.color.black));
                }

            } catch (Exception ex) {
                bgDrawable = new SomeDrawable(continst.getResources().getColor(R.color.bg_ads), 2, continst.getResources().getColor(R.color.colorPrimary), 26f);
                holder_parent.cl_bg.setBackgroundDrawable(bgDrawable);
                ex.printStackTrace();
            }

        } else {
            bgDrawable = new SomeDrawable(continst.getResources().getColor(R.color.bg_ads), 2, continst.getResources().getColor(R.color.colorPrimary), 26f);
            holder_parent.cl_bg.setBackgroundDrawable(bgDrawable);
        }

        // The lambda captures position at bind time and reads whatever item sits at that index
        // when tapped.
        holder_parent.rl_click.setOnClickListener(v -> {
            Global.IntentMain(continst, 0, listNotifications.get(position).getAction_type(), listNotifications.get(position).getTarget(), listNotifications.get(position).getAction_uuid(), "");
        });


    }

    @Override
    public int getItemCount() {
        return listNotifications.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params and leaves
        // attaching to RecyclerView.
        View view_parent = LayoutInflater.from(continst).inflate(R.layout.item_ads, parent, false);
        return new ViewHolder(view_parent);
    }

    /**
     * Only replaces the reference; nothing here notifies the adapter.
     */
    public void setData(List<Obj_Slider> list) {
        this.listNotifications = list;

    }

    public List<Obj_Slider> getData() {
        return listNotifications;
    }

    /**
     * Performs the same navigation as the row click, driven by an adapter and a position from
     * outside.
     */
    public static void handleItemClick(Adapter_Ads adapter, int position, View view) {
        Global.IntentMain(adapter.continst, 0, adapter.listNotifications.get(position).getAction_type(), adapter.listNotifications.get(position).getTarget(), adapter.listNotifications.get(position).getAction_uuid(), "");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextImageView tv_name;
        @BindView(R.id.cl_border)
        public FrameLayout cl_border;
        @BindView(R.id.cl_bg)
        public FrameLayout cl_bg;
        @BindView(R.id.rl_click)
        public FrameLayout rl_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching Adapter_Ads$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);

        }
    }

    public class SomeDrawable extends GradientDrawable {

        public SomeDrawable(int color, int strokeWidth, int strokeColor, float cornerRadius) {
            // Three equal colours turn the bottom-to-top gradient into a solid fill. setStroke and
            // setCornerRadius take pixel values, so the border is 2 px and the corners 26 px.
            super(Orientation.BOTTOM_TOP, new int[]{color, color, color});
            this.setStroke(strokeWidth, strokeColor);
            this.setShape(RECTANGLE);
            this.setCornerRadius(cornerRadius);
        }

    }
}
