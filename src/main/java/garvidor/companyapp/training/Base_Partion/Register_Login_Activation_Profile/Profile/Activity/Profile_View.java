/*
 * Callback through which ProfilePresenter delivers the ordered pages, each pairing a title with
 * its fragment.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

public interface Profile_View {

    void OnCreateFrags(List<ForumViewPagerModel> listItems);
}
