/*
 * Feeds a ViewPager from a list of ForumViewPagerModel pages. Each position's fragment and tab
 * title come straight from the model at that index. The page count is the list size.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

/**
 * Pager adapter over a fixed list of pages; each page keeps its own fragment instance.
 */
public class ViewPager_Forum extends FragmentPagerAdapter {
    /**
     * Kept by reference, so later edits to the caller's list change what the pager sees. The
     * adapter must then be told with notifyDataSetChanged().
     */
    private List<ForumViewPagerModel> models;

    public ViewPager_Forum(FragmentManager fragmentManager, List<ForumViewPagerModel> models) {
        super(fragmentManager);
        this.models = models;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the model's stored fragment instead of creating one, so the same instance is
        // handed back for a position each time.
        return models.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside the list throws IndexOutOfBoundsException here, as it does in
        // getItem.
        return models.get(position).getTitle();
    }
}
