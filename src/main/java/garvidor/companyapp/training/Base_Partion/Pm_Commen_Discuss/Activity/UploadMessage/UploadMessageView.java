/*
 * Callbacks a screen implements so the upload presenters can toggle general and upload wait
 * indicators, show upload percentages, and deliver success, server-failure and error results for
 * messages, file uploads and exercises.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import garvidor.companyapp.training.Base_Partion.Exercise.model.ExerciseStoreApi;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;

public interface UploadMessageView {

     void showWait();

     void removeWait();

     void onFailure(String appErrorMessage);

     void showWait_upload();

     void removeWait_upload();

     void onFailure_upload(String appErrorMessage);

     void onFinish();

     void showWait_percent(int percentage);

     void Upload_Message(Ser_Upload_File body);

     void onServerFailure_upload(Ser_Upload_File body);

     void Create_Message(Ser_Message_Store body);

     void onServerFailure(Ser_Message_Store body);

     /**
      * These two are default no-ops, so only views used with setExercise need to override them.
      */
     default void successExerciseStore(ExerciseStoreApi body){}

     default void onServerFailureExercise(ExerciseStoreApi body){}
}
