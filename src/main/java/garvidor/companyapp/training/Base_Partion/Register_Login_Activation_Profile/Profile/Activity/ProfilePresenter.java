/*
 * Builds the ordered list of profile pages and hands it to the Profile_View passed in. List order
 * is tab order: payments first, the discussion and comment pages only when the view is not
 * Act_Profile_with_fragment_no_discuss, and the profile page last.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.R;

public class ProfilePresenter {

    private Profile_View profileView;
    private Context context;

    public ProfilePresenter(Profile_View profileView, Context context) {
        this.profileView = profileView;
        this.context = context;
    }

    /**
     * Creates new fragment instances on each call. For the full view this gives four pages with
     * the profile at index 3; for the no-discuss view it gives two, with payments at 0 and the
     * profile at 1.
     */
    public void OnCreateOrders() {
        List<ForumViewPagerModel> models = new ArrayList<>();
        models.add(new ForumViewPagerModel(context.getString(R.string.mypayment), new Frg_MyPayments()));
        if (!(profileView instanceof Act_Profile_with_fragment_no_discuss)) {
            models.add(new ForumViewPagerModel(context.getString(R.string.mydiscuss), new Frg_MyDiscuss()));
            Frg_Comments frg_comments = new Frg_Comments();
            frg_comments.setMyComment();
            models.add(new ForumViewPagerModel(context.getString(R.string.myComments), frg_comments));
        }
        models.add(new ForumViewPagerModel(context.getString(R.string.user_profie), Frg_Profile.newInstance()));
        profileView.OnCreateFrags(models);
    }
}
