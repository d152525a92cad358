/*
 * Callbacks the presenter makes: showWait before each request, removeWait when it ends, then
 * Response for HTTP 200, onServerFailure for other statuses or onFailure for errors.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.list;

import garvidor.companyapp.training.Base_Partion.Exercise.model.ExerciseListApi;

public interface ExerciseListView {
    void Response(ExerciseListApi response);

    void removeWait();

    void showWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(ExerciseListApi response);
}
