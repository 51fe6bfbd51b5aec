package app.route.callback;

import com.selreria.crosscountry.bean.request.RouteCreateReq;
import com.selreria.crosscountry.route.presenter.RouteDetailPresenter;

import app.model.PageRequestHolder;
import app.route.event.RouteIdEvent;
import app.http.GsonUtils;
import app.http.JsonCallback;
import app.util.AppUtils;
import app.util.UserPrefs;

import org.greenrobot.eventbus.EventBus;

/**
 * Result of uploading a locally saved route to the server.
 */
public class RouteDetailCreateCallback extends JsonCallback<RouteCreateReq> {

    public final RouteDetailPresenter presenter;

    public RouteDetailCreateCallback(RouteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RouteCreateReq data) {
        AppUtils.showMessage("线路上传成功");
        this.presenter.routeLineReq.id = data.ID;
        this.presenter.routeCreateDBInfo.req = GsonUtils.toJson3(this.presenter.routeLineReq);
        this.presenter.routeCreateDBInfo.updataTime = System.currentTimeMillis();
        this.presenter.routeCreateDBInfo.update();
        // Resets the stored route record id to 0.
        UserPrefs.setRouteDbId(0L);
        EventBus.c().c(new RouteIdEvent(data.ID));
        EventBus.c().c(new PageRequestHolder());
        // isUpload is cleared on both paths so another upload can start.
        this.presenter.isUpload = false;
    }

    @Override
    public void onError(int errCode, String msg, Throwable e) {
        EventBus.c().c(new RouteIdEvent(0));
        AppUtils.showMessage(msg);
        this.presenter.isUpload = false;
    }
}
