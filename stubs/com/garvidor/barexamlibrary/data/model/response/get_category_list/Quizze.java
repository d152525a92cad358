// Stand-in for the maker's quiz library (com.garvidor.barexamlibrary): not served by any registry here; only the members this app calls.
package com.garvidor.barexamlibrary.data.model.response.get_category_list;

public class Quizze {
}
