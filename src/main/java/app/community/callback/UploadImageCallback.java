/*
 * Takes the result of an image upload and passes the first returned URL to
 * presenter.setSummaryInfo, with the other two arguments empty. Errors reset the view's liked
 * state.
 */
package app.community.callback;

import app.http.ErrorSubscriber;

import com.selreria.crosscountry.bean.UploadImageInfo;
import com.selreria.crosscountry.community.presenter.CommunitySummaryPresenter;

import java.util.List;

public class UploadImageCallback extends ErrorSubscriber<List<UploadImageInfo>> {
    public final CommunitySummaryPresenter presenter;

    public UploadImageCallback(CommunitySummaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<UploadImageInfo> uploadImageInfo) {
        // Reads only index 0, so the list must hold at least one item.
        presenter.setSummaryInfo("",uploadImageInfo.get(0).getUrl(),"");
    }

    @Override
    public void onError(Throwable e) {
        presenter.mView.setLiked(false);
    }
}
