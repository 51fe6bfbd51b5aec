/*
 * Fills one of the publisher's travel lists. mHomeTravelsList holds an Items list for each
 * position, and each callback writes its page into the entry at its own position. It keeps the
 * shared HomeTravelsListReq so it can step the page index back when a load-more returns nothing or
 * the request fails. It then reports through onLoadTravelsFinish.
 */
package app.user.callback;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.request.HomeTravelsListReq;
import com.selreria.crosscountry.user.presenter.MyCreateTravelsPresenter;

import java.util.List;

import me.drakeet.multitype.Items;

/**
 * @describle 发布者的游记列表数据响应
 */

public class TravelsListCallback extends JsonCallback<List<HomeTravelsRes>> {

    public final MyCreateTravelsPresenter presenter;
    public final int position;
    public final boolean refresh;
    public final HomeTravelsListReq request;

    public TravelsListCallback(MyCreateTravelsPresenter presenter, int position, boolean refresh,
                               HomeTravelsListReq request) {
        this.presenter = presenter;
        this.position = position;
        this.refresh = refresh;
        this.request = request;
    }

    @Override
    public void onSuccess(List<HomeTravelsRes> response) {

        // A null body returns at once without notifying the view.
        if (null == response) return;
        Items items = presenter.mHomeTravelsList.get(position);
        if (refresh) {
            items.clear();
            // An empty refresh leaves a single HeadViewData placeholder instead of an empty list.
            if (response.isEmpty()) {
                items.add(new HeadViewData());
            }else{
                items.addAll(response);
            }
        } else {
            // An empty load-more keeps the index from advancing. For example, page 4 returning
            // nothing leaves the request at 3.
            if (response.isEmpty()) {
                request.setPageIndex(request.getPageIndex() - 1);
            }
            items.addAll(response);
        }
        presenter.mView.onLoadTravelsFinish(true, refresh, position, response.size());
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        //数据响应加载失败 那么返回此次加载的Index-1
        request.setPageIndex(request.getPageIndex() - 1);
        AppUtils.showErrorToast((CharSequence) msg);
        presenter.mView.onLoadTravelsFinish(false, false, position, 0);
    }
}
