/*
 * Callbacks a presenter uses to drive the category screen: loading toggles, the successful result,
 * and two kinds of failure.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;

public interface ForumCategoryView {
    void showWait();

    void removeWait();

    void Response(Ser_Category ser_category);

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Category ser_over_allrate_train);

}
