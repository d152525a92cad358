package garvidor.companyapp.training.Base_Partion.Forum.Model;

import androidx.fragment.app.Fragment;

/**
 * One page of a ViewPager_Forum: the tab title and the fragment shown under it.
 */
public class ForumViewPagerModel {
    private String title;
    private Fragment fragment;

    public ForumViewPagerModel() {
    }

    public ForumViewPagerModel(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
