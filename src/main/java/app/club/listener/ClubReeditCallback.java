/*
 * Handles the reply to a club re-edit request sent from ClubCreateCarSelectActivity; success
 * returns the chosen types to the caller and closes the screen.
 */
package app.club.listener;

import android.app.Activity;
import android.content.Intent;

import com.selreria.crosscountry.bean.request.ClubReeditReq;
import com.selreria.crosscountry.club.activity.ClubCreateCarSelectActivity;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;

import app.util.AppUtils;
import app.http.SimpleCallback;
import app.club.event.VideoDeletedEvent;

import org.greenrobot.eventbus.EventBus;

public class ClubReeditCallback extends SimpleCallback {
    public final ClubCreateCarSelectActivity activity;
    public final ClubReeditReq request;

    public ClubReeditCallback(ClubCreateCarSelectActivity activity, ClubReeditReq request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        AppUtils.showErrorToast(msg);
        // Only error code 12 posts a VideoDeletedEvent for the edited club's id and opens its
        // ClubDetailActivity.
        if (code == 12) {
            EventBus.getDefault().post(new VideoDeletedEvent(request.getId()));
            ClubDetailActivity.startDefault(activity, request.getId());
        }
    }

    @Override
    public void onSuccess(int data) {
        AppUtils.showToast("信息更新成功");
        Intent intent = new Intent();
        // Uses the same selectTypeList key that CarSelectLaunchCallback puts the starting
        // selection under, so the caller reads the result with the key it sent.
        intent.putExtra("selectTypeList", activity.selectedTypes);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
