/*
 * Lists the users who signed up for an exercise. initData gives the presenter the launch Intent,
 * registers ExerciseSignUsersViewbinder for MemberManagerRes rows and requests the members.
 * initListener sends pull-to-refresh and the empty view's retry button to the same
 * getExerciseMembers call, with load-more turned off. The presenter answers through
 * showStartResult, which reads getMemberResList and shows either the list, a no-data message, a
 * full error view on first load, or a toast later on.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.MemberManagerRes;
import com.selreria.crosscountry.club.viewbinder.ExerciseSignUsersViewbinder;
import com.selreria.crosscountry.exercise.presenter.ExerciseMembersPresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.exercise.callback2.ExerciseStartView;
import app.util.AppUtils;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 活动报名名单展示Activity
 */
public class ExerciseMembersActivity extends MVPBaseActivity<ExerciseMembersPresenter> implements ExerciseStartView {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.action_bar_title_tv)
    public TextView title;
    @BindView(R.id.rv_exercise_members_list)
    public RecyclerView rvMembersList;
    @BindView(R.id.srl_exercise_members_refresh_layout)
    public SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    public MultiTypeAdapter adapter;

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_members;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("\u62a5\u540d\u8f66\u53cb"));
        // The Intent reaches the presenter before any member request is made.
        mPresenter.initData(getIntent());
        adapter = new MultiTypeAdapter();
        ExerciseSignUsersViewbinder exerciseSignUsersAdapter = new ExerciseSignUsersViewbinder(this);
        adapter.register(MemberManagerRes.class, exerciseSignUsersAdapter);
        rvMembersList.setLayoutManager(new LinearLayoutManager(this));
        rvMembersList.setAdapter(adapter);
        // Separates rows with a 2px divider drawn in the background color.
        rvMembersList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.background));
        mPresenter.getExerciseMembers();
    }

    @Override
    public void initListener() {
        // Retry puts the empty view into its loading state and repeats the member request.
        emptyView.setBtnListener(view -> {
            emptyView.show(true);
            mPresenter.getExerciseMembers();
        });
        srlRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getExerciseMembers());
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setEnableLoadMore(false);
        srlRefreshLayout.autoRefresh();
    }

    @Override
    public void showStartResult(boolean success) {
        adapter.notifyDataSetChanged();
        // Both indicators are finished with the same success flag; load-more is disabled here, so
        // only the refresh indicator shows a result.
        srlRefreshLayout.finishRefresh(success);
        srlRefreshLayout.finishLoadMore(success);
        if (success) {
            List<MemberManagerRes> memberResList = mPresenter.getMemberResList();
            // A null or empty list shows the no-data message and leaves isFirstLoad unchanged.
            if (memberResList == null || memberResList.isEmpty()){
                emptyView.showNotData("\u6682\u65e0\u8f66\u53cb");
            }else {
                adapter.setItems(memberResList);
                adapter.notifyDataSetChanged();
                emptyView.hide();
                // isFirstLoad only becomes false after a non-empty list has loaded, so until then
                // a failure shows the full error view instead of a toast.
                isFirstLoad = false;
            }
        } else {
            if (isFirstLoad) {
                emptyView.showError();
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }
    }

}
