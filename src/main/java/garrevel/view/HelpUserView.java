/*
 * Contract for a screen where a user joins a help request. The presenter reads the location
 * through getLocation and drives the loading and enabled states. It also pushes back join results,
 * user info (which may be null), counts and submission outcomes.
 */
package garrevel.view;

import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.selreria.crosscountry.bean.HelpUserInfo;
import com.selreria.crosscountry.bean.request.RescueJoinReq;

import common.mvp.BaseView;

public interface HelpUserView extends BaseView {

    void onJoinResult(boolean has, HelpUserInfo info, RescueJoinReq req);

    void showToast(String toast);

    void dismissLoadingDialog();

    void onShowLoading();

    void onDismissed();

    LatLng getLocation();

    void onRefresh();

    void setEnabled(boolean has);

    void onUserInfo(@Nullable HelpUserInfo info);

    void requestLocation(boolean has);

    void onCountUpdated(Integer count);

    void onSubmitted(boolean has);

}
