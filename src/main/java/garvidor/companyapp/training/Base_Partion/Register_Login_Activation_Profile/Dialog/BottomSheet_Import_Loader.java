/*
 * Shows a bottom sheet with two ways to pick an image. The camera choice posts an intent_camera
 * EventModel on the default EventBus for a subscriber to handle. The gallery choice asks EasyImage
 * to open the gallery from the host activity, and either way the sheet then dismisses itself.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.greenrobot.eventbus.EventBus;

import pl.aprilapps.easyphotopicker.EasyImage;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.R;

public class BottomSheet_Import_Loader extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_import_loader, container, false);
        // Binding wires the @OnClick methods to ll_camera and ll_gallery in the inflated layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.ll_camera)
    public void Camera() {
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.intent_camera, null));
        dismiss();
    }

    @OnClick(R.id.ll_gallery)
    public void Gallery() {
        // The picker is started from getActivity(), so its result goes to the activity rather than
        // to this fragment.
        EasyImage.openGallery(getActivity(), 0);
        dismiss();
    }
}
