/*
 * Click listener that dismisses its owner's dialog; owner must be set before the first click.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

class DismissOnClickListener implements View.OnClickListener {
    public PermissionNotificationDialog owner;
   @Override
    public void onClick(View view){
           owner.dialog.dismiss();
   }
}
