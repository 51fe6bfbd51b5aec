/*
 * Renders a chat message whose attachment is a VideoCostAttachment as a cover thumbnail and opens
 * MessageBrowser when the cover is tapped. The adapter inflates the content layout,
 * inflateContentView looks up the frame and thumbnail, and bindContentView reads the attachment
 * and loads its cover. Image sizing comes from screen-width ratios held in ScreenUtil.
 */
package com.netease.nim.demo.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import chat.media.MessageBrowser;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.extension.VideoCostAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class VideoShareCostMsgViewHolder extends MsgViewHolderBase {
    public VideoCostAttachment videoCostAttachment;
    public FrameLayout rlExerciseCost;
    public MsgThumbImageView imageView;

    public VideoShareCostMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * The cast truncates toward zero: on a 1080-pixel-wide screen this gives 0.515625 × 1080 =
     * 556.875, returned as 556.
     */
    public static int getImageMaxEdge() {
        return (int) (0.515625 * ScreenUtil.screenWidth);
    }

    /**
     * Same truncation as the maximum edge: 0.2375 × 1080 = 256.5 gives 256.
     */
    public static int getImageMinEdge() {
        return (int) (0.2375 * ScreenUtil.screenWidth);
    }



    @Override
    public int getContentResId() {
        return R.layout.video_share_cost_msg_item;
    }

    @Override
    public void inflateContentView() {
        rlExerciseCost = view.findViewById(R.id.video_share_msg_view);
        imageView = view.findViewById(R.id.message_item_thumb_thumbnail);
    }

    @Override
    public void bindContentView() {
        // The cast throws ClassCastException if this holder is bound to a message carrying another
        // attachment type.
        videoCostAttachment = (VideoCostAttachment) message.getAttachment();

        // Cover is loaded as a square of the maximum edge
        loadAsPath(imageView, videoCostAttachment.getCoverUrl(), getImageMaxEdge(), getImageMaxEdge());
        // The listener sits on the whole frame, not just the image, so any tap in the content area
        // passes the bound message to MessageBrowser.
        rlExerciseCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageBrowser.loadMessageHistory(message);
            }
        });

    }

    @Override
    public int rightBackground() {
        return R.drawable.nim_message_item_right_selector;
    }
    /**
     * A null or empty path skips Glide's URL load and shows the default drawable directly. A
     * failed download falls back to that same drawable through error().
     */
    public void loadAsPath(final MsgThumbImageView thumbnail, String path, final int reqWidth, final int reqHeight) {

        if (TextUtils.isEmpty(path)) {
            loadAsResource(thumbnail, R.drawable.nim_image_default);
        } else {
            // override fixes the decoded size to reqWidth by reqHeight, and centerCrop fills that
            // box, cutting off overflow.
            RequestOptions requestOptions = new RequestOptions()
                    .override(reqWidth,reqHeight)
                    .centerCrop()
                    .placeholder(R.drawable.nim_image_default)
                    .error(R.drawable.nim_image_default);
            // The application context ties the request to the application lifecycle rather than to
            // the hosting screen.
            Glide.with(context.getApplicationContext()).asBitmap()
                    .apply(requestOptions)
                    .load(path)
                    .into(thumbnail);

        }
    }

    public void loadAsResource(final MsgThumbImageView thumbnail, int resId) {
        Glide.with(context.getApplicationContext()).load(Integer.valueOf(resId)).into(thumbnail);
    }

    private int maskBg() {
        return R.drawable.nim_message_item_round_bg;
    }

}
