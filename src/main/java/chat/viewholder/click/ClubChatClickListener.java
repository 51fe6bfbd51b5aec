/*
 * Click listener for a club chat message view; ButterKnife's debouncing base filters out rapid
 * repeat clicks, and each accepted click opens the holder's preview.
 */
package chat.viewholder.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wildfire.chat.message.viewholder.ClubChatMessageContentViewHolder;
import com.selreria.crosscountry.wildfire.chat.message.viewholder.ClubChatMessageContentViewHolder_ViewBinding;

public class ClubChatClickListener extends DebouncingOnClickListener {
    public final ClubChatMessageContentViewHolder_ViewBinding binding;
    public final ClubChatMessageContentViewHolder holder;

    public ClubChatClickListener(ClubChatMessageContentViewHolder_ViewBinding binding, ClubChatMessageContentViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; the holder knows which message it shows.
        holder.preview();
    }
}
