package app.club.listener;

import com.selreria.crosscountry.bean.request.ClubReeditReq;
import com.selreria.crosscountry.club.activity.ClubIntroduceActivity;

import app.club.event.VideoDeletedEvent;
import app.http.SimpleCallback;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 俱乐部简介页修改信息回调，成功后通知刷新该俱乐部
 */
public class UpdateClubCallback extends SimpleCallback {
    public final ClubIntroduceActivity activity;
    public final ClubReeditReq request;

    public UpdateClubCallback(ClubIntroduceActivity activity, ClubReeditReq request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onSuccess(int state) {
        AppUtils.showToast("信息更新成功");
        EventBus.getDefault().post(new VideoDeletedEvent(request.getId()));
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToast(msg);
    }
}
