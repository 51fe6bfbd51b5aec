/*
 * Connects the multilevel filter view to the community list. Opening the dropdown shows the
 * activity's background view and closing it hides that view again. Picking an entry passes the
 * chosen levels to the presenter and starts a list reload behind a loading dialog.
 */
package app.community.callback2;

import android.view.View;

import com.selreria.crosscountry.community.ui.activity.CommunityListActivity;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;

public class CommunityListMultilevelListener implements MultilevelSelectView.OnSelectChangeListener {

    public final CommunityListActivity activity;

    public CommunityListMultilevelListener(CommunityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.view_bg.setVisibility(View.GONE);
    }

    @Override
    public void onOpen() {
        activity.view_bg.setVisibility(View.VISIBLE);
    }

    /**
     * onItemSelected is called before getContentList, so the presenter has the new levels when the
     * reload is requested. The selected2 text is not passed on.
     */
    @Override
    public void onSelect(View view, int level1, int level2, String selected2) {
        activity.mPresenter.onItemSelected(view, level1, level2);
        activity.showLoadingDialog();
        activity.mPresenter.getContentList(false);
    }
}
