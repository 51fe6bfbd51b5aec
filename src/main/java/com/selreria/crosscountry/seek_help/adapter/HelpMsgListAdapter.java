/*
 * Lists help entries on the message screen: each row shows formatted time, nickname, content and a
 * status icon, and a tap opens HelpDetailsActivity for that entry's help id. Rows come from
 * item_help_msg_list_view, with views filled by ButterKnife. setData replaces the list and redraws
 * every row.
 */
package com.selreria.crosscountry.seek_help.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.gesture.PositionListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.HelpListRes;
import com.selreria.crosscountry.seek_help.ui.activity.HelpDetailsActivity;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @包名: com.selreria.crosscountry.seek_help.adapter
 * @说明: 消息界面列表
 */
public class HelpMsgListAdapter extends RecyclerView.Adapter<HelpMsgListAdapter.HelpListHolder> {

    public final LayoutInflater inflater;
    /**
     * Starts as an empty list, so the adapter shows zero rows before setData is called.
     * setData(null) is also handled, because getItemCount then reports 0.
     */
    public List<HelpListRes> data = new ArrayList<>();
    public PositionListener itemClickListener;
    /**
     * Cast to Activity when a row is tapped, so the adapter must be built with an Activity context
     * or the tap throws a ClassCastException.
     */
    public Context context;

    public HelpMsgListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(PositionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<HelpListRes> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HelpListHolder holder, int position) {
        HelpListRes item = data.get(position);
        if (item == null) {
            return;
        }

        // Each text is set even when empty, since a recycled holder would otherwise keep the
        // previous row's value.
        if (!TextUtils.isEmpty(item.getAddTime())) {
            holder.tvHelpTime.setText(TimeUtil.getTimeShowString(item.getAddTime(), false));
        } else {
            holder.tvHelpTime.setText("");
        }
        if (!TextUtils.isEmpty(item.getNickName())) {
            holder.tvHelpUserName.setText(item.getNickName());
        } else {
            holder.tvHelpUserName.setText("");
        }
        if (!TextUtils.isEmpty(item.getContent())) {
            holder.tvHelpContent.setText(item.getContent());
        } else {
            holder.tvHelpContent.setText("");
        }
        // Status values 0 to 3 each pick the matching icon_rescue_status drawable as the
        // background; any other value leaves the background the holder last had.
        switch (item.getStatus()) {
            case 0:
                holder.ivHelpStatus.setBackgroundResource(R.drawable.icon_rescue_status_0);
                break;
            case 1:
                holder.ivHelpStatus.setBackgroundResource(R.drawable.icon_rescue_status_1);
                break;
            case 2:
                holder.ivHelpStatus.setBackgroundResource(R.drawable.icon_rescue_status_2);
                break;
            case 3:
                holder.ivHelpStatus.setBackgroundResource(R.drawable.icon_rescue_status_3);
                break;
        }
        // The listener captures the item bound here, so a tap opens the entry shown at bind time.
        // Each rebind replaces the listener.
        holder.itemView.setOnClickListener(view -> {
            if (item != null) {
                HelpDetailsActivity.startWithId((Activity) context, item.getHelpID());
            }
        });
    }

    @NonNull
    @Override
    public HelpListHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // The parent is passed for layout params, with attachToRoot false because RecyclerView
        // adds the row itself.
        View view = inflater.inflate(R.layout.item_help_msg_list_view, parent, false);
        return new HelpListHolder(view);
    }

    class HelpListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_help_time)
        public TextView tvHelpTime;
        @BindView(R.id.tv_help_user_name)
        public TextView tvHelpUserName;
        @BindView(R.id.tv_help_content)
        public TextView tvHelpContent;
        @BindView(R.id.iv_help_status)
        public ImageView ivHelpStatus;

        public HelpListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
