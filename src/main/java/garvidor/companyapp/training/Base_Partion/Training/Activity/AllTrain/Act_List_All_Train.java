/*
 * Act_PlainScreen subclass whose title is the "title" intent extra, falling back to a fixed
 * Persian label when that extra is missing.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;

public class Act_List_All_Train extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        String title = getIntent().getStringExtra("title");
        return title != null ? title : "دوره ها";
    }
}
