/*
 * Shows locally saved travel drafts in a RecyclerView, one row per TravelsCreateDBInfo. Each bind
 * parses the stored JSON request twice, once into TravelsCreateReq and once into
 * TravelsCreateData, then picks the label, title and thumbnail by the draft's type code. Taps on a
 * row or on its delete button report the row position to the two PositionListeners given at
 * construction. setEditMode shows or hides the delete button on all rows by rebinding everything.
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

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.request.TravelsCreateReq;
import com.selreria.crosscountry.sql.bean.TravelsCreateDBInfo;
import com.selreria.crosscountry.travels.bean.TravelsCreateData;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import java.util.List;

public class ActionDraftListAdapter extends RecyclerView.Adapter<ActionDraftListAdapter.YardDraftHolder> {

    public Context context;
    /**
     * Backing list, null until setData is called. getData returns this same reference.
     */
    public List<TravelsCreateDBInfo> drafts;
    public PositionListener deleteListener;
    public PositionListener itemClickListener;
    /**
     * When true, every bound row shows its delete button.
     */
    public boolean editMode;

    public ActionDraftListAdapter(Context context, PositionListener itemClickListener, PositionListener deleteListener) {
        this.context = context;
        this.deleteListener = deleteListener;
        this.itemClickListener = itemClickListener;
    }

    public void setEditMode(boolean mode) {
        this.editMode = mode;
        notifyDataSetChanged();
    }

    public List<TravelsCreateDBInfo> getData() {
        return drafts;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setData is
        // called.
        return drafts == null ? 0 : drafts.size();
    }

    public void setData(List<TravelsCreateDBInfo> data) {
        this.drafts = data;
        notifyDataSetChanged();
    }

    @Override
    public YardDraftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.action_draft_item, parent, false);
        return new YardDraftHolder(view);
    }

    @Override
    public void onBindViewHolder(YardDraftHolder holder, int position) {
        // Visibility is set on every bind, because recycled holders keep the state of the row they
        // last showed.
        holder.btnDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
        TravelsCreateDBInfo info = drafts.get(position);
        // The same JSON string is read as two types, and each branch below checks its result for
        // null before reading it.
        TravelsCreateReq req=GsonUtils.fromJson(info.req, TravelsCreateReq.class);
        TravelsCreateData data=GsonUtils.fromJson(info.req, TravelsCreateData.class);
        // If the formatter returns an empty string, the raw addTime text is shown instead, further
        // below.
        String time = TimeUtil.getTimeShowString(info.addTime, false);
        // Types 0 and 2 take the title and first resource from TravelsCreateData, while type 1
        // takes its name and cover URL from TravelsCreateReq. Any other value sets none of the
        // label, title or image here.
        switch (info.type){
            case 0:
                holder.exerciseDraftType.setText("图片");
                holder.ivPlay.setVisibility(View.GONE);
                // Uses the summary as the title, falling back to a fixed placeholder when the
                // summary is missing or empty.
                if (data != null && !TextUtils.isEmpty(data.summarize)) {
                    holder.exerciseDraftName.setText(data.summarize);
                } else {
                    holder.exerciseDraftName.setText("草稿");
                }
                if (data != null && data.listTravelsResource != null && !data.listTravelsResource.isEmpty()) {
                    // Type 0 loads the first resource's local path. Type 2 below uses that
                    // resource's thumbnail file name instead.
                    ImageLoader2.loadImage(context, data.listTravelsResource.get(0).getLocalPath(), holder.exerciseDraftImg);
                }
                else {
                    holder.exerciseDraftImg.setImageResource(R.drawable.exercise_draft_icon);
                }
                break;
            case 1:
                holder.exerciseDraftType.setText("游记");
                holder.ivPlay.setVisibility(View.GONE);
                if (req != null && !TextUtils.isEmpty(req.getTravelsName())) {
                    holder.exerciseDraftName.setText(req.getTravelsName());
                } else {
                    holder.exerciseDraftName.setText("草稿");
                }
                if (req != null && !TextUtils.isEmpty(req.getCoverImgUrl())) {
                    ImageLoader2.loadImage(context, req.getCoverImgUrl(), holder.exerciseDraftImg);
                }
                else {
                    holder.exerciseDraftImg.setImageResource(R.drawable.exercise_draft_icon);
                }

                break;
            case 2:
                holder.exerciseDraftType.setText("视频");
                // Only type 2 shows the play overlay. The other cases hide it explicitly, because
                // holders are reused.
                holder.ivPlay.setVisibility(View.VISIBLE);
                if (data != null && !TextUtils.isEmpty(data.summarize)) {
                    holder.exerciseDraftName.setText(data.summarize);
                } else {
                    holder.exerciseDraftName.setText("草稿");
                }
                if (data != null && data.listTravelsResource != null && !data.listTravelsResource.isEmpty()) {
                    ImageLoader2.loadImage(context, data.listTravelsResource.get(0).getThumFileName(), holder.exerciseDraftImg);
                }
                else {
                    holder.exerciseDraftImg.setImageResource(R.drawable.exercise_draft_icon);
                }
                break;
        }

        holder.exerciseDraftTime.setText(TextUtils.isEmpty(time) ? info.addTime : time);
        // Both listeners receive the position passed to this bind.
        holder.itemView.setOnClickListener(v -> itemClickListener.onPositionSelected(position));
        holder.btnDelete.setOnClickListener(v -> deleteListener.onPositionSelected(position));
    }

    /**
     * Holder for one row of action_draft_item. Its fields are filled through the matching
     * _ViewBinding class.
     */
    class YardDraftHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_delete)
     public    ImageView btnDelete;
        @BindView(R.id.action_draft_type)
     public    TextView exerciseDraftType;
        @BindView(R.id.exercise_draft_img)
     public    ImageView exerciseDraftImg;
        @BindView(R.id.exercise_draft_name)
     public    TextView exerciseDraftName;
        @BindView(R.id.exercise_draft_time)
     public    TextView exerciseDraftTime;
        @BindView(R.id.iv_play)
       public ImageView ivPlay;

        public YardDraftHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields via the matching _ViewBinding class, and throws if any
            // required id is missing from the inflated layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
