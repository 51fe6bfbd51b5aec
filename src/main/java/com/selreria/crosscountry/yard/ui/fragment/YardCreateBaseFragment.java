/*
 * Base for yard-creation screens that show the presenter's media list in one MultiTypeAdapter and
 * react to the presenter's media callbacks. VideoInfo items are drawn by MediaShowerViewBinder and
 * String items by MediaSelectorViewBinder, so the class of each item picks its row type. A list
 * update starts uploads for the given media, and a removal deletes that item's upload. initAdapter
 * must run before any callback, because each callback uses adapter.
 */
package com.selreria.crosscountry.yard.ui.fragment;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.adapter.binder.MediaSelectorViewBinder;
import com.selreria.crosscountry.adapter.binder.MediaShowerViewBinder;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.yard.mvp.view.YardCreateView;
import com.selreria.crosscountry.yard.presenter.fragment.YardCreateBasePresenter;
import com.telbelix.MVPBaseFragment;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public abstract class YardCreateBaseFragment<P extends YardCreateBasePresenter> extends MVPBaseFragment<P> implements YardCreateView {

    private static final String TAG = YardCreateBaseFragment.class.getName();

    protected MultiTypeAdapter adapter;

    protected void initAdapter(MediaSelectorEvent.MediaState mediaState) {
        adapter = new MultiTypeAdapter();
        adapter.setItems(presenter.getItems());
        adapter.register(VideoInfo.class, new MediaShowerViewBinder(activity));
        adapter.register(String.class, new MediaSelectorViewBinder(mediaState));
    }

    @Override
    public void onMediaItemChanged(int index, VideoInfo videoInfo) {
        // The bounds check skips stale indexes: with 3 items, an index of 3 is ignored. Passing
        // videoInfo as the payload allows a partial rebind of that row.
        if (index >= 0 && adapter.getItemCount() > index) {
            adapter.notifyItemChanged(index, videoInfo);
        }
    }

    @Override
    public void onMediaListUpdated(ArrayList<VideoInfo> medias) {
        // A null or empty list starts no upload but still refreshes the whole list.
        if (medias != null && !medias.isEmpty()) {
            MediaUploadingService.startUpload(activity, medias);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMediaItemRemoved(int index, VideoInfo item) {
        // A negative index is ignored completely, so neither the row nor the upload is touched. A
        // range of 1 removes a single row.
        if (index >= 0) {
            adapter.notifyItemRangeRemoved(index, 1);
            MediaUploadingService.deleteUpload(activity, item);
        }
    }
}
