/*
 * Dialog subclass that only forwards its context to Dialog and adds nothing.
 */
package garvidor.companyapp.training.Base_Partion.Story.Dialog;

import android.app.Dialog;
import android.content.Context;

public class Dialog_Vote extends Dialog {

    public Dialog_Vote(Context context) {
        super(context);
    }
}
