/*
 * Loads one page of travel notes for one tab of the topic detail screen into that tab's item list.
 * The tab is picked by position in the presenter's mHomeTravelsList, and the page counter lives in
 * the shared TopicDetailReq, which is stepped back whenever a page brings nothing. The view then
 * hears whether the load worked, whether it was a refresh, and how many notes came.
 */
package app.topic.presenter;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.request.TopicDetailReq;
import com.selreria.crosscountry.topic.presenter.TopicDetailPresenter;

import java.util.List;

import me.drakeet.multitype.Items;

public class TopicTravelsCallback extends JsonCallback<List<HomeTravelsRes>> {
    public final TopicDetailPresenter presenter;
    public final int position;
    public final boolean refresh;
    public final TopicDetailReq request;

    public TopicTravelsCallback(TopicDetailPresenter presenter, int position, boolean refresh, TopicDetailReq request) {
        this.presenter = presenter;
        this.position = position;
        this.refresh = refresh;
        this.request = request;
    }

    @Override
    public void onSuccess(List<HomeTravelsRes> r) {
        // A null reply returns at once, so the view gets no finish call for this load.
        if (r == null) {
            return;
        }
        Items items = presenter.mHomeTravelsList.get(position);
        if (refresh) {
            items.clear();
            // An empty refresh leaves a single HeadViewData in the list in place of notes.
            if (r.isEmpty()) {
                items.add(new HeadViewData());
            } else {
                items.addAll(r);
            }
        } else {
            if (r.isEmpty()) {
                // An empty later page steps the page index back by one, so the same page is
                // requested next time.
                request.setPageIndex(request.getPageIndex() - 1);
            } else {
                items.addAll(r);
            }
        }
        presenter.mView.onLoadTravelsFinish(true, refresh, position, r.size());
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        // Any failure steps the page index back by one, whether or not this was a refresh.
        request.setPageIndex(request.getPageIndex() - 1);
        AppUtils.showErrorToast(msg);
        // The failure is always reported as a non-refresh load with a count of 0.
        presenter.mView.onLoadTravelsFinish(false, false, position, 0);
    }
}
