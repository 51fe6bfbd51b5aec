/*
 * Handles the server reply to a route upload: success stores the returned id in the service's
 * route request, rewrites and updates the local database record, posts the id and a page event,
 * and clears the stored route id preference; failure posts id 0.
 */
package route.upload;

import app.http.GsonUtils;
import app.http.JsonCallback;
import app.model.PageRequestHolder;
import app.route.event.RouteIdEvent;
import app.util.AppUtils;
import app.util.UserPrefs;
import com.selreria.crosscountry.bean.request.RouteCreateReq;
import com.selreria.crosscountry.route.service.RouteUploadService;
import org.greenrobot.eventbus.EventBus;

public class RouteUploadCallback extends JsonCallback<RouteCreateReq> {
    public final RouteUploadService uploadService;

    public RouteUploadCallback(RouteUploadService service) {
        this.uploadService = service;
    }

    @Override
    public void onSuccess(RouteCreateReq data) {
        // The id is set before the serialization on the next line, so the stored JSON carries it.
        uploadService.routeLineReq.id = data.ID;
        uploadService.routeDbInfo.req = GsonUtils.toJson3(uploadService.routeLineReq);
        uploadService.routeDbInfo.updataTime = System.currentTimeMillis();
        uploadService.routeDbInfo.update();//上传成功更新路线信息

        EventBus.getDefault().post(new RouteIdEvent(data.ID));//上传成功
        EventBus.getDefault().post(new PageRequestHolder());
        UserPrefs.setRouteDbId(0L);//清空更新路线标识
        AppUtils.showToastText("线路上传成功");
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        // Id 0 tells RouteIdEvent subscribers that the upload failed; the server message is shown
        // unchanged.
        EventBus.getDefault().post(new RouteIdEvent(0));//上传失败
        AppUtils.showToastText(msg);
    }
}
