/*
 * Shows one user's follow list in one of two modes chosen by the "yard_near_type" argument: 1
 * lists followed users, and any other value lists followed topic columns. Both modes share one
 * paging request, fansListReq, and every path resets or advances its page index before asking
 * MyFollowPresenter for data: pull-to-refresh, load-more, login change and resume. The presenter
 * answers through setEmpty for users, setLoading for columns and setPageResult after a follow
 * toggle. The fragment then reads the presenter's lists and hands them to the adapter. The
 * arguments must be read and initData run before any listener or login callback fires, because
 * those callbacks use the requests that initData creates.
 */
package com.selreria.crosscountry.user.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.bean.request.ColumnFollowItemReq;
import com.selreria.crosscountry.bean.request.FansLikeReq;
import com.selreria.crosscountry.bean.request.GetFansListReq;
import com.selreria.crosscountry.column.adapter.ColumnListAdapter;
import com.selreria.crosscountry.column.adapter.viewbinder.ColumnListViewBinder;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.topic.adapter.TopicListAdapter;
import com.selreria.crosscountry.user.adapter.FansListAdapter;
import com.selreria.crosscountry.user.presenter.MyFollowPresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.base.BaseMvpFragment;
import app.divider.RecyclerDivider;
import user.profile.FollowLikeListener;
import user.view.PageStateView;

import app.util.AppUtils;

import app.user.model.IntPoint;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class MyFollowFragment extends BaseMvpFragment<MyFollowPresenter> implements PageStateView, ColumnListAdapter.OnColumnSelectListener {
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    FansListAdapter fansListAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    UIEmptyView emptyView;
    /**
     * Shared paging request for both modes; its find id is the user being viewed.
     */
    private GetFansListReq fansListReq;
    /**
     * 1 selects the user list; initData treats every other value as the column list, while
     * setPageResult checks for 2 specifically.
     */
    private int nearType;
    /**
     * Id of the user whose follows are listed; 0 when the argument is absent.
     */
    private int userInfoId;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Created only in user mode and read by the follow listener through the static accessor; stays
     * null in column mode.
     */
    private FansLikeReq fansLikeReq;
    private TopicListAdapter topicListAdapter;
    /**
     * Created only in column mode and reused for every follow toggle by overwriting its item id
     * and type.
     */
    private ColumnFollowItemReq columnFollowItemReq;

    /**
     * Builds the list for the current mode, so nearType must already be set. In column mode the
     * divider is added and the column binder is registered on multiTypeAdapter, while
     * topicListAdapter is the adapter attached to the list.
     */
    private void initData() {
        rlvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        fansListReq = new GetFansListReq();
        fansListReq.setFindID(userInfoId);
        if (nearType == 1) {
            fansLikeReq = new FansLikeReq();
            fansListAdapter = new FansListAdapter(getActivity(), new FollowLikeListener(this));
            rlvList.setAdapter(fansListAdapter);
        } else {
            rlvList.addItemDecoration(new RecyclerDivider(getActivity(), R.dimen.space_20px, R.color.background));
            multiTypeAdapter = new MultiTypeAdapter();
            columnFollowItemReq = new ColumnFollowItemReq();
            topicListAdapter = new TopicListAdapter(getActivity(), true);
            ColumnListViewBinder viewBinder = new ColumnListViewBinder(getActivity(), this);
            multiTypeAdapter.register(ColumnItemListRes.class, viewBinder);
            rlvList.setAdapter(topicListAdapter);
        }
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh always restarts at page 0.
            fansListReq.setPageIndex(0);
            if (nearType == 1)
                mPresenter.setFollowList(fansListReq);
            else
                mPresenter.setColumnItemList(fansListReq);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page only advances when the presenter reports more data; otherwise the footer is
            // simply closed, so a list on page 2 with no next page stays on page 2.
            if (mPresenter.isHaveNext()) {
                fansListReq.setPageIndex(fansListReq.getPageIndex() + 1);
                if (nearType == 1)
                    mPresenter.setFollowList(fansListReq);
                else
                    mPresenter.setColumnItemList(fansListReq);
            } else
                smartRefreshLayout.finishLoadMore();
        });
    }


    @Override
    public void setLoading(boolean hasData) {
        // Both animations are closed with a 200 ms delay, whichever one started the load.
        smartRefreshLayout.finishLoadMore(200);
        smartRefreshLayout.finishRefresh(200);
        // hasData false shows the error state; a successful but empty result shows the no-topics
        // message instead.
        if (!hasData)
            emptyView.showError();
        else {
            if (mPresenter.getColumnItemListRes().size() > 0) {
                emptyView.hide();
                topicListAdapter.setData(mPresenter.getColumnItemListRes());
            } else {
                emptyView.showNotData("还没有关注任何话题");
            }
        }
    }

    @Override
    public void setEmpty(boolean hasData) {
        smartRefreshLayout.finishLoadMore(200);
        smartRefreshLayout.finishRefresh(200);
        if (!hasData)
            emptyView.showError();
        else {
            // Same flow as setLoading, but for the user list and fansListAdapter.
            if (mPresenter.getFansListRes().size() > 0) {
                emptyView.hide();
                fansListAdapter.setData(mPresenter.getFansListRes());
            } else {
                emptyView.showNotData("还没有关注任何车友", R.drawable.img_empty_follow);
            }
        }
    }

    /**
     * attentionType is a list position, not a follow state. In the user list the isLike flag is
     * flipped locally. A value of 0 becomes 1 and posts IntPoint(1, userID) through EventBus. Any other
     * value becomes 0 and posts IntPoint(2, userID).
     */
    @Override
    public void setPageResult(boolean isSuccess, int attentionType) {
        dismissLoadingDialog();
        if (isSuccess) {
            // Column mode only re-renders the changed row. User mode edits the presenter's list in
            // place and then pushes the whole list to the adapter again.
            if (nearType == 2) {
                multiTypeAdapter.notifyItemChanged(attentionType);
            } else {
                if (mPresenter.getFansListRes().get(attentionType).getIsLike() == 0) {
                    mPresenter.getFansListRes().get(attentionType).setIsLike(1);
                    AppUtils.showToast("关注成功");
                    EventBus.getDefault().post(new IntPoint(1, mPresenter.getFansListRes().get(attentionType).getUserID()));
                } else {
                    AppUtils.showToast("已取消");
                    mPresenter.getFansListRes().get(attentionType).setIsLike(0);
                    EventBus.getDefault().post(new IntPoint(2, mPresenter.getFansListRes().get(attentionType).getUserID()));
                }
                fansListAdapter.setData(mPresenter.getFansListRes());
            }
        }
    }

    @Override
    public int getContentID() {
        return R.layout.fragment_my_follow;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read before initData because it branches on nearType; a missing type
        // defaults to the user list.
        nearType = getArguments().getInt("yard_near_type", 1);
        userInfoId = getArguments().getInt("user_info_id", 0);
        initData();
        // Listeners come last because their callbacks use fansListReq, which initData creates.
        initListener();
    }


    @Override
    public void onLoginChange(boolean login) {
        super.onLoginChange(login);
        if (login) {
            // Tokens are reset after login so later requests pick up the new login, and the list
            // then reloads from page 0.
            fansListReq.resetToken();
            // only one of the two requests exists, depending on the list type
            if (columnFollowItemReq != null)
                columnFollowItemReq.resetToken();
            if (fansLikeReq != null)
                fansLikeReq.resetToken();
            fansListReq.setPageIndex(0);
            if (nearType == 1)
                mPresenter.setFollowList(fansListReq);
            else
                mPresenter.setColumnItemList(fansListReq);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment fires the refresh listener, so the list reloads from page
        // 0.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * 供关注监听读取页面状态
     */
    public static boolean checkAutoLogin(MyFollowFragment fragment) {
        return fragment.canAutoLogin();
    }

    /**
     * Returns null in column mode.
     */
    public static FansLikeReq fansLikeReq(MyFollowFragment fragment) {
        return fragment.fansLikeReq;
    }

    public static MyFollowPresenter getBasePresenter(MyFollowFragment fragment) {
        return fragment.mPresenter;
    }

    /**
     * These keys must match the ones read in onActivityCreated.
     */
    public static MyFollowFragment newInstance(int userInfoId, int nearType) {
        Bundle bundle = new Bundle();
        MyFollowFragment myFollowFragment = new MyFollowFragment();
        bundle.putInt("yard_near_type", nearType);
        bundle.putInt("user_info_id", userInfoId);
        myFollowFragment.setArguments(bundle);
        return myFollowFragment;
    }

    @Override
    public void onColumnSelected(int type, int position, int follow) {
        // Only type 2 is handled; every other type is ignored.
        switch (type) {
            case 2:
                // When not logged in, this opens the login screen and sends nothing.
                if (!canAutoLogin()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                showLoadingDialog();
                // The item id comes from the presenter's list at the tapped position, and follow
                // is passed through unchanged as the request type.
                columnFollowItemReq.setColumnItemID(mPresenter.getColumnItemListRes().get(position).getId());
                columnFollowItemReq.setType(follow);
                mPresenter.followItem(columnFollowItemReq, position);
                break;
        }
    }


}
