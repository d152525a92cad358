/*
 * ViewPager adapter that shows one remote image per slider entry and, for entries with a file,
 * opens the matching screen on tap. setList_info swaps the list and notifies the pager, which then
 * calls instantiateItem and destroyItem for the pages it shows.
 */
package garvidor.companyapp.training.Slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class ImageSlideAdapter extends PagerAdapter {

    private final Context context;
    private final ClsSharedPreference sharedPreference;
    /**
     * May be null; getCount then reports no pages.
     */
    private List<Obj_Slider> list_info;

    public ImageSlideAdapter(Context context, List<Obj_Slider> list_info) {
        this.context = context;
        this.list_info = list_info;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setList_info(List<Obj_Slider> list_info) {
        this.list_info = list_info;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_slide, container, false);
        ImageView imageView = view.findViewById(R.id.ivSlide);
        Obj_Slider slider = list_info.get(position);
        // The cover is used first, then the file's path, then an empty string; the result is
        // appended to the file URL base from preferences.
        String image = slider.getCover() != null ? slider.getCover()
                : slider.getFile() != null ? slider.getFile().getPath() : "";
        Glide.with(context).load(sharedPreference.get_file_url() + image)
                .placeholder(R.drawable.ic_placholder_large).into(imageView);
        // Only entries with a file get a click handler, since the handler reads the file's type
        // and path.
        if (slider.getFile() != null) {
            view.setOnClickListener(v -> Global.IntentMain(context, slider.getFile().getType(), slider.getAction_type(),
                    String.valueOf(slider.getTarget()), slider.getAction_uuid(), slider.getFile().getPath()));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page object is the inflated view that instantiateItem returned, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return list_info == null ? 0 : list_info.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
