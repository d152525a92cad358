/*
 * Tab adapter for the profile pager that adds nothing to Adapter_ForumTab and passes the context
 * and ViewPager straight to the parent constructor.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;

public class Adapter_ProfileTab extends Adapter_ForumTab {

    public Adapter_ProfileTab(Context context, ViewPager viewPager) {
        super(context, viewPager);
    }
}
