/*
 * Handles the grouped member list fetched before the user leaves a club. With at most one group
 * the user quits directly. Otherwise the other groups are flattened into one list, the transfer
 * screen is started, and the list is sent to it as a sticky event. Errors close the loading dialog
 * and show the message.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.ClubMemberListEvent;
import com.selreria.crosscountry.bean.ClubNewMemberRes;
import com.selreria.crosscountry.club.activity.CharmanTransferActivity;
import com.selreria.crosscountry.club.activity.ClubIntroduceActivity;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.List;

import me.drakeet.multitype.Items;

import org.greenrobot.eventbus.EventBus;

public class ClubMemberListCallback extends JsonCallback<List<ClubNewMemberRes>> {
    public final ClubIntroduceActivity activity;

    public ClubMemberListCallback(ClubIntroduceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ClubNewMemberRes> data) {
        activity.dismissLoadingDialog();
        // Null or a single group skips the transfer screen; for example, a reply of size 1 goes
        // straight to quitClub.
        if (data == null || data.size() <= 1) {
            ClubIntroduceActivity.quitClub(activity);
        } else {
            Items items = new Items();
            for (int i = 0; i < data.size(); i++) {
                ClubNewMemberRes res = data.get(i);
                // The group whose name equals this literal is left out; e.g. that group plus B
                // with 2 users and C with 5 gives "B(2)", two users, "C(5)", five users: 9 items.
                if (!"会长".equals(res.userTypeName)) {
                    items.add(String.format("%s(%s)", res.userTypeName, res.userList.size()));
                    items.addAll(res.userList);
                }
            }
            CharmanTransferActivity.start(activity);
            // Posted as sticky so the transfer screen, which is created after start(), still
            // receives it when it registers.
            EventBus.getDefault().postSticky(new ClubMemberListEvent(ClubIntroduceActivity.getClubInfo(activity), items));
        }
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
        activity.dismissLoadingDialog();
        AppUtils.showErrorToast((CharSequence) msg);
    }
}
