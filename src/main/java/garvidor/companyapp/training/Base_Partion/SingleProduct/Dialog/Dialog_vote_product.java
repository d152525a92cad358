/*
 * Bare Dialog subclass; its constructor only forwards the context and adds no behaviour.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog;

import android.app.Dialog;
import android.content.Context;

public class Dialog_vote_product extends Dialog {

    public Dialog_vote_product(Context context) {
        super(context);
    }
}
