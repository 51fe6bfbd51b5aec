/*
 * Applies one page of column results to MyFollowPresenter's shared columnItemListRes and haveNext
 * flag, then signals the view through setLoading. It keeps the GetFansListReq used for paging so
 * it can read the page size and index, and roll the index back after a failure.
 */
package app.user.callback;

import app.http.JsonCallback;
import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.bean.request.GetFansListReq;
import com.selreria.crosscountry.user.presenter.MyFollowPresenter;

import java.util.List;

/**
 * @describle 专栏列表回调数据
 */
public class ColumnListCallback extends JsonCallback<List<TopicListRes>> {

    public final MyFollowPresenter presenter;
    public final GetFansListReq request;

    public ColumnListCallback(MyFollowPresenter presenter, GetFansListReq request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onSuccess(List<TopicListRes> response) {
        if(null == response){
            presenter.mView.setLoading(false);
            return;
        }
        // A short page means nothing follows. With a page size of 10, a reply of 7 items clears
        // haveNext.
        if(response.size() < request.getPageSize()){
            presenter.haveNext = false;
        }
        // Page 0 is a fresh load, so earlier pages are dropped before appending.
        if(request.getPageIndex() == 0){
            presenter.columnItemListRes.clear();
        }
        if(null != response && !response.isEmpty()){
            presenter.columnItemListRes.addAll(response);
        }
        presenter.mView.setLoading(true);
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        // Steps the page index back by one. For example, a failed page 3 leaves the request at 2.
        request.setPageIndex(request.getPageIndex()-1);
        presenter.mView.setLoading(false);
    }
}
