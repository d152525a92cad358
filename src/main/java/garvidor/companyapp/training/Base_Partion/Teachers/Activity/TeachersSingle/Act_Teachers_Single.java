package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;

// The title is the extra "title".
public class Act_Teachers_Single extends Act_PlainScreen {
}
