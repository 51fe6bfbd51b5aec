/*
 * Merges one page of fans into MyFollowPresenter's shared fansListRes and reports through
 * setEmpty: true on success, false on failure. The GetFansListReq is held so a failure can step
 * its page index back.
 */
package app.user.callback;

import app.http.JsonCallback;
import com.selreria.crosscountry.bean.FansListRes;
import com.selreria.crosscountry.bean.request.GetFansListReq;
import com.selreria.crosscountry.user.presenter.MyFollowPresenter;

import java.util.List;

public class FansPageCallback extends JsonCallback<List<FansListRes>> {

    public final MyFollowPresenter presenter;
    public final GetFansListReq request;

    public FansPageCallback(MyFollowPresenter presenter, GetFansListReq request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onSuccess(List<FansListRes> response) {
        if(request.getPageIndex() == 0){
            presenter.fansListRes.clear();
        }
        // A null or empty page adds nothing but still counts as success.
        if(null != response && !response.isEmpty()){
            presenter.fansListRes.addAll(response);
        }
        presenter.mView.setEmpty(true);
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        // Rolls the shared request's page index back by one, from 2 to 1 for example, so the
        // failed page is not counted as loaded.
        request.setPageIndex(request.getPageIndex()-1);
        presenter.mView.setEmpty(false);
    }
}
