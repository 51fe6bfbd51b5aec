package app.chat.kit.conversation.message.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bellebex.kit.conversation.message.viewholder.ImageMessageContentViewHolder;
import com.bellebex.kit.conversation.message.viewholder.ImageMessageContentViewHolder_ViewBinding;

/**
 * Click listener of ImageMessageContentViewHolder_ViewBinding: a tap calls ImageMessageContentViewHolder.preview.
 */
public class ImagePreviewClickListener extends DebouncingOnClickListener {
    public final ImageMessageContentViewHolder_ViewBinding binding;
    public final ImageMessageContentViewHolder target;

    public ImagePreviewClickListener(ImageMessageContentViewHolder_ViewBinding binding, ImageMessageContentViewHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.preview();
    }
}
