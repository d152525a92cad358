/*
 * Routes a view click to one of the activity's static handlers, with the handler chosen by an
 * integer fixed at construction. A single listener class can therefore serve several buttons.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.view.View;

public final class ClickRouter implements View.OnClickListener{
    public final int action;
    public final Act_Course_Single_New activity;


    /**
     * Dispatches a click to the activity handler chosen by {@code action}.
     */
    public ClickRouter(Act_Course_Single_New activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 0 selects voice, 1 selects PDF, 2 selects video, 3 selects image and 4 opens login. Any
        // other value, including a negative one, dismisses the login dialog.
        switch (action) {
            case 0:
                Act_Course_Single_New.selectVoiceType(activity, v);
                break;
            case 1:
                Act_Course_Single_New.selectPdfType(activity, v);
                break;
            case 2:
                Act_Course_Single_New.selectVideoType(activity, v);
                break;
            case 3:
                Act_Course_Single_New.selectImageType(activity, v);
                break;
            case 4:
                Act_Course_Single_New.openLoginActivity(activity, v);
                break;
            default:
                Act_Course_Single_New.dismissLoginDialog(activity, v);
                break;
        }
    }
}
