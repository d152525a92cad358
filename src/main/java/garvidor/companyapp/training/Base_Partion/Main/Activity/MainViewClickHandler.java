/*
 * Routes clicks from main-screen views to twelve Act_Main static handlers; the integer given at
 * construction picks the handler, and the clicked View is passed along.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.view.View;

/**
 * OnClickListener that delegates to Act_Main static helpers; the action selects the helper.
 */
public final class MainViewClickHandler implements View.OnClickListener {

    public final int action;
    public final Act_Main main;

    public MainViewClickHandler(Act_Main main, int action) {
        this.action = action;
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        // Codes 0 to 10 map one to one onto the handlers below; any other value, negative or above
        // 10, falls to the dictionary handler, so an unknown code opens the dictionary instead of
        // throwing.
        switch (action) {
            // Each case ends in break; without it a click would also run the next handler.
            case 0:  Act_Main.onLogoutConfirmClick(main, v); break;
            case 1:  Act_Main.onLogoutCancelClick(main, v); break;
            case 2:  Act_Main.onSharedTrainClick(main, v); break;
            case 3:  Act_Main.onPlatformClick(main, v); break;
            case 4:  Act_Main.onOfflineTrainClick(main, v); break;
            case 5:  Act_Main.onMyTrainsClick(main, v); break;
            case 6:  Act_Main.onBlogClick(main, v); break;
            case 7:  Act_Main.onContactClick(main, v); break;
            case 8:  Act_Main.onChannelClick(main, v); break;
            case 9:  Act_Main.onForumClick(main, v); break;
            case 10: Act_Main.onQuizClick(main, v); break;
            default: Act_Main.onDictionaryClick(main, v); break;
        }
    }
}
