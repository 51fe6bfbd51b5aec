/*
 * Supplies the empty state for the club detail page's travels list by showing a fixed, text-only
 * no-posts message on the empty view that the recycler fragment passes in.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.main.fragment.CommonRecyclerFragment;

/**
 * 俱乐部详情页Travels栏目无数据回调
 * 当俱乐部没有发起任何Travels时显示一个空页面提示
 */
public class ClubDetailTravelsEmptyViewCallback extends CommonRecyclerFragment.SimpleInitViewCallBack {

    public final ClubDetailActivity activity;

    public ClubDetailTravelsEmptyViewCallback(ClubDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initEmptyView(UIEmptyView uiEmptyView) {
        uiEmptyView.showNotData("还没有车友发动态呢～");
    }
}
