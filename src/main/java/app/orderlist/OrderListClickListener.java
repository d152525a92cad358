/*
 * Stores an adapter, an item position and a kind code, all fixed at construction. Each click
 * passes the adapter, the position and the clicked view to a static handler on Adapter_OrderList,
 * so the listener keeps no state of its own.
 */
package app.orderlist;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter.Adapter_OrderList;

/** Forwards clicks on an order-list item to one of two adapter handlers, chosen by kind. */
public final class OrderListClickListener implements View.OnClickListener {
    public final int kind;
    public final Adapter_OrderList adapter;
    public final int position;

    public OrderListClickListener(Adapter_OrderList adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only kind 0 reaches onItemClick. Every other value, including 1 and negatives, falls
        // through to onDetailsClick.
        switch (kind) {
            case 0:
                Adapter_OrderList.onItemClick(adapter, position, v);
                return;
            default:
                Adapter_OrderList.onDetailsClick(adapter, position, v);
        }
    }
}
