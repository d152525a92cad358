/*
 * Stores an adapter, an item position and a kind code, all fixed at construction. Each click
 * passes the adapter, the position and the clicked view to a static handler on AdapterMelnoVex, so
 * the listener keeps no state of its own.
 */
package app.melnovex;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.History.Adapter.AdapterMelnoVex;

/** Forwards clicks on a score-convert item to one of two adapter handlers, chosen by kind. */
public final class MelnoVexClickListener implements View.OnClickListener {
    public final int kind;
    public final AdapterMelnoVex adapter;
    public final int position;

    public MelnoVexClickListener(AdapterMelnoVex adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only kind 0 reaches onHistoryClick. Every other value, including 1 and negatives, falls
        // through to onDetailsClick.
        switch (kind) {
            case 0:
                AdapterMelnoVex.onHistoryClick(adapter, position, v);
                return;
            default:
                AdapterMelnoVex.onDetailsClick(adapter, position, v);
        }
    }
}
