/*
 * Maps each SearchActivity.SearchType constant to a small case number for switching on search
 * type. The array is indexed by ordinal and filled once, when the class is loaded.
 */
package app.search.callback;

import com.selreria.crosscountry.search.ui.SearchActivity;

public class SearchPageSwitchMap {
    // Case number for each search type, indexed by the type's ordinal.
    public static final int[] SEARCH_TYPE_CASES = new int[SearchActivity.SearchType.values().length];

    static {
        // Types not set here, such as COMMUNITY or RESCUE, keep the default 0, so they match none
        // of the cases 1 to 6. Each assignment has its own try, so an enum constant missing at run
        // time skips only its own entry; for example EXERCISE gives 1 and TOPIC gives 6.
        try {
            SEARCH_TYPE_CASES[SearchActivity.SearchType.EXERCISE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            SEARCH_TYPE_CASES[SearchActivity.SearchType.YARD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            SEARCH_TYPE_CASES[SearchActivity.SearchType.TRAVELS_IMAGE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            SEARCH_TYPE_CASES[SearchActivity.SearchType.TRAVELS_VIDEO.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            SEARCH_TYPE_CASES[SearchActivity.SearchType.CLUB.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            SEARCH_TYPE_CASES[SearchActivity.SearchType.TOPIC.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
    }
}
