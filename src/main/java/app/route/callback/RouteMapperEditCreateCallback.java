/*
 * Completes the edit screen's cloud upload that RouteMapperEditSaveSubscriber starts. On success
 * the server ID goes into the request, and the re-serialized JSON and time are saved to the same
 * RouteCreateDBInfo row. The result is then shown through showSubmitResult and a RouteIdEvent is
 * posted.
 */
package app.route.callback;

import com.selreria.crosscountry.bean.request.RouteCreateReq;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.sql.bean.RouteCreateDBInfo;

import app.route.event.RouteIdEvent;
import app.http.GsonUtils;
import app.http.JsonCallback;

import org.greenrobot.eventbus.EventBus;

public class RouteMapperEditCreateCallback extends JsonCallback<RouteCreateReq> {
    public final RouteMapperEditSaveSubscriber parent;
    public final RouteLineReq request;
    public final RouteCreateDBInfo info;

    public RouteMapperEditCreateCallback(RouteMapperEditSaveSubscriber parent, RouteLineReq request, RouteCreateDBInfo info) {
        this.parent = parent;
        this.request = request;
        this.info = info;
    }

    @Override
    public void onSuccess(RouteCreateReq data) {
        this.request.id = data.ID;
        this.info.req = GsonUtils.toJson3(this.request);
        this.info.updataTime = System.currentTimeMillis();
        // The row updated here is the one the parent loaded, so the stored JSON keeps the server
        // ID.
        this.info.update();
        this.parent.presenter.mView.showSubmitResult(true, "云端添加线路成功");
        EventBus.getDefault().post(new RouteIdEvent(data.ID));
    }

    @Override
    public void onError(int errCode, String msg, Throwable e) {
        // The row is left unchanged, and only the server message reaches the view.
        this.parent.presenter.mView.showSubmitResult(false, msg);
    }
}
