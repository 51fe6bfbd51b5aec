/*
 * Click listener for a location message view; ButterKnife's debouncing base drops rapid repeat
 * clicks and passes each accepted click to the holder's own onClick.
 */
package chat.viewholder.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wildfire.chat.message.viewholder.LocationMessageContentViewHolder;
import com.selreria.crosscountry.wildfire.chat.message.viewholder.LocationMessageContentViewHolder_ViewBinding;

public class LocationChatClickListener extends DebouncingOnClickListener {
    public final LocationMessageContentViewHolder_ViewBinding binding;
    public final LocationMessageContentViewHolder holder;

    public LocationChatClickListener(LocationMessageContentViewHolder_ViewBinding binding, LocationMessageContentViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // Unlike the other chat listeners, this one passes the clicked view to the holder.
        holder.onClick(view);
    }
}
