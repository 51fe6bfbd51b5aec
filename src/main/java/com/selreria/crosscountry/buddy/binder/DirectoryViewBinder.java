/*
 * Renders a phone-directory contact as a row and turns its app-user and friend flags into one
 * action. Friends get no action. App users who are not yet friends get a friend request. People
 * not on the app get an SMS invitation sent through the server. onBindViewHolder sets the avatar,
 * the texts and the action label, then installs click handlers that reread the same item flags.
 * The invitation path posts the mobile number as JSON and hands the reply to InviteSendCallback.
 * The login redirect casts the stored Context to Activity.
 */
package com.selreria.crosscountry.buddy.binder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.DirectoryListRes;
import com.selreria.crosscountry.bean.request.InvitationReq;
import com.selreria.crosscountry.buddy.ui.activity.BuddyAskActivity;
import com.selreria.crosscountry.buddy.ui.activity.BuddyDetailsActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.comment.StatisticsTracker;
import app.invite.InviteSendCallback;

import me.drakeet.multitype.ItemViewBinder;

public class DirectoryViewBinder extends ItemViewBinder<DirectoryListRes, DirectoryViewBinder.ViewHolder> {

    public Context context;

    public DirectoryViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DirectoryListRes item) {
        holder.tvUserName.setText(item.getDirectoryName());
        // Without an image URL, the first character of the directory name becomes a text avatar;
        // for example, "Zhang San" shows "Z", and an empty name gives empty text. The image view
        // turns INVISIBLE rather than GONE, so it keeps its space.
        if (TextUtils.isEmpty(item.getAppImgUrl())) {
            holder.tvAvatar.setText(TextUtils.isEmpty(item.getDirectoryName()) ? "" : item.getDirectoryName().subSequence(0, 1).toString());
            holder.ivAvatar.setVisibility(View.INVISIBLE);
            holder.tvAvatar.setVisibility(View.VISIBLE);
        } else {
            holder.ivAvatar.loadAvatar(item.getAppImgUrl());
            holder.ivAvatar.setVisibility(View.VISIBLE);
            holder.tvAvatar.setVisibility(View.GONE);
        }
        holder.tvMobile.setText(item.getMobile());
        // When isAppUser is 1 and isFriend is 1, the label is hidden. When isAppUser is 1 and
        // isFriend has any other value, the label reads 添加 on bg_f6ae23_4dp. Any isAppUser other
        // than 1 shows 邀请 on bg_2c9eff_4dp.
        if (item.getIsAppUser() == 1) {
            if (item.getIsFriend() == 1) {
                holder.tvStatic.setVisibility(View.GONE);
            } else {
                holder.tvStatic.setText("添加");
                holder.tvStatic.setVisibility(View.VISIBLE);
                holder.tvStatic.setBackgroundResource(R.drawable.bg_f6ae23_4dp);
            }
        } else {
            holder.tvStatic.setText("邀请");
            holder.tvStatic.setVisibility(View.VISIBLE);
            holder.tvStatic.setBackgroundResource(R.drawable.bg_2c9eff_4dp);
        }
        // 拦截字母索引的点击，不触发条目点击
        holder.tvLetter.setOnClickListener(view -> {
        });
        // A row tap opens details only for app users; for anyone else it does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (item.getIsAppUser() == 1) {
                BuddyDetailsActivity.start(context, item.getAppUserNameExtend());
            }
        });

        // The label tap opens a friend request only when isAppUser is 1 and isFriend is exactly 0.
        // For other isFriend values the tap does nothing. For any isAppUser other than 1, the tap
        // sends an invitation.
        holder.tvStatic.setOnClickListener(view -> {
            if (item.getIsAppUser() == 1) {
                if (item.getIsFriend() == 0) {
                    // A logged-out user is sent to login and the request screen stays closed. The
                    // context is cast to Activity here.
                    if (!MyApplication.getInstance().isLogin()) {
                        LoginActivity.start((Activity) context);
                        return;
                    }
                    BuddyAskActivity.start(context, item.getAppUserNameExtend(), 1);
                }
            } else {
                // The event is recorded on each invite tap once the post call returns, separately
                // from the reply that InviteSendCallback handles.
                sendInvitation(item.getMobile());
                StatisticsTracker.onEvent("message_LM_ak_invite");
            }

        });
    }

    /**
     * Builds an InvitationReq that holds only the mobile number, serialises it with GsonUtils and
     * posts it. This binder is handed both to the post call and to the callback.
     */
    private void sendInvitation(String mobile) {
        InvitationReq req = new InvitationReq();
        req.setMobile(mobile);
        HttpPost.postJson(this, "http://api.service.example/v17/Sms/Invitation", GsonUtils.toJson3(req), new InviteSendCallback(this));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_buddy_directory_list, parent, false);
        return new ViewHolder(root);
    }


    /**
     * Opens an SMS composer addressed to mobile with a prefilled invitation text. Nothing is sent
     * until the user confirms in the messaging app. startActivity throws if no app handles smsto.
     */
    public void sendSms(Context context, String mobile) {

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("smsto:" + mobile));
        intent.putExtra("sms_body", "驰骋走天涯，不能没有驰途！有车友邀请您下载驰途APP，海量场地活动等着你！地址https://link.example/download");
        context.startActivity(intent);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index_letter)
        public TextView tvLetter;
        @BindView(R.id.tvAvatar)
        public TextView tvAvatar;
        @BindView(R.id.ivAvatar)
        public HeadImageView ivAvatar;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_user_mobile)
        public TextView tvMobile;
        @BindView(R.id.tv_static)
        public TextView tvStatic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
