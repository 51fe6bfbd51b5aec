/*
 * Routes debounced clicks to the onViewClicked method of a ClubMemberManageViewBinder ViewHolder,
 * the same path that ClubMemberManageClickListener takes.
 */
package app.club.travels.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.adapter.viewbinder.ClubMemberManageViewBinder;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubMemberManageViewBinder$ViewHolder_ViewBinding;

public class ClubMemberManageClickListenerTwo extends DebouncingOnClickListener {
    /**
     * Kept with the holder; doClick reads only the holder.
     */
    public final ClubMemberManageViewBinder$ViewHolder_ViewBinding binding;
    public final ClubMemberManageViewBinder.ViewHolder holder;


    public ClubMemberManageClickListenerTwo(ClubMemberManageViewBinder$ViewHolder_ViewBinding viewHolderViewBinding, ClubMemberManageViewBinder.ViewHolder viewHolder) {

        binding = viewHolderViewBinding;
        holder = viewHolder;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops repeat clicks before they get here, so onViewClicked
        // runs at most once per accepted click.
        holder.onViewClicked(view);
    }
}
