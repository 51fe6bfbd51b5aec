/*
 * Shows a video chat message as a cover thumbnail in a recycler item. onBind reads the cover URL
 * from the message content and loads it through Glide into a square sized from the screen width.
 * Tapping either the thumbnail or the surrounding frame calls previewMM from the media superclass.
 * Send and receive both use the same layout.
 */
package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.wildfire.chat.message.content.VideoChatMessageContent;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.model.UiMessage;
import com.bellebex.kit.conversation.message.viewholder.MediaMessageContentViewHolder;
import com.yueyexia.app.R;

import app.chat.kit.annotation.ContentViewHolder;
import app.chat.kit.annotation.ContentType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

@ContentViewHolder
@ContentType(VideoChatMessageContent.class)
public class VideoChatMessageContentViewHolder extends MediaMessageContentViewHolder {
    @BindView(R.id.message_item_thumb_thumbnail)
    public MsgThumbImageView imageView;
    @BindView(R.id.video_share_msg_view)
    public FrameLayout rlExerciseCost;

    public VideoChatMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter holder, View itemView) {
        super(fragment, holder, itemView);
    }

    /**
     * The edge is 0.515625 of ScreenUtil.screenWidth, truncated to int. On a 1080 px wide screen
     * that gives 556 px, and onBind passes it as both width and height.
     */
    private int getImageMaxEdge() {
        return (int) (0.515625 * ScreenUtil.screenWidth);
    }

    /**
     * A null or empty URL skips the network load and shows the default drawable. Otherwise the
     * bitmap is fitted within width by height, and the same drawable is shown while loading and on
     * error.
     */
    private void loadAsPath(MsgThumbImageView iv, String fileUrl, int width, int height) {
        if (TextUtils.isEmpty(fileUrl)) {
            loadAsResource(iv, R.drawable.nim_image_default);
        } else {
            RequestOptions options = new RequestOptions().override(width, height).fitCenter().placeholder(R.drawable.nim_image_default).error(R.drawable.nim_image_default);
            // Loading through the application context ties the request to the app lifecycle rather
            // than the activity's.
            Glide.with(getActivity().getApplicationContext()).asBitmap().apply(options).load(fileUrl).into(iv);
        }

    }

    private void loadAsResource(MsgThumbImageView iv, int resId) {
        Glide.with(getActivity()).load(Integer.valueOf(resId)).into(iv);
    }

    @Override
    public void onBind(UiMessage message) {
        // If a message carries a different content type, this cast throws ClassCastException.
        VideoChatMessageContent content = (VideoChatMessageContent) message.message.content;
        loadAsPath(imageView, content.getCoverUrl(), getImageMaxEdge(), getImageMaxEdge());
    }

    public static int SendLayoutRes() {
        return R.layout.video_share_cost_msg_item;
    }

    public static int ReceiveLayoutRes() {
        return R.layout.video_share_cost_msg_item;
    }

    @OnClick(R.id.message_item_thumb_thumbnail)
    public void preview() {
        previewMM();
    }

    /**
     * The frame gets the same handler as the thumbnail, so a tap anywhere on the item opens the
     * same preview.
     */
    @OnClick(R.id.video_share_msg_view)
    public void preview1() {
        previewMM();
    }
}
