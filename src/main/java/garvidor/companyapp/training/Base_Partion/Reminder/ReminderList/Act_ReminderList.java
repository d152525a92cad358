/*
 * Plain screen titled with the launching intent's "train_name" string extra, which is null when
 * the extra is absent.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import garvidor.companyapp.training.Base_Partion.Act_PlainScreen;

public class Act_ReminderList extends Act_PlainScreen {
    @Override
    protected CharSequence screenTitle() {
        return getIntent().getStringExtra("train_name");
    }
}
