package app.route.contract;

import app.base.BaseView;

/**
 * Declares no methods of its own beyond those of BaseView.
 */
public interface RouteBaseView extends BaseView
{

}
