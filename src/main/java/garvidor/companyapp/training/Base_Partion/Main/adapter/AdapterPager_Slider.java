package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class AdapterPager_Slider extends PagerAdapter {
    private Context context;
    private List<Obj_Slider> listinfo;
    private ClsSharedPreference sharedPreference;

    public AdapterPager_Slider(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_Slider> list) {
        this.listinfo = list;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_offers, container, false);
        Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getCover())
                .placeholder(R.drawable.ic_placholder_large).into((ImageView) view.findViewById(R.id.iv_recycler_offer));
        view.findViewById(R.id.cv_parent_offers).setOnClickListener(new AdapterClickDispatcher(this, position, 7));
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

    public static void onItemClick(AdapterPager_Slider adapter, int position, View view) {
        Obj_Slider item = adapter.listinfo.get(position);
        Global.IntentMain(adapter.context, item.getFile().getType(), item.getAction_type(), item.getTarget(),
                item.getAction_uuid(), item.getFile().getPath());
    }
}
