/*
 * Supplies ViewPager pages for a list of Obj_Slider offers. Each page is inflated from
 * item_recycler_offers and shows the item's cover, which Glide loads from the stored file URL
 * prefix plus the cover path. Tapping a page passes the item's file type, action type, target,
 * action uuid and file path to Global.IntentMain. setData must provide the list before the pager
 * calls getCount or instantiateItem, and the type given at construction decides whether taps do
 * anything. Each page view is its own key object, so isViewFromObject compares by identity and
 * destroyItem casts the key back to a View.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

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

public class AdapterPager_Offers extends PagerAdapter {
    /**
     * Read by getCount and by every page's click handler; it is null until setData is called.
     */
    private List<Obj_Slider> listinfo;
    private Context context;
    /**
     * current_position holds the position of the page instantiated last. That is not necessarily
     * the page on screen, because ViewPager also creates neighbouring pages.
     */
    private int posfile, current_position;
    /**
     * Taps do nothing when this is "offline"; null or any other value lets taps open the item's
     * target.
     */
    private String type;
    private ClsSharedPreference sharedPreference;

    public AdapterPager_Offers(Context context, String type) {
        this.context = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void setData(List<Obj_Slider> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject) {
        // Undoes the addView done in instantiateItem; the key object is the page view itself.
        paramViewGroup.removeView((View) paramObject);
    }

    @Override
    public int getCount() {
        return listinfo.size();
    }

    public int getCurrent_position() {
        return current_position;
    }

    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }

    @Override
    public Object instantiateItem(ViewGroup paramViewGroup, int position) {
        // Inflated with a null root, so layout params from the XML root are not applied; the view
        // is added to the pager's container further down.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_recycler_offers, null);

        try {
            setCurrent_position(position);
            CardView cl_parent = view.findViewById(R.id.cv_parent_offers);
            ImageView iv_banner = view.findViewById(R.id.iv_recycler_offer);

            cl_parent.setTag(position);

            // The URL is the stored prefix concatenated with the cover path, so prefix "P/" and
            // cover "a.jpg" give "P/a.jpg". The corner radius is the _8mdp dimension in pixels,
            // truncated to int.
            Glide.with(context)
                    .load(sharedPreference.get_file_url()+ listinfo.get(position).getCover())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder)
                    .apply(new RequestOptions().transform(new FitCenter(), new RoundedCorners((int) context.getResources().getDimension(R.dimen._8mdp))))                  .dontAnimate()
                    .into(iv_banner);


            paramViewGroup.addView(view);

            // The listener reads listinfo at the captured position when tapped, so the list must
            // still hold that index then.
            cl_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type != null){
                        if (!type.equals("offline")) {
                            Global.IntentMain(context, listinfo.get(position).getFile().getType() , listinfo.get(position).getAction_type(), listinfo.get(position).getTarget(), listinfo.get(position).getAction_uuid(),listinfo.get(position).getFile().getPath());
                        }
                    }else {
                        Global.IntentMain(context, listinfo.get(position).getFile().getType() , listinfo.get(position).getAction_type(), listinfo.get(position).getTarget(), listinfo.get(position).getAction_uuid(),listinfo.get(position).getFile().getPath());
                    }
                }
            });


        } catch (Exception ignored) {
            // A failure is only printed; the view is still returned and may not have been added to
            // the container.
            ignored.printStackTrace();

        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View paramView, Object paramObject) {
        return paramView == paramObject;
    }
}
