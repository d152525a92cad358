package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Adapter_Blog_Main extends RecyclerView.Adapter<Adapter_Blog_Main.ViewHolder> {
    private Context continst;
    private String type;
    private List<Obj_blog> listinfo;
    private ClsSharedPreference sharedPreference;

    public Adapter_Blog_Main(Context context, String type) {
        continst = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_image_title_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_blog item = listinfo.get(position);
        if (type.equals("offline")) {
            Glide.with(continst).load(R.drawable.ic_placholder).into(holder.ivImage);
            return;
        }
        holder.tvTitle.setText(item.getTitle());
        Glide.with(continst).load(sharedPreference.get_file_url() + item.getImage())
                .placeholder(R.drawable.ic_placholder).into(holder.ivImage);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_BlogSingle.class);
            intent.putExtra("product_uuid", item.getUuid());
            intent.putExtra("title", item.getTitle());
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public void setData(List<Obj_blog> list) {
        this.listinfo = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;
        public TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
