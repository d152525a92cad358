/*
 * Lists teachers through the shared image-and-title rows. A tap opens Act_Teachers_Single with the
 * teacher's uuid under the key "uuid".
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;

public class Adapter_Teachers extends Adapter_Item_Main<Obj_Teacher> {

    public Adapter_Teachers(Context context, String type) {
        super(context, type, Act_Teachers_Single.class, "uuid");
    }
}
