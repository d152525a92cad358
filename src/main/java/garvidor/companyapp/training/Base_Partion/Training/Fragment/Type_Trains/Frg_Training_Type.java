/*
 * Fragment whose only work is inflating the shared plain-screen layout.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garvidor.companyapp.training.Component.BaseFragment;
import garvidor.companyapp.training.R;

public class Frg_Training_Type extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching to the fragment manager, which inserts
        // the view into the container.
        return inflater.inflate(R.layout.activity_plain_screen, container, false);
    }
}
