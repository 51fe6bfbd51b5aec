/*
 * Shows a list of activity tasks, each row holding the task text, a five-column grid of its
 * members and, only in edit mode, a more icon. setJobs replaces the list and redraws every row,
 * and onBindViewHolder builds a fresh member adapter for each row it fills. Tapping the more icon
 * opens a popup with edit and delete entries. Edit goes to the TaskActionListener with the row
 * position. Delete first asks for confirmation through a dialog whose JobDialogCallback receives
 * this adapter, the holder, the job and that position. The holder's deleteJob posts the delete
 * request for one job ID.
 */
package com.selreria.crosscountry.exercise.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ExerciseJobListRes;
import com.selreria.crosscountry.bean.request.ExerciseAddTaskReq;
import com.selreria.crosscountry.club.widget.ClubTravelsPopup;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.yueyexia.app.R;

import app.exercise.ui.DeleteTaskCallback;
import app.exercise.ui.JobDialogCallback;
import app.http.GsonUtils;
import app.http.HttpPost;

import java.util.ArrayList;
import java.util.List;

public class ExerciseTaskAdapter extends RecyclerView.Adapter<ExerciseTaskAdapter.ExerciseTaskViewHolder> {

    public Activity activity;
    public LayoutInflater inflater;
    // 任务编辑是可编辑
    public boolean editable = false;
    public List<ExerciseJobListRes> jobs;


    /**
     * The listener is kept for the edit entry and for getListener. The edit entry calls it without
     * a null check, so it must be non-null when editable is true.
     */
    public ExerciseTaskAdapter(Activity activity, boolean editable, TaskActionListener listener) {
        this.activity = activity;
        this.editable = editable;
        this.listener = listener;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setJobs is called.
        if (jobs == null) {
            return 0;
        }
        return jobs.size();
    }

    /**
     * The list is stored by reference and not copied; later changes to it show only after another
     * notify call.
     */
    public void setJobs(List<ExerciseJobListRes> jobs) {
        this.jobs = jobs;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ExerciseTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_exercise_task, parent, false);

        return new ExerciseTaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ExerciseTaskViewHolder holder, final int position) {
        final ExerciseJobListRes job = jobs.get(position);
        holder.content.setText(job.content);
        // Read-only lists hide the icon with GONE, so it takes no room in the row and its menu
        // cannot be opened.
        if (editable) {
            holder.more.setVisibility(View.VISIBLE);
        } else {
            holder.more.setVisibility(View.GONE);
        }
        // A new member adapter and grid are made on every bind, so the nested list always shows
        // this row's job.users; for example, seven users fill one row of five and two cells on the
        // next.
        final ExerciseTaskUserAdapter adapter = new ExerciseTaskUserAdapter(activity);
        adapter.setData(job.users);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5);
        holder.taskUser.setLayoutManager(gridLayoutManager);
        holder.taskUser.setAdapter(adapter);
        // Entries are added in order, so the popup lists edit before delete.
        holder.more.setOnClickListener(view -> {
            List<ClubTravelsPopup.ClubTravelsType> types = new ArrayList<>();
            types.add(ClubTravelsPopup.ClubTravelsType.EDITJOB);
            types.add(ClubTravelsPopup.ClubTravelsType.DELJOB);
            ClubTravelsPopup popup = new ClubTravelsPopup(activity);
            popup.setItemSelectListener(type -> {
                switch (type) {
                    case DELJOB:
                        // The position captured at bind time is passed unchanged to the dialog
                        // callback, as it is to onEditJob below.
                        new DoneRightDialog(activity, "是否移除任务?", new JobDialogCallback(ExerciseTaskAdapter.this, holder, job, position)).getDialog().show();

                        break;
                    case EDITJOB:
                        listener.onEditJob(position);
                        break;
                    default:
                        break;
                }
            });
            // The popup is anchored to the activity's decor view rather than to the tapped icon.
            popup.toggleShowing(activity.getWindow().getDecorView(), types);
        });
    }


    public class ExerciseTaskViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the enclosing adapter so the holder's users can reach it.
         */
        public final ExerciseTaskAdapter outer = ExerciseTaskAdapter.this;

        @BindView(R.id.tv_task_content)
        public TextView content;
        @BindView(R.id.rlv_task_user)
        public RecyclerView taskUser;
        @BindView(R.id.iv_more)
        public ImageView more;

        public ExerciseTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Builds a request that carries only the job ID and posts it as JSON. DeleteTaskCallback
         * receives this holder and the row position to handle the reply.
         */
        public void deleteJob(int id, final int position) {
            ExerciseAddTaskReq exerciseAddTaskReq = new ExerciseAddTaskReq();
            exerciseAddTaskReq.setJobID(id);
            HttpPost.postJson(this,
                    "http://api.service.example/v17/ActivityJob/Delete",
                    GsonUtils.toJson3(exerciseAddTaskReq),
                    new DeleteTaskCallback(ExerciseTaskViewHolder.this, position));
        }


    }

    public TaskActionListener listener;

    public interface TaskActionListener {

        void refresh();

        void onAddTask();

        void onSelectedCountChanged(int count);

        void onEditJob(int position);
    }

    /**
     * Static accessor for the listener passed to the constructor; it returns null if null was
     * passed.
     */
    public static TaskActionListener getListener(ExerciseTaskAdapter adapter) {
        return adapter.listener;
    }
}
