/*
 * Binds a list of product records to shop rows in a RecyclerView, each showing a title, category,
 * price and rounded image. Callers hand over the list through setData; getItemCount and
 * onBindViewHolder then read it directly. The mode fixed in the constructor picks the branch in
 * onBindViewHolder: "offline" shows only a placeholder image, while any other value fills in text,
 * prices and the remote image and adds a click handler. That handler opens the single-product
 * screen with the item's uuid.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import helper.ViewHelper;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Shop extends RecyclerView.Adapter<Adapter_Shop.ViewHolder> {
    private Context continst;
    private List<Obj_Data> listinfo;
    /**
     * Raw price of the row currently being bound; it is overwritten on every bind and only read
     * inside the same onBindViewHolder call.
     */
    private String price;
    public Number_Formater_Aln formatter;
    private ClsSharedPreference sharedPreference;
    /**
     * Compared against the exact string "offline" on every bind to choose what a row shows.
     */
    public String mode;


    /**
     * The list is not set here, so setData has to run before the adapter is used, because
     * getItemCount reads listinfo without a check.
     */
    public Adapter_Shop(Context cont, String mode) {
        this.continst = cont;
        this.mode = mode;
        formatter = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(continst);

    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Image size comes from the screen measure with integer division: if getSizeScreen returns
        // 1080, the image is 360 wide and 270 high.
        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        params.width = Global.getSizeScreen(continst) / 3;
        params.height = Global.getSizeScreen(continst) / 4;
        holder.iv_image.setLayoutParams(params);

        // In offline mode no price text is set and no click listener is attached; title and
        // category are hidden but keep their space.
        if (mode.equals("offline")) {
            ViewHelper.roundCorners(30, Glide.with(continst)
                    .load(R.drawable.ic_placholder).placeholder(R.drawable.ic_placholder))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image);
            holder.tv_title.setVisibility(View.INVISIBLE);
            holder.tv_category.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_title.setText(listinfo.get(position).getTitle());
            holder.tv_category.setText(listinfo.get(position).getCategory_title());

            price = listinfo.get(position).getPrice();

            // A positive percent switches to the discount layout: with 20, the badge reads "20%",
            // the original price is struck through and discount_price becomes the main price.
            if (listinfo.get(position).getDiscount_percent() > 0 ) {
                holder.tv_takhfif.setVisibility(View.VISIBLE);
                holder.tv_price_discount.setVisibility(View.VISIBLE);
                holder.iv_discount.setVisibility(View.VISIBLE);

                holder.tv_price_discount.setText(formatter.replaceEngToArb(formatter.GetMoneyFormat(listinfo.get(position)
                        .getPrice())) + " تومان");
                // setPaintFlags replaces all the view's paint flags with strike-through alone
                // rather than adding to them.
                holder.tv_price_discount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                holder.tv_price.setText(formatter.replaceEngToArb(formatter.GetMoneyFormat(listinfo.get(position)
                        .getDiscount_price())) + " تومان");

                holder.tv_takhfif.setText(listinfo.get(position).getDiscount_percent() + "%");
            } else {
                // GONE removes the badge and icon from the layout, while INVISIBLE keeps the
                // old-price slot's space.
                holder.tv_takhfif.setVisibility(View.GONE);
                holder.tv_price_discount.setVisibility(View.INVISIBLE);
                holder.iv_discount.setVisibility(View.GONE);

                // The match is on the exact string "0", so "0.0" or "00" still falls to the
                // default branch and is shown as a formatted amount.
                switch (price) {
                    case "0":
                        holder.tv_price.setText("رایگان");
                        break;
                    default:
                        holder.tv_price.setText(formatter.replaceEngToArb(formatter.GetMoneyFormat(listinfo.get(position)
                                .getPrice())) + " تومان");
                }
            }

            // The base file URL from shared preferences is joined directly to the item's image
            // path, with no separator added between them.
            ViewHelper.roundCorners(30, Glide.with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(R.drawable.ic_placholder))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image);

            holder.cl_Item_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The static accessors reach the adapter's context and list from inside the
                    // anonymous listener; the list is read at click time, using the position
                    // captured when the row was bound.
                    Intent intent = new Intent(getContext(Adapter_Shop.this), Act_ShopProductSingle.class);
                    intent.putExtra("product_uuid", getListinfo(Adapter_Shop.this).get(position).getUuid());
                    getContext(Adapter_Shop.this).startActivity(intent);

                    // Whatever single-product instance getInstance reports at this moment is
                    // finished after the new screen is requested, so opening a product from a
                    // product screen closes the previous one.
                    if (Act_ShopProductSingle.getInstance() != null) {
                        Act_ShopProductSingle.getInstance().finish();
                    }

                }
            });

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so layout params are resolved.
        View view = LayoutInflater.from(continst).inflate(
                R.layout.item_shop_main, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * ButterKnife fills every annotated field in the constructor, and cl_Item_click, bound to
     * layout_clickable, is the view that receives row clicks.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        //----------Class XML---------------
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.tv_price_discount)
        public TextView tv_price_discount;
        @BindView(R.id.tv_takhfif)
        public TextView tv_takhfif;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.iv_discount)
        public ImageView iv_discount;
        @BindView(R.id.cl_Item)
        public ConstraintLayout cl_Item;
        @BindView(R.id.layout_clickable)
        public ConstraintLayout cl_Item_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    //region Set & Get ----------------------------------------------
    public static Context getContext(Adapter_Shop adapter) {
        return adapter.continst;
    }

    public static List<Obj_Data> getListinfo(Adapter_Shop adapter) {
        return adapter.listinfo;
    }

    /**
     * Returns the same list reference held by the adapter, so changes to it affect what is
     * displayed.
     */
    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * Only the reference is stored; no notify call is made here, so callers must tell the adapter
     * the data changed.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }
    //endregion
}
