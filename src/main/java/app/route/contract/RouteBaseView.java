/*
 * Marker view contract for route screens; it adds nothing to BaseView.
 */
package app.route.contract;

import common.mvp.BaseView;

public interface RouteBaseView extends BaseView
{

}
