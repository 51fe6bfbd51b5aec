/*
 * Receives a page of routes and merges it into the presenter's route list, then tells the view
 * whether loading worked. A request with page index 0 replaces the list, while later pages append
 * to it. Errors show the message as a toast and report failure with no routes.
 */
package app.exercise.callback;

import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.exercise.presenter.ExerciseAssociationRoutePresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.List;

public class AssociationRouteCallback extends JsonCallback<List<Route>> {

    public final ExerciseAssociationRoutePresenter presenter;

    public AssociationRouteCallback(ExerciseAssociationRoutePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        presenter.mView.showRouteList(false, null);
    }

    @Override
    public void onSuccess(List<Route> routes) {
        // Page 0 is a fresh load, so earlier pages are dropped first; with page index 2, pages 0
        // and 1 stay and the new routes are added after them.
        if (presenter.request.getPageIndex() == 0) {
            presenter.routeList.clear();
        }
        // A null or empty page adds nothing but still reports success, and the raw page, possibly
        // null, is passed to the view.
        if (routes != null && !routes.isEmpty()) {
            presenter.routeList.addAll(routes);
        }
        presenter.mView.showRouteList(true, routes);
    }
}
