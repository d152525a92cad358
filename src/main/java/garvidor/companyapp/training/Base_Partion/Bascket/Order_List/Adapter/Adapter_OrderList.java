/*
 * Holds two static click entry points, for an item and for its details, both with bodies that
 * perform no work.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter;

import android.view.View;

public class Adapter_OrderList {

    public static void onItemClick(Adapter_OrderList adapter, int position, View view) {
    }

    public static void onDetailsClick(Adapter_OrderList adapter, int position, View view) {
    }
}
