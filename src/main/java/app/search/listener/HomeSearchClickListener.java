/*
 * Forwards a click on the home search screen to HomeSearchActivity.onViewClicked. The ButterKnife
 * debouncing base class drops taps that arrive before the next frame, so a burst of taps runs the
 * handler once.
 */
package app.search.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.search.ui.HomeSearchActivity;
import com.selreria.crosscountry.search.ui.HomeSearchActivity_ViewBinding;

public class HomeSearchClickListener extends DebouncingOnClickListener {

    public final HomeSearchActivity_ViewBinding binding;
    public final HomeSearchActivity activity;

    public HomeSearchClickListener(HomeSearchActivity_ViewBinding searchActivity_viewBinding, HomeSearchActivity searchActivity) {
        this.binding = searchActivity_viewBinding;
        this.activity = searchActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
