/*
 * Lists a club's jobs and lets the user edit or delete them. setData and setManageMode each redraw
 * every row. onBindViewHolder passes the job at each position, the activity, the listener and the
 * mode to ViewHolder.bindData, which stores them in the holder for its click handler. In manage
 * mode each row shows a delete icon instead of the edit flag. A delete tap reports the row's
 * adapter position to the PositionListener. A tap on the flag, score or promotion text posts the
 * job as a sticky ClubJobEvent and opens the edit screen for a result.
 */
package com.selreria.crosscountry.club.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.core.base.comment.FontUtils;
import app.club.event.ClubJobEvent;
import app.recycler.gesture.PositionListener;

import com.selreria.crosscountry.bean.ClubJobManageRes;
import com.selreria.crosscountry.club.activity.ClubEditJobActivity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.IRecyclerView;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.yueyexia.app.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClubJobManageAdapter  extends RecyclerView.Adapter<ClubJobManageAdapter.ViewHolder> implements IRecyclerView{
    /**
     * Null until setData is called. getJobs returns this same list object.
     */
    public List<ClubJobManageRes> jobs;
    public Activity activity;
    /**
     * May be null. Delete taps check for null before reporting.
     */
    public PositionListener listener;
    /**
     * False shows the edit flag on each row, and true shows the delete icon instead.
     */
    public boolean manageMode = false;

    public ClubJobManageAdapter(Activity activity , PositionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setManageMode(boolean manageMode){
        this.manageMode = manageMode;
        notifyDataSetChanged();
    }

    public List<ClubJobManageRes> getJobs() {
        return jobs;
    }

    @Override
    public int getItemCount() {
        if (jobs == null) {
            return 0;
        } else {
            return jobs.size();
        }
    }

    public void setData(List<ClubJobManageRes> jobs) {
        this.jobs = jobs;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_club_job_manage, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(activity, listener, jobs.get(position),manageMode);
    }

    @Override
    public int getHeaderLayoutCount() {
        return 0;
    }

    /**
     * The holder is static, so it gets the activity and listener through bindData instead of from
     * the adapter.
     */
    public static class ViewHolder extends BaseViewHolder {
        public Activity activity;
        public PositionListener listener;
        @BindView(R.id.tv_lv)
        public TextView tvLV;
        @BindView(R.id.tv_enery)
        public TextView tvEnery;
        @BindView(R.id.tv_enery_flag)
        public TextView tvEneryFlag;
        @BindView(R.id.tv_islv)
        public TextView tvIsLV;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;
        @BindView(R.id.iv_flag)
        public ImageView ivFlag;
        public ClubJobManageRes job;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fields are reassigned on every bind, so a recycled holder's clicks act on the job it
         * currently shows.
         */
        public void bindData(Activity activity, PositionListener listener, ClubJobManageRes job, boolean manageMode) {
            this.listener = listener;
            this.activity = activity;
            this.job = job;
            tvLV.setText(job.typeName);
            // The delete icon and the edit flag are never visible together.
            ivDelete.setVisibility(manageMode?View.VISIBLE:View.GONE);
            ivFlag.setVisibility(manageMode?View.GONE:View.VISIBLE);
            tvEnery.setText(String.valueOf(job.lvScore));
            tvEnery.setTypeface(FontUtils.getTypeface());
            tvEnery.getPaint().setFakeBoldText(true);
            // Only isLv == 1 counts as promotable. Any other value, such as 0, shows " 不可晋升" and
            // hides both the score and its flag.
            tvIsLV.setText(job.isLv==1?" 可晋升":" 不可晋升");
            tvEneryFlag.setVisibility(job.isLv==1?View.VISIBLE : View.GONE);
            tvEnery.setVisibility(job.isLv==1?View.VISIBLE : View.GONE);

        }

        @OnClick({R.id.iv_flag, R.id.tv_islv, R.id.tv_enery, R.id.tv_enery_flag, R.id.iv_delete})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_delete:
                    if (listener != null) {
                        // The position may be RecyclerView.NO_POSITION (-1) if the row is no
                        // longer laid out. The listener receives it as is.
                        listener.onPositionSelected(getAdapterPosition());
                    }
                    break;
                case R.id.iv_flag://编辑职位
                case R.id.tv_enery:
                case R.id.tv_enery_flag:
                case R.id.tv_islv:
                    // The job is posted as a sticky event before the screen starts, so a
                    // subscriber that registers later still receives it.
                    EventBus.getDefault().postSticky(new ClubJobEvent(job));
                    // The result comes back to the activity's onActivityResult with request code
                    // 1302.
                    ClubEditJobActivity.startForResult(activity,1302);
                    break;
            }
        }
    }
}
