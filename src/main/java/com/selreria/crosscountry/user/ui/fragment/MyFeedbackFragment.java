/*
 * Shows the user's feedback entries in a list with pull-to-refresh and load-more, driven by
 * MyFeedbackPresenter. Refresh calls getData(false) and load-more calls getData(true). The
 * presenter reports back through setToggleResult. The fragment then reads the presenter's whole
 * list from getListBeans and hands it to the adapter, or shows the empty, error or network
 * message.
 */
package com.selreria.crosscountry.user.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.FeedbackListBean;
import com.selreria.crosscountry.user.adapter.FeedbackListAdapter;
import com.selreria.crosscountry.user.presenter.MyFeedbackPresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.base.BaseMvpFragment;
import app.divider.RecyclerDivider;
import app.util.AppUtils;
import user.view.ToggleResultView;

import java.util.List;

/**
 * 意见反馈
 */

public class MyFeedbackFragment extends BaseMvpFragment<MyFeedbackPresenter> implements ToggleResultView{

    @BindView(R.id.rlv_list)
    public RecyclerView rlvFeedbackList;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    public FeedbackListAdapter feedbackAdapter;

    @Override
    public int getContentID() {
        return R.layout.refresh_list_layout;
    }

    private void bindListeners() {
        // The flag passed to getData tells the presenter whether to fetch the next page (true) or
        // start over (false).
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getData(false));
        // Stops load-more from firing when the rows don't fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getData(true));
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            mPresenter.getData(false);
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
        feedbackAdapter = new FeedbackListAdapter();
        rlvFeedbackList.setAdapter(feedbackAdapter);
        rlvFeedbackList.setLayoutManager(new LinearLayoutManager(mContext));
        rlvFeedbackList.addItemDecoration(new RecyclerDivider(mContext, R.dimen.space_2px));
        // Starts the first load as soon as the view is built, through the refresh listener set
        // above.
        smartRefreshLayout.autoRefresh();
    }

    public static MyFeedbackFragment newInstance() {
        Bundle args = new Bundle();
        MyFeedbackFragment fragment = new MyFeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setToggleResult(boolean isSuccess, boolean isNetworkError) {
        // A result arriving after the views were unbound, when the fields are null, is dropped.
        if (smartRefreshLayout == null)  {
            return;
        }
        // Both calls get the same flag, since the view can't tell whether the result answers a
        // refresh or a load-more.
        smartRefreshLayout.finishRefresh(isSuccess);
        smartRefreshLayout.finishLoadMore(isSuccess);
        if(isSuccess){
            List<FeedbackListBean> data = mPresenter.getListBeans();
            // The adapter receives the presenter's full list every time, so after a load-more it
            // holds all pages so far. A null or empty list shows the no-data view.
            if(data==null||data.isEmpty()){
                emptyView.showNotData(R.string.not_data);
            }else{
                emptyView.hide();
                feedbackAdapter.setData(data);
            }
        }else{
            // A network failure only shows a toast and keeps any rows on screen; other failures
            // switch to the error view.
            if(isNetworkError){
                AppUtils.showToastResId(R.string.network_is_not_available);
            }else{
                emptyView.showError();
            }
        }
    }

}
