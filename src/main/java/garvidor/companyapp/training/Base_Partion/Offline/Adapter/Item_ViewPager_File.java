/*
 * ViewPager page source that keeps fragments and their tab titles in two parallel lists. Each add
 * appends to both lists at once, so the title at index i always belongs to the fragment at index
 * i, and the page count is simply the fragment count.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class Item_ViewPager_File extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public Item_ViewPager_File(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragmentWithTitle(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * Pages added this way get an empty title, so a tab strip shows no text for them.
     */
    public void addFragments(Fragment fragment) {
        addFragmentWithTitle(fragment, "");
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
