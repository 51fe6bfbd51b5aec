/*
 * Shows the items the logged-in user has published, one row per PushResInfo, and opens detail or
 * media screens from a row. setData swaps in the list and redraws every row. onCreateViewHolder
 * inflates a row whose views the nested holder binds through ButterKnife, and onBindViewHolder
 * fills it. The header (avatar, name, status, action label) comes from the current account and the
 * collectType given to the constructor, so it is the same on every row. The cover, time, place and
 * media come from the item at that position.
 */
package com.selreria.crosscountry.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.PushResInfo;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.wiget.MultiImageViewLayout;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.util.AppUtils;
import chat.media.ImageLoader2;

import java.util.List;

public class PushPictureAdapter extends RecyclerView.Adapter<PushPictureAdapter.PushPictureHolder>{
    /**
     * This is null until setData runs. getItemCount treats null as empty, so no bind happens
     * before then.
     */
    public List<PushResInfo> pushResInfos;
    public final LayoutInflater inflater;
    public Context context;
    // 发布内容的类型，其名称显示在“发布了”之后
    public CollectType collectType;
    /**
     * collectType must be non-null, because every bind appends its name to the action label.
     */
    public PushPictureAdapter(Context context,CollectType collectType){
        inflater = LayoutInflater.from(context);
        this.context=context;
        this.collectType=collectType;
    }

    @Override
    public PushPictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_push_res_view, parent, false);
        return new PushPictureHolder(view);
    }

    @Override
    public void onBindViewHolder(PushPictureHolder holder, int position) {
        // The current account is looked up again on each bind rather than cached. The name is
        // written only when the provider returns info for that account.
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(NimUIKit.getAccount());
        holder.ivUserHead.loadBuddyAvatar(NimUIKit.getAccount());
        if (userInfo != null) {
            holder.tvUserName.setText(userInfo.getName());
        }
        // The status text is the fixed approved label on every row, whatever the item holds.
        holder.tvExamineStatus.setText("审核通过");
        holder.tvPushType.setText("发布了");
        // setText on the line above resets the text before this append. Without that reset,
        // rebinding a recycled row would stack one type name after another.
        holder.tvPushType.append(collectType.name);
        final PushResInfo pushResInfo = pushResInfos.get(position);
        ImageLoader2.loadImage(context, AppUtils.cropImageToScreen(pushResInfo.getImgUrl()),
                holder.ivYardCover);
        // Time, address and place name are set when the value is non-empty and cleared otherwise.
        if (!TextUtils.isEmpty(pushResInfo.getAddtime())) {
            holder.tvPushTime.setText(CommonUtils.normalizeDate(pushResInfo.getAddtime()));
        } else {
            // Clearing matters because holders are recycled. A row with no time would otherwise
            // show the time of the row this holder displayed before.
            holder.tvPushTime.setText("");
        }
        if (!TextUtils.isEmpty(pushResInfo.getAddress())) {
            holder.tvYardAddress.setText(pushResInfo.getAddress());
        } else {
            holder.tvYardAddress.setText("");
        }
        if (!TextUtils.isEmpty(pushResInfo.getPlaceName())) {
            holder.tvYardName.setText(pushResInfo.getPlaceName());
        } else {
            holder.tvYardName.setText("");
        }
        // Each bind replaces the listener with one that closes over this row's pushResInfo, so the
        // place ID opened is the one currently shown.
        holder.rlYard.setOnClickListener(v->{
            YardDetailTestActivity.start6(context,pushResInfo.getPlaceID());
        });
        List<VideoInfo> videoInfos=pushResInfo.getResourceInfoList();
        // isSHow(false) is called on every bind before the list is set, so recycled rows get the
        // same setting each time.
        holder.layoutMultiImg.isSHow(false);
        holder.layoutMultiImg.setList(videoInfos);
        // The lambda's index is the tapped image within this row's media list. The browser
        // receives that index together with the same list.
        holder.layoutMultiImg.setOnItemClickListener((view, postion) -> {
            ShareBean shareBean = new ShareBean();
            // The share payload describes the place, reusing the cover URL and place name, with a
            // fixed type value of 2.
            shareBean.setId(pushResInfo.getPlaceID())
                    .setCouverUrl(pushResInfo.getImgUrl())
                    .setTitle(pushResInfo.getPlaceName())
                    .setType(2);
            VideoImageBrowserActivity.startWithShare(context, postion, videoInfos, shareBean);
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return pushResInfos==null?0:pushResInfos.size();
    }
    /**
     * Keeps the caller's list reference as it is and redraws every row. Later changes to that list
     * appear only after another notify.
     */
    public void setData(List<PushResInfo> pushResInfos){
        this.pushResInfos=pushResInfos;
        notifyDataSetChanged();
    }
    /**
     * This is a non-static inner holder. Its constructor binds all annotated fields at once, so
     * they are set before onBindViewHolder reads them.
     */
    class PushPictureHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_head)
        public HeadImageView ivUserHead;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_push_time)
        public TextView tvPushTime;
        @BindView(R.id.tv_push_type)
        public TextView tvPushType;
        @BindView(R.id.tv_examine_status)
        public TextView tvExamineStatus;
        @BindView(R.id.rl_yard)
        public View rlYard;
        @BindView(R.id.iv_yard_cover)
        public ImageView ivYardCover;
        @BindView(R.id.tv_yard_name)
        public TextView tvYardName;
        @BindView(R.id.tv_yard_address)
        public TextView tvYardAddress;
        @BindView(R.id.rl_head_content)
        public LinearLayout rlHeadContent;
        @BindView(R.id.layout_push_multi_img)
        public MultiImageViewLayout layoutMultiImg;
        public PushPictureHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }
    }
}
