/*
 * On confirmation, copies the join form into the activity's shared request object and submits it.
 * Name, ID card and phone are copied as typed, capstan and rope are parsed as doubles, and the
 * selected device type IDs are joined with commas. The presenter's create is then called with that
 * request, and a loading dialog is shown.
 */
package app.garrevel.listener;

import com.selreria.crosscountry.seek_help.presenter.RescueJoinPresenter;
import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity;

import app.recycler.gesture.PositionListener;

/**
 * 确认提交信息
 */
public class RescueJoinConfirmListener implements PositionListener {
    public final RescueJoinActivity activity;

    public RescueJoinConfirmListener(RescueJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionSelected(int i) {
        RescueJoinActivity.getRequest(activity).setRealName(activity.etName.getText().toString());
        RescueJoinActivity.getRequest(activity).setIdentityCard(activity.etCardNum.getText().toString());
        RescueJoinActivity.getRequest(activity).setMobile(activity.etPhone.getText().toString());
        // When capstan or rope is blank or not a number, the request keeps whatever value it already had.
        if (!activity.etCapstan.getText().toString().trim().isEmpty()) {
            try {
                // parseDouble ignores surrounding whitespace, so " 2.5" is stored as 2.5.
                RescueJoinActivity.getRequest(activity).setCapstan(Double.parseDouble(activity.etCapstan.getText().toString()));
            } catch (NumberFormatException ignored) {
            }
        }

        if (!activity.etRope.getText().toString().trim().isEmpty()) {
            try {
                RescueJoinActivity.getRequest(activity).setRope(Double.parseDouble(activity.etRope.getText().toString()));
            } catch (NumberFormatException ignored) {
            }
        }
        // With no device tags selected, otherDevice keeps whatever value the request already held.
        if (RescueJoinActivity.getOtherDeviceIds(activity).size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (Object typeId : RescueJoinActivity.getOtherDeviceIds(activity)) {
                sb.append(typeId).append(",");
            }
            // Drops the trailing comma: IDs 3 and 7 build "3,7," and leave "3,7". The size check
            // above ensures there is a character to delete.
            sb.deleteCharAt(sb.length() - 1);
            RescueJoinActivity.getRequest(activity).setOtherDevice(sb.toString());
        }
        ((RescueJoinPresenter) RescueJoinActivity.getPresenter(activity)).create(RescueJoinActivity.getRequest(activity));
        activity.showLoadingDialog();
    }
}
