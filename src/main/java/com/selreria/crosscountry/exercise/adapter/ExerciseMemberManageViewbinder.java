/*
 * Renders one row of an activity's member management list inside a multi-type list, and sends
 * approve or remove requests for that member. onBindViewHolder picks which action buttons show
 * from viewMode, isAdmin and the row's status. It then fills in the member's details and wires the
 * buttons. Kick-out and consent end in ViewHolder.submitMemberAction, kick-out after a reason
 * dialog. Reject opens a reason dialog that hands off to MemberApplyCallback. The activity,
 * isAdmin, activityId and viewMode fields are shared by every row this binder binds, and
 * submitMemberAction reads activityId from the enclosing binder.
 */
package com.selreria.crosscountry.exercise.adapter;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.MemberManagerRes;
import com.selreria.crosscountry.bean.request.ExerciseEnableUserReq;
import com.selreria.crosscountry.club.widget.ClubApplyDialog;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.exercise.ui.MemberApplyCallback;
import app.exercise.ui.MemberChangeCallback;
import app.util.UserPrefs;
import com.bumptech.glide.Glide;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 成员管理列表
 */

public class ExerciseMemberManageViewbinder extends ItemViewBinder<MemberManagerRes, ExerciseMemberManageViewbinder.ViewHolder> {
    /**
     * Used as the Glide load context and as the owner of the reason dialogs.
     */
    public Activity activity;
    /**
     * Only matters in view mode 0, where it chooses between the kick-out button and the
     * consent/reject pair.
     */
    public boolean isAdmin;
    /**
     * Sent as the activity id in every member request made from a row.
     */
    public int activityId;
    /**
     * Zero is the only mode that can show action buttons; any other value hides all three. It
     * stays 0 until setViewMode is called.
     */
    public int viewMode;

    public ExerciseMemberManageViewbinder(Activity activity, boolean isAdmin, int activityId) {
        this.activity = activity;
        this.isAdmin = isAdmin;
        this.activityId = activityId;
    }

    /**
     * Only affects rows bound after the call. Rows already on screen keep their buttons until they
     * are rebound.
     */
    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the list attaches the row itself; parent only supplies
        // layout params.
        View flowView = inflater.inflate(R.layout.member_manage_item, parent, false);
        return new ViewHolder(flowView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MemberManagerRes memberManagerRes) {
        //显示内容
        if (viewMode != 0) {
            // Each branch sets the visibility of all three buttons explicitly. Holders are reused,
            // so a row would otherwise keep the buttons of the member it showed last.
            holder.tvKickOut.setVisibility(View.GONE);
            holder.tvMemberConsent.setVisibility(View.GONE);
            holder.tvMemberRepulse.setVisibility(View.GONE);
        } else {
            if (isAdmin) {
                // An admin sees the kick-out button on every row except their own, found by
                // comparing the row's user id with the signed-in id from UserPrefs.
                if(memberManagerRes.getUserID()!=UserPrefs.getUserId()) {
                    holder.tvKickOut.setVisibility(View.VISIBLE);
                }else{
                    holder.tvKickOut.setVisibility(View.GONE);
                }
                holder.tvMemberConsent.setVisibility(View.GONE);
                holder.tvMemberRepulse.setVisibility(View.GONE);
            } else {
                holder.tvKickOut.setVisibility(View.GONE);
                // Non-admins get consent and reject only on rows with status 0, the same status
                // that is labelled "未审核" further down.
                if (memberManagerRes.getStatus() == 0) {
                    holder.tvMemberConsent.setVisibility(View.VISIBLE);
                    holder.tvMemberRepulse.setVisibility(View.VISIBLE);
                } else {
                    holder.tvMemberConsent.setVisibility(View.GONE);
                    holder.tvMemberRepulse.setVisibility(View.GONE);
                }
            }
        }


        //设置用户昵称
        holder.tvMemberNickName.setText(memberManagerRes.getNickName());

        //设置用户分类
        holder.tvMemberRemark.setText(memberManagerRes.getCategoryName());

        //设置备注
        if (TextUtils.isEmpty(memberManagerRes.getRemark())) {
            // A null or empty remark shows the placeholder "暂无" rather than leaving the field
            // blank.
            holder.tvMemberRemark_1.setText("暂无");
        } else {
            holder.tvMemberRemark_1.setText(memberManagerRes.getRemark());
        }


        //设置用户头像
        Glide.with(activity).load(memberManagerRes.getImgUrl()).into(holder.ivMemberHead);

        //设置用户真实姓名
        if (!TextUtils.isEmpty(memberManagerRes.getRealName())) {
            ((View) holder.tvMemberRealName.getParent()).setVisibility(View.VISIBLE);
            // Only reached with a non-empty real name. The parent row made visible just above
            // carries the label, and the else branch hides that whole row, not just the text.
            holder.tvMemberRealName.setText(memberManagerRes.getRealName());

        } else {
            ((View) holder.tvMemberRealName.getParent()).setVisibility(View.GONE);

        }


        //设置用户手机号
        if (TextUtils.isEmpty(memberManagerRes.getPhoneNum())) {
            ((View) holder.tvMemberPhone.getParent()).setVisibility(View.GONE);
        } else {
            ((View) holder.tvMemberPhone.getParent()).setVisibility(View.VISIBLE);
            holder.tvMemberPhone.setText(memberManagerRes.getPhoneNum());
        }

        //设置报名信息
        holder.tvMemberCount.setText(String.format("%s大 %s小", memberManagerRes.getUserCount(), memberManagerRes.getUserCountChild()));

        //设置房间信息
        holder.tvMemberRoom.setText(String.format("%s标 %s大", memberManagerRes.getStandardRoom(), memberManagerRes.getKingSizeRoom()));
        // mutate() gives this badge's background its own drawable state, so setColor below
        // recolors only this row's badge and not other views built from the same resource. The
        // cast needs the background to be a GradientDrawable. Above this step, counts 2 and 1
        // render as "2大 1小", and rooms 1 and 0 render as "1标 0大".
        GradientDrawable mDrawable = (GradientDrawable) holder.tvMemberState.getBackground().mutate();
        //设置用户状态
        if (memberManagerRes.getIsMaster() == 1) {
            // isMaster 1 wins over status. A creator reads "创建者" whatever its status, with the
            // same color as an accepted member.
            holder.tvMemberState.setText("创建者");
            mDrawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.textcolor_ffee8d));
        } else {
            // Status 0 and 1 get their own labels. Every other value, including negatives, falls
            // through to "未确认" with the grey color.
            if (memberManagerRes.getStatus() == 0) {
                holder.tvMemberState.setText("未审核");
                mDrawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.textcolor_e8ecef));
            } else if (memberManagerRes.getStatus() == 1) {
                holder.tvMemberState.setText("成员");
                mDrawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.textcolor_ffee8d));
            } else {
                holder.tvMemberState.setText("未确认");
                mDrawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.textcolor_e8ecef));
            }
        }
        // Click listeners are replaced on every bind, so each lambda captures this row's current
        // member and holder rather than one from an earlier bind.
        holder.tvKickOut.setOnClickListener((View v) -> {
            new ClubApplyDialog(activity, "踢出理由",
                    "请输入踢出理由", it -> {
                // The typed reason is sent with code 2, which submitMemberAction maps to the
                // remove endpoint.
                holder.submitMemberAction(memberManagerRes, it, 2);
                return false;
            }).getDialog().show();
        });

        // Same mutate-then-setColor step as the status badge, giving the reject button its grey
        // background.
        GradientDrawable repulse = (GradientDrawable) holder.tvMemberRepulse.getBackground().mutate();
        repulse.setColor(MyApplication.getInstance().getResources().getColor(R.color.grey_ebecef));

        holder.tvMemberRepulse.setOnClickListener((v) -> {
            // The reject dialog passes the binder, the holder and this member to
            // MemberApplyCallback, which handles the entered reason.
            ClubApplyDialog tjjwhDialog = new ClubApplyDialog(activity, "拒绝理由", "请输入拒绝理由", new MemberApplyCallback(this, holder, memberManagerRes));
            tjjwhDialog.getDialog().show();
        });

        holder.tvMemberConsent.setOnClickListener((View v) -> {
            // Consent sends code 1 with an empty remark and no dialog, so it goes to the enable
            // endpoint.
            holder.submitMemberAction(memberManagerRes, "", 1);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder is an inner class; this field exposes the enclosing binder, whose activityId
         * submitMemberAction also reads.
         */
        public final ExerciseMemberManageViewbinder outer = ExerciseMemberManageViewbinder.this;
        @BindView(R.id.iv_member_head)
        public HeadImageView ivMemberHead;
        @BindView(R.id.tv_member_nick_name)
        public TextView tvMemberNickName;
        @BindView(R.id.tv_member_state)
        public TextView tvMemberState;
        @BindView(R.id.tv_member_remark)
        public TextView tvMemberRemark;
        @BindView(R.id.tv_member_real_name)
        public TextView tvMemberRealName;
        @BindView(R.id.tv_member_phone)
        public TextView tvMemberPhone;
        @BindView(R.id.tv_member_room)
        public TextView tvMemberRoom;
        @BindView(R.id.btn_member_kick_out)
        public TextView tvKickOut;
        @BindView(R.id.tv_member_count)
        public TextView tvMemberCount;
        @BindView(R.id.tv_member_remark_1)
        public TextView tvMemberRemark_1;
        @BindView(R.id.btn_member_consent)
        public TextView tvMemberConsent;
        @BindView(R.id.btn_member_repulse)
        public TextView tvMemberRepulse;
        @BindView(R.id.ll_member_item)
        public LinearLayout llMemberItem;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // which throws if any id is missing from the row.
            ButterKnife.bind(this, view);
        }

        /**
         * A disable value of 2 removes the member; any other value calls the enable endpoint and
         * carries the value as the Disabled field.
         */
        public void submitMemberAction(MemberManagerRes memberManagerRes, String remark, int disable) {
            // Returns before any request is built whenever isFastDoubleClick reports a rapid
            // repeat, so a quick double tap does not send a second request.
            if (TimeUtil.isFastDoubleClick()) {
                return;
            }
            ExerciseEnableUserReq eur = new ExerciseEnableUserReq();
            eur.setActivityID(activityId);
            eur.setDisabled(disable);
            eur.setRemark(remark);
            // The target is the row's user; the request body names no acting user.
            eur.setToUserID(memberManagerRes.getUserID());
            //disable 为 2 时移除成员，否则调用启用接口
            String url = disable == 2 ? "http://api.app.example/v17/Activity/RemoveUser" : "http://api.app.example/v17/Activity/EnableUser";
            // The body is the request serialized by GsonUtils. MemberChangeCallback gets this
            // holder and the same disable code for handling the reply.
            HttpPost.postJson(this, url, GsonUtils.toJson(eur), new MemberChangeCallback(this, disable));
        }


    }

    /**
     * Static accessor for the MultiTypeAdapter this binder is registered with.
     */
    public static MultiTypeAdapter adapterOf(ExerciseMemberManageViewbinder binder) {
        return binder.getAdapter();
    }
}
