/*
 * Runs when its Long source emits. It loads the RouteCreateDBInfo row whose id equals routeId and
 * parses its stored JSON into a RouteLineReq. It then adds the current app token and user id and
 * posts the request to the add endpoint. A RouteMapperCreatorCreateCallback handles the reply and
 * writes the server ID back to that row.
 */
package app.route.callback;

import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.route.presenter.RouteMapperCreatorPresenter;
import com.selreria.crosscountry.sql.bean.RouteCreateDBInfo;

import app.database.tables.RouteCreateDBInfoTable;
import app.http.ErrorSubscriber;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.util.UserPrefs;

import com.raizlabs.android.dbflow.sql.language.SQLite;

/**
 * 保存的到数据库线路
 */
public class RouteMapperCreatorSaveSubscriber extends ErrorSubscriber<Long> {
    public final RouteMapperCreatorPresenter presenter;
    public final long routeId;

    public RouteMapperCreatorSaveSubscriber(RouteMapperCreatorPresenter presenter, long routeId) {
        this.presenter = presenter;
        this.routeId = routeId;
    }

    @Override
    public void onNext(Long aLong) {
        // The emitted value is ignored, and the row is chosen only by the routeId given at
        // construction.
        RouteCreateDBInfo routeCreateDBInfo = SQLite.select().from(RouteCreateDBInfo.class).where(RouteCreateDBInfoTable.idProperty.eq(this.routeId)).querySingle();
        RouteLineReq request = GsonUtils.fromJson3(routeCreateDBInfo.req,RouteLineReq.class);
        // Token and user id come from the preferences at send time, not from the stored JSON.
        request.setToken(UserPrefs.getAppToken());
        request.setUserID(UserPrefs.getUserId());
        HttpPost.postJson(this, "https://api.routes.example/v17/Motion/add",GsonUtils.toJson3(request),new RouteMapperCreatorCreateCallback(this,request,routeCreateDBInfo));
    }

}
