/*
 * Profile screen variant that reuses Act_Profile_with_fragment but replaces its page handling once
 * the pages exist. After the parent sets up the pages, it drops every page listener on the pager,
 * reattaches the tab strip with Adapter_ProfileTab and installs its own listener. That listener
 * keeps pageViewPager in step with the selected page, sets the title, and triggers a load in the
 * fragment that comes into view.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter.Adapter_ProfileTab;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Act_Profile_with_fragment_no_discuss extends Act_Profile_with_fragment {

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> listItems) {
        super.OnCreateFrags(listItems);
        // Records the page that is showing right after setup, because ViewPager fires no selection
        // event for the page it starts on.
        pageViewPager = viewPager.getCurrentItem();
        // Removes every listener, including any the parent added, so the parent's handler cannot
        // run next to the one below; anything that must follow page changes has to be registered
        // after this line, as the tab setup is.
        viewPager.clearOnPageChangeListeners();
        recyclerTabLayout.setUpWithAdapter(new Adapter_ProfileTab(this, viewPager));
        ClsSharedPreference sharedPreference = new ClsSharedPreference(this);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageViewPager = position;
                Fragment fragment = listItems.get(position).getFragment();
                if (fragment instanceof Frg_MyPayments) {
                    ((Frg_MyPayments) fragment).InitList();
                    tv_title.setText(R.string.mypayment);
                } else {
                    // Profile info is fetched only while the flag read by get_frg_profile is
                    // false. The cast assumes every page other than payments is Frg_Profile, which
                    // holds for the two-page list ProfilePresenter builds for this class.
                    if (!sharedPreference.get_frg_profile())
                        ((Frg_Profile) fragment).getInfo();
                    tv_title.setText(R.string.user_profie);
                }
            }
        });
    }
}
