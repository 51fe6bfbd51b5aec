/*
 * Handles one page of the community list for CommunityListPresenter and stores it in the
 * presenter's shared list. It reports the outcome to the presenter's view, together with the
 * loadMore flag given at construction.
 */
package app.community.callback;

import app.http.JsonCallback;

import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.community.presenter.CommunityListPresenter;

import java.util.ArrayList;
import java.util.List;

public class CommunityListCallback extends JsonCallback<List<CommunityListRes>> {

    public final CommunityListPresenter presenter;
    public final boolean loadMore;

    public CommunityListCallback(CommunityListPresenter presenter, boolean loadMore) {
        super();
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void onError(int errcode, String msg, Throwable e) {
        // Decrements the shared page index on failure, undoing one paging step so the next request
        // asks for the same page.
        presenter.searchCommunityListReq.setPageIndex(presenter.searchCommunityListReq.getPageIndex()-1);
        presenter.mView.setRefreshState(false, loadMore);
    }

    @Override
    public void onSuccess(List<CommunityListRes> response) {
        if (response==null){
            presenter.mView.setRefreshState(false, loadMore);
            return;
        }
        // A short page marks the end of the data, e.g. 7 items with a page size of 10; haveNext is
        // never set back to true here.
        if (response.size() < presenter.searchCommunityListReq.getPageSize()){
            presenter.haveNext = false;
        }
        // Load-more appends to the earlier pages, creating the list if needed; a refresh replaces
        // the list with this response.
        if (loadMore){
            if (presenter.communityListRes == null){
                presenter.communityListRes = new ArrayList<>();
            }
            presenter.communityListRes.addAll(response);
        }else {
            presenter.communityListRes = response;
        }
        presenter.mView.setRefreshState(true,loadMore);
    }
}
