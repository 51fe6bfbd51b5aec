/*
 * Renders a shared-place message as a card with the place name, summary and list image, and opens
 * the place detail screen on tap. inflateContentView finds the views in the shared card layout.
 * bindContentView fills them and keeps the attachment. onItemClick takes the id from that kept
 * attachment, so a bind must come before a tap.
 */
package com.netease.nim.demo.session.viewholder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.extension.MineShareAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import app.util.AppUtils;
import chat.media.ImageLoader2;

public class MineShareMsgViewHolder extends MsgViewHolderBase{

    public ImageView imageView;
    public TextView tvTitle;
    public TextView tvContent;
    public RelativeLayout rlMineShare;

    public MineShareAttachment mineShareAttachment;

    public MineShareMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindContentView() {

        String defaultContent = context.getResources().getString(R.string.share_content);
        mineShareAttachment = (MineShareAttachment) message.getAttachment();
        // The place name fills the title line.
        tvTitle.setText(mineShareAttachment.getPlaceName());
        // If the summary is null or empty, the share_content resource string is shown instead.
        tvContent.setText(!TextUtils.isEmpty(mineShareAttachment.getSummary())?mineShareAttachment.getSummary():defaultContent);
        // The list summary image URL goes through AppUtils.cropImageToScreen before it is loaded
        // into imageView.
        ImageLoader2.loadImageFromView(view,AppUtils.cropImageToScreen(mineShareAttachment.getListSummaryImage()),imageView);
    }

    @Override
    public void inflateContentView() {
        imageView = view.findViewById(R.id.image);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        rlMineShare = (RelativeLayout) view.findViewById(R.id.rl_mine_share);
    }

    @Override
    public void onItemClick() {
        // The context is passed through without an Activity cast, unlike the sibling holders, so
        // any Context the base holder holds is accepted here.
        YardDetailTestActivity.start6(context,mineShareAttachment.getId());
    }

    @Override
    public int getContentResId() {
        return R.layout.mine_share_view_holder;
    }

    @Override
    public int rightBackground() {
        return R.drawable.mine_share_message_item_right_selector;
    }
}
