/*
 * Shows the list of items the user created for one CollectType (travels, exercises or yards), with
 * pull-to-refresh, load-more and an empty/error view. newInstance stores the type in the
 * arguments, and onViewCreated reads it back and picks the adapter for it. It then calls the
 * presenter's initData and autoRefresh, which fires the refresh listener and so
 * mPresenter.doRequest(false). The presenter answers through the CreateDataView callbacks: a
 * show*List method fills the adapter, and setCreateResult ends the refresh or load-more animation.
 * onPositionSelected maps a tapped row back to the presenter's list to open the matching detail
 * screen.
 */
package com.selreria.crosscountry.user.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.bean.request.ReviseYardInfoReq;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.travels.bean.TravelsCreateData;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.user.presenter.WaitingAuditPrsenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.adapter.YardListAdapter;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.selreria.crosscountry.yard.ui.activity.YardCreateActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.base.BaseMvpFragment;
import app.divider.RecyclerDivider;
import user.view.CreateDataView;
import app.exercise.adapter.listener.ExerciseListAdapter;
import app.recycler.gesture.PositionListener;
import app.util.AppUtils;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class WaitAuditFragment extends BaseMvpFragment<WaitingAuditPrsenter> implements CreateDataView, PositionListener {

    /**
     * Argument key under which newInstance stores the CollectType and onViewCreated reads it back.
     */
    public static final String TYPE_KEY = "type";

    @BindView(R.id.rlv_list)
    public RecyclerView rlvAuditList;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    /**
     * Read from the arguments in onViewCreated; onPositionSelected switches on it, so it must be
     * set before any row can be tapped.
     */
    public CollectType collectType;

    public MultiTypeAdapter multiTypeAdapter; //动态布局适配器
    /**
     * Created only for YARD_CREATED, and showYardList writes its data here.
     */
    public YardListAdapter yardListAdapter;
    public static final String AUDIT_FAILURE_FRAGMENT_NAME = AuditFailureFragment.class.getName();//我创建的-审核失败

    public static WaitAuditFragment newInstance(CollectType type) {
        Bundle args = new Bundle();
        args.putSerializable(TYPE_KEY,type);
        WaitAuditFragment fragment = new WaitAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentID() {
        return R.layout.refresh_list_layout;

    }


    /**
     * Both gestures call the same presenter request: false for pull-to-refresh and true for
     * load-more.
     */
    private void initListener(){
        //刷新
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.doRequest(false));
        //加载更多
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.doRequest(true));
        //点击重新加载
        emptyView.setBtnListener(view -> {
            emptyView.show(true);
            mPresenter.doRequest(false);
        });

    }

    @Override
    public void showExerciseList(List<ExerciseListInfoRes> infoRes) {
        if(infoRes==null||infoRes.isEmpty()){
            emptyView.showNotData(R.string.not_data);
            return;
        }
        emptyView.hide();
        multiTypeAdapter.setItems(infoRes);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回成功后刷新列表
        if(resultCode== Activity.RESULT_OK&&requestCode==4){
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments the fragment registers no listeners and loads nothing.
        if(this.getArguments()==null)return;
        this.collectType= (CollectType) getArguments().getSerializable(TYPE_KEY);
        initListener();
       // A null type still keeps the listeners set just above, but no adapter is attached and no
       // request is made.
       if(collectType==null)return;
        switch (collectType){
            case TRAVELS_CREATED://我创建的-游记
            case EXERCISE_CREATED://我创建的-活动
                //注册动态布局
                rlvAuditList.setLayoutManager(new LinearLayoutManager(mContext));
                multiTypeAdapter=new MultiTypeAdapter();
                multiTypeAdapter.register(ExerciseListInfoRes.class,new ExerciseListAdapter(getActivity()));
                rlvAuditList.setAdapter(multiTypeAdapter);
                break;
            case YARD_CREATED:
                // The padding is in raw pixels, 30 on the left and right.
                rlvAuditList.setPadding(30,0,30,0);
                rlvAuditList.setLayoutManager(new LinearLayoutManager(mContext));
                rlvAuditList.addItemDecoration(new RecyclerDivider(mContext, R.dimen.space_2px, R.color.drive_line_f3f3f3));
                yardListAdapter = new YardListAdapter(mContext);
                rlvAuditList.setAdapter(yardListAdapter);
                yardListAdapter.setListener(this);
                break;
        }
        // Runs for every non-null type after the switch, and this layout manager replaces the one
        // set in the case above.
        rlvAuditList.setLayoutManager(new LinearLayoutManager(mContext));
        rlvAuditList.addItemDecoration(new RecyclerDivider(mContext, R.dimen.space_2px));
        mPresenter.initData(collectType);

        // Starts the refresh animation and calls the refresh listener, which makes the first
        // doRequest(false).
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void showYardList(List<YardListInfo> yardListInfos) {
        if (yardListInfos == null || yardListInfos.isEmpty()) {
            //设置为空提示页
            emptyView.showNotData(R.string.not_data);
            return;
        }
        //隐藏提示页
        emptyView.hide();
        yardListAdapter.setData(yardListInfos);
    }

    @Override
    public void setCreateResult(boolean isRefresh, boolean b) {
        // The presenter can answer after the view bindings are cleared, so a null layout means
        // there is nothing left to update.
        if(smartRefreshLayout==null)return;
        // The first flag is passed as the success value to both finish calls, so a failed request
        // ends the animation marked as failed.
        smartRefreshLayout.finishRefresh(isRefresh);//刷新
        smartRefreshLayout.finishLoadMore(isRefresh);//加载更多
        if(isRefresh){
            emptyView.hide();
        }else {
            // On failure the second flag picks between a network-unavailable toast, which leaves
            // the current list and view as they are, and the full error view.
            if(b){
                AppUtils.showToastResId(R.string.network_is_not_available);
            }else {
                emptyView.showError();
            }
        }
    }

    @Override
    public void saveTravels(boolean success, TravelsCreateData data) {
        if(success&&data!=null){
            TravelsCreateActivity.startWithTravels(mContext,data);
        }
    }

    @Override
    public void saveExercise(boolean success, ExerciseCreateReq request) {
        dismissLoadingDialog();
    }

    @Override
    public void reviseYard(boolean success,ReviseYardInfoReq req) {
        dismissLoadingDialog();
        if (success && req != null) {
            YardCreateActivity.startRevise(mContext, req);
        }
    }

    @Override
    public void onPositionSelected(int position) {
        switch (collectType){
            case TRAVELS_CREATED://我创建的-游记
                ExerciseListInfoRes infoRes1=mPresenter.getInfoResList().get(position);
                TravelsDetailsActivity.start(getActivity(),infoRes1.getExerciseId(),infoRes1.getJournalType());
                break;
            case EXERCISE_CREATED://我创建的-活动
                ExerciseListInfoRes infoRes=mPresenter.getInfoResList().get(position);
                ExerciseDetailActivity.startExerciseDetailById(getActivity(),infoRes.getExerciseId());
                break;
            case YARD_CREATED:
                YardListInfo yardListInfo = mPresenter.getYardListInfos().get(position);
                YardDetailTestActivity.start(getActivity(),yardListInfo.getId());
                break;
        }

    }
}
