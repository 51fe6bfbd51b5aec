/*
 * View contract that shows or clears a route line and reports the result of loading it.
 */
package app.route.contract;

import com.selreria.crosscountry.bean.request.RouteLineReq;

import common.mvp.BaseView;

public interface RouteLineView extends BaseView
{
    void showLine(RouteLineReq req);


    void clearLine();


    void showLineResult(boolean success, String message);
}
