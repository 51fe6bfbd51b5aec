/*
 * Second debounced click listener for a video chat message view. ButterKnife's base drops quick
 * repeat taps, and each accepted click calls the holder's preview1 instead of preview.
 */
package chat.viewholder.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wildfire.chat.message.viewholder.VideoChatMessageContentViewHolder;
import com.selreria.crosscountry.wildfire.chat.message.viewholder.VideoChatMessageContentViewHolder_ViewBinding;

public class VideoChatPreview1ClickListener extends DebouncingOnClickListener {
    public final VideoChatMessageContentViewHolder_ViewBinding binding;
    public final VideoChatMessageContentViewHolder holder;

    public VideoChatPreview1ClickListener(VideoChatMessageContentViewHolder_ViewBinding binding, VideoChatMessageContentViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; only the holder's preview1 is called.
        holder.preview1();
    }
}
