/*
 * Connects the multilevel filter view to the yard list activity. Opening and closing the filter
 * show and hide the background overlay, and a choice hands the view and indices to the presenter
 * before a loading dialog appears.
 */
package app.yard.listener;

import android.view.View;

import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;
import com.selreria.crosscountry.yard.ui.activity.YardListActivity;

public class YardListSelectionListener implements MultilevelSelectView.OnSelectChangeListener {

    public final YardListActivity activity;

    public YardListSelectionListener(YardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.viewBg.setVisibility(View.GONE);
    }

    @Override
    public void onOpen() {
        activity.viewBg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSelect(View cView, int pIndex, int cIndex, String selectStr) {
        // Only the view and the parent and child indices reach the presenter.
        activity.mPresenter.setSelectType(cView, pIndex, cIndex);
        // This listener only shows the dialog and never dismisses it.
        activity.showLoadingDialog();
    }
}
