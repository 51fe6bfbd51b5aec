/*
 * Confirm-dialog handler for deleting a route on the network screen: on submit it shows a loading
 * dialog, then asks the fragment's presenter to remove the route given by the held item's count.
 */
package app.route.listener;

import com.selreria.crosscountry.route.ui.NetworkRouteFragment;
import com.selreria.crosscountry.wiget.DoneRightDialog;

import app.model.CountHolder;

public class DeleteNetworkRouteOnSubmit implements DoneRightDialog.SubmitListener {
    public final NetworkRouteFragment fragment;
    public final CountHolder routeItem;

    public DeleteNetworkRouteOnSubmit(NetworkRouteFragment fragment, CountHolder routeItem) {
        this.fragment = fragment;
        this.routeItem = routeItem;
    }

    @Override public void onSubmitClick() {
        // Shown before removeRoute is called, so it is already visible while the removal runs.
        this.fragment.showLoadingDialog("删除中");
        this.fragment.mPresenter.removeRoute(this.routeItem.count);
    }
}
