/*
 * Renders one HelpUserInfo as a participant row in a rescue: avatar, optional rescuer badge, name,
 * and an arrival or distance label. The owner sets notArrivedMode and itemClickListener on the
 * binder, and each bind reads them, so changes apply to rows bound or clicked afterwards. A click
 * on a row passes that row's item to the listener, or does nothing when no listener is set.
 */
package com.selreria.crosscountry.seek_help.adapter.viewbinder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.HelpUserInfo;
import com.selreria.crosscountry.listener.GenericListener;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class RescueHeadViewBinder
        extends ItemViewBinder<HelpUserInfo, RescueHeadViewBinder.RescueHeadViewHolder> {

    public Activity activity;
    public GenericListener<HelpUserInfo> itemClickListener;
    /**
     * When true, users who have not arrived show "未到达" instead of their distance. Arrived users
     * are not affected.
     */
    public boolean notArrivedMode;

    public RescueHeadViewBinder(Activity activity) {
        this.activity = activity;
    }

    /**
     * 未到达模式
     */
    public void setNotArrivedMode(boolean notArrivedMode) {
        this.notArrivedMode = notArrivedMode;
    }

    /**
     * 获取item的点击事件
     */
    public GenericListener<HelpUserInfo> getItemClickListener() {
        return itemClickListener;
    }

    @NonNull
    @Override
    public RescueHeadViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Uses the supplied inflater. attachToRoot is false because RecyclerView attaches the row
        // itself.
        View root = inflater.inflate(R.layout.item_rescue_head, parent, false);
        return new RescueHeadViewHolder(root);
    }

    /**
     * 设置item的点击事件
     */
    public void setItemClickListener(GenericListener<HelpUserInfo> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RescueHeadViewHolder holder, @NonNull HelpUserInfo item) {
        holder.ivUserHead.loadAvatar(item.getUserImgUrl());
        // The rescuer badge is visible only when getIsRescuer returns 1, and is otherwise removed
        // from layout.
        holder.tvUserType.setVisibility(item.getIsRescuer() == 1 ? View.VISIBLE : View.GONE);
        holder.tvUserName.setText(item.getUserName());
        // Arrived users (status 1) always show yellow "已到达", whatever the mode. Everyone else gets
        // grey text: "未到达" in notArrivedMode, otherwise the distance with a km suffix, so a
        // distance that prints as 3.5 shows "3.5km".
        if (item.getIsArrived() == 1) {
            holder.tvUserDistance.setTextColor(
                    MyApplication.getInstance().getResources().getColor((R.color.yellow_ffb209)));
            holder.tvUserDistance.setText("已到达");
        } else {
            if(notArrivedMode) {
                holder.tvUserDistance.setText("未到达");
            } else {
                holder.tvUserDistance.setText(String.format("%skm", item.getDistance()));
            }
            holder.tvUserDistance.setTextColor(
                    MyApplication.getInstance().getResources().getColor((R.color.color_grey_999999)));
        }
        // The listener field is read at click time rather than bind time, so a listener set later
        // still receives clicks on rows already shown.
        holder.itemView.setOnClickListener(v -> {
            if(itemClickListener != null) {
                itemClickListener.clickListener(item);
            }
        });
    }

    public class RescueHeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_head)
        public HeadImageView ivUserHead;

        @BindView(R.id.tv_user_type)
        public TextView tvUserType;

        @BindView(R.id.tv_user_name)
        public TextView tvUserName;

        @BindView(R.id.tv_user_distance)
        public TextView tvUserDistance;

        public RescueHeadViewHolder(View itemView) {
            super(itemView);
            // Fills the four view fields here, before any bind uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
