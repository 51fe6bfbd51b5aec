/*
 * Scroll listener for the travels list. After each scroll it shows the fragment's icon only while
 * the first item is fully visible, and it sets whether pull-to-refresh is allowed from where the
 * list sits.
 */
package app.travels.scroll;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.travels.ui.fragment.CommunityTravelsListFragment;

/**
 * 游记List滚动监听
 */
public class CommunityTravelsScrollListener extends RecyclerView.OnScrollListener {

    public final CommunityTravelsListFragment fragment;

    public CommunityTravelsScrollListener(CommunityTravelsListFragment fragment) {

        this.fragment = fragment;
    }

    /**
     * Only LinearLayoutManager lists are handled; any other layout manager leaves the icon and the
     * refresh state unchanged.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            // Returns -1 when no item is fully visible, which hides the icon.
            int first = ((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition();
            fragment.flIcon.setVisibility(first == 0 ? View.VISIBLE : View.GONE);
            // The call two lines below runs after this one on every scroll, so its value is the
            // one that stays.
            fragment.smartRefreshLayout.setEnableRefresh(first == 0);

            // With no children the top counts as 0, so refresh stays enabled on an empty list.
            int top = recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
            fragment.smartRefreshLayout.setEnableRefresh(top >= 0);
        }
    }
}
