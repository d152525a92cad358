/*
 * Carries a row position and an action code from Adapter_Message's bind step to its static click
 * bridges.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class MessageClickListener implements View.OnClickListener {
    public final int action;
    public final Adapter_Message adapter;
    public final int position;

    /**
     * The argument order is adapter, then position, then action.
     */
    public MessageClickListener(Adapter_Message adapter_Message, int i, int i2) {
        this.action = i2;
        this.adapter = adapter_Message;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Adapter_Message binds 0 to the copy button, 1 to the row, 2 to the content and 3 to the
        // remove icon; 3 and any other value open the remove dialog.
        switch (this.action) {
            case 0:
                Adapter_Message.onCopyCodeClick(this.adapter, this.position, view);
                return;
            case 1:
                Adapter_Message.onRowClick(this.adapter, this.position, view);
                return;
            case 2:
                Adapter_Message.onContentClick(this.adapter, this.position, view);
                return;
            default:
                Adapter_Message.onRemoveClick(this.adapter, this.position, view);
                return;
        }
    }
}
