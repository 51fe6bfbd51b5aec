/*
 * Handles the server reply to uploading a route from the detail screen. On success it stores the
 * returned ID in routeLineReq, persists the updated JSON and time to routeCreateDBInfo, and resets
 * the stored route DB id. It then posts RouteIdEvent and PageRequestHolder on the default
 * EventBus. Both outcomes clear the presenter's isUpload flag.
 */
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

public class RouteDetailCreateCallback extends JsonCallback<RouteCreateReq> {

    public final RouteDetailPresenter presenter;

    public RouteDetailCreateCallback(RouteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RouteCreateReq data) {
        AppUtils.showToastText("线路上传成功");
        this.presenter.routeLineReq.id = data.ID;
        this.presenter.routeCreateDBInfo.req = GsonUtils.toJson3(this.presenter.routeLineReq);
        this.presenter.routeCreateDBInfo.updataTime = System.currentTimeMillis();
        this.presenter.routeCreateDBInfo.update();
        // The saved route DB id returns to 0 once the server has assigned an ID.
        UserPrefs.setRouteDbId(0L);
        EventBus.getDefault().post(new RouteIdEvent(data.ID));
        EventBus.getDefault().post(new PageRequestHolder());
        this.presenter.isUpload = false;
    }

    @Override
    public void onError(int errCode, String msg, Throwable e) {
        // Failure still posts a RouteIdEvent, carrying 0 instead of a server ID, before the
        // message is toasted.
        EventBus.getDefault().post(new RouteIdEvent(0));
        AppUtils.showToastText(msg);
        this.presenter.isUpload = false;
    }
}
