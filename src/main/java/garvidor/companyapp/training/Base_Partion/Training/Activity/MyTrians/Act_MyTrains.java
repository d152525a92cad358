/*
 * Act_PlainScreen subclass whose title is a fixed Persian string literal rather than a resource.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;

public class Act_MyTrains extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return "دوره های من";
    }
}
