/*
 * Routes debounced clicks to the onViewClicked method of a ClubBlackListViewBinder ViewHolder,
 * exactly as ClubBlackListClickListener does.
 */
package app.club.travels.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.adapter.viewbinder.ClubBlackListViewBinder;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubBlackListViewBinder$ViewHolder_ViewBinding;

public class ClubBlackListClickListenerTwo extends DebouncingOnClickListener {
    /**
     * Kept alongside the holder; doClick reads only the holder.
     */
    public final ClubBlackListViewBinder$ViewHolder_ViewBinding binding;
    public final ClubBlackListViewBinder.ViewHolder holder;


    public ClubBlackListClickListenerTwo(ClubBlackListViewBinder$ViewHolder_ViewBinding viewHolderViewBinding, ClubBlackListViewBinder.ViewHolder viewHolder) {
        binding = viewHolderViewBinding;
        holder = viewHolder;
    }
    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops repeat clicks that arrive before this one is handled, so
        // those never reach doClick.
        holder.onViewClicked(view);
    }
}
