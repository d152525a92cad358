package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class AdapterPager_FreeFile extends PagerAdapter {
    private Context context;
    private List<Obj_File_Free> listinfo;
    private ClsSharedPreference sharedPreference;

    public AdapterPager_FreeFile(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_File_Free> list) {
        this.listinfo = list;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_title_main, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(listinfo.get(position).getTitle());
        Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getFile().getCover())
                .placeholder(R.drawable.ic_placholder).into((ImageView) view.findViewById(R.id.iv_image));
        view.setOnClickListener(new AdapterClickDispatcher(this, position, 6));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return listinfo.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public static void onItemClick(AdapterPager_FreeFile adapter, int position, View view) {
        Obj_File_Free item = adapter.listinfo.get(position);
        Global.IntentMain(adapter.context, item.getFile().getType(), 0, "", "", item.getFile().getPath());
    }
}
