/*
 * Lists saved yard drafts, each a YardCreateDBInfo holding the saved request as JSON plus its add
 * time. Every bind parses that JSON into a RequestCreateYardInfo and fills the name, time and
 * cover from it. Placeholder text and a placeholder image stand in when data is missing. Row taps
 * and delete taps go to the two PositionListener callbacks passed to the constructor.
 * setDeleteMode shows or hides every delete button by redrawing the whole list.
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

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.request.RequestCreateYardInfo;
import com.selreria.crosscountry.sql.bean.YardCreateDBInfo;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import app.http.GsonUtils;
import app.recycler.gesture.PositionListener;
import chat.media.ImageLoader2;

import java.io.File;
import java.util.List;

/**
 * 草稿
 */
public class YardDraftListAdapter extends RecyclerView.Adapter<YardDraftListAdapter.YardDraftHolder>{
    /**
     * getData returns this same reference, so callers reach the exact list the adapter shows.
     */
    public List<YardCreateDBInfo> data;
    public PositionListener itemClickListener;
    public PositionListener deleteListener;
    public boolean deleteMode;
    public Context context;
    /**
     * Needs a full refresh because the flag affects every visible row, not just one.
     */
    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        notifyDataSetChanged();
    }
    public YardDraftListAdapter(Context context,PositionListener itemClickListener,PositionListener deleteListener) {
        this.context=context;
        this.deleteListener= deleteListener;
        this.itemClickListener= itemClickListener;
    }
    public List<YardCreateDBInfo> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
    public void setData(List<YardCreateDBInfo> data) {
        this.data=data;
        notifyDataSetChanged();
    }
    @Override
    public YardDraftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.yard_draft_item, parent, false);
        return new YardDraftHolder(v);
    }

    @Override
    public void onBindViewHolder(YardDraftHolder holder, int position) {
        // Visibility is set on every bind, so recycled rows follow the current mode.
        holder.btnDelete.setVisibility(deleteMode?View.VISIBLE:View.GONE);
        YardCreateDBInfo yardInfo=data.get(position);
        // The stored JSON is parsed again on each bind, and nothing is cached between binds.
        RequestCreateYardInfo request = GsonUtils.fromJson3(yardInfo.req, RequestCreateYardInfo.class);
        // If the formatted time comes back empty, the raw stored addTime string is shown instead.
        String timeshowString = TimeUtil.getTimeShowString(yardInfo.addTime, false);
        holder.yardDraftTime.setText(TextUtils.isEmpty(timeshowString)?yardInfo.addTime:timeshowString);
        if (!TextUtils.isEmpty(request.getPlaceName())) {
            holder.yardDraftName.setText(request.getPlaceName());
        } else {
            holder.yardDraftName.setText("草稿");
        }
        // A null or empty icon list gets the placeholder drawable; otherwise only the first icon
        // is used. uploadFlag 1 loads from getFileName. Any other value needs a non-null local
        // path, since new File throws on null, and the image loads only if that file exists and is
        // readable.
        if (request.getIcon() != null) {
            if (request.getIcon().size() > 0) {
                VideoInfo icon = request.getIcon().get(0);
                if (icon.getUploadFlag() == 1) {
                    ImageLoader2.loadImage(context, icon.getFileName(), holder.yardDraftImg);
                } else {
                    File file = new File(icon.getLocalPath());
                    if (file.exists() && file.canRead()) {
                        ImageLoader2.loadImage(context, file, holder.yardDraftImg);
                    }
                }
            }else {
                holder.yardDraftImg.setImageResource(R.drawable.yard_draft_icon);
            }
        }else {
            holder.yardDraftImg.setImageResource(R.drawable.yard_draft_icon);
        }
        // Both listeners are called without a null check, so the constructor needs non-null ones.
        // Each listener captures the position passed to this bind.
        holder.itemView.setOnClickListener(v->{
            itemClickListener.onPositionSelected(position);
        });
        holder.btnDelete.setOnClickListener(v->{
            deleteListener.onPositionSelected(position);
        });
    }

    class YardDraftHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_delete)
        public ImageView btnDelete;
        @BindView(R.id.yard_draft_img)
        public ImageView yardDraftImg;
        @BindView(R.id.yard_draft_name)
        public TextView yardDraftName;
        @BindView(R.id.yard_draft_time)
        public TextView yardDraftTime;
        public YardDraftHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }
    }
}
