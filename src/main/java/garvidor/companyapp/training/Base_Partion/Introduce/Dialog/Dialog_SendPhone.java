/*
 * Dialog that only passes its context to the superclass and sets no content view.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Dialog;

import android.app.Dialog;
import android.content.Context;

public class Dialog_SendPhone extends Dialog {

    public Dialog_SendPhone(Context context) {
        super(context);
    }
}
