/*
 * Renders a shared-travelogue message as a card with the travelogue name, a fixed description line
 * and a cover image, and opens the travelogue detail screen on tap. inflateContentView finds the
 * views in the shared card layout. bindContentView fills them and keeps the attachment.
 * onItemClick takes the id and travelogue type from that attachment, so a bind must come before a
 * tap.
 */
package com.netease.nim.demo.session.viewholder;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.extension.TravelsShareAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import app.util.AppUtils;
import chat.media.ImageLoader2;

public class TravelsShareMsgViewHolder extends MsgViewHolderBase{

    public ImageView imageView;
    public TextView tvTitle;
    public TextView tvContent;
    public RelativeLayout rlMineShare;

    public TravelsShareAttachment mineShareAttachment;

    public TravelsShareMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindContentView() {

        mineShareAttachment = (TravelsShareAttachment) message.getAttachment();
        String content = context.getResources().getString(R.string.share_content);
        // The travelogue name fills the title line.
        tvTitle.setText(mineShareAttachment.getTravelsName());
        // The second line is always the share_content resource string and never comes from the
        // attachment.
        tvContent.setText(content);
        // The cover URL goes through AppUtils.cropImageToScreen before it is loaded into
        // imageView.
        ImageLoader2.loadImageFromView(view, AppUtils.cropImageToScreen(mineShareAttachment.getCoverImgUrl()),imageView);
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
        // The context must be an Activity or this cast throws ClassCastException. The detail
        // screen gets both the id and the travels type from the attachment stored at the latest
        // bind.
        TravelsDetailsActivity.start5((Activity) context, mineShareAttachment.getId(),
                mineShareAttachment.getTravelsType());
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
