/*
 * Debounced click listener for a travels chat message view: ButterKnife's base drops quick repeat
 * taps, and each click that gets through calls the holder's preview.
 */
package chat.viewholder.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wildfire.chat.message.viewholder.TravelsChatMessageContentViewHolder;
import com.selreria.crosscountry.wildfire.chat.message.viewholder.TravelsChatMessageContentViewHolder_ViewBinding;

public class TravelsChatClickListener extends DebouncingOnClickListener {
    public final TravelsChatMessageContentViewHolder_ViewBinding binding;
    public final TravelsChatMessageContentViewHolder holder;

    public TravelsChatClickListener(TravelsChatMessageContentViewHolder_ViewBinding binding, TravelsChatMessageContentViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // Only the holder is used; the clicked view is not passed on.
        holder.preview();
    }
}
