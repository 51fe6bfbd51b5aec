package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.main.fragment.CommonRecyclerFragment;

/**
 * 俱乐部详情页大事件列表无数据时的空页面提示
 */
public class ClubBigEventEmptyViewCallback extends CommonRecyclerFragment.SimpleInitViewCallBack {

    public final ClubDetailActivity activity;

    public ClubBigEventEmptyViewCallback(ClubDetailActivity context) {
        this.activity = context;
    }

    @Override
    public void initEmptyView(UIEmptyView uiEmptyView) {
        uiEmptyView.showNotData("还没有大事件呢～");
    }
}
