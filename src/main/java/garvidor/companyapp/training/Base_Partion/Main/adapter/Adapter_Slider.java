/*
 * Binds slider cover records to rows that show only a rounded cover image, with the name label
 * always hidden. setData supplies the list and the mode together, and onBindViewHolder reads both.
 * Unless the mode is "offline", tapping a row passes the item's file type, action type, target,
 * action uuid and file path to Global.IntentMain. dispatchClick lets outside code trigger the same
 * handling for a given position.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Slider extends RecyclerView.Adapter<Adapter_Slider.ItemViewHolder> {
    /**
     * Set only by setData; onBindViewHolder reads it, so setData must run before any row is bound.
     */
    private String type;


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        //------------XML-------------
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.linMain)
        public View linMain;
        @BindView(R.id.imageCover)
        public ImageView imageCover;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private Context continst;
    private List<Obj_Slider> listinfo;
    private ClsSharedPreference sharedPreference;

    public Adapter_Slider(Context c){
        this.continst = c;
        sharedPreference = new ClsSharedPreference(continst);
    }

    @Override
    public int getItemCount(){
        return listinfo.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(continst).inflate(R.layout.item_cover, parent, false);
        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position){

        holder.tvName.setVisibility(View.GONE);

        // Stores the bound position on the clickable view as its tag.
        holder.linMain.setTag(position);

        // The URL is the stored base file URL joined directly to the cover path; FitCenter scales
        // the image first, then RoundedCorners rounds it with a radius of 30.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() +
                        listinfo.get(position).getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .apply(new RequestOptions().transform(new FitCenter(),
                        new RoundedCorners(30))).dontAnimate()
                .into(holder.imageCover);

        // Rows in offline mode get no listener from this bind.
        if (!type.equals("offline"))
            holder.linMain.setOnClickListener(view -> onItemClick(position, view));
    }

    /**
     * Reads the item at the position again at click time and forwards its fields to
     * Global.IntentMain; getFile() must return a value for both of its calls.
     */
    private void onItemClick(int position, View view) {
        Global.IntentMain(continst,
                listinfo.get(position).getFile().getType(),
                listinfo.get(position).getAction_type(),
                listinfo.get(position).getTarget(),
                listinfo.get(position).getAction_uuid(),
                listinfo.get(position).getFile().getPath());
    }


    public static void dispatchClick(Adapter_Slider adapter, int position, View view) {
        adapter.onItemClick(position, view);
    }

    public List<Obj_Slider> getData() {
        return listinfo;
    }

    /**
     * Mode and list are replaced together, and no notify call is made here.
     */
    public void setData(List<Obj_Slider> listinfo, String mode) {
        this.type = mode;
        this.listinfo = listinfo;
    }
}
