/*
 * Sends a like request for the current travel entry whenever the gesture helper reports a selected
 * position; the position is ignored, so every report triggers the same praise call.
 */
package app.travels.listener;

import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;

import app.recycler.gesture.PositionListener;

public class TravelsDetailsPraiseListener implements PositionListener {
    public final TravelsDetailsActivity activity;

    public TravelsDetailsPraiseListener(TravelsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionSelected(int position) {
        //操作点赞请求
        TravelsDetailsActivity.getPresenter(activity).praise();
    }
}
