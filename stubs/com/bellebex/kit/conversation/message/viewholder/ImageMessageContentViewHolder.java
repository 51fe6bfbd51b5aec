// Stand-in for the Wildfire chat UI kit's ImageMessageContentViewHolder (com.bellebex.kit): an image
// message row.
package com.bellebex.kit.conversation.message.viewholder;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.model.UiMessage;
import com.bellebex.kit.widget.BubbleImageView;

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
            String path = ((ImageMessageContent) message.message.content).localPath;
            imageView.setImageURI(path == null ? null : Uri.fromFile(new File(path)));
        }
    }

    /** Shows the image alone, full width, in the row. */
    public void preview() {
        imageView.setAdjustViewBounds(true);
        imageView.getLayoutParams().width = RecyclerView.LayoutParams.MATCH_PARENT;
        imageView.requestLayout();
    }
}
