package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.request.ClubTravelsListReq;
import com.selreria.crosscountry.club.presenter.MyClubPresenter;
import com.selreria.crosscountry.club.view.IMyClubView;

import java.util.List;

import me.drakeet.multitype.Items;

/**
 * 我的俱乐部页: fills one travels page's list, chosen by index, with a page of my clubs' travels.
 */
public class MyClubTravelsCallback extends JsonCallback<List<HomeTravelsRes>> {
    public final MyClubPresenter presenter;
    public final int index;
    public final boolean refresh;
    public final ClubTravelsListReq request;

    public MyClubTravelsCallback(MyClubPresenter presenter, int index, boolean refresh, ClubTravelsListReq request) {
        this.presenter = presenter;
        this.index = index;
        this.refresh = refresh;
        this.request = request;
    }

    @Override
    public void onSuccess(List<HomeTravelsRes> r) {
        Items items = presenter.mHomeTravelsList.get(index);
        if (refresh) {
            items.clear();
            // An empty refresh leaves one HeadViewData placeholder; the view is told 0.
            if (r.isEmpty()) {
                items.add(new HeadViewData());
            }
        } else if (r.isEmpty()) {
            // An empty later page steps the page index back, so the next load asks for it again.
            request.setPageIndex(request.getPageIndex() - 1);
        }
        items.addAll(r);
        ((IMyClubView) presenter.mView).onTravelsRefreshed(true, refresh, index, r.size());
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        request.setPageIndex(request.getPageIndex() - 1);
        AppUtils.showErrorToast(msg);
        ((IMyClubView) presenter.mView).onTravelsRefreshed(false, refresh, index, 0);
    }
}
