/*
 * Connects the multilevel filter view on RescueListActivity to the screen: opening and closing the
 * dropdown show and hide the viewBg backdrop, and a selection passes the filter and property IDs
 * to the activity's RescueListPresenter and then shows a loading dialog.
 */
package app.garrevel.listener;

import android.view.View;

import com.selreria.crosscountry.seek_help.presenter.RescueListPresenter;
import com.selreria.crosscountry.seek_help.ui.activity.RescueListActivity;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;

public class MultilevelSelectListener implements MultilevelSelectView.OnSelectChangeListener {

    public final RescueListActivity activity;

    public MultilevelSelectListener(RescueListActivity activity) {
        this.activity = activity;
    }

    @Override // com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView.OnSelectChangeListener
    public void onClose() {
        activity.viewBg.setVisibility(View.GONE);
    }

    @Override // com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView.OnSelectChangeListener
    public void onOpen() {
        activity.viewBg.setVisibility(View.VISIBLE);
    }

    /**
     * The string argument is not passed on; only the view and the two IDs reach the presenter.
     */
    @Override // com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView.OnSelectChangeListener
    public void onSelect(View view, int filterId, int propertyId, String s) {
        ((RescueListPresenter) RescueListActivity.getPresenter(activity)).setSelectType(view, filterId, propertyId);
        activity.showLoadingDialog();
    }
}
