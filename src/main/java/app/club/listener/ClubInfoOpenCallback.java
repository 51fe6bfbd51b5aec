/*
 * Opens ClubInfoActivity for the given club and conversation after a rights request completes,
 * whichever way it ends. The returned rights themselves are not read here.
 */
package app.club.listener;

import android.app.Activity;

import cn.wildfirechat.model.Conversation;

import com.selreria.crosscountry.bean.ClubUserRightRes;
import com.selreria.crosscountry.club.activity.ClubInfoActivity;
import com.netease.nim.uikit.common.activity.BaseActivity;

import app.util.AppUtils;
import app.http.JsonCallback;

public final class ClubInfoOpenCallback extends JsonCallback<ClubUserRightRes> {
    public final Activity activity;
    public final int clubId;
    public final Conversation conversation;

    public ClubInfoOpenCallback(Activity activity, int clubId, Conversation conversation) {
        this.activity = activity;
        this.clubId = clubId;
        this.conversation = conversation;
    }

    @Override
    public void onSuccess(ClubUserRightRes data) {
        ClubInfoActivity.startWithConversation(activity, clubId, conversation);
        // The dialog is closed only when the caller is a BaseActivity, since a plain Activity has
        // no dismissLoadingDialog.
        if(activity instanceof BaseActivity){
            ((BaseActivity)activity).dismissLoadingDialog();
        }
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        // Failure adds an error toast but still opens the screen, so the user reaches the club
        // page either way.
        AppUtils.showErrorToast(msg);
        ClubInfoActivity.startWithConversation(activity, clubId, conversation);
        if(activity instanceof BaseActivity){
            ((BaseActivity)activity).dismissLoadingDialog();
        }
    }
}
