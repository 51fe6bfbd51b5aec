package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.viewholder.NormalMessageContentViewHolder;

/**
 * Base of the rows showing a custom sticker: the sticker is drawn in an image view whose sides are
 * kept within mMaxWidth (see StickerResourceCallback).
 */
public abstract class CustomStickerMessageContentViewHolder extends NormalMessageContentViewHolder {

    /** Largest width and height of a sticker, in pixels: half the screen width. */
    public int mMaxWidth;

    public ImageView imageView;

    public CustomStickerMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mMaxWidth = itemView.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
