/*
 * Maps each SearchActivity.SearchType constant to a case number for the home search switch. The
 * array is indexed by ordinal and filled once, when the class is loaded.
 */
package app.search.enummap;

import com.selreria.crosscountry.search.ui.SearchActivity;

public class HomeSearchTypeSwitchMap {
    // Case number for each search type, indexed by the type's ordinal.
    public static final int[] SEARCH_TYPE_CASES = new int[SearchActivity.SearchType.values().length];

    static {
        // Types not listed, such as COMMUNITY or RESCUE, keep 0 and match no case. The numbers
        // differ between maps, since CLUB is 3 here but 5 in SearchPageSwitchMap, so each switch
        // must read its own array. Each entry's try means a missing constant skips only that
        // entry.
        try {
            SEARCH_TYPE_CASES[SearchActivity.SearchType.EXERCISE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            SEARCH_TYPE_CASES[SearchActivity.SearchType.YARD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            SEARCH_TYPE_CASES[SearchActivity.SearchType.CLUB.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            SEARCH_TYPE_CASES[SearchActivity.SearchType.TOPIC.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            SEARCH_TYPE_CASES[SearchActivity.SearchType.TRAVELS_IMAGE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            SEARCH_TYPE_CASES[SearchActivity.SearchType.TRAVELS_VIDEO.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
    }
}
