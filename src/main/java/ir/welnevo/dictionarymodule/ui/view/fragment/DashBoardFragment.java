package ir.welnevo.dictionarymodule.ui.view.fragment;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the dictionary module's dashboard: a touch is only logged and not consumed.
 */
public class DashBoardFragment extends Fragment {
    public static boolean onViewTouch(DashBoardFragment fragment, View v, MotionEvent event) {
        Log.i("DashBoardFragment", "touch " + event.getAction());
        return false;
    }
}
