/*
 * Shows one category of drafts (yard, exercise, position or action) in a pull-to-refresh list
 * backed by MyDraftPresenter, with the category taken from the CollectType argument. onViewCreated
 * reads the type, wires refresh and retry to mPresenter.initData(type), and builds only the
 * adapter for that type. onStart triggers autoRefresh, and the presenter answers through the
 * show*Drafts callbacks, which fill that adapter or show the empty view. Item taps reopen a draft
 * in its create screen after a login check. Delete taps open a confirm dialog whose listener
 * reaches the presenter through presenterOf, and the set*DeleteResult callbacks then reload or
 * trim the list.
 */
package com.selreria.crosscountry.user.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.PositionDetailRes;
import com.selreria.crosscountry.common.ui.activity.CollectionPositionDetailActivity;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;
import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.sql.bean.ExerciseCreateDBInfo;
import com.selreria.crosscountry.sql.bean.TravelsCreateDBInfo;
import com.selreria.crosscountry.sql.bean.YardCreateDBInfo;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.user.adapter.ActionDraftListAdapter;
import com.selreria.crosscountry.user.adapter.ExerciseDraftListAdapter;
import com.selreria.crosscountry.user.adapter.PositionDraftListAdapter;
import com.selreria.crosscountry.user.adapter.YardDraftListAdapter;
import com.selreria.crosscountry.user.presenter.MyDraftPresenter;
import com.selreria.crosscountry.user.ui.activity.MyDraftActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.selreria.crosscountry.yard.ui.activity.YardCreateActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.base.BaseMvpFragment;
import app.user.model.IntFlagHolder;
import app.util.AppUtils;
import user.profile.DraftActionDeleteListener;
import user.profile.DraftExerciseDeleteListener;
import user.profile.DraftLocationDeleteListener;
import user.profile.DraftYardDeleteListener;
import user.view.CreateDbInfoView;

import java.util.List;

/**
 * 我的草稿
 */
public class MyDraftFragment extends BaseMvpFragment<MyDraftPresenter> implements CreateDbInfoView{


    /**
     * Bundle key under which newInstance stores the CollectType and onViewCreated reads it back.
     */
    public static final String TYPE_KEY = "type";
    /**
     * Draft category of this page, null until onViewCreated reads it. Its type field is passed to
     * the presenter, and that value minus one is the listener slot in MyDraftActivity.
     */
    public CollectType collectType;

    @BindView(R.id.rlv_list)
    public RecyclerView rlvContentList;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    /**
     * Only the adapter matching collectType is created, so the other three stay null.
     * applyPendingUpdate checks for null for this reason. Each show*Drafts callback uses its
     * adapter without a check, so it must only be called for this page's type.
     */
    public PositionDraftListAdapter positionDraftAdapter;
    public YardDraftListAdapter yardDraftAdapter;
    public ActionDraftListAdapter actionDraftAdapter;
    public ExerciseDraftListAdapter exerciseDraftAdapter;
    /**
     * Mode change handed over by setPendingUpdate before the views exist; onViewCreated applies it
     * once the adapter is built, and the field is not cleared afterwards.
     */
    public IntFlagHolder pendingUpdate;

    @Override
    public int getContentID() {
        return R.layout.refresh_list_layout;
    }

    private void bindListeners() {
        // Pulling down reloads the whole list for this page's type; there is no paging here.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.initData(collectType.type));
        smartRefreshLayout.setEnableOverScrollDrag(false);
        // The empty view's button calls show(true) on the view before reloading through the same
        // presenter call as a pull-down.
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            mPresenter.initData(collectType.type);
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // autoRefresh fires the refresh listener set in bindListeners, so the list reloads every
        // time the fragment starts, for example after returning from editing a draft.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments nothing is wired: no listeners, no adapter and no registration with
        // the activity.
        if (getArguments() == null)return;
        collectType = (CollectType) getArguments().getSerializable(TYPE_KEY);
        bindListeners();
        if (collectType == null)return;
        rlvContentList.setLayoutManager(new LinearLayoutManager(mContext));
        switch (collectType){
            case YARD_DRAFT:
                //场地
                yardDraftAdapter = new YardDraftListAdapter(getActivity(), adapterPosition -> {
                    if (!canAutoLogin()) {
                        LoginActivity.start(this);
                        return;
                    }
                    YardCreateActivity.startWithDbIdAndType(getActivity(), true, mPresenter.getYardListData().get(adapterPosition).id, 1);
                },adapterPosition -> {
                    // Deletion waits for the user to confirm. The listener gets the fragment and
                    // position, and the outcome comes back in setYardDeleteResult.
                    NoTitleDialog dialog = new NoTitleDialog(mContext, "是否删除？", new DraftYardDeleteListener(this, adapterPosition));
                    dialog.getDialog().show();
                });
                rlvContentList.setAdapter(yardDraftAdapter);
                break;
            case EXERCISE_DRAFT:
                //锻炼
                exerciseDraftAdapter = new ExerciseDraftListAdapter(getActivity(), adapterPosition -> {
                    if (!canAutoLogin()) {
                        LoginActivity.start(this);
                        return;
                    }
                    ExerciseCreateStep1Activity.startWithCache(getActivity(), true, mPresenter.getExerciseListData().get(adapterPosition).id, 1);
                },adapterPosition -> {
                    NoTitleDialog dialog = new NoTitleDialog(mContext, "是否删除？", new DraftExerciseDeleteListener(this, adapterPosition));
                    dialog.getDialog().show();
                });
                rlvContentList.setAdapter(exerciseDraftAdapter);
                break;
            case POSITION_DRAFT:
                //位置
                positionDraftAdapter = new PositionDraftListAdapter<>(R.layout.item_draft_position,5,null);
                rlvContentList.setAdapter(positionDraftAdapter);
                positionDraftAdapter.setOnItemClickListener((v, adapterPosition) -> {
                    if (!canAutoLogin()) {
                        LoginActivity.start(this);
                        return;
                    }
                    CollectionPositionDetailActivity.launchWithDbId(mContext, (PositionDetailRes) positionDraftAdapter.getData().get(adapterPosition), 2, mPresenter.getLocationListData().get(adapterPosition).id);
                });
                positionDraftAdapter.setOnDeleteClickListener((v, adapterPosition) -> {
                    // The confirmed delete reports to setPositionDeleteResult, which removes the
                    // row by this same index.
                    NoTitleDialog dialog = new NoTitleDialog(mContext, "是否删除？", new DraftLocationDeleteListener(this, adapterPosition));
                    dialog.getDialog().show();
                });
                break;
            case ACTION_DRAFT:
                //动态
                actionDraftAdapter = new ActionDraftListAdapter(getActivity(), adapterPosition -> {
                    if (!canAutoLogin()) {
                        LoginActivity.start(this);
                        return;
                    }
                    // Routing depends on the draft's type: 0 and 2 open TravelsCreateActivity, and
                    // 1 opens DiaryCreateStep1Activity. Any other value does nothing. For type 0
                    // the value passed on is 1, while type 2 is passed as 2.
                    switch (mPresenter.getActionListData().get(adapterPosition).type){
                        case 0:
                        case 2:
                            TravelsCreateActivity.startFromDraftDb(getActivity(), true, mPresenter.getActionListData().get(adapterPosition).type == 0 ? 1 : mPresenter.getActionListData().get(adapterPosition).type, true, mPresenter.getActionListData().get(adapterPosition).id);
                            break;
                        case 1:
                            DiaryCreateStep1Activity.startWithDbId(getActivity(),2,3,true,mPresenter.getActionListData().get(adapterPosition).id);
                            break;
                    }
                },adapterPosition -> {
                    NoTitleDialog dialog = new NoTitleDialog(mContext, "是否删除？", new DraftActionDeleteListener(this, adapterPosition));
                    dialog.getDialog().show();
                });
                rlvContentList.setAdapter(actionDraftAdapter);
                break;
            default:
                break;
        }
        // Applies a mode change that arrived before the view existed, then registers for later
        // ones. The cast requires the host to be MyDraftActivity. The slot is collectType.type -
        // 1, so a type of 1 registers at index 0.
        if(pendingUpdate != null) applyPendingUpdate(pendingUpdate);
        ((MyDraftActivity) getActivity()).registerListener(new GenericListener<IntFlagHolder>() {
            @Override
            public void clickListener(IntFlagHolder message) {
                applyPendingUpdate(message);
            }
        }, collectType.type - 1);

    }
    /**
     * 供删除监听访问presenter
     */
    public static MyDraftPresenter presenterOf(MyDraftFragment fragment) {
        // Lets the delete listeners, which live in another package, reach the protected
        // mPresenter.
        return fragment.mPresenter;
    }

    /**
     * Puts the type into the arguments so that it survives fragment re-creation; onViewCreated
     * reads it from there.
     */
    public static MyDraftFragment newInstance(CollectType type) {
        Bundle args = new Bundle();
        args.putSerializable(TYPE_KEY, type);
        MyDraftFragment fragment = new MyDraftFragment();
        fragment.setArguments(args);
        return fragment;
    }
//改变模式
    public void setPendingUpdate(IntFlagHolder message) {
        // Only stores the change. Adapters are updated from this field only in onViewCreated;
        // later changes arrive through the registered listener instead.
        pendingUpdate = message;
    }

    @Override
    public void showYardDrafts(boolean isSuccess, List<YardCreateDBInfo> list) {
        // finishRefresh(200) ends the refresh animation after a 200 ms delay. A successful empty
        // list still replaces the old rows before the empty view is shown. A failure keeps the old
        // rows and shows the same no-data view.
        smartRefreshLayout.finishRefresh(200);
        if (isSuccess) {
            yardDraftAdapter.setData(list);
            if(list.isEmpty()){
                emptyView.showNotData(R.string.not_data);
            }
        }else{
            emptyView.showNotData(R.string.not_data);
        }
    }

    @Override
    public void showPositionDrafts(boolean isSuccess, List<PositionDetailRes> list) {
        // Same handling as showYardDrafts, applied to the position adapter.
        smartRefreshLayout.finishRefresh(200);
        if (isSuccess) {
            positionDraftAdapter.setData(list);
            if(list.isEmpty()){
                emptyView.showNotData(R.string.not_data);
            }
        }else{
            emptyView.showNotData(R.string.not_data);
        }
    }

    @Override
    public void showExerciseDrafts(boolean isSuccess, List<ExerciseCreateDBInfo> list) {
        // Same handling as showYardDrafts, applied to the exercise adapter.
        smartRefreshLayout.finishRefresh(200);
        if (isSuccess) {
            exerciseDraftAdapter.setData(list);
            if(list.isEmpty()){
                emptyView.showNotData(R.string.not_data);
            }
        }else{
            emptyView.showNotData(R.string.not_data);
        }

    }

    @Override
    public void showTravelsDrafts(boolean isSuccess, List<TravelsCreateDBInfo> list) {
        // Action drafts arrive as travels records and go to the action adapter, using the same
        // handling as showYardDrafts.
        smartRefreshLayout.finishRefresh(200);
        if (isSuccess) {
            actionDraftAdapter.setData(list);
            if(list.isEmpty()){
                emptyView.showNotData(R.string.not_data);
            }
        }else{
            emptyView.showNotData(R.string.not_data);
        }
    }

    //场地删除
    @Override
    public void setYardDeleteResult(boolean isSuccess, int adapterPosition) {
        // Reloads the yard list from the presenter instead of removing a row. isSuccess and
        // adapterPosition are not read, and the toast is shown in every case.
        mPresenter.getYardData();
        AppUtils.showToast("场地删除成功");
    }
    //位置删除
    @Override
    public void setPositionDeleteResult(boolean isSuccess, int adapterPosition) {
        // Removes the row in place by its index and redraws the whole list instead of reloading
        // it. Later rows shift down by one, for example deleting index 2 of 5 leaves indexes 0 to
        // 3.
        positionDraftAdapter.getData().remove(adapterPosition);
        positionDraftAdapter.notifyDataSetChanged();
        AppUtils.showToast("位置删除成功");
    }
    //锻炼删除
    @Override
    public void setExerciseDeleteResult(boolean isSuccess, int adapterPosition) {
        // Like yards, the exercise list is reloaded from the presenter and the toast is shown
        // whatever isSuccess is.
        mPresenter.getExerciseData();
        AppUtils.showToast("活动删除成功");
    }
   //动态删除
    @Override
    public void setTravelsDeleteResult(boolean isSuccess, int adapterPosition) {
       // Action drafts are reloaded through getActionData, and isSuccess is not read.
       mPresenter.getActionData();
       AppUtils.showToast("动态删除成功");
    }
    //按类型切换对应草稿列表的模式
    public void applyPendingUpdate(IntFlagHolder message){
        // message.value picks the list: 0 action, 1 yard, 2 exercise, 3 position. message.flag is
        // passed as the mode. A value aimed at another page finds a null adapter and does nothing;
        // for example, 1 on an action page.
        switch (message.value){
            case 0:
                if(actionDraftAdapter != null){
                    actionDraftAdapter.setEditMode(message.flag);
                }
                break;
            case 1:
                if(yardDraftAdapter != null){
                    yardDraftAdapter.setDeleteMode(message.flag);
                }
                break;
            case 2:
                if(exerciseDraftAdapter != null){
                    exerciseDraftAdapter.setEditMode(message.flag);
                }
                break;
            case 3:
                if(positionDraftAdapter!=null){
                    positionDraftAdapter.setDeleteMode(message.flag);
                }
                break;
        }
    }
}
