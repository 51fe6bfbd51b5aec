/*
 * Renders club members as rows of a RecyclerView list in one of two modes. In the default mode a
 * row tap opens a member's page; in select mode (mode equal to MODE_SELECT) a tap marks one row as
 * chosen. onCreateViewHolder inflates the row, and ButterKnife fills the ViewHolder's views.
 * onBindViewHolder hands the member to setMember, which fills text, image and visibility through
 * initView, then installs the row click handler. A single selected row is tracked in
 * selectedPosition, which all holders share, and the previous selection is refreshed through the
 * adapter. Taps on the more icon and on the follow label are posted to EventBus as events.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chat.media.ImageLoader2;

import app.util.AppUtils;
import app.util.UserPrefs;

import app.club.event.ClubMemberChangeEvent;
import app.club.event.ClubMemberEvent;

import app.ui.adapter.BindingRecyclerAdapter;

import com.selreria.crosscountry.bean.ClubMemberRes;
import com.selreria.crosscountry.bean.ClubUserRightRes;
import com.selreria.crosscountry.club.activity.ClubSingleEnergyActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class ClubMemberManageViewBinder extends ItemViewBinder<ClubMemberRes,ClubMemberManageViewBinder.ViewHolder> {

    /**
     * 模式：选择
     */
    public static final int MODE_SELECT = 1;

    /**
     * 模式
     */
    public int mode;


    /**
     * Adapter position of the selected row, or -1 while nothing is chosen. Only row taps in select
     * mode change it.
     */
    public int selectedPosition = -1;

    /**
     * 参数
     */
    public Activity activity;
    public int clubId;
    public ClubUserRightRes userRight;

    /**
     * Constructor for the default mode: mode stays 0, so a row tap opens the member page, and
     * selectListener stays null.
     */
    public ClubMemberManageViewBinder(Activity activity, int clubId) {
        this.activity = activity;
        this.clubId = clubId;
    }

    /**
     * Leaves activity and clubId unset. The holder's context comes from activity, and the code
     * reads both only when mode is not MODE_SELECT.
     */
    public ClubMemberManageViewBinder(int mode,
                                      BindingRecyclerAdapter.OnItemClickListener selectListener) {
        this.mode = mode;
        this.selectListener = selectListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setUserRight(ClubUserRightRes userRight) {
        this.userRight = userRight;
    }
    public BindingRecyclerAdapter.OnItemClickListener selectListener;


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClubMemberRes item) {
        holder.setMember(item);
        // Position is captured once here, at bind time, and the click handler below uses that
        // value.
        int position = holder.getAdapterPosition();
        holder.itemView.setOnClickListener(v -> {
            // In select mode a tap on a row that is already marked does nothing; otherwise the row
            // is marked, the listener is told, and the old selection is refreshed. Example: with
            // selectedPosition at -1, tapping row 3 marks it and stores 3 without notifying
            // anything. Tapping row 5 then marks 5, calls notifyItemChanged(3) and stores 5.
            if (mode != MODE_SELECT) {
                // 点击Item
                ClubSingleEnergyActivity.start(activity, clubId, item.userID,userRight);
            } else if (!holder.tvSelectStatus.isSelected()) {
                // 点击选择
                holder.tvSelectStatus.setSelected(true);
                if (selectListener != null) {
                    selectListener.onItemClick(v, position);
                }

                // 处理二次选中
                if (selectedPosition >= 0) {
                    // The rebind this requests runs on a later layout pass, after selectedPosition
                    // has been updated below. The old row then compares unequal at the end of this
                    // method and loses its mark.
                    getAdapter().notifyItemChanged(selectedPosition);
                }
                selectedPosition = position;
            }
        });

        if (mode == MODE_SELECT) {
            // A recycled holder keeps the selected state of the row it showed before, so the state
            // is reset from selectedPosition on every bind.
            holder.tvSelectStatus.setSelected(position == selectedPosition);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_club_member_manage, parent, false);
        return new ViewHolder(activity,view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_club_head)
        public HeadImageView ivClubHead;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_remark)
        public TextView tvRemark;
        @BindView(R.id.tv_flag)
        public TextView tvFlag;
        @BindView(R.id.iv_club_more)
        public ImageView ivMore;
        @BindView(R.id.tv_follow)
        public TextView tvFollow;
        @BindView(R.id.tv_select_status)
        public TextView tvSelectStatus;

        public Context context;
        public ClubMemberRes member;
        public ViewHolder(Context context,View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this,itemView);
        }

        private void setMember(ClubMemberRes clubMember) {
            this.member = clubMember;
            initView();
        }

        private void initView() {
            ImageLoader2.loadImage(MyApplication.getInstance(), AppUtils.getImageUrl(member.userImgUrl), ivClubHead);
            tvName.setText(member.userName);
            // The follow label appears only outside select mode, when isLike is 0, and for members
            // other than the signed-in user.
            if (mode != MODE_SELECT && member.isLike == 0 && member.userID != UserPrefs.getUserId()) {
                tvFollow.setVisibility(View.VISIBLE);
            } else {
                tvFollow.setVisibility(View.GONE);
            }
            tvSelectStatus.setVisibility(mode != MODE_SELECT ? View.GONE : View.VISIBLE);
            tvRemark.setText(String.format("贡献值%s | 参加了%s次活动", member.userScore, member.joinActivityCount));
            // The more icon depends on which of permissions 5, 6 and 10 the viewer holds. With all
            // three, it shows for every other member outside select mode. With 5 and 10 but not 6,
            // it is hidden for userType 1 and for userType 2 members other than oneself, and shown
            // otherwise whatever the mode. Without a userRight or those permissions, it shows only
            // on one's own row outside select mode.
            if(userRight != null && userRight.isHasPermission(5) && userRight.isHasPermission(6) && userRight.isHasPermission(10)){
                if(member.userID == UserPrefs.getUserId() || mode == MODE_SELECT){
                    ivMore.setVisibility(View.GONE);
                } else {
                    ivMore.setVisibility(View.VISIBLE);
                }
            } else if(userRight != null && userRight.isHasPermission(5) && userRight.isHasPermission(10)){
                if(member.userType == 1 || (member.userType == 2 && UserPrefs.getUserId() != member.userID)){
                    ivMore.setVisibility(View.GONE);
                } else {
                    ivMore.setVisibility(View.VISIBLE);
                }
            } else {
                if(member.userID == UserPrefs.getUserId() && mode != MODE_SELECT){
                    ivMore.setVisibility(View.VISIBLE);
                } else {
                    ivMore.setVisibility(View.GONE);
                }
            }
            // Outside select mode the head avatar opens the member's own page, passing 0 and the
            // member's id. The holder's context is cast to Activity for this call.
            if(mode != MODE_SELECT)
                ivClubHead.setOnClickListener(view -> {
                    MyCreateActivity.start((Activity) context,0,member.userID);
                });
        }

        @OnClick({R.id.iv_club_more, R.id.tv_follow})
        public void onViewClicked(View view) {
            // member holds the row's last bound item, so each posted event carries that member.
            // The follow event also carries the current adapter position, so a subscriber can
            // locate the row.
            switch (view.getId()) {
                case R.id.iv_club_more:
                    EventBus.getDefault().post(new ClubMemberChangeEvent(member));
                    break;
                case R.id.tv_follow:
                    EventBus.getDefault().post(new ClubMemberEvent(member,getAdapterPosition()));
                    break;
            }
        }
    }
}
