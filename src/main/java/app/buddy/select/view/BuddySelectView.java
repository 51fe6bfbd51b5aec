/*
 * View contract for the buddy selection screen: the presenter pushes the buddy list, the loading
 * state and a map of counts keyed by string through it.
 */
package app.buddy.select.view;

import com.selreria.crosscountry.bean.BuddyListInfo;

import common.mvp.BaseView;

import java.util.List;
import java.util.Map;

public interface BuddySelectView extends BaseView {
    void showBuddyList(List<BuddyListInfo> inList);
    void showLoading(boolean inShow);

    void showBuddyCounts(Map<String, Integer> map);
}
