package garvidor.companyapp.training.Component;

import android.content.Context;
import android.view.View;

/**
 * A Dialog_Custom whose listeners are given after it is made, through setlisntener.
 */
public class Dialog_CustomWebinar extends Dialog_Custom {

    public Dialog_CustomWebinar(Context context) {
        super(context, null, (View.OnClickListener) null);
    }
}
