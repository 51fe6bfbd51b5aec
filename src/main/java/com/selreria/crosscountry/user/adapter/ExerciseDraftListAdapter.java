/*
 * Lists saved exercise drafts, one row per ExerciseCreateDBInfo, parsing each stored JSON request
 * into ExerciseCreateReq when its row is bound. The title comes from the activity name. The
 * thumbnail comes from the first image, using either the remote file name or the local path
 * depending on its upload flag. Taps on a row or on its delete button pass the position to the
 * listeners supplied in the constructor. setEditMode shows or hides the delete buttons on every
 * row.
 */
package com.selreria.crosscountry.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import chat.media.ImageLoader2;

import app.http.GsonUtils;
import app.recycler.gesture.PositionListener;

import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.sql.bean.ExerciseCreateDBInfo;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import java.util.List;

public class ExerciseDraftListAdapter extends RecyclerView.Adapter<ExerciseDraftListAdapter.YardDraftHolder> {

    public Context context;
    /**
     * Backing list, null until setData is called, which yields zero rows. getData returns this
     * same reference.
     */
    public List<ExerciseCreateDBInfo> drafts;
    public PositionListener deleteListener;
    public PositionListener itemClickListener;
    public boolean editMode;

    public ExerciseDraftListAdapter(Context context, PositionListener itemClickListener, PositionListener deleteListener) {
        this.context = context;
        this.deleteListener = deleteListener;
        this.itemClickListener = itemClickListener;
    }

    public void setEditMode(boolean mode) {
        this.editMode = mode;
        notifyDataSetChanged();
    }

    public List<ExerciseCreateDBInfo> getData() {
        return drafts;
    }

    @Override
    public int getItemCount() {
        return drafts == null ? 0 : drafts.size();
    }

    public void setData(List<ExerciseCreateDBInfo> data) {
        this.drafts = data;
        notifyDataSetChanged();
    }

    @Override
    public YardDraftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_draft_item, parent, false);
        return new YardDraftHolder(view);
    }

    @Override
    public void onBindViewHolder(YardDraftHolder holder, int position) {
        holder.btnDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
        ExerciseCreateDBInfo info = drafts.get(position);
        // The lines below read req and req.imageList directly, so the stored JSON must parse to an
        // object whose imageList is present.
        ExerciseCreateReq req= GsonUtils.fromJson(info.req, ExerciseCreateReq.class);
        String time = TimeUtil.getTimeShowString(info.addTime, false);
        // Falls back to the raw addTime text when the formatter returns an empty string.
        holder.exerciseDraftTime.setText(TextUtils.isEmpty(time) ? info.addTime : time);
        if (!TextUtils.isEmpty(req.activityName)) {
            holder.exerciseDraftName.setText(req.activityName);
        } else {
            holder.exerciseDraftName.setText("草稿");
        }
        if (!req.imageList.isEmpty()&& req.imageList.size() > 0) {
            String path;
            // An upload flag of 1 loads from getFileName. Any other value, such as 0 or 2, loads
            // from getLocalPath.
            if(req.imageList.get(0).getUploadFlag()==1){
                path=req.imageList.get(0).getFileName();
                ImageLoader2.loadImage(context,path, holder.exerciseDraftImg);
            }else {
                path=req.imageList.get(0).getLocalPath();
                ImageLoader2.loadImage(context,path, holder.exerciseDraftImg);
            }
        }else {
            // Without images, the row shows the fixed draft icon. Setting it on every bind
            // replaces any image left from a reused holder.
            holder.exerciseDraftImg.setImageResource(R.drawable.exercise_draft_icon);
        }

        // Both listeners receive the position passed to this bind.
        holder.itemView.setOnClickListener(v -> itemClickListener.onPositionSelected(position));
        holder.btnDelete.setOnClickListener(v -> deleteListener.onPositionSelected(position));
    }

    /**
     * Holder for one row of exercise_draft_item. Its fields are filled through the matching
     * _ViewBinding class.
     */
    class YardDraftHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_delete)
     public    ImageView btnDelete;
        @BindView(R.id.exercise_draft_img)
       public ImageView exerciseDraftImg;
        @BindView(R.id.exercise_draft_name)
      public  TextView exerciseDraftName;
        @BindView(R.id.exercise_draft_time)
      public  TextView exerciseDraftTime;


        public YardDraftHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
