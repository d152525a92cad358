/*
 * Sends a click to one of three static handlers on ShowHtmlView, chosen by a type code fixed at
 * construction, so one listener class serves several buttons.
 */
package CustomView;

import android.view.View;

public final class HtmlViewClickListener implements View.OnClickListener {
    public final int type;
    public final ShowHtmlView view;

    public HtmlViewClickListener(ShowHtmlView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 goes to the web toggle, type 1 to the rich toggle, and any other value to rich
        // expand.
        switch (type) {
            case 0:
                ShowHtmlView.onWebToggleClick(view, v);
                break;
            case 1:
                ShowHtmlView.onRichToggleClick(view, v);
                break;
            default:
                ShowHtmlView.onRichExpandClick(view, v);
                break;
        }
    }
}
