/*
 * Casts the stored target to the screen class that kind selects and calls that class's static
 * touch handler. The handler's boolean result becomes the onTouch result, which Android reads as
 * whether the event was consumed.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment;

import android.view.MotionEvent;
import android.view.View;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;

/**
 * Touch listener that forwards the event to one of three handlers, chosen by kind.
 */
public final class TouchRouter implements View.OnTouchListener {
    public final int kind;
    /**
     * target is held as a plain Object, so it must be an instance of the class that kind selects.
     * Otherwise the cast in onTouch throws ClassCastException.
     */
    public final Object target;

    public TouchRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Kind 0 goes to DashBoardFragment and kind 1 to Act_Main. Any other value goes to
        // Frg_Profile.
        switch (kind) {
            case 0:
                return DashBoardFragment.onViewTouch((DashBoardFragment) target, v, event);
            case 1:
                return Act_Main.onNewVersionTouch((Act_Main) target, v, event);
            default:
                return Frg_Profile.handleSteerageTouch((Frg_Profile) target, v, event);
        }
    }
}
