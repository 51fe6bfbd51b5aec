/*
 * Shows a paged list of nearby items for a location and type, with pull-to-refresh and load-more
 * handled by YardNearListPresenter. newInstance packs the location, type and an id into arguments,
 * which onActivityCreated reads into fields and hands to the presenter's init. Refresh and
 * load-more gestures call mPresenter.getData, and the presenter reports back through
 * setBarsVisible, which ends the gesture and shows either the presenter's list or the empty or
 * error state.
 */
package com.selreria.crosscountry.yard.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.YardNearDetailInfo;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.presenter.fragment.YardNearListPresenter;
import com.selreria.crosscountry.yard.ui.activity.YardNearActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.base.BaseMvpFragment;
import app.divider.RecyclerDivider;
import app.yard.view.callback.VideoBarsCallback;
import app.ui.adapter.YardNearAdapter;

import java.util.List;

public class YardNearListFragment extends BaseMvpFragment<YardNearListPresenter> implements VideoBarsCallback {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.yard_near_foot_list)
    public RecyclerView rlvNearList;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    public YardNearAdapter adapter;
    public double[] location;
    public int nearType;
    /**
     * Despite its name, holds the argument stored under YardNearActivity.idKey (default 0), which
     * is passed to mPresenter.init.
     */
    public int pageIndex = 0;

    /**
     * Keys written here must match those read in onActivityCreated; the type key is a literal
     * string.
     */
    public static  YardNearListFragment newInstance(double[] location, int nearType, int typeId){
        Bundle bundle = new Bundle();
        YardNearListFragment fragment = new YardNearListFragment();
        bundle.putDoubleArray(YardNearActivity.latKey,location);
        bundle.putInt("yard_near_type",nearType);
        bundle.putInt(YardNearActivity.idKey,typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments is used unchecked, so the fragment must be created through newInstance or
        // this throws.
        location = getArguments().getDoubleArray(YardNearActivity.latKey);
        nearType = getArguments().getInt("yard_near_type",1);
        pageIndex = getArguments().getInt(YardNearActivity.idKey,0);
        // The presenter is initialised before autoRefresh, because the refresh listener
        // immediately calls getData.
        mPresenter.init(nearType,location,pageIndex);
        initViews();
        // Starts the first load: autoRefresh fires the refresh listener, which requests page data
        // with getData(false).
        smartRefreshLayout.autoRefresh();
    }

    public void refreshData(){
        // Same as the initial load but after a 400 ms delay.
        smartRefreshLayout.autoRefresh(400);
    }

    private void setNearList(List<YardNearDetailInfo> infoList){
        // No items hides the whole refresh layout and shows a no-data message; only a later
        // successful result makes the list visible again.
        if(infoList == null || infoList.isEmpty()){
            smartRefreshLayout.setVisibility(View.GONE);
            emptyView.showNotData("没有找到相关内容");
        }else{
            smartRefreshLayout.setVisibility(View.VISIBLE);
            emptyView.hide();
            // The list is always set from mPresenter.getNearDetailList(), on refresh and load-more
            // alike.
            adapter.setItems(infoList);
        }
    }

    private void initViews(){
        adapter = new YardNearAdapter(mContext,nearType,location);
        rlvNearList.addItemDecoration(new RecyclerDivider(getActivity(), R.dimen.space_2px));
        rlvNearList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));
        rlvNearList.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout ->  mPresenter.getData(false));
        // Load-more is off while the items do not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getData(true));
    }

    @Override
    public int getContentID() {
        return R.layout.yardnear_food_fragment;
    }

    @Override
    public void setBarsVisible(boolean isSuccess, boolean isLoadMore) {
        // Four cases: load-more or refresh, each succeeding or failing; only a failed refresh
        // switches to the error view.
        if(isLoadMore){
            if(isSuccess){
                smartRefreshLayout.finishLoadMore(200);
                setNearList(mPresenter.getNearDetailList());
            }else{
                smartRefreshLayout.finishLoadMore(false);
            }
        }else{
            if(isSuccess){
                setNearList(mPresenter.getNearDetailList());
                // isFirstLoad is inherited and is cleared only after a successful refresh.
                smartRefreshLayout.finishRefresh(200);
                isFirstLoad = false;
            }else{
                smartRefreshLayout.finishRefresh(false);
                emptyView.showError();
                // Retry calls emptyView.show(true) and repeats the refresh request directly,
                // without the refresh layout's gesture.
                emptyView.setBtnListener(view -> {emptyView.show(true); mPresenter.getData(false);});
                smartRefreshLayout.setVisibility(View.GONE);
            }
        }
    }
}
