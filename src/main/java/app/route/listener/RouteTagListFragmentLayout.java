/*
 * MVP fragment on the base presenter type that only supplies the route tag list layout to its base
 * class.
 */
package app.route.listener;

import com.yueyexia.app.R;

import app.base.BaseMvpFragment;
import common.mvp.BasePresenter;

public class RouteTagListFragmentLayout extends BaseMvpFragment<BasePresenter> {
    @Override
    public int getContentID() {
        return R.layout.fragment_route_tag_list;
    }
}
