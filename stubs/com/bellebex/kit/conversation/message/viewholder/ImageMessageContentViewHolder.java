// Stand-in for the Wildfire chat UI kit's ImageMessageContentViewHolder (com.bellebex.kit): an image
// message row.
package com.bellebex.kit.conversation.message.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.model.UiMessage;
import com.bellebex.kit.widget.BubbleImageView;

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
    }

    /** Shows the image alone, full width, in the row. */
    public void preview() {
        imageView.setAdjustViewBounds(true);
        imageView.getLayoutParams().width = RecyclerView.LayoutParams.MATCH_PARENT;
        imageView.requestLayout();
    }
}
