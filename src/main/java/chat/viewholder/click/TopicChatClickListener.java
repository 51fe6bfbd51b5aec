/*
 * Click listener for a topic chat message view; ButterKnife's debouncing base drops rapid repeat
 * clicks, and each accepted click calls the holder's preview.
 */
package chat.viewholder.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wildfire.chat.message.viewholder.TopicChatMessageContentViewHolder;
import com.selreria.crosscountry.wildfire.chat.message.viewholder.TopicChatMessageContentViewHolder_ViewBinding;

public class TopicChatClickListener extends DebouncingOnClickListener {
    public final TopicChatMessageContentViewHolder_ViewBinding binding;
    public final TopicChatMessageContentViewHolder holder;

    public TopicChatClickListener(TopicChatMessageContentViewHolder_ViewBinding binding, TopicChatMessageContentViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; the holder knows which message it shows.
        holder.preview();
    }
}
