/*
 * Base fragment for yard-creation steps that show media in a MultiTypeAdapter list backed by the
 * presenter's items. It reacts to video callbacks by refreshing rows and by starting or deleting
 * uploads through MediaUploadingService. initAdapter must run before any callback, because each
 * callback reads adapter.
 */
package app.yard.create.listener;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.adapter.binder.MediaSelectorViewBinder;
import com.selreria.crosscountry.adapter.binder.MediaShowerViewBinder;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.yard.presenter.fragment.YardCreateBasePresenter;

import app.yard.view.callback.VideoInfoCallback;

import app.base.BaseMvpFragment;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;

public abstract class BaseYardMediaFragment<P extends YardCreateBasePresenter> extends BaseMvpFragment<P> implements VideoInfoCallback {

    public static final String TAG = "e.q.a.I.f.b.f";

    public MultiTypeAdapter adapter;

    /**
     * Binds the presenter's own item list, so later presenter changes show after a notify.
     * VideoInfo items render as media rows and String items as selector rows built with state.
     */
    public void initAdapter(MediaSelectorEvent.MediaState state) {
        adapter = new MultiTypeAdapter();
        adapter.setItems(mPresenter.getItems());
        adapter.register(VideoInfo.class, new MediaShowerViewBinder(mContext));
        adapter.register(String.class, new MediaSelectorViewBinder(state));
    }

    @Override
    public void replaceVideo(int index, VideoInfo info) {
        // Indexes outside the current item range are ignored; info goes to the adapter as the
        // change payload.
        if (index < 0 || adapter.getItemCount() <= index) {
            return;
        }
        adapter.notifyItemChanged(index, info);
    }

    @Override
    public void setVideos(ArrayList<VideoInfo> videos) {
        // Uploads start only for a non-null, non-empty list, but the list is refreshed either way.
        if (videos != null && !videos.isEmpty()) {
            MediaUploadingService.startUpload(mContext, videos);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void insertVideo(int code, VideoInfo info) {
        if (code < 0) {
            return;
        }
        // Removes the row at position code and deletes the upload for info; a negative code does
        // nothing.
        adapter.notifyItemRangeRemoved(code, 1);
        MediaUploadingService.deleteUpload(mContext, info);
    }
}
