package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;

/**
 * No screen shows this pager; the slider rows use Adapter_Slider. The class remains only because
 * AdapterClickDispatcher names it for viewType 7. It has no instances, so that case never runs.
 */
public final class AdapterPager_Slider {
    private AdapterPager_Slider() {
    }

    public static void onItemClick(AdapterPager_Slider adapter, int position, View view) {
    }
}
