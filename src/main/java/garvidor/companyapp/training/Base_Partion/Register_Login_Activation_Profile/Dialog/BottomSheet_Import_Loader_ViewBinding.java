/*
 * Wires the import bottom sheet's camera and gallery rows to its Camera and Gallery methods, and
 * undoes that wiring on unbind.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class BottomSheet_Import_Loader_ViewBinding implements Unbinder {
  private BottomSheet_Import_Loader target;

  private View cameraView;

  private View galleryView;

  @UiThread
  public BottomSheet_Import_Loader_ViewBinding(final BottomSheet_Import_Loader bottomSheet, View source) {
    target = bottomSheet;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the method in its message;
    // DebouncingOnClickListener drops clicks that follow another too quickly, so a double tap
    // calls Camera once.
    view = Utils.findRequiredView(source, R.id.ll_camera, "method 'Camera'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        bottomSheet.Camera();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gallery, "method 'Gallery'");
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        bottomSheet.Gallery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because the first clears target; listeners and view references are
    // dropped so the bottom sheet's views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cameraView.setOnClickListener(null);
    cameraView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
  }
}
