/*
 * Glide target for a custom sticker GIF in a chat message. Once the GIF loads, it caps the view's
 * params at the holder's maximum width, shows and starts the animation, and then scrolls the list
 * to the end when the last item is this message and was visible.
 */
package chat.viewholder.click;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.wildfire.chat.message.viewholder.CustomStickerMessageContentViewHolder;
import com.bellebex.kit.conversation.message.model.UiMessage;

import app.chat.kit.conversation.ChatMessageAdapter;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class StickerResourceCallback extends SimpleTarget<GifDrawable> {
    public final CustomStickerMessageContentViewHolder holder;
    public final ViewGroup.LayoutParams params;
    public final UiMessage message;

    public StickerResourceCallback(CustomStickerMessageContentViewHolder holder, ViewGroup.LayoutParams params, UiMessage message) {
        super();
        this.holder = holder;
        this.params = params;
        this.message = message;
    }

    @Override
    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
        int width = resource.getIntrinsicWidth();
        int height = resource.getIntrinsicHeight();

        // Each side is capped on its own: a 600 x 300 GIF with a maximum of 400 gets 400 x 300.
        params.width = Math.min(width, holder.mMaxWidth);
        params.height = Math.min(height, holder.mMaxWidth);
        holder.getImageView().setImageDrawable(resource);
        // A GifDrawable set by hand does not animate until start is called.
        resource.start();

        // Keep the list at the bottom when this message is the last item and it is visible
        RecyclerView list = holder.fragment.getRecyclerView();
        LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
        // This stays 0 when there is no layout manager, so the scroll can then happen only in a
        // one-item list.
        int lastVisibleItemPos = 0;
        if (layoutManager != null) {
            lastVisibleItemPos = layoutManager.findLastVisibleItemPosition();
        }

        int itemCount = holder.adapter.getItemCount();
        int i = itemCount - 1;
        // The load finishes after the bind, so the equals check makes sure the last item is still
        // this message before scrolling.
        if (i == lastVisibleItemPos && message.equals(((ChatMessageAdapter) holder.adapter).getItem(i))) {
            list.scrollToPosition(itemCount - 1);
        }
    }
}
