/*
 * Plain screen whose only addition is the title, taken from the free_files string resource.
 */
package garvidor.companyapp.training.Base_Partion.Free_File;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;
import garvidor.companyapp.training.R;

public class Act_FreeFileList extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getText(R.string.free_files);
    }
}
