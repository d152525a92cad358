/*
 * Callbacks the presenter drives: showWait before a request, removeWait when it ends, then one of
 * Response, onServerFailure or onFailure.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.single;

import garvidor.companyapp.training.Base_Partion.Exercise.model.ExerciseSingleApi;

public interface ExerciseSingleView {
    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void onServerFailure(ExerciseSingleApi response);
    void Response(ExerciseSingleApi response);

}
