/*
 * Binds Obj_Data training items to cards inflated from item_train_main, sizing every row's image
 * from the screen size. When sourceType is "offline", only a placeholder image is loaded. Other
 * rows also get title, parent title and a price label chosen from sentinel price codes. They also
 * get an optional struck-through former price and the item image from the stored file URL prefix
 * plus image path. A click on such a row opens Act_Training_Single with the item's uuid. setData
 * must supply the list before the RecyclerView asks for the count, and percentEnabled, fixed at
 * construction, selects which click listener is attached.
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import util.ViewHelper;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_All_Train extends RecyclerView.Adapter<Adapter_All_Train.ViewHolder> {

    private Context continst;
    private List<Obj_Data> listinfo;
    private String price;
    private Number_Formater_Aln number_formater_aln;
    private DbAdapter dbAdapter;
    private ClsSharedPreference sharedPreference;
    /**
     * Compared with "offline" on every bind, so a null value would throw there.
     */
    public String sourceType;
    public boolean percentEnabled;

    public Adapter_All_Train(Context context, String sourceType, boolean percentEnabled) {
        continst = context;
        this.sourceType = sourceType;
        this.percentEnabled = percentEnabled;
        sharedPreference = new ClsSharedPreference(context);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        ViewGroup.LayoutParams param = holder.iv_train.getLayoutParams();
        // Integer division of the screen size: for 1080 the image becomes 360 by 270.
        param.width = Global.getSizeScreen(continst) / 3;
        param.height = Global.getSizeScreen(continst) / 4;
        holder.iv_train.setLayoutParams(param);

        // Offline rows set no text and no click listener, so a recycled holder keeps those from
        // its earlier bind.
        if (sourceType.equals("offline")) {
            ((RequestBuilder) ((RequestBuilder) ViewHelper.roundCorners(30, Glide.with(continst)
                    .load(R.drawable.ic_placholder)
                    .placeholder(R.drawable.ic_placholder))
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .dontAnimate())
                    .into(holder.iv_train);
        } else {


            number_formater_aln = new Number_Formater_Aln();

            holder.tv_title.setText(listinfo.get(position).getTitle());
            holder.tv_category.setText(listinfo.get(position).getParent_title());
            // The switch below is on a String, so a null price throws before any case is tried.
            price = listinfo.get(position).getPrice();
            // Reset to visible first, so that cases like "0" or "-4", which only set text, do not
            // inherit a hidden label from a recycled row.
            holder.tv_price.setVisibility(View.VISIBLE);

            switch (price) {
                // "0" shows a fixed free label.
                case "0":
                    holder.tv_price.setText("رایگان");
                    break;
                // "-1" and "-3" hide the label but keep its space, unlike "-5", which removes it
                // with GONE.
                case "-1":
                    holder.tv_price.setVisibility(View.INVISIBLE);
                    break;
                // "-2" shows a fixed registered label.
                case "-2":
                    holder.tv_price.setVisibility(View.VISIBLE);
                    holder.tv_price.setText("ثبت نام شده");
                    break;
                case "-3":
                    holder.tv_price.setVisibility(View.INVISIBLE);
                    break;
                // "-4" shows a fixed subscription label.
                case "-4":
                    holder.tv_price.setText("اشتراکی");
                    break;
                case "-5":
                    holder.tv_price.setVisibility(View.GONE);
                    break;
                // Any other string is formatted by GetMoneyFormat, its digits are passed through
                // replaceEngToArb, and the currency word is appended after a space.
                default:
                    holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                    break;
            }

            // A former price shows only when longer than one character, so "0" or an empty string
            // hides it.
            if (listinfo.get(position).getEx_price() != null && listinfo.get(position).getEx_price().length() > 1) {
                holder.tv_display_price.setVisibility(View.VISIBLE);
                // The strike-through marks it as the old price shown beside tv_price.
                holder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " تومان");
            } else {
                // Hidden and cleared so a recycled row does not carry the previous item's former
                // price.
                holder.tv_display_price.setVisibility(View.GONE);
                holder.tv_display_price.setText("");

            }


            ((RequestBuilder) ((RequestBuilder) ViewHelper.roundCorners(30, Glide.with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(R.drawable.ic_placholder))
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .dontAnimate())
                    .into(holder.iv_train);

            // percentEnabled, read at bind time, picks the listener. Both listeners open
            // Act_Training_Single with the uuid under "product_uuid"; the first checks
            // get_Percent_Active before building the intent.
            holder.cl_click.setOnClickListener(percentEnabled ? new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    if (sharedPreference.get_Percent_Active()) {
                        intent = new Intent(continst, Act_Training_Single.class);
                    } else {
                        intent = new Intent(continst, Act_Training_Single.class);
                    }
                    // The uuid is read from listinfo at the captured position when tapped, not at
                    // bind time.
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    continst.startActivity(intent);
                }
            } : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(continst, Act_Training_Single.class);
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    continst.startActivity(intent);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Throws if setData has not been called yet.
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // and RecyclerView does the attaching.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_train_main, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Only swaps the reference; nothing here notifies the adapter of the change.
     */
    public void setData(List<Obj_Data> list) {
        this.listinfo = list;
    }

    public List<Obj_Data> getData() {
        return this.listinfo;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_train)
        public ImageView iv_train;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.layout_clickable)
        public ConstraintLayout cl_click;
        @BindView(R.id.cl_Item)
        public ConstraintLayout cl_Item;
        @BindView(R.id.tv_display_price)
        public TextView tv_display_price;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Populates the @BindView fields from itemView by id.
            ButterKnife.bind(this, itemView);
        }
    }
}
