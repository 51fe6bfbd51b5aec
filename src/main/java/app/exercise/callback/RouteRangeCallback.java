/*
 * Checks whether a set of points falls inside a bounding box returned by the server. The reply's
 * minimum and maximum latitude and longitude are passed with the stored points to the presenter's
 * inRange. The stored routes are then shown along with the result. An out-of-range result or an
 * error also shows a toast.
 */
package app.exercise.callback;

import com.selreria.crosscountry.bean.MotionMaxMinPointRes;
import com.selreria.crosscountry.exercise.presenter.ExerciseAssociationRoutePresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.ArrayList;

public class RouteRangeCallback extends JsonCallback<MotionMaxMinPointRes> {

    public final ExerciseAssociationRoutePresenter presenter;
    /**
     * These raw ArrayLists are captured at construction. The points feed the range check, and the
     * routes reach the view unchanged in every outcome.
     */
    public final ArrayList points;
    public final ArrayList routes;

    public RouteRangeCallback(ExerciseAssociationRoutePresenter presenter, ArrayList points, ArrayList routes) {
        this.presenter = presenter;
        this.points = points;
        this.routes = routes;
    }

    @Override
    public void onSuccess(MotionMaxMinPointRes result) {
        // The arguments go in the order points, minLat, maxLat, minLng, maxLng, and this must
        // match the parameter order of inRange.
        boolean flag = presenter.inRange(points,
                result.minLat,
                result.maxLat,
                result.minLng,
                result.maxLng);
        if (flag) {
            presenter.mView.showRoutes(routes, true);
        } else {
            AppUtils.showToast((CharSequence) "轨迹不在场地范围内");
            presenter.mView.showRoutes(routes, false);
        }
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToast((CharSequence) msg);
        presenter.mView.showRoutes(routes, false);
    }
}
