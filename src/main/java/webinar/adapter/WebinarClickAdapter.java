package webinar.adapter;

import android.view.View;

import webinar.model.Interface_T;

/**
 * Row clicks of a webinar list, handed to the listener set with setClick.
 */
public abstract class WebinarClickAdapter {
    private Interface_T<View> interface_t;

    public void setClick(Interface_T<View> interfaceClick) {
        interface_t = interfaceClick;
    }

    public static void onItemClick(WebinarClickAdapter adapter, int position, View v) {
        adapter.interface_t.onClick(position, v);
    }
}
