/*
 * Shows the task list of one activity with paging and pull-to-refresh, and in create mode also a
 * member grid plus an inline form or bottom dialog for adding tasks. start passes the activity id
 * and create flag; initData reads them, gives the id to the presenter and builds the adapters,
 * adding the member grid and dialog only in create mode. The presenter replies through
 * showGrantResult for tasks and showManagers for members, and this class reads counts and jobs
 * back from the presenter's getRes. Adapter callbacks arrive through TaskActionListener, and
 * closing the screen posts a PageRequestHolder event on EventBus.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ExerciseJobListRes;
import com.selreria.crosscountry.bean.MemberManagerRes;
import com.selreria.crosscountry.exercise.adapter.ExerciseTaskAdapter;
import com.selreria.crosscountry.exercise.adapter.ExerciseTaskUserAdapter;
import com.selreria.crosscountry.exercise.presenter.ExerciseTaskPresenter;
import com.selreria.crosscountry.exercise.widget.BottomAddTaskDialog;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.keyboard.KeyboardUtils;
import app.exercise.callback2.ExerciseMemberManagerView;
import app.model.PageRequestHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动任务列表
 */
public class ExerciseTaskActivity extends MVPBaseActivity<ExerciseTaskPresenter> implements ExerciseMemberManagerView, ExerciseTaskAdapter.TaskActionListener {

    /**
     * Intent keys for the activity id and create flag that start writes and initData reads.
     */
    public static String EXTRA_ACTIVITY_ID = "ACTIVITY_ID";
    public static String EXTRA_CREATE = "CREATE";

    @BindView(R.id.rlv_list)
    public RecyclerView rlvList;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.rlv_user)
    public RecyclerView rlvUser;
    @BindView(R.id.ll_task_num_layout)
    public LinearLayout taskNumLayout;
    @BindView(R.id.tv_task_count)
    public TextView taskCount;
    @BindView(R.id.tv_people_count)
    public TextView peopleCount;
    @BindView(R.id.ll_people_layout)
    public LinearLayout peopleLayout;
    @BindView(R.id.ll_task_null_layout)
    public LinearLayout taskNullLayout;
    @BindView(R.id.ll_add_task_layout)
    public LinearLayout addTaskLayout;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.rl_submit_layout)
    public RelativeLayout submitLayout;
    @BindView(R.id.submit)
    public TextView submit;

    public int activityId; //活动ID
    public boolean isCreateMode; //是否添加模式

    /**
     * Only built in create mode and null otherwise; showManagers checks for null, while onEditJob
     * and the submit handler call it directly.
     */
    public BottomAddTaskDialog addTaskDialog;
    public ExerciseTaskAdapter taskAdapter;
    public ExerciseTaskUserAdapter userAdapter;
    /**
     * Last member list from a successful showManagers, passed to the dialog when editing; null
     * until then.
     */
    public List<MemberManagerRes> members;

    public static void start(Activity activity, int activityId, boolean isCreate) {
        Intent intent = new Intent(activity, ExerciseTaskActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_ID, activityId);
        intent.putExtra(EXTRA_CREATE, isCreate);
        activity.startActivity(intent);
    }

    /**
     * Picks the empty layout or the list layout. With 0 items the empty view shows, count and list
     * hide, and in create mode the inline add form appears; otherwise the reverse, with the count
     * taken from the presenter's getJobCount rather than items.size(). The submit bar is only ever
     * made visible here, never hidden.
     */
    private void updateTaskLayout(List<ExerciseJobListRes> items) {
        //作用：控制任务相关布局的显示
        if (items.size() == 0) {
            taskNullLayout.setVisibility(View.VISIBLE);
            taskNumLayout.setVisibility(View.GONE);
            rlvList.setVisibility(View.GONE);
            if (isCreateMode) {
                addTaskLayout.setVisibility(View.VISIBLE);
            }
        } else {
            taskCount.setText(String.valueOf(mPresenter.getRes().getJobCount()));
            rlvList.setVisibility(View.VISIBLE);
            addTaskLayout.setVisibility(View.GONE);
            taskNullLayout.setVisibility(View.GONE);
            taskNumLayout.setVisibility(View.VISIBLE);
        }
        if(isCreateMode){
            submitLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showManagers(boolean success, List<MemberManagerRes> items) {
        // On failure nothing changes, so members and the count keep their old values.
        if (success) {
            members = items;
            userAdapter.setData(items);
            peopleCount.setText(String.valueOf(items.size()));
            if (addTaskDialog != null) {
                // The dialog gets the new member list together with a fresh, empty
                // ExerciseJobListRes.
                addTaskDialog.setupContent(items, new ExerciseJobListRes());
            }
        }
    }

    @Override
    public void showCancelResult(boolean success) {
        dismissLoadingDialog();
        if (success) {
            AppUtils.showToastText("增加成功");
            // false is what pull-to-refresh passes and true is what load-more passes, so this
            // reloads from the start.
            mPresenter.setJobList(false);
        }
    }

    @Override
    public void showGrantResult(boolean success, boolean refresh) {
        // Both indicators are stopped whatever the outcome, so neither keeps spinning after an
        // error; the refresh one closes after a 200 ms delay.
        smartRefreshLayout.finishLoadMore(true);
        smartRefreshLayout.finishRefresh(200);
        if (success) {
            emptyView.hide();
            taskAdapter.setJobs(mPresenter.getRes().getJobs());
            // Only a refresh re-evaluates the empty/list layout; load-more pages just replace the
            // adapter's jobs.
            if (refresh) {
                updateTaskLayout(mPresenter.getRes().getJobs());
            }
        } else {
            emptyView.showError();
        }
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions("活动任务"));
        // Defaults to 0 when the extra is missing.
        activityId = getIntent().getIntExtra(EXTRA_ACTIVITY_ID, 0);
        isCreateMode = getIntent().getBooleanExtra(EXTRA_CREATE, false);
        mPresenter.setActivityID(activityId);
        taskAdapter = new ExerciseTaskAdapter(this, isCreateMode, this);
        userAdapter = new ExerciseTaskUserAdapter(this, true);
        if (isCreateMode) {
            peopleLayout.setVisibility(View.VISIBLE);
            // Members are laid out five per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
            rlvUser.setLayoutManager(gridLayoutManager);
            rlvUser.setAdapter(userAdapter);
            addTaskDialog = new BottomAddTaskDialog(this, activityId, this);
        }
        rlvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvList.addItemDecoration(new RecyclerDivider(this, R.dimen.dp_10, R.color.drive_line_f3f3f3));
        rlvList.setAdapter(taskAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.setJobList(false));
        // Load-more stays off while the list does not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mPresenter.isHasNext()) {
                mPresenter.setJobList(true);
            } else {
                // With no next page the footer is closed at once instead of waiting for a
                // response.
                smartRefreshLayout.finishLoadMore(true);
            }
        });
        // Retry reloads both the task list and the member list.
        emptyView.setBtnListener(view -> {
            mPresenter.setJobList(false);
            mPresenter.setMember(activityId);
        });
        submit.setOnClickListener(view -> {
            // The button does two jobs. While the empty layout is hidden (tasks exist) it opens
            // the dialog. While it is visible (no tasks) it submits the inline form after checking
            // that at least one user is selected and the trimmed content is not empty; for
            // example, content of only spaces trims to "" and stops at the second toast.
            if (taskNullLayout.getVisibility() == View.GONE) {
                addTaskDialog.show();
            } else {
                if (TextUtils.isEmpty(userAdapter.getSelectedIdsString())) {
                    AppUtils.showToastText("请选择任务用户");
                    return;
                }
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    AppUtils.showToastText("请填写任务内容");
                    return;
                }
                showLoadingDialog();
                mPresenter.addTask(content, userAdapter.getSelectedIdsString());
                // The form and selection are cleared right after the request is sent, not when its
                // result arrives.
                etContent.setText("");
                userAdapter.setSelectedIds(new ArrayList<>());
                userAdapter.notifyDataSetChanged();
                KeyboardUtils.hideKeyboard(view);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted after the base onDestroy, once the screen is closing.
        EventBus.getDefault().post(new PageRequestHolder());
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_task;
    }



    @Override
    public void refresh() {
        // Adapter-triggered refresh reloads from the first page.
        mPresenter.setJobList(false);
    }

    @Override
    public void onAddTask() {
        // Takes one off the presenter's stored count and shows it; when it goes from 1 to 0 the
        // screen switches to the empty layout, like updateTaskLayout's empty branch but leaving
        // the submit bar alone.
        mPresenter.getRes().setJobCount(mPresenter.getRes().getJobCount() - 1);
        taskCount.setText(String.valueOf(mPresenter.getRes().getJobCount()));
        if (mPresenter.getRes().getJobCount() == 0) {
            taskNullLayout.setVisibility(View.VISIBLE);
            rlvList.setVisibility(View.GONE);
            taskNumLayout.setVisibility(View.GONE);
            if (isCreateMode) {
                addTaskLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onEditJob(int position) {
        // position indexes the presenter's jobs, the same list given to taskAdapter in
        // showGrantResult.
        addTaskDialog.setupContent(members, mPresenter.getRes().getJobs().get(position)).show();

    }

    @Override
    public void onSelectedCountChanged(int count) {

    }
}
