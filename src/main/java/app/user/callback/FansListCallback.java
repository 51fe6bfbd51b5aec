/*
 * Merges one page of fans into FansListInfoPresenter's shared fansListRes and hands the whole
 * accumulated list to the view. pageIndex is fixed when the callback is built, so each callback is
 * tied to the page it asked for.
 */
package app.user.callback;

import app.http.JsonCallback;
import com.selreria.crosscountry.bean.FansListRes;
import com.selreria.crosscountry.user.presenter.FansListInfoPresenter;

import java.util.List;

/**
 * @describle 获取查看粉丝列表回调
 */
public class FansListCallback extends JsonCallback<List<FansListRes>> {

    public final FansListInfoPresenter presenter;
    public final int pageIndex;

    public FansListCallback(FansListInfoPresenter presenter, int pageIndex) {
        this.presenter = presenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(List<FansListRes> response) {
        // Page 0 replaces the list and later pages append. A null or empty reply leaves the list
        // unchanged but is still reported as success.
        if(pageIndex == 0){
            presenter.fansListRes.clear();
        }
        if(null != response && !response.isEmpty()){
            presenter.fansListRes.addAll(response);
        }
        presenter.mView.showFans(true , presenter.fansListRes);
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        presenter.mView.showFans(false , null);
    }
}
