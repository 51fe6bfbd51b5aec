/*
 * Click listener for a video chat message view; ButterKnife's debouncing base drops rapid repeat
 * clicks, and each accepted click calls the holder's preview.
 */
package chat.viewholder.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wildfire.chat.message.viewholder.VideoChatMessageContentViewHolder;
import com.selreria.crosscountry.wildfire.chat.message.viewholder.VideoChatMessageContentViewHolder_ViewBinding;

public class VideoChatClickListener extends DebouncingOnClickListener {
    public final VideoChatMessageContentViewHolder_ViewBinding binding;
    public final VideoChatMessageContentViewHolder holder;

    public VideoChatClickListener(VideoChatMessageContentViewHolder_ViewBinding binding, VideoChatMessageContentViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // This calls preview, while the sibling listener for the same holder calls preview1.
        holder.preview();
    }
}
