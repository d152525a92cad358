/*
 * Act_PlainScreen subclass that returns a fixed Persian string literal as its title instead of a
 * resource.
 */
package garvidor.companyapp.training.Base_Partion.Shared;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;

public class Act_Shared_Train extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return "اشتراک دوره\u200cها";
    }
}
