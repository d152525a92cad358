/*
 * Shows hashtag titles as a list, each drawn with a leading "#". A tap on a row opens
 * Act_List_hashtag for that tag, passing its uuid and its title as extras. The list comes only
 * from setData, which must be called before the adapter is asked for its item count.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_List_hashtag;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.R;

public class Adapter_Carets extends RecyclerView.Adapter<Adapter_Carets.ViewHolder> {
    private Context continst;
    private List<Obj_Carets> listinfo;

    public Adapter_Carets(Context context, String type) {
        continst = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_caret, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Carets item = listinfo.get(position);
        // The "#" is added only for display. A title "java" shows as "#java", but the extra passed
        // on tap is still "java".
        holder.tvTitle.setText("#" + item.getTitle());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_List_hashtag.class);
            intent.putExtra("uuid", item.getUuid());
            intent.putExtra("title", item.getTitle());
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Throws if setData was never called, because listinfo starts out null.
        return listinfo.size();
    }

    public void setData(List<Obj_Carets> list) {
        this.listinfo = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
