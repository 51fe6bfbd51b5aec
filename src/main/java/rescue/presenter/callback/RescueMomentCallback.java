/*
 * Fills the presenter's media list with a page of videos and reports the outcome to the view
 * through onChecked. The list is cleared first unless the load appends.
 */
package rescue.presenter.callback;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.seek_help.presenter.RescueMomentPresenter;

import app.http.JsonCallback;

import java.util.List;

public class RescueMomentCallback extends JsonCallback<List<VideoInfo>> {

    public final RescueMomentPresenter presenter;
    public final boolean append;

    public RescueMomentCallback(RescueMomentPresenter presenter, boolean append) {
        this.presenter = presenter;
        this.append = append;
    }

    @Override
    public void onError(int code, String msg, Throwable cause) {
        // Only an append rolls the page index back by one, so a retry can request the failed page
        // again.
        if (append) {
            presenter.req.setPageIndex(presenter.req.getPageIndex() - 1);
        }
        presenter.mView.onChecked(false, append);
    }

    @Override
    public void onSuccess(List<VideoInfo> list) {
        // A refresh clears the list even when the reply is null, so a null or empty reply leaves
        // no videos shown.
        if (!append) {
            presenter.mediaList.clear();
        }
        if (list != null) {
            presenter.mediaList.addAll(list);
        }
        presenter.mView.onChecked(true, append);
    }

}
