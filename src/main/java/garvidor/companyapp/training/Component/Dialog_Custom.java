/*
 * Dialog with a title, message and two text buttons from the dialog_custom layout, stretched to
 * screen width. Listeners come in at construction or later through setlisntener, and the setters
 * fill the texts before it is shown.
 */
package garvidor.companyapp.training.Component;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import garvidor.companyapp.training.R;

public class Dialog_Custom extends Dialog {

    private final TextView tvTitle, tvMessage, tvOk, tvCancel;

    public Dialog_Custom(Context context, View.OnClickListener ok, View.OnClickListener cancel) {
        super(context);
        // The no-title feature must be requested before setContentView, since Android rejects
        // feature requests once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        if (getWindow() != null)
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvTitle = findViewById(R.id.tvDialogTitle);
        tvMessage = findViewById(R.id.tvDialogMessage);
        tvOk = findViewById(R.id.tvDialogOk);
        tvCancel = findViewById(R.id.tvDialogCancel);
        setlisntener(ok, cancel);
    }

    public Dialog_Custom(Context context, View.OnClickListener ok, int mode) {
        this(context, ok, (View.OnClickListener) null);
        // Mode 2 hides the cancel button; any other mode leaves it visible with no listener.
        if (mode == 2)
            tvCancel.setVisibility(View.GONE);
    }

    public void setlisntener(View.OnClickListener ok, View.OnClickListener cancel) {
        tvOk.setOnClickListener(ok);
        tvCancel.setOnClickListener(cancel);
    }

    /**
     * Overloads Dialog.setTitle with a String and writes into the layout's own title view, since
     * the window title is removed.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setMessag(String message) {
        tvMessage.setText(message);
    }

    public void setOkText(String text) {
        tvOk.setText(text);
    }

    public void setCancelText(String text) {
        tvCancel.setText(text);
    }
}
