/*
 * Offline file tab with an extra overload that passes type -1, so files of every type are listed.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Fragment;

import android.content.Context;

public class Frg_File_All_Offline extends Frg_File_Offline {

    public void getId_type_course(String uuid_course, Context context) {
        getId_type_course(uuid_course, -1, context);
    }
}
