// Stand-in for ViewPagerIndicator (com.viewpagerindicator), on androidx: the served one is built on android.support; only the members this app calls.
package com.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
