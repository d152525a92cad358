package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Act_Learning_App extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.education_app);
    }
}
