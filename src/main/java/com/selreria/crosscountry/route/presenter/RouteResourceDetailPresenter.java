/*
 * Presenter bound to RouteBaseView that adds nothing to BasePresenter.
 */
package com.selreria.crosscountry.route.presenter;

import common.mvp.BasePresenter;
import app.route.contract.RouteBaseView;

public class RouteResourceDetailPresenter extends BasePresenter<RouteBaseView> {
}
