/*
 * View contract notified with the result of a player authorization request.
 */
package app.vod.player;

import com.selreria.crosscountry.bean.VideoPlayerAuther;

import common.mvp.BaseView;

public interface PlayerAuthListener extends BaseView {
    void onAuthResult(boolean fromNetwork, VideoPlayerAuther auther);
}
