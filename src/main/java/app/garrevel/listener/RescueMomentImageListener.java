/*
 * Opens the media browser from RescueMomentActivity when a position is picked, passing that index
 * and the presenter's current media list.
 */
package app.garrevel.listener;

import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.seek_help.ui.activity.RescueMomentActivity;

import app.recycler.gesture.PositionListener;

public class RescueMomentImageListener implements PositionListener {

    public final RescueMomentActivity activity;

    public RescueMomentImageListener(RescueMomentActivity activity) {
        this.activity = activity;
    }

    @Override // app.recycler.gesture.PositionListener
    public void onPositionSelected(int position) {
        // The list is fetched at selection time, so the position is read against the presenter's
        // list as it is then.
        VideoImageBrowserActivity.startBrowser(activity, position, activity.mPresenter.getMediaList());
    }

}
