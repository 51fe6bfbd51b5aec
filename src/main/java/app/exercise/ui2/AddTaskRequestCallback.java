/*
 * Network callback for an add-task request. On error it shows the server message in a toast. On
 * success it shows a toast chosen by the job id, calls the owner's task listener refresh,
 * dismisses the dialog, and resets the content, label, job id and user selection.
 */
package app.exercise.ui2;

import com.selreria.crosscountry.bean.request.ExerciseAddTaskReq;
import com.selreria.crosscountry.exercise.widget.BottomAddTaskDialog;

import app.http.JsonCallback;

import app.util.AppUtils;

import java.util.ArrayList;

public class AddTaskRequestCallback extends JsonCallback<Integer> {
    public final BottomAddTaskDialog.BottomViewHolder viewHolder;
    public final ExerciseAddTaskReq request;
    public AddTaskRequestCallback(BottomAddTaskDialog.BottomViewHolder viewHolder, ExerciseAddTaskReq req) {
        this.viewHolder = viewHolder;
        this.request = req;
    }

    @Override
    public void onError(int errCode, String errMsg, Throwable throwable) {
        AppUtils.showErrorToast(errMsg);
    }

    @Override
    public void onSuccess(Integer data) {
        // The job id is read here before it is reset below, so the toast reflects the request as
        // it was sent: 0 takes the first text, anything else the second.
        AppUtils.showToastText(request.getJobID() == 0 ? "添加成功" : "修改成功");
        viewHolder.owner.taskListener.refresh();
        viewHolder.dialog.dismiss();
        viewHolder.content.setText("");
        // The label's denominator comes from the adapter's member list, so it shows 0 over the
        // member count.
        viewHolder.task.setText(String.format("请选择做任务的用户%s/%s", "0", viewHolder.userAdapter.getMembers().size()));
        request.setJobID(0);
        viewHolder.userAdapter.setSelectedIds(new ArrayList());
        viewHolder.userAdapter.notifyDataSetChanged();
    }
}
