/*
 * Binds the views of one Adapter_Comment.ItemViewHolder by resource ID and later releases them.
 * The constructor looks up every view the holder uses for the comment card and the answer card
 * inside the inflated row, then stores each in the matching public field. unbind reverses this by
 * setting each field back to null. The two calls pair up per holder: one constructor call, then at
 * most one unbind.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Adapter_Comment$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. It is null once unbind has run, and unbind uses that to
   * detect a second call.
   */
  private Adapter_Comment.ItemViewHolder target;

  /**
   * Runs on the UI thread. Every lookup here is required: a view that is missing from source, or
   * that has a different type, stops binding with an exception whose message carries the quoted
   * field name.
   */
  @UiThread
  public Adapter_Comment$ItemViewHolder_ViewBinding(Adapter_Comment.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each call finds the view under the given ID inside source and casts it to the field's
    // declared type, such as CardView here.
    target.cvItem = Utils.findRequiredViewAsType(source, R.id.cvItem, "field 'cvItem'", CardView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.tvTypeFile = Utils.findRequiredViewAsType(source, R.id.tvTypeFile, "field 'tvTypeFile'", TextView.class);
    target.tvTimeFile = Utils.findRequiredViewAsType(source, R.id.tvTimeFile, "field 'tvTimeFile'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tvPlay, "field 'tvPlay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvFav = Utils.findRequiredViewAsType(source, R.id.tvFav, "field 'tvFav'", TextView.class);
    target.tvBuyerText = Utils.findRequiredViewAsType(source, R.id.tvBuyerText, "field 'tvBuyerText'", TextView.class);
    target.tvDetailsUser = Utils.findRequiredViewAsType(source, R.id.tvDetailsUser, "field 'tvDetailsUser'", TextView.class);
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tvStatusText, "field 'tvStatusText'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);
    target.AVLLoading = Utils.findRequiredViewAsType(source, R.id.AVLLoading, "field 'AVLLoading'", AVLoadingIndicatorView.class);
    target.clBottomView = Utils.findRequiredViewAsType(source, R.id.clBottomView, "field 'clBottomView'", ConstraintLayout.class);
    target.tvContainer = Utils.findRequiredViewAsType(source, R.id.tvContainer, "field 'tvContainer'", TextView.class);
    target.rllike = Utils.findRequiredViewAsType(source, R.id.rllike, "field 'rllike'", ConstraintLayout.class);
    // This view is not cast because the holder declares cvItemAdmin as a plain View.
    target.cvItemAdmin = Utils.findRequiredView(source, R.id.cvItemAdmin, "field 'cvItemAdmin'");
    target.ivAdmin = Utils.findRequiredViewAsType(source, R.id.ivAdmin, "field 'ivAdmin'", ImageView.class);
    target.tvNameAdmin = Utils.findRequiredViewAsType(source, R.id.tvNameAdmin, "field 'tvNameAdmin'", TextView.class);
    target.tvTextAdmin = Utils.findRequiredViewAsType(source, R.id.tvTextAdmin, "field 'tvTextAdmin'", TextView.class);
    target.tvTypeFileAdmin = Utils.findRequiredViewAsType(source, R.id.tvTypeFileAdmin, "field 'tvTypeFileAdmin'", TextView.class);
    target.tvTimeFileAdmin = Utils.findRequiredViewAsType(source, R.id.tvTimeFileAdmin, "field 'tvTimeFileAdmin'", TextView.class);
    target.ivIconAdmin = Utils.findRequiredViewAsType(source, R.id.ivIconAdmin, "field 'ivIconAdmin'", ImageView.class);
    target.tvPlayAdmin = Utils.findRequiredViewAsType(source, R.id.tvPlayAdmin, "field 'tvPlayAdmin'", TextView.class);
    target.tvTimeAdmin = Utils.findRequiredViewAsType(source, R.id.tvTimeAdmin, "field 'tvTimeAdmin'", TextView.class);
    target.tvFavAdmin = Utils.findRequiredViewAsType(source, R.id.tvFavAdmin, "field 'tvFavAdmin'", TextView.class);
    target.ivImageAdmin = Utils.findRequiredViewAsType(source, R.id.ivImageAdmin, "field 'ivImageAdmin'", ImageView.class);
    target.tvTitleImageAdmin = Utils.findRequiredViewAsType(source, R.id.tvTitleImageAdmin, "field 'tvTitleImageAdmin'", TextView.class);
    target.AVLLoadingAdmin = Utils.findRequiredViewAsType(source, R.id.AVLLoadingAdmin, "field 'AVLLoadingAdmin'", AVLoadingIndicatorView.class);
    target.clBottomViewAdmin = Utils.findRequiredViewAsType(source, R.id.clBottomViewAdmin, "field 'clBottomViewAdmin'", ConstraintLayout.class);
    target.tvContainerAdmin = Utils.findRequiredViewAsType(source, R.id.tvContainerAdmin, "field 'tvContainerAdmin'", TextView.class);
    target.rllikeAdmin = Utils.findRequiredViewAsType(source, R.id.rllikeAdmin, "field 'rllikeAdmin'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first, so the field can be cleared before the views are
    // nulled through the local.
    Adapter_Comment.ItemViewHolder target = this.target;
    // A second unbind on the same binding finds target already null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the inflated row reachable
    // after unbinding.
    target.cvItem = null;
    target.ivUser = null;
    target.tvName = null;
    target.tvText = null;
    target.tvTypeFile = null;
    target.tvTimeFile = null;
    target.ivIcon = null;
    target.tvPlay = null;
    target.tvTime = null;
    target.tvFav = null;
    target.tvBuyerText = null;
    target.tvDetailsUser = null;
    target.tvStatusText = null;
    target.ivImage = null;
    target.tvTitleImage = null;
    target.AVLLoading = null;
    target.clBottomView = null;
    target.tvContainer = null;
    target.rllike = null;
    target.cvItemAdmin = null;
    target.ivAdmin = null;
    target.tvNameAdmin = null;
    target.tvTextAdmin = null;
    target.tvTypeFileAdmin = null;
    target.tvTimeFileAdmin = null;
    target.ivIconAdmin = null;
    target.tvPlayAdmin = null;
    target.tvTimeAdmin = null;
    target.tvFavAdmin = null;
    target.ivImageAdmin = null;
    target.tvTitleImageAdmin = null;
    target.AVLLoadingAdmin = null;
    target.clBottomViewAdmin = null;
    target.tvContainerAdmin = null;
    target.rllikeAdmin = null;
  }
}
