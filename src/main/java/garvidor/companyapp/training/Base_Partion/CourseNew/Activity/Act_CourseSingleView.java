/*
 * Callbacks the course page implements to receive the presenter's request outcomes, grouped in
 * sets for the file list, the favorite actions and freeing a file. Each set has show and remove
 * wait calls, a success call with the parsed body, a server-failure call with the body of a
 * non-success response, and a failure call with an exception message.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

@SuppressWarnings("UnusedParameters")
public interface Act_CourseSingleView {
  void showWait();

  void removeWait();

  /**
   * appErrorMessage is the exception's getMessage() and may be null.
   */
  void onFailure(String appErrorMessage);

  void Get_List(Ser_Products_Single data);

  void onServerFailure(Ser_Products_Single response);

  void showWaitFav();

  void removeWaitFav();

  void onFailureFav(String appErrorMessage);

  void Favorite_Store(Ser_Favorite_Store data);

  void onServerFailureFav(Ser_Favorite_Store response);

  /**
   * uid receives the uuid given to set_favotite_class, identifying the item whose favorite state
   * is changing.
   */
  void showWaitFavclass(String uid);

  void removeWaitFavclass(String uid);

  void onFailureFavclass(String appErrorMessage);

  void Favorite_Storeclass(Ser_Favorite_Store data, String uid);

  void onServerFailureFavclass(Ser_Favorite_Store response);

  /**
   * The free-file callbacks have empty default bodies, so implementers that never call freeFile
   * need not override them.
   */
  default void onServerFailure_freeFile(Ser_Favorite_Store response, Adapter_List_File_New.TYPE_FREE_FILE type, int pos) {
  }

  default void onFailure_freeFile(String appErrorMessage, Adapter_List_File_New.TYPE_FREE_FILE type, int pos) {
  }

  default void removeWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE type, int pos) {
  }

  default void showWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE type, int pos) {
  }

  default void response_freeFile(Ser_Favorite_Store data, String id_course, int pos, Adapter_List_File_New.TYPE_FREE_FILE type, String url) {
  }

}
