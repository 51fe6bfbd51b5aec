/*
 * A bottom sheet for creating or editing a task for an activity job. setupContent inflates the
 * layout, prepares a request that carries the job and activity ids, and hands the view to an inner
 * holder that fills it. The holder shows the members as a horizontal selectable list, preselects
 * the job's existing user ids, and prefills the task text. On submit it checks the selection and
 * the text, drops repeated taps, and posts the request as JSON. A job id of 0 selects the add
 * endpoint, and any other id selects the update endpoint.
 */
package com.selreria.crosscountry.exercise.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ExerciseJobListRes;
import com.selreria.crosscountry.bean.MemberManagerRes;
import com.selreria.crosscountry.bean.request.ExerciseAddTaskReq;
import com.selreria.crosscountry.exercise.adapter.ExerciseTaskAdapter;
import com.selreria.crosscountry.exercise.adapter.ExerciseTaskUserAdapter;
import com.yueyexia.app.R;

import app.util.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.exercise.ui2.AddTaskDismissListener;
import app.exercise.ui2.AddTaskAdapterListener;
import app.exercise.ui2.AddTaskRequestCallback;

import java.util.List;

public class BottomAddTaskDialog extends BottomSheetDialog {

    public Context ownerContext;
    public int activityId;
    public ExerciseTaskAdapter.TaskActionListener taskListener;
    public ExerciseJobListRes jobListRes;
    public ExerciseAddTaskReq addTaskReq;
    /**
     * Time of the last sent request, in milliseconds. It starts at 0, so the first valid tap
     * always goes through.
     */
    public long lastSubmitTime;

    public BottomAddTaskDialog(@NonNull Context context, int activityId, ExerciseTaskAdapter.TaskActionListener listener) {
        super(context);
        this.ownerContext = context;
        this.taskListener = listener;
        this.activityId = activityId;
    }

    /**
     * jobListRes must not be null, because its jobID is read at once. Call this before showing the
     * dialog, since it also sets the content view.
     */
    public BottomAddTaskDialog setupContent(List<MemberManagerRes> members, ExerciseJobListRes jobListRes) {
        View view = LayoutInflater.from(ownerContext).inflate(R.layout.dialog_add_task, null, false);
        this.jobListRes = jobListRes;
        addTaskReq = new ExerciseAddTaskReq();
        addTaskReq.setJobID(jobListRes.jobID);
        addTaskReq.setActivityID(activityId);
        new BottomViewHolder(ownerContext, view, this).bindData(members);
        setContentView(view);
        return this;
    }

    public class BottomViewHolder {
        public final BottomAddTaskDialog owner = BottomAddTaskDialog.this;

        @BindView(R.id.tv_task)
        public TextView task;

        @BindView(R.id.et_content)
        public EditText content;

        @BindView(R.id.rlv_user)
        public RecyclerView rlvUser;

        @BindView(R.id.submit)
        public TextView submit;

        public Context context;
        public ExerciseTaskUserAdapter userAdapter;
        public BottomAddTaskDialog dialog;

        /**
         * ButterKnife.bind fills the four annotated views from the inflated layout, so bindData
         * can only run after this constructor.
         */
        public BottomViewHolder(Context context, View content, BottomAddTaskDialog dialog) {
            this.context = context;
            this.dialog = dialog;
            ButterKnife.bind(this, content);
        }

        public void bindData(List<MemberManagerRes> members) {
            // The context is cast to Activity, so the dialog must be built with an Activity
            // context.
            userAdapter = new ExerciseTaskUserAdapter((Activity) context, true);
            if (!TextUtils.isEmpty(jobListRes.userIDs)) {
                userAdapter.setSelectedIds(jobListRes.userIDs);
            }
            userAdapter.setData(members);
            rlvUser.setLayoutManager(new LinearLayoutManager(ownerContext, LinearLayoutManager.HORIZONTAL, false));
            rlvUser.setAdapter(userAdapter);
            // The text is reset to empty when the job has no content, so no earlier text remains
            // in the field.
            if (!TextUtils.isEmpty(jobListRes.content)) {
                this.content.setText(jobListRes.content);
            } else {
                this.content.setText("");
            }
            // The first count is 0 for a new job and the job's user count otherwise. For example,
            // job 5 with 2 users out of 6 members shows "2/6".
            task.setText(String.format("请选择做任务的用户%s/%s",
                addTaskReq.getJobID() == 0 ? "0" : String.valueOf(jobListRes.users.size()),
                members.size()));
            // The checks run in order: a user must be selected, then the trimmed text must be
            // non-empty, and only then does the one-second throttle apply.
            submit.setOnClickListener(view -> {
                if (TextUtils.isEmpty(userAdapter.getSelectedIdsString())) {
                    AppUtils.showToastText("请选择任务用户");
                    return;
                }
                String contentText = this.content.getText().toString().trim();
                if (TextUtils.isEmpty(contentText)) {
                    AppUtils.showToastText("请填写任务内容");
                    return;
                }
                // A tap within 1000 ms of the last send is dropped without any message.
                if (System.currentTimeMillis() - lastSubmitTime < 1000) {
                    return;
                }
                addTaskReq.setContent(contentText);
                addTaskReq.setUserIDs(userAdapter.getSelectedIdsString());
                submitTask(addTaskReq);
                // The timestamp is taken after the send, so the window counts from the last
                // request and not from the last tap.
                lastSubmitTime = System.currentTimeMillis();
            });
            // The dismiss listener and the adapter listener both receive this holder and the same
            // member list.
            dialog.setOnDismissListener(new AddTaskDismissListener(this, members));
            userAdapter.setListener(new AddTaskAdapterListener(this, members));
        }

        /**
         * The endpoint is chosen from the request's job id. The callback receives the request so
         * it can respond to the result.
         */
        private void submitTask(ExerciseAddTaskReq req) {
            HttpPost.postJson(this, req.getJobID() == 0 ? "http://api.service.example/v17/ActivityJob/Add"
                    : "http://api.service.example/v17/ActivityJob/Update",
                GsonUtils.toJson3(req), new AddTaskRequestCallback(this, req));
        }
    }
}
