/*
 * Supplies the empty state for the club detail page's activity list by showing a fixed, text-only
 * no-data message on the empty view that the recycler fragment passes in.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.main.fragment.CommonRecyclerFragment;

/**
 * 俱乐部详情页活动列表无数据时的空页面提示
 */
public class ClubActivityEmptyViewCallback extends CommonRecyclerFragment.SimpleInitViewCallBack {

    public final ClubDetailActivity activity;

    public ClubActivityEmptyViewCallback(ClubDetailActivity context) {
        this.activity = context;
    }

    @Override
    public void initEmptyView(UIEmptyView uiEmptyView) {
        uiEmptyView.showNotData("还没有车友发活动呢～");
    }
}
