/*
 * Shows the members of a group as a RecyclerView list and handles the actions on each row. setData
 * stores the list and refreshes it. For every visible row, bindItem first resets the row's views
 * to their default look, then hides or restyles them from the member's fields, the adapter's mode
 * flags and the creator id. A row tap either opens MyCreateActivity or expands the detail area.
 * The consent button reports to the MemberActionListener, and the reject button opens a
 * RemoveMemberDialog whose result returns through MemberDialogCallback. Which constructor is used
 * decides the mode.
 */
package com.selreria.crosscountry.exercise.adapter;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.common.HistoryStore;
import com.selreria.crosscountry.bean.MemberManagerRes;
import com.selreria.crosscountry.listener.MemberActionListener;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.RemoveMemberDialog;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import java.util.List;

public class MemberManageAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private LayoutInflater inflater;
    /**
     * When true, tapping a row opens MyCreateActivity, and the expand icon is hidden on every row.
     */
    private boolean isMyCreate;//是否我创建的
    private int type;
    /**
     * In remove mode each row hides the consent button and turns the reject button into a red 踢除成员
     * button.
     */
    private boolean isRemoveMode;//是否踢除模式

    MemberActionListener listener;
    /**
     * Indexed by adapter position in bindItem; it stays null until setData is called.
     */
    private List<MemberManagerRes> members;
    /**
     * Zero means not known. The first bindItem replaces it with the user id from HistoryStore.
     */
    private int creatorId= 0;//创建者id

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    /**
     * The cast holds because createItemView is the only source of holders for this adapter.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        bindItem((ViewHolder) holder, position);
    }

    /**
     * Remove mode stays off here. A creatorId of 0 is replaced with the stored user id at the
     * first bind.
     */
    public MemberManageAdapter(Activity activity, boolean type,int creatorId) {
        this.activity = activity;
        this.isMyCreate = type;
        inflater = LayoutInflater.from(activity);
        this.creatorId = creatorId;
    }

    /**
     * Leaves creatorId at 0, so bindItem falls back to HistoryStore's user id for the creator
     * check.
     */
    public MemberManageAdapter(Activity activity,boolean isRemoveMode, int type, MemberActionListener listener) {
        this.isRemoveMode = isRemoveMode;
        this.type = type;
        this.activity = activity;
        this.listener = listener;
        inflater = LayoutInflater.from(activity);
    }


    /**
     * 设置数据并更新UI
     *
     * @param members
     */
    public void setData(List<MemberManagerRes> members) {
        // The list is kept by reference, so later changes to it appear only after another notify
        // call.
        this.members = members;
        notifyDataSetChanged();
    }


    @NonNull
    public ViewHolder createItemView(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout's params are applied.
        View view = inflater.inflate(R.layout.member_manage_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(@NonNull ViewHolder holder, final int position) {
        final MemberManagerRes res = members.get(position);
        // The default look is restored on every bind, since a recycled holder may still carry
        // styling from another row.
        holder.tvMemberRepulse.setBackground(activity.getResources().getDrawable( R.drawable.member_grey_bg) );
        holder.tvMemberConsent.setVisibility(View.VISIBLE);
        if(isRemoveMode){
            holder.tvMemberConsent.setVisibility(View.GONE);
            holder.tvMemberRepulse.setText("踢除成员");
            holder.tvMemberRepulse.setBackground(activity.getResources().getDrawable( R.drawable.member_red_bg) );
        }
        // Done lazily here so that an adapter built without a creator id still marks the stored
        // user's row as the creator.
        if(creatorId==0){
            creatorId = HistoryStore.getUserId();
        }
            // For nickname A with 2 adults and 1 child, this shows A(2大1小). The creator branch
            // below replaces it with the bare nickname.
            holder.tvMemberName.setText(res.getNickName()+"("+res.getUserCount()+"大"+res.getUserCountChild()+"小)");
            // TextUtils.isEmpty treats null and "" alike, so both show 无 in the summary remark and
            // the detail remark.
            if (TextUtils.isEmpty(res.getRemark())) {
                holder.tvMemberRemark.setText("备注：无");
                holder.tvMemberRemark_1.setText("无");
            } else {
                holder.tvMemberRemark.setText("备注：" + res.getRemark());
                holder.tvMemberRemark_1.setText(res.getRemark());
            }
        Glide.with(activity).load(res.getImgUrl()).into(holder.ivMemberHead);
        String name = res.getRealName();
        holder.tvMemberName_1.setText(name);
        // Visibility is set back to VISIBLE before each empty check, so a row reused from one with
        // no phone shows the phone again.
        holder.tvMemberPhone.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(res.getPhoneNum())) {
            holder.tvMemberPhone.setVisibility(View.GONE);
        }
        holder.tvCarNum.setVisibility(View.VISIBLE);
        holder.tvCarType.setVisibility(View.VISIBLE);
        holder.llCarLayout.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(res.getCarNo())) {
            holder.tvCarNum.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(res.getCategoryName())) {
            holder.tvCarType.setVisibility(View.GONE);
        }
        // The whole car row is hidden only when both plate and category are empty. With just one
        // present, that one stays visible inside the row.
        if(TextUtils.isEmpty(res.getCarNo()) && TextUtils.isEmpty(res.getCategoryName())){
            holder.llCarLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(res.getCategoryName())) {
            holder.tvCarType.setVisibility(View.GONE);
        }
        // Texts are set whether or not the views are hidden; a null from a getter leaves the view
        // with empty text.
        holder.tvCarNum.setText(res.getCarNo());
        holder.tvCarType.setText(res.getCategoryName());

        holder.tvMemberPhone.setText(res.getPhoneNum());
        // %s formats whatever the getters return, so 2 adults and 1 child give 2大 1小.
        holder.tvMemberCount.setText(String.format("%s大 %s小", res.getUserCount(), res.getUserCountChild()));
        // 同意加入
        holder.tvMemberConsent.setOnClickListener(v -> {
            // Consenting collapses the detail area and clears the expand flag before reporting
            // action code 1 with the member's user id and an empty string.
            holder.llMemberLayout.setVisibility(View.GONE);
            holder.ivMemberMore.setSelected(false);
            listener.onMemberAction(1, res.getUserID(), "");
        });

        // The creator's row gets the 创建者 tag, loses the expand icon, and shows the nickname
        // without the head count.
        if (creatorId == res.getUserID()) {
            holder.tvMemberState.setText("创建者");
            holder.tvMemberState.setTextColor(activity.getResources().getColor(R.color.colorAccent));
            holder.tvMemberState.setBackgroundResource(R.drawable.member_text_yellow);
            holder.ivMemberMore.setVisibility(View.GONE);
            holder.tvMemberName.setText(res.getNickName());
        } else {
            // Status 0 is shown as not yet confirmed; every other status value is shown as a
            // member.
            if (res.getStatus() == 0) {
                holder.tvMemberState.setText("未确认");
                holder.tvMemberState.setTextColor(activity.getResources().getColor(R.color.red_color_ef4f3e));
                holder.tvMemberState.setBackgroundResource(R.drawable.member_text_red);
            } else {
                holder.tvMemberState.setText("成员");
                holder.tvMemberState.setTextColor(activity.getResources().getColor(R.color.green_4cce92));
                holder.tvMemberState.setBackgroundResource(R.drawable.member_text_green);
            }
        }


        // 拒绝或踢除成员
        holder.tvMemberRepulse.setOnClickListener(v -> new RemoveMemberDialog(activity, R.style.dialog, isRemoveMode,
                new MemberDialogCallback(this, holder, res)).show());

        // In creator mode this hides the expand icon on every row, including non-creator rows
        // styled above.
        if (isMyCreate) {
            holder.ivMemberMore.setVisibility(View.GONE);
        }




        // In creator mode a tap opens MyCreateActivity with 0 and the member's id. Otherwise only
        // non-creator rows react, and the creator's row ignores taps.
        holder.llMemberItem.setOnClickListener(v -> {
            if (isMyCreate) {
                MyCreateActivity.start(activity, 0,res.getUserID());
            } else if(creatorId!=res.getUserID()){
                // The expand icon's selected state doubles as the expanded flag, so it and
                // llMemberLayout's visibility always flip together.
                if (holder.ivMemberMore.isSelected()) {
                    holder.llMemberLayout.setVisibility(View.GONE);
                    holder.ivMemberMore.setSelected(false);
                } else {
                    holder.llMemberLayout.setVisibility(View.VISIBLE);
                    holder.ivMemberMore.setSelected(true);
                }
            }

        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setData supplies a list.
        return members == null ? 0 : members.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_member_head)
        HeadImageView ivMemberHead;
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.tv_member_state)
        TextView tvMemberState;
        @BindView(R.id.tv_member_remark)
        TextView tvMemberRemark;

        // 用于点击展开后的布局内容
        @BindView(R.id.tv_member_name_1)
        TextView tvMemberName_1;
        @BindView(R.id.tv_member_phone)
        TextView tvMemberPhone;
        @BindView(R.id.tv_car_num)
        TextView tvCarNum;
        @BindView(R.id.tv_car_type)
        TextView tvCarType;
        @BindView(R.id.ll_car_layout)
        LinearLayout llCarLayout;
        @BindView(R.id.tv_member_count)
        TextView tvMemberCount;
        @BindView(R.id.tv_member_remark_1)
        TextView tvMemberRemark_1;
        // 同意加入 ，拒绝加入
        @BindView(R.id.btn_member_consent)
        TextView tvMemberConsent;
        @BindView(R.id.btn_member_repulse)
        TextView tvMemberRepulse;
        @BindView(R.id.ll_member_layout)
        LinearLayout llMemberLayout;// 通过这个控制展开和关闭

        @BindView(R.id.iv_member_more)
        ImageView ivMemberMore; // 展开和隐藏下拉框

        @BindView(R.id.ll_member_item)
        LinearLayout llMemberItem;//点击整个条目布局

        /**
         * The fields are filled here, so bindItem can rely on every one of them being set.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
