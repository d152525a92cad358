// Stand-in for the maker's quiz library (com.garvidor.barexamlibrary): not served by any registry here; only the members this app calls.
package com.garvidor.barexamlibrary.ui.view.adapter.answer_list;

import android.util.Log;
import android.view.View;

import com.garvidor.barexamlibrary.data.model.response.get_quiz_question.Answer;

/** The quiz screens are not part of this build: a click is logged and opens nothing. */
public class AnswerAdapter {
    public static void onAnswerClick(AnswerAdapter adapter, Answer item, View view) {
        Log.i("AnswerAdapter", "onAnswerClick: " + item);
    }
}
