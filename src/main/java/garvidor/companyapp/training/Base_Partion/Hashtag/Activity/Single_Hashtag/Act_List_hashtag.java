package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;

// The title is the extra "title".
public class Act_List_hashtag extends Act_PlainScreen {
}
