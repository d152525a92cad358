/*
 * Routes a click to one of two adapter actions, chosen by an action code fixed at construction,
 * for the exercise item it was built with.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.adapter;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Exercise.model.ExerciseModel;

public final class ExerciseClickListener
        implements View.OnClickListener {

    public final int action;
    public final ExerciseSingleAdapter adapter;
    public final ExerciseModel model;

    public ExerciseClickListener(ExerciseSingleAdapter adapter, ExerciseModel model, int action) {
        this.action = action;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 opens the file. Any other code, such as the 1 the stop-player dialog uses, stops
        // the player and replays.
        switch (action) {
            case 0:
                adapter.playFileClick(model, view);
                break;
            default:
                adapter.confirmStopVoice(model, view);
                break;
        }
    }
    
}
