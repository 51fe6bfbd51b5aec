/*
 * Confirm-dialog handler that deletes one locally stored route: on submit it passes the held
 * item's count to the fragment presenter's removeLocalRoute.
 */
package app.route.listener;

import com.selreria.crosscountry.route.ui.LocalRouteFragment;
import com.selreria.crosscountry.wiget.DoneRightDialog;

import app.model.CountHolder;

public class DeleteLocalRouteOnSubmit implements DoneRightDialog.SubmitListener {
    public final LocalRouteFragment fragment;
    public final CountHolder routeItem;

    public DeleteLocalRouteOnSubmit(LocalRouteFragment fragment, CountHolder routeItem) {
        this.fragment = fragment;
        this.routeItem = routeItem;
    }

    @Override public void onSubmitClick() {
        // No loading dialog is shown before this call, unlike the network delete handler.
        this.fragment.mPresenter.removeLocalRoute(this.routeItem.count);
    }
}
