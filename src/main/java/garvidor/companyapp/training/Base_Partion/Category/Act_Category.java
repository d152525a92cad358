/*
 * Act_PlainScreen subclass whose screenTitle() yields the categories string resource via getText,
 * so any styling remains.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Act_Category extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.categories);
    }
}
