/*
 * Renders a shared-route message as a card with the route name, remark and image, and opens the
 * route detail screen on tap. inflateContentView finds the views in the shared card layout.
 * bindContentView fills them and keeps the attachment in a field. onItemClick takes the id and
 * route name from that field, so a bind must come before a tap.
 */
package com.netease.nim.demo.session.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.extension.RouteShareAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import app.util.AppUtils;
import chat.media.ImageLoader2;

public class RouteShareMsgViewHolder extends MsgViewHolderBase{

    public ImageView imageView;
    public TextView tvTitle;
    public TextView tvContent;
    public RelativeLayout rlMineShare;

    public RouteShareAttachment mineShareAttachment;

    public RouteShareMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindContentView() {

        String defaultContent = context.getResources().getString(R.string.share_content);
        mineShareAttachment = (RouteShareAttachment) message.getAttachment();
        // The route name fills the title and is also sent to the detail screen on tap.
        tvTitle.setText(mineShareAttachment.getRouteName());
        // If the remark is null or empty, the share_content resource string is shown instead.
        tvContent.setText(!TextUtils.isEmpty(mineShareAttachment.getRemark())?mineShareAttachment.getRemark():defaultContent);
        // The image URL goes through AppUtils.cropImageToScreen before it is loaded into
        // imageView.
        ImageLoader2.loadImageFromView(view,AppUtils.cropImageToScreen(mineShareAttachment.getImgUrl()),imageView);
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
        // The context must be an Activity or this cast throws ClassCastException. Both the id and
        // the route name come from the attachment of the latest bind.
        RouteDetailActivity.startRouteDetail((Activity) context, mineShareAttachment.getId(),mineShareAttachment.getRouteName());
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
