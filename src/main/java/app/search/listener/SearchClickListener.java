/*
 * Forwards a debounced click on the search screen to SearchActivity.onViewClicked. The ButterKnife
 * base class drops taps that arrive before the next frame, so a burst of taps runs the handler
 * once.
 */
package app.search.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.search.ui.SearchActivity;
import com.selreria.crosscountry.search.ui.SearchActivity_ViewBinding;

public class SearchClickListener extends DebouncingOnClickListener {
    public final SearchActivity_ViewBinding binding;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity_ViewBinding searchActivity_viewBinding, SearchActivity searchActivity) {
        this.binding = searchActivity_viewBinding;
        this.activity = searchActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
