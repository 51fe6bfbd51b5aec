/*
 * Shows a refreshable, pageable list of rescue help entries for one collect type, read from the
 * fragment arguments. onActivityCreated builds the adapter, then connects refresh, load-more and
 * the empty view's retry button to the presenter's getHelpList, then starts a refresh. The
 * presenter answers through the two PagingView callbacks. Both callbacks copy the presenter's
 * whole list into the items buffer and redraw the adapter, so the presenter's list decides what is
 * shown and items only mirrors it.
 */
package com.selreria.crosscountry.seek_help.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.HelpListRes;
import com.selreria.crosscountry.seek_help.adapter.viewbinder.RescueAllianceViewBinder;
import com.selreria.crosscountry.seek_help.presenter.GarreVelListPresenter;
import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.base.BaseMvpFragment;
import garrevel.view.PagingView;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import me.drakeet.multitype.Items;

import app.util.AppUtils;

public class UserHelpListFragment extends BaseMvpFragment<GarreVelListPresenter> implements PagingView {

    @BindView(R.id.rlv_list)
    public RecyclerView rlvHelpList;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    public CollectType collectType;
    public MultiTypeAdapter adapter;
    public Items items;
    /**
     * Bundle key that newInstance writes the CollectType under and onActivityCreated reads it back
     * from.
     */
    public static final String ARG_TYPE = "type";

    /**
     * The type goes into the arguments Bundle as a Serializable, so the system keeps it when it
     * recreates the fragment.
     */
    public static UserHelpListFragment newInstance(CollectType type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_TYPE, type);
        UserHelpListFragment fragment = new UserHelpListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentID() {
        return R.layout.refresh_list_layout;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Without arguments nothing is wired and no refresh starts, so the list stays empty.
        if (getArguments() == null) {
            return;
        }
        collectType = (CollectType) getArguments().getSerializable(ARG_TYPE);
        initData();
        initListener();
        // autoRefresh fires the refresh listener set in initListener, so initListener must run
        // first; that first load passes loadMore false.
        smartRefreshLayout.autoRefresh();
    }

    private void initData() {
        adapter = new MultiTypeAdapter();
        items = new Items();
        // Only HelpListRes has a registered binder, so every object placed in items must be of
        // that class.
        adapter.register(HelpListRes.class, new RescueAllianceViewBinder(getActivity()));
        adapter.setItems(items);
        // Finally bind the adapter to the recycler view.
        rlvHelpList.setLayoutManager(new LinearLayoutManager(mContext));
        rlvHelpList.setAdapter(adapter);
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout
                -> mPresenter.getHelpList(collectType.type, false));

        // Load-more is not offered while the rows do not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout
                -> mPresenter.getHelpList(collectType.type, true));

        // Retry calls show(true) on the empty view, then reloads from the first page.
        emptyView.setBtnListener(view -> {
            emptyView.show(true);
            mPresenter.getHelpList(collectType.type, false);
        });
    }


    @Override
    public void setChecked(boolean isSuccess, boolean isRefresh) {
        // isRefresh matters only on failure: a failed load with isRefresh false switches to the
        // error view, and one with isRefresh true leaves the current rows in place.
        if (isSuccess) {
            List<HelpListRes> listResList = mPresenter.getListResList();
            if (listResList == null || listResList.isEmpty()) {
                emptyView.showNotData("暂无救援信息");
            } else {
                emptyView.hide();
                // Replaces items with the presenter's whole list instead of appending, so after
                // every load the rows match that list exactly.
                items.clear();
                items.addAll(listResList);
                adapter.notifyDataSetChanged();
            }
        } else {
            if (!isRefresh) {
                emptyView.showError();
            }
        }
        // Both indicators are closed after 200 ms because this one callback serves refresh and
        // load-more alike.
        smartRefreshLayout.finishRefresh(200);
        smartRefreshLayout.finishLoadMore(200);
    }

    @Override
    public void onPageChanged(boolean isSuccess, int position) {
        dismissLoadingDialog();
        // Ignores a failed delete and any position past the shown rows; for example, position 5
        // with 5 items does nothing.
        if (!isSuccess || position >= adapter.getItemCount()) {
            return;
        }
        AppUtils.showToast("删除成功");
        List<HelpListRes> listResList = mPresenter.getListResList();

        // Removes the row from the presenter's list and then copies that list again, so items
        // stays in step with it. If the row were removed only from items, the next copy would
        // bring it back.
        listResList.remove(position);

        items.clear();
        items.addAll(listResList);
        adapter.notifyDataSetChanged();

        if (adapter.getItemCount() <= 0) {
            emptyView.showNotData("暂无救援信息");
        }
    }
}
