/*
 * Shows a shared item from a VideoVoteAttachment as a title, content text and cover image, and
 * opens it in WebViewActivity on tap. bindContentView stores the attachment in a field, and
 * onItemClick reads that field. A tap therefore needs the holder bound first, or
 * mineShareAttachment is still null.
 */
package com.netease.nim.demo.session.viewholder;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chat.media.ImageLoader2;
import com.selreria.crosscountry.activity.WebViewActivity;
import com.selreria.crosscountry.bean.HomeInfo;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.extension.VideoVoteAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import app.util.AppUtils;

public class VideoVoteMsgViewHolder extends MsgViewHolderBase {
    public VideoVoteAttachment mineShareAttachment;
    public ImageView imageView;
    public TextView tvTitle;
    public TextView tvContent;

    public VideoVoteMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    public RelativeLayout rlMineShare;

    @Override
    public int getContentResId() {
        return R.layout.mine_share_view_holder;
    }

    @Override
    public void inflateContentView() {
        imageView = view.findViewById(R.id.image);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        rlMineShare = view.findViewById(R.id.rl_mine_share);
    }

    @Override
    public void bindContentView() {
        // Stored as a field instead of a local so onItemClick can reuse the attachment of the
        // bound message.
        mineShareAttachment = (VideoVoteAttachment) message.getAttachment();
        tvTitle.setText(mineShareAttachment.getTitle());
        tvContent.setText(mineShareAttachment.getContent());
        // The cover URL passes through AppUtils.cropImageToScreen before ImageLoader2 loads it
        // into the image view.
        ImageLoader2.loadImageFromView(view, AppUtils.cropImageToScreen(mineShareAttachment.getCoverImgUrl()), imageView);
    }

    @Override
    public void onItemClick() {
        // Copies six attachment fields into a BannerInfo, the form WebViewActivity.start accepts
        // for a page to show and share.
        HomeInfo.BannerInfo bannerInfo = new HomeInfo.BannerInfo();
        bannerInfo.setUrl(mineShareAttachment.getWebUrl());
        bannerInfo.setTitle(mineShareAttachment.getTitle());
        bannerInfo.setDesc(mineShareAttachment.getContent());
        bannerInfo.setId(mineShareAttachment.getId());
        bannerInfo.setImgUrl(mineShareAttachment.getCoverImgUrl());
        bannerInfo.setShareUrl(mineShareAttachment.getShareUrl());
        // The cast requires this holder's context to be an Activity; any other context type throws
        // ClassCastException here.
        WebViewActivity.start((Activity) context, bannerInfo);
    }

    @Override
    public int rightBackground() {
        return R.drawable.mine_share_message_item_right_selector;
    }
}
