/*
 * Renders team members as rows showing avatar, nickname and personal sign, and announces a tapped
 * member on the default EventBus. onBindViewHolder hands each ListMemberBean to the holder. The
 * holder keeps it in bean so that a later click can wrap it in a MemberHolder.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ListMemberBean;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.exercise.model.MemberHolder;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class TeamMemberViewBinder extends ItemViewBinder<ListMemberBean, TeamMemberViewBinder.ViewHolder> {


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ListMemberBean item) {
        holder.bindData(item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_team_member, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_team_member_head)
        public HeadImageView ivMemberHead;
        @BindView(R.id.tv_team_member_name)
        public TextView tvTeamMemberName;
        @BindView(R.id.tv_team_member_sign)
        public TextView tvTeamMemberSign;
        /**
         * Holds the member last bound to this holder. bindData sets it together with the views, so
         * a click posts the member that is currently shown.
         */
        public ListMemberBean bean;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(ListMemberBean bean) {
            this.bean = bean;
            ivMemberHead.loadAvatar(bean.imgUrl);
            tvTeamMemberName.setText(bean.nickName);
            tvTeamMemberSign.setText(bean.personSign);
        }

        // Posts the clicked member on the event bus
        @OnClick(R.id.ll_team_member)
        public void onClick() {
            // Each click posts a new MemberHolder. bean is null only if the row is clicked before
            // its first bind.
            EventBus.getDefault().post(new MemberHolder(bean));
        }
    }
}
