/*
 * Shows one list of an activity's members, picked by the collect type: type 1 shows the activity's
 * users, and any other type shows users awaiting audit. The fragment reads its type and activity
 * id from its arguments, builds the adapter, and then loads data through the presenter on each
 * pull-to-refresh. The presenter answers through showMemberInfo and showMemberChange. List actions
 * reach onItemAction, which reuses one enable request. Fragments of different types keep in step
 * over EventBus: each load posts both list counts as a CollectCountEvent, and each successful
 * change posts a CountHolder that makes the fragments of the other types refresh.
 */
package com.selreria.crosscountry.exercise.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ChangeMemberRes;
import com.selreria.crosscountry.bean.ExerciseMemberRes;
import com.selreria.crosscountry.bean.MemberManagerRes;
import com.selreria.crosscountry.bean.request.ExerciseEnableUserReq;
import com.selreria.crosscountry.exercise.adapter.ExerciseMemberManageViewbinder;
import com.selreria.crosscountry.exercise.presenter.MemberManagerPresenter;
import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yueyexia.app.R;

import app.base.BaseMvpFragment;
import app.divider.RecyclerDivider;
import app.exercise.model.CollectCountEvent;
import app.exercise.callback2.ExerciseMemberView;
import app.recycler.gesture.ItemActionListener;
import app.model.PageRequestHolder;
import app.exercise.model.CountHolder;
import app.util.AppUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

public class MemberManagerFragment extends BaseMvpFragment<MemberManagerPresenter> implements ExerciseMemberView, ItemActionListener {
    public static final String ARG_TYPE = "type";
    public static final String ARG_ACTIVITY_ID = "activity_id";

    @BindView(R.id.rlv_list)
    public RecyclerView rlvHelpList;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    public MultiTypeAdapter multiTypeAdapter;
    public CollectType collectType;
    public int activityId;

    public ExerciseMemberManageViewbinder memberManageViewBinder;
    public ExerciseEnableUserReq enableUserReq;


    /**
     * The activity id is stored as a boxed Integer through putSerializable, and getInt in
     * onActivityCreated reads that same entry back.
     */
    public static MemberManagerFragment newInstance(CollectType collectType, int activityId) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, collectType);
        args.putSerializable(ARG_ACTIVITY_ID, activityId);
        MemberManagerFragment fragment = new MemberManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {
        // The binder's boolean is true only for type 1, so rows can differ between the member list
        // and the pending-audit list.
        memberManageViewBinder = new ExerciseMemberManageViewbinder(getActivity(), collectType.type == 1, activityId);
        multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(MemberManagerRes.class, memberManageViewBinder);
        rlvHelpList.setAdapter(multiTypeAdapter);
        rlvHelpList.setLayoutManager(new LinearLayoutManager(mContext));
        rlvHelpList.addItemDecoration(new RecyclerDivider(mContext, R.dimen.space_2px, R.color.background));
        // One request object serves every item action. The activity id is set here once, and
        // onItemAction overwrites the other fields on each call.
        enableUserReq = new ExerciseEnableUserReq();
        enableUserReq.setActivityID(activityId);
    }

    private void initListener() {
        // Every pull-to-refresh reloads the whole member response. No paging is done, which
        // matches load-more being disabled below.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getMember(activityId));
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // The empty view's button calls show(true) on the empty view and then reloads the same
        // members as a pull-to-refresh would.
        emptyView.setBtnListener(view -> {
            emptyView.show(true);
            mPresenter.getMember(activityId);
        });
    }

    @Override
    public int getContentID() {
        return R.layout.refresh_list_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments the method returns before anything is set up, so the adapter,
        // listeners and event subscription stay absent and nothing is ever loaded.
        if (getArguments() == null) {
            return;
        }
        collectType = (CollectType) (getArguments().getSerializable(ARG_TYPE));
        activityId = getArguments().getInt(ARG_ACTIVITY_ID, 0);
        initData();
        initListener();
        // The first load runs through the refresh listener set in initListener, so initListener
        // must run before this call.
        smartRefreshLayout.autoRefresh();

        // onActivityCreated can run again when the view is recreated, and EventBus throws if the
        // same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens in onDestroy rather than onDestroyView, so the subscription lives
        // as long as the fragment, not its view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each time the view is torn down, a PageRequestHolder event is posted.
        EventBus.getDefault().post(new PageRequestHolder());
    }

    @Override
    public void onItemAction(int type, int userID, String remark) {
        showLoadingDialog();
        // Only the member is set on every action. Disabled and remark keep whatever the last non-2
        // action wrote.
        enableUserReq.setToUserID(userID);
        // Type 2 sends the request with the flag true and leaves the disabled and remark fields
        // untouched. Every other type stores itself as the disabled value together with the
        // remark.
        if (type == 2) {
            mPresenter.enableUser(enableUserReq, true);
        } else {
            enableUserReq.setDisabled(type);
            enableUserReq.setRemark(remark);
            mPresenter.enableUser(enableUserReq, false);
        }
    }

    @Subscribe
    public void onEvent(CountHolder holder) {
        // A fragment ignores its own CountHolder and any event that arrives during a refresh. For
        // example, a type-1 fragment refreshes on CountHolder(0) but not on CountHolder(1).
        if (smartRefreshLayout != null && smartRefreshLayout.getState() != RefreshState.Refreshing
            && holder.index != collectType.type) {
            //刷新操作
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void showMemberInfo(boolean ok, ExerciseMemberRes res) {
        if (ok) {
            // The refresh header closes after a 200 ms delay. The event then reports both list
            // sizes, counting a null list as 0.
            smartRefreshLayout.finishRefresh(200);
            EventBus.getDefault().post(new CollectCountEvent(
                res.getListActivitiyUser() == null ? 0 : res.getListActivitiyUser().size(),
                res.getListUnAuditingUser() == null ? 0 : res.getListUnAuditingUser().size(),
                collectType.type));
            List<MemberManagerRes> memberList = collectType.type == 1 ? res.getListActivitiyUser() : res.getListUnAuditingUser();
            // The view mode comes from the response status and is set before the items are bound,
            // so new rows render in that mode.
            memberManageViewBinder.setViewMode(res.getStatus());
            // A null or empty list hides the RecyclerView and shows the no-data state. The adapter
            // keeps its old items.
            if (memberList == null || memberList.isEmpty()) {
                emptyView.showNotData();
                rlvHelpList.setVisibility(View.GONE);
            } else {
                emptyView.hide();
                rlvHelpList.setVisibility(View.VISIBLE);
                multiTypeAdapter.setItems(memberList);
                multiTypeAdapter.notifyDataSetChanged();
            }
        } else {
            // On failure the refresh is marked as failed and the list and empty view are left as
            // they were.
            smartRefreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showMemberChange(boolean ok, ChangeMemberRes res, int action) {
        // The loading dialog opened in onItemAction is closed whether or not the call succeeded.
        dismissLoadingDialog();
        if (ok) {
            AppUtils.showToastText("操作成功！");
            smartRefreshLayout.autoRefresh();
            // After a successful change this fragment reloads itself, and the CountHolder makes
            // the fragments of the other types reload too.
            EventBus.getDefault().post(new CountHolder(collectType.type));
        }
    }
}
