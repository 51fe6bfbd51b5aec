/*
 * Renders a shared-activity message as a card with the activity name, summary and cover image, and
 * opens the activity detail screen on tap. inflateContentView finds the views in the shared card
 * layout. bindContentView fills them and keeps the attachment. onItemClick takes the id from that
 * kept attachment, so a bind must come before a tap.
 */
package com.netease.nim.demo.session.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.extension.ExerciseShareAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import app.util.AppUtils;
import chat.media.ImageLoader2;

public class ExerciseShareMsgViewHolder extends MsgViewHolderBase{

    public ImageView imageView;
    public TextView tvTitle;
    public TextView tvContent;
    public RelativeLayout rlMineShare;

    public ExerciseShareAttachment mineShareAttachment;

    public ExerciseShareMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindContentView() {
        String defaultContent = context.getResources().getString(R.string.share_content);
        mineShareAttachment = (ExerciseShareAttachment) message.getAttachment();
        tvTitle.setText(mineShareAttachment.getActivityName());
        // If the summary is null or empty, the share_content string resource is shown instead, so
        // the second line is never blank because of a missing summary.
        tvContent.setText(!TextUtils.isEmpty(mineShareAttachment.getSummarize())?mineShareAttachment.getSummarize():defaultContent);
        // The cover URL goes through AppUtils.cropImageToScreen before it is loaded into
        // imageView.
        ImageLoader2.loadImageFromView(view,AppUtils.cropImageToScreen(mineShareAttachment.getCoverImgUrl()),imageView);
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
        // The context must be an Activity or this cast throws. The id comes from the attachment
        // stored at the most recent bind.
        ExerciseDetailActivity.startExerciseDetailById((Activity) context, mineShareAttachment.getId());
    }

    @Override
    public int getContentResId() {
        // Several share holders in this package use this same card layout and the same right-side
        // background, so a change to it affects all of them.
        return R.layout.mine_share_view_holder;
    }

    @Override
    public int rightBackground() {
        return R.drawable.mine_share_message_item_right_selector;
    }
}
