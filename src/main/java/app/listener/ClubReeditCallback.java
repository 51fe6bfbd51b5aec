/*
 * Handles the reply to a club re-edit request sent from the city-selection screen. Both outcomes
 * first close the loading dialog. On success the chosen city goes back to the caller and the
 * screen finishes; error code 12 also posts a deletion event.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;

import com.selreria.crosscountry.activity.SelectCityActivity;
import com.selreria.crosscountry.bean.request.ClubReeditReq;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.viewbinder.SelectCityAdapter;

import app.club.event.VideoDeletedEvent;
import app.http.SimpleCallback;
import app.util.AppUtils;
import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;

public class ClubReeditCallback extends SimpleCallback {
    public final SelectCityActivity activity;

    public final SelectCityAdapter adapter;

    public final int position;

    public final ClubReeditReq request;

    public ClubReeditCallback(SelectCityActivity activity, SelectCityAdapter adapter, final int position, ClubReeditReq request) {
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
        this.request = request;
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable e) {
        AppUtils.showErrorToast((CharSequence) errorMsg);
        activity.dismissLoadingDialog();
        // For code 12 the request's id is both posted as a VideoDeletedEvent and used to open the
        // club detail screen; any other code only shows the toast.
        if(errorCode == 12){
            EventBus.getDefault().post(new VideoDeletedEvent(request.getId()));
            ClubDetailActivity.startDefault(activity, request.getId());
        }
    }

    @Override
    public void onSuccess(int data) {
        activity.dismissLoadingDialog();
        AppUtils.showToast((CharSequence) "信息更新成功");
        Intent intent = new Intent();
        // The city at the stored position is returned under the "data" extra; the position must
        // still fall inside the adapter's list or get throws.
        intent.putExtra("data", (Serializable) adapter.getCityList().get(position));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
