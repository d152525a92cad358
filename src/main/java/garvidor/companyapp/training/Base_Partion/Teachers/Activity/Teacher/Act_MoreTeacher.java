/*
 * Act_PlainScreen subclass whose title comes from the teachers string resource.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Act_MoreTeacher extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.teachers);
    }
}
