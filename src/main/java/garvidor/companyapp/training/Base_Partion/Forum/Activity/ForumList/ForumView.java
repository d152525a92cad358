package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

/**
 * Callback from ForumPresenter with the pages of the forum pager.
 */
public interface ForumView {
    void OnCreateFrags(List<ForumViewPagerModel> models);
}
