/*
 * Click listener for a route chat message view; ButterKnife's debouncing base drops rapid repeat
 * clicks, and each accepted click calls the holder's preview.
 */
package chat.viewholder.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wildfire.chat.message.viewholder.RouteChatMessageContentViewHolder;
import com.selreria.crosscountry.wildfire.chat.message.viewholder.RouteChatMessageContentViewHolder_ViewBinding;

public class RouteChatClickListener extends DebouncingOnClickListener {
    public final RouteChatMessageContentViewHolder_ViewBinding binding;
    public final RouteChatMessageContentViewHolder holder;

    public RouteChatClickListener(RouteChatMessageContentViewHolder_ViewBinding binding, RouteChatMessageContentViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; the holder knows which message it shows.
        holder.preview();
    }
}
