/*
 * Shows a list of feedback entries, each row with the entry's text, a review-status label, its
 * time and the signed-in account's avatar and name. setData replaces the list and redraws every
 * row; until it is called the list is null and the item count is zero. Row views are inflated from
 * item_feedback_view, located by ButterKnife in the holder constructor and filled in
 * onBindViewHolder from the entry at that position.
 */
package com.selreria.crosscountry.user.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.FeedbackListBean;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.yueyexia.app.R;

import java.util.List;

public class FeedbackListAdapter extends RecyclerView.Adapter<FeedbackListAdapter.PushPictureHolder> {

    public List<FeedbackListBean> feedbackList;


    @Override
    public FeedbackListAdapter.PushPictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_view, parent, false);
        return new PushPictureHolder(view);
    }

    @Override
    public void onBindViewHolder(PushPictureHolder holder, int position) {
        FeedbackListBean bean = feedbackList.get(position);
        holder.tvPushContent.setText(bean.getContent());
        // Only status values 0, 1 and 2 have labels here: pending review, approved and rejected;
        // no other value sets any text.
        switch (bean.getStatus()) {
            case 0:
                holder.tvExamineStatus.setText("待审核");
                break;
            case 1:
                holder.tvExamineStatus.setText("审核通过");
                break;
            case 2:
                holder.tvExamineStatus.setText("拒绝");
                break;
        }

        // A null or empty time clears the label.
        if (!TextUtils.isEmpty(bean.getAddTime())) {
            holder.tvPushTime.setText(bean.getAddTime());
        } else {
            holder.tvPushTime.setText("");
        }
        // Name and avatar come from the current NIM account, not from the entry, so every row
        // shows the same user. Content, status and time are filled in first, so they still appear
        // when no profile is found and the method returns early.
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(NimUIKit.getAccount());
        if (userInfo == null) {
            return;
        }
        holder.ivUserHead.loadBuddyAvatar(NimUIKit.getAccount());
        holder.tvUserName.setText(userInfo.getName());
    }



    @Override
    public int getItemCount() {
        // The null check covers the period before setData is first called.
        return feedbackList == null ? 0 : feedbackList.size();
    }

    public void setData(List<FeedbackListBean> feedbackList) {
        // The list is kept as given, so later changes the caller makes to it show up only after
        // another notify call.
        this.feedbackList = feedbackList;
        notifyDataSetChanged();
    }

    class PushPictureHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_head)
        public HeadImageView ivUserHead;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_push_time)
        public TextView tvPushTime;
        @BindView(R.id.tv_push_content)
        public TextView tvPushContent;
        @BindView(R.id.tv_examine_status)
        public TextView tvExamineStatus;

        public PushPictureHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
