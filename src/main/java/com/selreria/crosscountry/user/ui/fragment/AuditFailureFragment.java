/*
 * Lists a user's created items of one kind (exercises, travels or yards) in a pull-to-refresh list
 * driven by the presenter. newInstance stores the CollectType in the arguments. onViewCreated
 * reads the type, wires refresh, load-more and retry to doRequest, builds the matching adapter,
 * passes the type to the presenter and starts the first refresh. The presenter answers through the
 * CreateDataView methods: the list methods fill adapters, setCreateResult stops the spinners and
 * picks the tip state, and the save and revise methods open editors. Row taps arrive in
 * onPositionSelected, which looks up the presenter's cached lists by position.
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
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity;
import com.selreria.crosscountry.travels.bean.TravelsCreateData;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.user.presenter.AuditFailurePresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.adapter.YardListAdapter;
import com.selreria.crosscountry.yard.ui.activity.YardCreateActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.exercise.adapter.listener.ExerciseListAdapter;
import app.recycler.gesture.PositionListener;
import user.view.CreateDataView;
import app.divider.RecyclerDivider;
import app.util.AppUtils;

import app.base.BaseMvpFragment;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class AuditFailureFragment extends BaseMvpFragment<AuditFailurePresenter> implements CreateDataView
        , PositionListener {
    /**
     * Key for the CollectType Serializable in the arguments Bundle, written by newInstance and
     * read in onViewCreated.
     */
    public static final String ARG_TYPE = "type";
    public final static String TAG = "com.selreria.crosscountry.user.ui.fragment.AuditFailureFragment";

    @BindView(R.id.rlv_list)
    public RecyclerView rlvAuditList;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    /**
     * Null until onViewCreated reads the arguments. It picks the adapter setup and the branch
     * taken in onPositionSelected.
     */
    public CollectType collectType;
    /**
     * Only one of the two adapters is created for a given type and the other stays null.
     * showExerciseList therefore works only for EXERCISE_CREATED and TRAVELS_CREATED, and
     * showYardList only for YARD_CREATED.
     */
    public MultiTypeAdapter exerciseAdapter;
    public YardListAdapter yardAdapter;

    public static AuditFailureFragment newInstance(CollectType type) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        AuditFailureFragment fragment = new AuditFailureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the method returns before any listener is wired, so refresh and retry
        // do nothing.
        if (getArguments() == null) {
            return;
        }
        collectType = (CollectType) getArguments().getSerializable(ARG_TYPE);

        // Listeners are wired before the null-type return, so they exist even when no adapter or
        // presenter type is set up.
        initListener();
        if (collectType == null) {
            return;
        }
        // Exercises and travels share one setup: a MultiTypeAdapter whose ExerciseListAdapter
        // draws ExerciseListInfoRes rows, with a 20px-dimension divider. Yards get side padding, a
        // thin divider and a YardListAdapter that reports taps to this fragment.
        switch (collectType) {
            case EXERCISE_CREATED:
            case TRAVELS_CREATED:
                rlvAuditList.setLayoutManager(new LinearLayoutManager(mContext));
                rlvAuditList.addItemDecoration(new RecyclerDivider(mContext, R.dimen.space_20px, R.color.drive_line_f3f3f3));
                exerciseAdapter = new MultiTypeAdapter();
                exerciseAdapter.register(ExerciseListInfoRes.class, new ExerciseListAdapter(getActivity()));
                rlvAuditList.setAdapter(exerciseAdapter);
                break;
            case YARD_CREATED:
                // The padding is 30 raw pixels on the left and right, not a dimension resource.
                rlvAuditList.setPadding(30, 0, 30, 0);
                rlvAuditList.setLayoutManager(new LinearLayoutManager(mContext));
                rlvAuditList.addItemDecoration(new RecyclerDivider(mContext, R.dimen.space_2px, R.color.drive_line_f3f3f3));
                yardAdapter = new YardListAdapter(mContext, 1);
                rlvAuditList.setAdapter(yardAdapter);
                yardAdapter.setListener(this);
                break;
        }
        // initData must come before autoRefresh, because autoRefresh fires the refresh listener,
        // which calls doRequest(false) with the type already in place.
        mPresenter.initData(collectType);
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public int getContentID() {
        return R.layout.refresh_list_layout;
    }

    private void initListener() {
        // Load-more stays off while the rows do not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // doRequest gets false for a pull-to-refresh and true for load-more.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.doRequest(false));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.doRequest(true));
        // The retry button calls show(true) on the tip view and then repeats a refresh request.
        emptyView.setBtnListener(view -> {
            emptyView.show(true);
            mPresenter.doRequest(false);
        });
    }

    @Override
    public void showYardList(List<YardListInfo> list) {
        // A null list and an empty list both show the no-data tip; otherwise the tip is hidden and
        // the adapter data is replaced.
        if (list == null || list.isEmpty()) {
            emptyView.showNotData(R.string.not_data);
        } else {
            emptyView.hide();
            yardAdapter.setData(list);
        }
    }

    @Override
    public void showExerciseList(List<ExerciseListInfoRes> list) {
        if (list == null || list.isEmpty()) {
            emptyView.showNotData(R.string.not_data);
        } else {
            emptyView.hide();
            exerciseAdapter.setItems(list);
        }
    }

    @Override
    public void setCreateResult(boolean result, boolean isConnected) {
        // Returns early when the views are gone, for example after unbind has nulled them.
        if (smartRefreshLayout == null)
            return;
        // Both finish calls run, so whichever of refresh or load-more is active stops, with result
        // as the success flag.
        smartRefreshLayout.finishRefresh(result);
        smartRefreshLayout.finishLoadMore(result);
        if (result) {
            emptyView.hide();
        } else {
            // On failure, isConnected true only shows a toast and keeps the list, while false
            // replaces it with the error view.
            if (isConnected) {
                AppUtils.showToastResId(R.string.network_is_not_available);
            } else {
                emptyView.showError();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 4 reloads the list; every other result is ignored.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 4:
                    smartRefreshLayout.autoRefresh();
                    break;
            }
        }
    }

    @Override
    public void saveTravels(boolean result, TravelsCreateData data) {
        // The travels editor opens only when the save succeeded and data is non-null.
        if (result && data != null) {
            TravelsCreateActivity.startWithTravels(mContext, data);
        }
    }

    @Override
    public void saveExercise(boolean result, ExerciseCreateReq info) {
        // Closes the loading dialog shown for an exercise tap in onPositionSelected.
        dismissLoadingDialog();
    }

    @Override
    public void reviseYard(boolean result, ReviseYardInfoReq info) {
        // The dialog is dismissed before the result check, so it also closes on failure.
        dismissLoadingDialog();
        if (result && info != null) {
            YardCreateActivity.startForRevise(mContext, info);
        }
    }

    @Override
    public void onPositionSelected(int position) {
        // position indexes the presenter's lists (getInfoResList for exercises and travels,
        // getYardListInfos for yards), so those lists must match the adapter rows in order.
        switch (collectType) {
            case EXERCISE_CREATED:
                showLoadingDialog();
                ExerciseListInfoRes infoRes = mPresenter.getInfoResList().get(position);
                mPresenter.onExerciseItemClick(infoRes.getExerciseId());
                break;
            case TRAVELS_CREATED:
                ExerciseListInfoRes info = mPresenter.getInfoResList().get(position);
                // Journal type 1 opens DiaryCreateActivity directly with extras edit_type 2, type
                // 2 and the item id. Other types go through the presenter, and no loading dialog
                // is shown for them.
                if (info.getJournalType() == 1) {
                    Intent intent = new Intent(mContext, DiaryCreateActivity.class);
                    intent.putExtra("edit_type", 2);
                    intent.putExtra("type", 2);
                    intent.putExtra("id", info.getExerciseId());
                    startActivity(intent);
                } else {
                    mPresenter.onTravelsItemClick(info.getExerciseId());
                }
                break;

            case YARD_CREATED:
                // reviseYard dismisses this dialog once the presenter answers.
                showLoadingDialog();
                YardListInfo listInfo = mPresenter.getYardListInfos().get(position);
                mPresenter.onYardItemClick(listInfo.getId());
                break;
        }
    }
}
