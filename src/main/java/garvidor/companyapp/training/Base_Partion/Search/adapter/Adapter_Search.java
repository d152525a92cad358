/*
 * Shows search results as rows of item_trains_alltrains, each with a title, parent title, price
 * label, a struck-through earlier price and a thumbnail, and opens a detail screen when a row is
 * tapped. Callers pass the result list through setData, and getItemCount reads that list. The
 * constructor's type value changes two things: 4 switches the price display to discount mode, and
 * 1 or 2 picks where "product" results lead. Each bind reads the list; only the price field is
 * shared between binds.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Search extends RecyclerView.Adapter<Adapter_Search.ViewHolder> {

    private Context continst;
    private List<Obj_Search> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * Mode number from the constructor. 4 turns on the discount-price display in onBindViewHolder.
     * For "product" results, 1 and 2 pick the destination screen and any other value opens
     * nothing.
     */
    private int type;
    /**
     * Scratch value rewritten on every bind, so it only ever holds the price of the row bound most
     * recently.
     */
    private String price;
    private Number_Formater_Aln number_formater_aln;
    private FrameLayout.LayoutParams layoutParams;

    /**
     * Does not set the list; setData supplies it before the adapter is attached.
     */
    public Adapter_Search(Context continst, int type) {
        this.continst = continst;
        this.type = type;
         number_formater_aln = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(continst);
    }

    public List<Obj_Search> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_category.setText(listinfo.get(position).getParentTitle());
        price = listinfo.get(position).getPrice();
        // Holders are recycled, so the label is made visible again here in case an earlier row hid
        // it.
        holder.tv_price_item_trains_allTrains.setVisibility(View.VISIBLE);
        // Price codes: "0" shows the free label, "-1" hides the label but keeps its space
        // (INVISIBLE), "-4" shows the subscription label and "-5" removes it from the layout
        // (GONE). Any other string is treated as an amount: for example "150000" goes through
        // GetMoneyFormat, then replaceEngToArb, and gets " تومان" appended.
        switch (price) {
            case "0":
                holder.tv_price_item_trains_allTrains.setText("رایگان");
                break;
            case "-1":
                holder.tv_price_item_trains_allTrains.setVisibility(View.INVISIBLE);
                break;
            case "-4":
                holder.tv_price_item_trains_allTrains.setText("اشتراکی");
                break;
            case "-5":
                holder.tv_price_item_trains_allTrains.setVisibility(View.GONE);
                break;
            default:
                holder.tv_price_item_trains_allTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                break;
        }
        // The earlier price shows only when it is non-null and longer than one character, so ""
        // and a one-character value such as "0" hide it. Clearing the text in the else branch lets
        // the type-4 check below treat it as empty.
        if (listinfo.get(position).getEx_price()!=null&&listinfo.get(position).getEx_price().length()>1){
            holder.tv_display_price.setVisibility(View.VISIBLE);
            holder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price()))+ " تومان");
        }else {
            holder.tv_display_price.setVisibility(View.GONE);
            holder.tv_display_price.setText("");

        }
        // In discount mode a discount price longer than two characters replaces the price. With
        // discount "90000" and price "120000", the main label shows 90000 and the struck-through
        // label shows 120000. A discount of "" or "0" falls back to the plain price. Only "0" and
        // "-1" are special-cased in this switch.
        if (type == 4) {

            price=(listinfo.get(position).getDiscount_price().length()>2)?listinfo.get(position).getDiscount_price():listinfo.get(position).getPrice();

            switch (listinfo.get(position).getPrice()) {
                case "0":
                    holder.tv_price_item_trains_allTrains.setText("رایگان");
                    break;
                case "-1":
                    holder.tv_price_item_trains_allTrains.setVisibility(View.INVISIBLE);
                    break;
                default:
                    if (listinfo.get(position).getDiscount_price().length()>2){
                        holder.tv_price_item_trains_allTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getDiscount_price())) + " تومان");
                        holder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                        holder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }else {
                        holder.tv_price_item_trains_allTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                    }
                    break;
            }
            // Visibility follows the text, so it covers both the earlier-price path above and the
            // discount path.
            if (holder.tv_display_price.getText().toString().length()==0){
                holder.tv_display_price.setVisibility(View.GONE);
            }else {
                holder.tv_display_price.setVisibility(View.VISIBLE);
            }
        }
        // The image URL is the file base URL from shared preferences followed by the item's image
        // path. The image is centre-cropped with 15px rounded corners and cached on disk, with no
        // fade.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .transform(new CenterCrop(), new RoundedCorners(15))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_train);
        // Thumbnail size is a fraction of Global.getSizeScreen: a value of 1080 gives 360 wide by
        // 270 high.
        ViewGroup.LayoutParams params = holder.iv_train.getLayoutParams();
        params.width = Global.getSizeScreen(continst) / 3;
        params.height = Global.getSizeScreen(continst) / 4;
        holder.iv_train.setLayoutParams(params);
        // The listener captures the position at bind time and looks the item up again on click.
        holder.click_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // "shopProduct" opens the shop product screen and "product" is routed by type. Any
                // other result type does nothing. Each screen gets the uuid under "product_uuid".
                if (listinfo.get(position).getType().equals("shopProduct")){
                    intent = new Intent(continst, Act_ShopProductSingle.class);
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    continst.startActivity(intent);
                }else if (listinfo.get(position).getType().equals("product")){
                    switch (type) {
                        case 1:
                            if (sharedPreference.get_Percent_Active()) {
                                intent = new Intent(continst, Act_Training_Single.class);
                            } else {
                                intent = new Intent(continst, Act_Training_Single.class);
                            }
                            intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                            continst.startActivity(intent);
                            break;
                        case 2:
                            // For mode 2, a next_level of 1 opens the training screen; any other
                            // value opens the newer course screen.
                            if (listinfo.get(position).getNext_level() == 1) {
                                if (sharedPreference.get_Percent_Active()) {
                                    intent = new Intent(continst, Act_Training_Single.class);
                                } else {
                                    intent = new Intent(continst, Act_Training_Single.class);
                                }
                                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                                continst.startActivity(intent);
                            } else {
                                intent = new Intent(continst, Act_Course_Single_New.class);
                                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                                continst.startActivity(intent);
                            }
                            break;

                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching; the RecyclerView adds the view itself.
        View item = LayoutInflater.from(continst).inflate(R.layout.item_trains_alltrains, parent, false);
        return new ViewHolder(item);
    }

    /**
     * Swaps the list reference without calling notifyDataSetChanged, so refreshing is left to the
     * caller.
     */
    public void setData(List<Obj_Search> listinfo) {
        this.listinfo = listinfo;
    }


    /**
     * ButterKnife fills the public fields from the item view's ids when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_trains_AllTrains)
        public ImageView iv_train;
        @BindView(R.id.click_item)
        public RelativeLayout click_item;
        @BindView(R.id.tv_title_item_trains_allTrains)
        public TextView tv_title;
        @BindView(R.id.tv_parentTitle_item_trains_allTrains)
        public TextView tv_category;
        @BindView(R.id.tv_price_item_trains_allTrains)
        public TextView tv_price_item_trains_allTrains;
        @BindView(R.id.tv_display_price)
        public TextView tv_display_price;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
