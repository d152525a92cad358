package garvidor.companyapp.training.Base_Partion.Category_SIngle;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;

// The title is the extra "title".
public class Act_Category_Single extends Act_PlainScreen {
}
