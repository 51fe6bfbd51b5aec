/*
 * Sorts view-pager page items by ascending position; for positions 3 and 1 the result is 2, so 1
 * sorts first.
 */
package app.share;

import com.selreria.crosscountry.wiget.NoPreloadViewPager;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator<NoPreloadViewPager.PageItem> {
    @Override
    public int compare(NoPreloadViewPager.PageItem lhs, NoPreloadViewPager.PageItem rhs) {
        return lhs.position - rhs.position;
    }
}
