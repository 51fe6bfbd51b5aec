/*
 * Lists the activity's members so a fee can be entered for each one, then returns the members with
 * an amount to the caller. The presenter loads the members and reports back through
 * showSignResult, which copies in amounts chosen earlier by matching user IDs. Amount edits arrive
 * as NumberHolder events on the default EventBus, which register in initData and unregister in
 * onDestroy. Saving removes members whose amount is not positive and puts the rest in the result
 * under the key the caller reads.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ExerciseMemberRes;
import com.selreria.crosscountry.bean.MemberManagerRes;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCostSecondViewBinder;
import com.selreria.crosscountry.exercise.presenter.ExerciseCostMembersPresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.exercise.model.NumberHolder;
import app.exercise.callback2.ExerciseSignView;
import app.util.AppUtils;
import me.drakeet.multitype.MultiTypeAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.List;

public class ExerciseCostSecondMembersActivity extends MVPBaseActivity<ExerciseCostMembersPresenter> implements ExerciseSignView {


    @BindView(R.id.rv_exercise_cost_members_list)
    public RecyclerView rvMembersList;
    @BindView(R.id.tv_select)
    public TextView tvSelect;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    public MultiTypeAdapter adapter;
    public ExerciseCostSecondViewBinder binder;
    public ExerciseMemberRes exerciseMemberRes;

    /**
     * The caller's current result goes under the same key that the result comes back with, so the
     * screen can start from it.
     */
    public static void startForResult(Activity activity, int activityID, ExerciseMemberRes exerciseMemberRes) {
        Intent intent = new Intent(activity, ExerciseCostSecondMembersActivity.class);
        intent.putExtra("INTENT_KEY_EXERCISE_ID", activityID);
        intent.putExtra("INTENT_EXERCISE_FLAG_RESULT", exerciseMemberRes);
        activity.startActivityForResult(intent, 0x161);
    }

    @Override
    public void showSignResult(boolean success) {
        adapter.notifyDataSetChanged();
        if (success) {
            List<MemberManagerRes> memberResList = mPresenter.getMemberResList();
            if (memberResList == null || memberResList.isEmpty()) {
                emptyView.showNotData("暂无参与人员");
            } else {
                // 如果之前选了人后又进来了，则需要做一次数据展示的处理
                if (exerciseMemberRes != null) {
                    // For each loaded member, the first earlier entry with the same user ID gives
                    // its amount. Members with no match keep the amount the presenter loaded.
                    for (int i = 0; i < memberResList.size(); i++) {
                        for (int j = 0; j < exerciseMemberRes.getListActivitiyUser().size(); j++) {
                            if (exerciseMemberRes.getListActivitiyUser().get(j).getUserID() == memberResList.get(i).getUserID()) {
                                memberResList.get(i).setMoney(exerciseMemberRes.getListActivitiyUser().get(j).getMoney());
                                break;
                            }
                        }
                    }
                }
                adapter.setItems(memberResList);
                adapter.notifyDataSetChanged();
                // The binder gets the same list instance, so edits in rows change the presenter's
                // list directly.
                binder.setMemberList(memberResList);
                emptyView.hide();
                (ExerciseCostSecondMembersActivity.this).isFirstLoad = false;
            }
        } else {
            if ((ExerciseCostSecondMembersActivity.this).isFirstLoad) {
                emptyView.showError();
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("按人填金额"));
        Serializable serializable = getIntent().getSerializableExtra("INTENT_EXERCISE_FLAG_RESULT");
        AppUtils.castTo(serializable);
        exerciseMemberRes = (ExerciseMemberRes) serializable;
        mPresenter.initData(getIntent());
        adapter = new MultiTypeAdapter();
        binder = new ExerciseCostSecondViewBinder(this, exerciseMemberRes);
        adapter.register(MemberManagerRes.class, binder);
        rvMembersList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvMembersList.setAdapter(adapter);
        rvMembersList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.drive_line_ededf0));
        emptyView.show(true);
        mPresenter.getExerciseMembers();
        // The opening total counts only earlier entries marked as selected. A member with 20 who
        // is not selected adds nothing.
        if (exerciseMemberRes != null) {
            double total = 0;
            for (int i = 0; i < exerciseMemberRes.getListActivitiyUser().size(); i++) {
                MemberManagerRes memberManagerRes = exerciseMemberRes.getListActivitiyUser().get(i);
                if (memberManagerRes.isSelect) {
                    total += memberManagerRes.getMoney();
                }
            }
            tvTotal.setText(String.format("总计:%.2f元", total));
        }
        // This registration with EventBus.getDefault() is undone in onDestroy, so the two must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        // Retry from the error view shows loading again and asks the presenter to reload.
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            mPresenter.getExerciseMembers();
        });
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_cost_second_members;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem saveItem = menu.findItem(R.id.menu_save);
        saveItem.setTitle(R.string.ok);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(NumberHolder holder) {
        double total = 0;
        // Recomputed from every loaded member, whether selected or not, each time a NumberHolder
        // event arrives.
        for (int i = 0; i < mPresenter.getMemberResList().size(); i++) {
            total += mPresenter.getMemberResList().get(i).getMoney();
        }
        tvTotal.setText(String.format("总计:%.2f元", total));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            final Intent result = new Intent();
            ExerciseMemberRes exerciseMemberRes = new ExerciseMemberRes();
            List<MemberManagerRes> memberResList = mPresenter.getMemberResList();
            // Removing an item shifts the next one into slot i, so i-- keeps it from being
            // skipped. For example, [10, 0, 0, 5] becomes [10, 5], and the presenter's own list is
            // changed as well.
            for (int i = 0; i < memberResList.size(); i++) {
                if (memberResList.get(i).getMoney() <= 0) {
                    memberResList.remove(i);
                    i--;
                }
            }
            exerciseMemberRes.setListActivitiyUser(memberResList);
            result.putExtra("INTENT_EXERCISE_FLAG_RESULT", exerciseMemberRes);
            this.setResult(Activity.RESULT_OK, result);
            finish();
        }
        AppUtils.hideKeyboard(getWindow().getDecorView());
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_select)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                // Clears every amount to zero and redraws the list, while the total label is reset
                // directly.
                tvTotal.setText("总计:0.00元");
                if (!mPresenter.getMemberResList().isEmpty()) {
                    for (int i = 0; i < mPresenter.getMemberResList().size(); i++) {
                        mPresenter.getMemberResList().get(i).setMoney(0.00);
                    }
                    adapter.setItems(mPresenter.getMemberResList());
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
