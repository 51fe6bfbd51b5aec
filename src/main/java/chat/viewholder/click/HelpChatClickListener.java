/*
 * Click listener for a help chat message view; ButterKnife's debouncing base drops rapid repeat
 * clicks, and each accepted click calls the holder's preview.
 */
package chat.viewholder.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wildfire.chat.message.viewholder.HelpChatMessageContentViewHolder;
import com.selreria.crosscountry.wildfire.chat.message.viewholder.HelpChatMessageContentViewHolder_ViewBinding;

public class HelpChatClickListener extends DebouncingOnClickListener {
    public final HelpChatMessageContentViewHolder_ViewBinding binding;
    public final HelpChatMessageContentViewHolder holder;

    public HelpChatClickListener(HelpChatMessageContentViewHolder_ViewBinding binding, HelpChatMessageContentViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; the holder knows which message it shows.
        holder.preview();
    }
}
