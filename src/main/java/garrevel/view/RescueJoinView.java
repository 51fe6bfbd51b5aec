/*
 * Callbacks for starting a rescue and for the result of joining one, which carries the join
 * request.
 */
package garrevel.view;

import com.selreria.crosscountry.bean.request.RescueJoinReq;

import common.mvp.BaseView;

public interface RescueJoinView extends BaseView {

    void onStarted(boolean has);

    void onJoinRescue(boolean has, RescueJoinReq req);

}
