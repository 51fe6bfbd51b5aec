// Stand-in for the Wildfire chat UI kit's ImageMessageContentViewHolder (com.bellebex.kit): an image
// message row: the sender's local file, or the url the IM server gave a received one.
package com.bellebex.kit.conversation.message.viewholder;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.model.UiMessage;
import com.bellebex.kit.widget.BubbleImageView;
import com.bumptech.glide.Glide;

import cn.wildfirechat.message.ImageMessageContent;

import java.io.File;

public class ImageMessageContentViewHolder extends NormalMessageContentViewHolder {

    public BubbleImageView imageView;

    public ImageMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message) {
        if (progressBar != null) {
            progressBar.setVisibility(message.inProgress ? View.VISIBLE : View.GONE);
        }
        if (message.message.content instanceof ImageMessageContent) {
            // the sender's own file, else (a received image) the server's copy
            ImageMessageContent content = (ImageMessageContent) message.message.content;
            if (content.localPath != null) {
                imageView.setImageURI(Uri.fromFile(new File(content.localPath)));
            } else {
                Glide.with(imageView).load(content.remoteUrl).into(imageView);
            }
        }
    }

    /** Shows the image alone, full width, in the row. */
    public void preview() {
        imageView.setAdjustViewBounds(true);
        imageView.getLayoutParams().width = RecyclerView.LayoutParams.MATCH_PARENT;
        imageView.requestLayout();
    }
}
