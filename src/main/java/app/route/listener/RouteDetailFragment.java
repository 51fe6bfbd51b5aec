/*
 * Route detail screen as a fragment driven by RouteDetailPresenter; its only own behavior is
 * giving the base fragment its layout resource id.
 */
package app.route.listener;

import com.selreria.crosscountry.route.presenter.RouteDetailPresenter;
import com.yueyexia.app.R;

import app.base.BaseMvpFragment;

/**
 * 路书详情.
 */
public class RouteDetailFragment extends BaseMvpFragment<RouteDetailPresenter> {

    @Override
    public int getContentID() {
        return R.layout.fragment_route_detail;
    }

}
