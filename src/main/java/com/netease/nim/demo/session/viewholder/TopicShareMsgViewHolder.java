/*
 * Renders a shared-topic message as a card with the topic name, a fixed description line and a
 * cover image, and opens the topic detail screen on tap. inflateContentView finds the views in the
 * shared card layout. bindContentView fills them and keeps the attachment. onItemClick takes the
 * id from that kept attachment, so a bind must come before a tap.
 */
package com.netease.nim.demo.session.viewholder;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.extension.TopicShareAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import chat.media.ImageLoader2;

public class TopicShareMsgViewHolder extends MsgViewHolderBase{

    public ImageView imageView;
    public TextView tvTitle;
    public TextView tvContent;
    public RelativeLayout rlMineShare;

    public TopicShareAttachment mineShareAttachment;

    public TopicShareMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindContentView() {

        mineShareAttachment = (TopicShareAttachment) message.getAttachment();
        String content = context.getResources().getString(R.string.share_content);
        tvTitle.setText(mineShareAttachment.getTopicName());
        // The second line is always the share_content resource string and never comes from the
        // attachment.
        tvContent.setText(content);
        // Unlike the sibling share holders, the cover URL goes to the loader unchanged, without
        // passing through AppUtils.cropImageToScreen.
        ImageLoader2.loadImageFromView(view, mineShareAttachment.getCoverImgUrl(),imageView);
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
        // The context must be an Activity or this cast throws ClassCastException. The id comes
        // from the attachment of the latest bind.
        TopicDetailActivity.start((Activity) context, mineShareAttachment.getId());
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
