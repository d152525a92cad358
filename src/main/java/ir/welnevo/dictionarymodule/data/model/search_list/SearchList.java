package ir.welnevo.dictionarymodule.data.model.search_list;

/**
 * Stand-in for one search result of the dictionary module.
 */
public class SearchList {
}
