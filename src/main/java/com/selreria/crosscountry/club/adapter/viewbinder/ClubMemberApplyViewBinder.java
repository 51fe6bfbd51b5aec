/*
 * Displays one application to join a club: avatar, name, the applicant's note, an optional
 * rejection reason, the time and a status area. bind stores the item, and initView fills every
 * view from it. Status 0 shows the agree/reject buttons; every other listed status hides them and
 * shows a result icon. Tapping the avatar opens a screen for the applicant. Agree and reject post
 * a ClubMemberChangeEvent on the default EventBus with true or false and the holder's adapter
 * position. The listening screen performs the action, and this binder never changes the item
 * itself.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ClubMemberApplyRes;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.club.event.ClubMemberChangeEvent;

import me.drakeet.multitype.ItemViewBinder;

public class ClubMemberApplyViewBinder extends ItemViewBinder<ClubMemberApplyRes, ClubMemberApplyViewBinder.ViewHolder> {
    /**
     * Handed to every holder; the avatar click casts it to Activity, so it must be one.
     */
    public Context context;


    public ClubMemberApplyViewBinder( Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View v = inflater.inflate(R.layout.item_club_member_apply, viewGroup,false);
        return new ViewHolder(context,v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClubMemberApplyRes item) {
        holder.bind(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 头像
         */
        @BindView(R.id.iv_club_head)
        public HeadImageView ivClubHead;
        /**
         * 姓名
         */
        @BindView(R.id.tv_name)
        public TextView tvName;
        /**
         * 申请备注
         */
        @BindView(R.id.tv_remark)
        public TextView tvRemark;
        /**
         * 拒绝备注
         */
        @BindView(R.id.tv_remark_reject)
        public TextView tvRemarkReject;
        /**
         * 状态图片
         */
        @BindView(R.id.iv_result)
        public ImageView ivResult;
        /**
         * 通过与拒绝布局
         */
        @BindView(R.id.ll_submit)
        public LinearLayout llSubmit;
        /**
         * 拒绝
         */
        @BindView(R.id.tv_member_reject)
        public TextView tvReject;
        /**
         * 通过
         */
        @BindView(R.id.tv_member_agree)
        public TextView tvAgree;
        /**
         * 时间
         */
        @BindView(R.id.tv_time)
        public TextView tvTime;
        /**
         * Used both for image loading and, cast to Activity, for opening the applicant's screen.
         */
        public Context context;
        public ClubMemberApplyRes item;

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context=context;
            ButterKnife.bind(this,itemView);
        }

        private void initView(){

            ImageLoader2.loadImage(context, item.userImgUrl, ivClubHead);

            tvName.setText(item.userName);

            //申请理由
            if (!TextUtils.isEmpty(item.validateInfo)) {
                // Only the applicant's note is wrapped in the font tag, so it shows in grey
                // #555555 after the plain prefix.
                tvRemark.setText(Html.fromHtml("申请加入俱乐部：<font color='#555555'>" + item.validateInfo + "</font>"));
            } else {
                // With no note, only the prefix is shown, without the colon.
                tvRemark.setText("申请加入俱乐部");
            }

            //拒绝理由
            if (!TextUtils.isEmpty(item.refusalReason)) {
                // Visibility is set in both branches, so a recycled row never keeps a previous
                // applicant's rejection line.
                tvRemarkReject.setVisibility(View.VISIBLE);
                tvRemarkReject.setText(Html.fromHtml("拒绝理由：<font color='#555555'>" + item.refusalReason + "</font>"));
            } else {
                tvRemarkReject.setVisibility(View.GONE);
            }


            tvTime.setText(TimeUtil.getTimeShowString(item.addTime, false));

            // 0 shows the buttons. 1 and 4 share the ok icon, 2, 5 and 6 share the reject icon,
            // and 3 uses the out icon. A value outside 0 to 6 matches no case, so both views keep
            // their current visibility.
            switch (item.status) {
                case 0:
                    ivResult.setVisibility(View.GONE);
                    llSubmit.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    ivResult.setVisibility(View.VISIBLE);
                    llSubmit.setVisibility(View.GONE);
                    ivResult.setBackgroundResource(R.drawable.ic_club_ok);
                    break;
                case 2:
                    ivResult.setVisibility(View.VISIBLE);
                    llSubmit.setVisibility(View.GONE);
                    ivResult.setBackgroundResource(R.drawable.ic_club_reject);
                    break;
                case 3:
                    ivResult.setVisibility(View.VISIBLE);
                    llSubmit.setVisibility(View.GONE);
                    ivResult.setBackgroundResource(R.drawable.ic_club_out);
                    break;
                case 4:
                    ivResult.setVisibility(View.VISIBLE);
                    llSubmit.setVisibility(View.GONE);
                    ivResult.setBackgroundResource(R.drawable.ic_club_ok);
                    break;
                case 5:
                    ivResult.setVisibility(View.VISIBLE);
                    llSubmit.setVisibility(View.GONE);
                    ivResult.setBackgroundResource(R.drawable.ic_club_reject);
                    break;
                case 6:
                    ivResult.setVisibility(View.VISIBLE);
                    llSubmit.setVisibility(View.GONE);
                    ivResult.setBackgroundResource(R.drawable.ic_club_reject);
                    break;
            }

        }

        /**
         * One handler covers all three ids and branches on the clicked view's id.
         */
        @OnClick({R.id.iv_club_head, R.id.tv_member_agree, R.id.tv_member_reject})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_club_head:
                    // context must be an Activity here, or the cast throws ClassCastException.
                    MyCreateActivity.start((Activity) context, 0,item.userID);
                    break;
                case R.id.tv_member_reject:
                    // getAdapterPosition is read at click time and can be RecyclerView.NO_POSITION
                    // (-1) while the row is being removed; the event carries whatever value it
                    // returns.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ClubMemberChangeEvent(false, getAdapterPosition()));
                    break;
                case R.id.tv_member_agree:
                    // true marks an agree, false (above) a reject; otherwise the two events differ
                    // in nothing but that flag.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ClubMemberChangeEvent(true, getAdapterPosition()));
                    break;
            }
        }

        /**
         * Must run before any click, since onViewClicked reads item for the applicant's id.
         */
        private void bind(ClubMemberApplyRes item){
            this.item=item;
            initView();
        }
    }
}
