/*
 * Click listener for a yard chat message view; ButterKnife's debouncing base drops rapid repeat
 * clicks, and each accepted click calls the holder's preview.
 */
package chat.viewholder.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wildfire.chat.message.viewholder.YardChatMessageContentViewHolder;
import com.selreria.crosscountry.wildfire.chat.message.viewholder.YardChatMessageContentViewHolder_ViewBinding;

public class YardChatClickListener extends DebouncingOnClickListener {
    public final YardChatMessageContentViewHolder_ViewBinding binding;
    public final YardChatMessageContentViewHolder holder;

    public YardChatClickListener(YardChatMessageContentViewHolder_ViewBinding binding, YardChatMessageContentViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; the holder knows which message it shows.
        holder.preview();
    }
}
