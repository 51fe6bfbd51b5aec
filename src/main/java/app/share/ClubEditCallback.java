/*
 * Share-dialog callback for a club: an edit request closes the club share dialog, then opens the
 * club re-edit screen for the stored club info with request code 4396, so the result returns to
 * the given Activity. Cancel does nothing.
 */
package app.share;

import android.app.Activity;

import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.selreria.crosscountry.club.activity.ClubInfoReeditActivity;

public class ClubEditCallback implements ShareDialog.ShareCallback {

    public final ClubShareDialog dialog;
    public final Activity activity;
    public final ClubDetailInfo info;

    public ClubEditCallback(ClubShareDialog context, Activity activity, ClubDetailInfo info) {
        this.dialog = context;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onEdit() {
        dialog.dismiss();
        ClubInfoReeditActivity.startForResult(activity, info, 4396);
    }

    @Override
    public void onCancel() {

    }

}
