/*
 * View contract for the fans list, covering loaded fans and per-row follow outcomes.
 */
package user.view;

import com.selreria.crosscountry.bean.FansListRes;

import java.util.List;

import common.mvp.BaseView;

public interface FansListView extends BaseView {
    void showFans(boolean result, List<FansListRes> fansLists);

    void setFollowResult(boolean result, int position);
}
