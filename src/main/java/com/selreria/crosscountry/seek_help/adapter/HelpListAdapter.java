/*
 * Shows help requests as rows with avatar, nickname, status label, content and formatted add time.
 * setData swaps in the caller's list and redraws every row. A tap reports the row's current
 * position to the PositionListener. A long press posts a CountHolder holding that position on the
 * default EventBus, for whatever subscribes to it. Rows are inflated from item_help_list_view, and
 * ButterKnife fills their views when each holder is built.
 */
package com.selreria.crosscountry.seek_help.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CountHolder;
import app.recycler.gesture.PositionListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.HelpListRes;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @包名: com.selreria.crosscountry.seek_help.adapter
 * @说明: 救援信息
 */
public class HelpListAdapter extends RecyclerView.Adapter<HelpListAdapter.HelpListHolder> {

    public final LayoutInflater inflater;
    /**
     * Null until setData is called. The caller's list itself is kept, so later changes to it show
     * only after a notify call.
     */
    public List<HelpListRes> data;
    public PositionListener itemClickListener;
    public Context context;

    public HelpListAdapter(Context context) {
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
    public void onBindViewHolder(HelpListHolder holder, int position) {
        HelpListRes item = data.get(position);
        // A null entry returns before any view or listener on the row is set.
        if (item == null) {
            return;
        }

        holder.ivUserHead.loadAvatar(item.getImgUrl());
        // Status 1 gets the red ended label; every other value, 0 included, gets the green
        // in-progress label.
        if (item.getStatus() == 1){
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.red_color_ef4f3e));
            holder.tvStatus.setText("已结束");
        } else {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.textcolor_4cce92));
            holder.tvStatus.setText("进行中");
        }
        // Empty text is set explicitly because holders are recycled; without it, a row with no
        // time would keep the previous row's time.
        if (!TextUtils.isEmpty(item.getAddTime())) {
            holder.tvCreateTime.setText(TimeUtil.getTimeShowString(item.getAddTime(), false));
        } else {
            holder.tvCreateTime.setText("");
        }
        if (!TextUtils.isEmpty(item.getNickName())) {
            holder.tvUserName.setText(item.getNickName());
        } else {
            holder.tvUserName.setText("");
        }
        if (!TextUtils.isEmpty(item.getContent())) {
            holder.tvHelpContent.setText(item.getContent());
        } else {
            holder.tvHelpContent.setText("");
        }
        // The position is read at click time, so it follows inserts and removals made after
        // binding.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onPositionSelected(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            //长按
            CountHolder holder2 = new CountHolder(holder.getAdapterPosition());
            EventBus.getDefault().post(holder2);
            // Returning true consumes the long press, so the click listener does not also fire.
            return true;
        });
    }

    @Override
    public HelpListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_help_list_view, parent, false);
        return new HelpListHolder(view);
    }

    class HelpListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_head)
        public HeadImageView ivUserHead;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_status)
        public TextView tvStatus;
        @BindView(R.id.tv_help_content)
        public TextView tvHelpContent;
        @BindView(R.id.tv_create_time)
        public TextView tvCreateTime;

        public HelpListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
