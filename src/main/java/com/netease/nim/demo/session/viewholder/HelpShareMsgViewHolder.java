/*
 * Renders a help-request share message as a card with the request text as its title, a fixed
 * description line and a cover image, and opens the help detail screen on tap. inflateContentView
 * finds the card views. bindContentView fills them and keeps the attachment in a field.
 * onItemClick takes the id from that field, so a bind must come before a tap.
 */
package com.netease.nim.demo.session.viewholder;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selreria.crosscountry.seek_help.ui.activity.HelpDetailsActivity;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.extension.HelpShareAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import app.util.AppUtils;
import chat.media.ImageLoader2;

public class HelpShareMsgViewHolder extends MsgViewHolderBase {

    public ImageView imageView;
    public TextView tvTitle;
    public TextView tvContent;
    public RelativeLayout rlMineShare;

    public HelpShareAttachment mineShareAttachment;

    public HelpShareMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindContentView() {

        mineShareAttachment = (HelpShareAttachment) message.getAttachment();
        String content = context.getResources().getString(R.string.share_content);
        // The title is the attachment's content text, not a separate name.
        tvTitle.setText(mineShareAttachment.getContent());
        // The second line is always the share_content resource string and never comes from the
        // attachment.
        tvContent.setText(content);
        // The cover URL goes through AppUtils.cropImageToScreen before loading.
        ImageLoader2.loadImageFromView(view, AppUtils.cropImageToScreen(mineShareAttachment.getCoverImgUrl()),imageView);
    }

    @Override
    public void inflateContentView() {
        imageView = view.findViewById(R.id.image);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        rlMineShare =  view.findViewById(R.id.rl_mine_share);
    }

    @Override
    public void onItemClick() {
        // The context must be an Activity or this cast throws ClassCastException.
        HelpDetailsActivity.startWithId((Activity) context, mineShareAttachment.getId());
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
