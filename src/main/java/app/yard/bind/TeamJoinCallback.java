/*
 * Receives the result of an IM SDK team join for a community row. A success passes the row's item
 * to holder.applyJoin. A failure maps known team error codes to toasts and falls back to showing
 * the raw code.
 */
package app.yard.bind;

import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.yard.bind.YardCommunityViewBinder;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.yueyexia.app.R;

import app.util.AppUtils;

public class TeamJoinCallback implements RequestCallback<Team> {
    public final YardCommunityViewBinder.CommunityHolder holder;
    public final CommunityListRes res;

    public TeamJoinCallback(YardCommunityViewBinder.CommunityHolder holder, CommunityListRes res) {
        this.holder = holder;
        this.res = res;
    }

    @Override
    public void onSuccess(Team param) {
        holder.applyJoin(res);
    }

    @Override
    public void onFailed(int code) {
        // 云信群组接口返回的错误码
        switch (code) {
            // Codes 801, 803, 805, 806 and 809 each show a fixed message, and 808 calls applyJoin
            // just as success does. Any other code shows "failed, error code =" followed by the
            // number, so code 500 shows "failed, error code =500".
            case 801:
                AppUtils.showToastText("俱乐部人数达到上限");
                break;
            case 803:
                AppUtils.showToastResId(R.string.normal_team_not_exist);
                break;
            case 805:
                AppUtils.showToastText("类型不匹配");
                break;
            case 806:
                AppUtils.showToastResId(R.string.team_num_limit);
                break;
            case 808:
                holder.applyJoin(res);
                break;
            case 809:
                AppUtils.showToastResId(R.string.has_exist_in_team);
                break;
            default:
                AppUtils.showToastText( "failed, error code =" + code);
        }
    }

    @Override
    public void onException(Throwable exception) {
        // An exception is shown only by its message text.
        AppUtils.showToastText(exception.getMessage());
    }
}
