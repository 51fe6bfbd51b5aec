/*
 * Stores the current user's own community list on CommunityListPresenter, then asks the view to
 * show its empty state. A failure only shows a fixed toast.
 */
package app.community.callback;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.community.presenter.CommunityListPresenter;

import java.util.List;

/**
 * 获取我的群的回调
 */
public class MyCommunityCallback extends JsonCallback<List<CommunityListRes>> {
    public final CommunityListPresenter presenter;

    public MyCommunityCallback(CommunityListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText("获取我的俱乐部信息失败");
    }

    @Override
    public void onSuccess(List<CommunityListRes> response) {
        // A null body leaves the previous MyCommunityListRes untouched and skips the view update.
        if (response==null)return;
        presenter.MyCommunityListRes = response;
        presenter.mView.showEmpty();
    }
}
