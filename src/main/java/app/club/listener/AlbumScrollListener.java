/*
 * Shows or hides ClubAlbumDetailActivity's add-image button from the album list's scroll events,
 * but only while the presenter's canAddTravel returns true; otherwise the button's visibility is
 * left unchanged.
 */
package app.club.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.club.activity.ClubAlbumDetailActivity;

public class AlbumScrollListener  extends RecyclerView.OnScrollListener {
    public final ClubAlbumDetailActivity activity;

    public AlbumScrollListener(ClubAlbumDetailActivity activity) {
        this.activity = activity;
    }

    /*
    滚动时控制添加图片按钮的显示隐藏
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (!activity.mPresenter.canAddTravel())
            return;
        // Whatever direction last hid it, the button returns once scrolling stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.ibtnAlbumAddImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!activity.mPresenter.canAddTravel())
            return;
        // Scrolling back (dy < 0) hides it; forward scrolling or dy 0, as RecyclerView reports
        // after a layout pass, shows it.
        activity.ibtnAlbumAddImg.setVisibility(dy >= 0 ? View.VISIBLE : View.GONE);
    }

}
