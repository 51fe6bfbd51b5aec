/*
 * Maps each SearchActivity.SearchType constant to a case number for a switch on search type. The
 * array is indexed by ordinal, sized to the enum, and filled once when the class is loaded.
 */
package app.search.callback;

import com.selreria.crosscountry.search.ui.SearchActivity;

public class SearchTypeSwitchMap {
    // Case number for each search type, indexed by the type's ordinal.
    public static final int[] SEARCH_TYPE_CASES = new int[SearchActivity.SearchType.values().length];

    static {
        // Types left unassigned, such as TRAVELS_IMAGE or TRAVELS_VIDEO, stay 0 and match no case.
        // A separate try around each entry means a constant missing at run time drops only that
        // entry; for example COMMUNITY gives 1 and TOPIC gives 6.
        try {
            SEARCH_TYPE_CASES[SearchActivity.SearchType.COMMUNITY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            SEARCH_TYPE_CASES[SearchActivity.SearchType.EXERCISE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            SEARCH_TYPE_CASES[SearchActivity.SearchType.YARD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            SEARCH_TYPE_CASES[SearchActivity.SearchType.RESCUE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            SEARCH_TYPE_CASES[SearchActivity.SearchType.CLUB.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            SEARCH_TYPE_CASES[SearchActivity.SearchType.TOPIC.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
    }
}
