/*
 * Renders a chat message with a club-share attachment as a card showing the club logo, name and
 * introduction, and opens the club detail screen when the card is tapped. inflateContentView looks
 * up the views in the layout named by getContentResId. bindContentView fills them from the message
 * attachment and keeps that attachment in a field. onItemClick reads that field, so a bind has to
 * happen before a tap.
 */
package com.netease.nim.demo.session.viewholder;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.extension.ClubShareAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import app.util.AppUtils;
import chat.media.ImageLoader2;

public class ClubShareMsgViewHolder extends MsgViewHolderBase{

    public ImageView imageView;
    public TextView tvTitle;
    public TextView tvContent;
    public RelativeLayout rlMineShare;

    public ClubShareAttachment mineShareAttachment;

    public ClubShareMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindContentView() {

        // The cached attachment is the one onItemClick later uses for the club id. The cast throws
        // ClassCastException if the message carries a different attachment type.
        mineShareAttachment = (ClubShareAttachment) message.getAttachment();
        String introduce = mineShareAttachment.getIntroduce();
        tvTitle.setText(mineShareAttachment.getClubName());
        tvContent.setText(introduce);
        // The logo URL goes through AppUtils.cropImageToScreen before the loader puts the image
        // into imageView.
        ImageLoader2.loadImageFromView(view, AppUtils.cropImageToScreen(mineShareAttachment.getLogoImgUrl()),imageView);
    }

    @Override
    public void inflateContentView() {
        imageView = view.findViewById(R.id.image);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        rlMineShare = view.findViewById(R.id.rl_mine_share);
    }

    @Override
    public void onItemClick() {
        // The context must be an Activity, or this cast throws ClassCastException. The id comes
        // from the attachment stored by the most recent bind.
        ClubDetailActivity.startDefault((Activity) context, mineShareAttachment.getId());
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
