/*
 * View contract for submitting a route line, clearing it and reporting whether submission
 * succeeded.
 */
package app.route.contract;

import com.selreria.crosscountry.bean.request.RouteLineReq;

import common.mvp.BaseView;

public interface RouteLineSubmitView extends BaseView
{
    void submitLine(RouteLineReq router);


    void resetLine();


    void showSubmitResult(boolean success, String message);
}
