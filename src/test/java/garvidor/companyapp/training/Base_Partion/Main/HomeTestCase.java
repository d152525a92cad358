package garvidor.companyapp.training.Base_Partion.Main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;

/** The home screen's tests: what its drawer lists. */
public abstract class HomeTestCase extends AppTestCase {

    /** The texts of every drawer entry, scrolled through. */
    protected List<String> drawerTexts(Act_Main home) {
        RecyclerView list = home.rv_navigation_drawer;
        Set<String> out = new LinkedHashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            out.addAll(texts(list));
        }
        return new ArrayList<>(out);
    }
}
