/*
 * Shows free files in the same image-and-title rows that Adapter_Item_Main uses, reusing its
 * holder class. The cover image URL is the stored file base URL joined to the file's cover path. A
 * click reaches the static onItemClick through AdapterClickDispatcher, which hands the file's type
 * and path to Global.IntentMain.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Free_Files extends RecyclerView.Adapter<Adapter_Item_Main.ViewHolder> {
    private Context continst;
    private List<Obj_File_Free> listinfo;
    private ClsSharedPreference sharedPreference;

    public Adapter_Free_Files(Context context, int type) {
        continst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    @NonNull
    @Override
    public Adapter_Item_Main.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both adapters inflate item_image_title_main, so Adapter_Item_Main.ViewHolder finds the
        // iv_image and tv_title views here too.
        return new Adapter_Item_Main.ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_image_title_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_Item_Main.ViewHolder holder, int position) {
        Obj_File_Free item = listinfo.get(position);
        holder.tvTitle.setText(item.getTitle());
        // The base and the cover path are joined as plain strings with no separator added. Glide
        // shows the placeholder until the image loads.
        Glide.with(continst).load(sharedPreference.get_file_url() + item.getFile().getCover())
                .placeholder(R.drawable.ic_placholder).into(holder.ivImage);
        // Passes the fixed code 10 to AdapterClickDispatcher along with this adapter and the bound
        // position.
        holder.itemView.setOnClickListener(new AdapterClickDispatcher(this, position, 10));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public void setData(List<Obj_File_Free> list) {
        this.listinfo = list;
    }

    public static void onItemClick(Adapter_Free_Files adapter, int position, View view) {
        Obj_File_Free item = adapter.listinfo.get(position);
        // Reads the row from the list on each click, so the list must still hold that position
        // when the tap arrives.
        Global.IntentMain(adapter.continst, item.getFile().getType(), 0, "", "", item.getFile().getPath());
    }
}
