/*
 * Shows a refreshable, pageable list of PushResInfo items for the CollectType given to
 * newInstance. Refresh, load-more and the empty view's retry button all call
 * MyPushResourcePresenter.getData. The presenter reports back through setBooleanResult, which
 * reads the presenter's list into PushPictureAdapter or switches the empty view to its no-data or
 * error state.
 */
package com.selreria.crosscountry.user.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.selreria.crosscountry.bean.PushResInfo;
import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.user.adapter.PushPictureAdapter;
import com.selreria.crosscountry.user.presenter.MyPushResourcePresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.base.BaseMvpFragment;
import app.divider.RecyclerDivider;
import app.util.AppUtils;
import user.view.BooleanResultView;

import java.util.List;

public class MyPushFragment extends BaseMvpFragment<MyPushResourcePresenter> implements BooleanResultView {
    public static final String ARG_TYPE = "type";
    @BindView(R.id.rlv_list)
    RecyclerView rlvPushList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    PushPictureAdapter pictureAdapter;
    @BindView(R.id.ui_tip_view)
    UIEmptyView emptyView;
    protected CollectType collectType;

    /**
     * The type is stored as a Serializable and read back in onViewCreated.
     */
    public static MyPushFragment newInstance(CollectType collectType) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, collectType);
        MyPushFragment fragment = new MyPushFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentID() {
        return R.layout.refresh_list_layout;
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getData(collectType, false);
        });
        // Load-more stays off while the items do not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more passes true; refresh and retry pass false.
            mPresenter.getData(collectType, true);
        });
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            mPresenter.getData(collectType, false);
        });
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments nothing is set up, not even the listeners.
        if (getArguments() == null) {
            return;
        }
        collectType = (CollectType) getArguments().getSerializable(ARG_TYPE);
        initListener();
        // A null type keeps the listeners but skips the adapter and the first automatic refresh.
        if (collectType == null) {
            return;
        }
        pictureAdapter = new PushPictureAdapter(mContext, collectType);
        rlvPushList.setAdapter(pictureAdapter);
        rlvPushList.setLayoutManager(new LinearLayoutManager(mContext));
        rlvPushList.addItemDecoration(new RecyclerDivider(mContext, R.dimen.space_2px));
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void setBooleanResult(boolean result, boolean isNetWokError) {
        // Guards against a result that arrives after the views were unbound and set to null.
        if (smartRefreshLayout == null) {
            return;
        }
        // Passing result marks the refresh or load-more as failed when it is false.
        smartRefreshLayout.finishRefresh(result);
        smartRefreshLayout.finishLoadMore(result);
        if (result) {
            List<PushResInfo> list = mPresenter.getPushResInfos();
            if (list == null || list.isEmpty()) {
                emptyView.showNotData(R.string.not_data);
                return;
            }
            emptyView.hide();
            pictureAdapter.setData(list);
        } else if (isNetWokError) {
            AppUtils.showToastResId(R.string.network_is_not_available);
        } else {
            emptyView.showError();
        }
    }
}
