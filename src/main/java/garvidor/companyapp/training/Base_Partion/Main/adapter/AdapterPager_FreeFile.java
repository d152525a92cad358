package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;

/**
 * No screen shows this pager; the free file rows use Adapter_Free_Files. The class remains only
 * because AdapterClickDispatcher names it for viewType 6. It has no instances, so that case never
 * runs.
 */
public final class AdapterPager_FreeFile {
    private AdapterPager_FreeFile() {
    }

    public static void onItemClick(AdapterPager_FreeFile adapter, int position, View view) {
    }
}
