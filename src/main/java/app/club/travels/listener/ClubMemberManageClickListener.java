/*
 * Forwards debounced clicks on a ClubMemberManageViewBinder row to its ViewHolder.
 * DebouncingOnClickListener ignores further clicks until the current one has been handled.
 */
package app.club.travels.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.adapter.viewbinder.ClubMemberManageViewBinder;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubMemberManageViewBinder$ViewHolder_ViewBinding;

public class ClubMemberManageClickListener extends DebouncingOnClickListener {

    public final ClubMemberManageViewBinder$ViewHolder_ViewBinding binding;
    public final ClubMemberManageViewBinder.ViewHolder holder;


    public ClubMemberManageClickListener(ClubMemberManageViewBinder$ViewHolder_ViewBinding viewHolderViewBinding, ClubMemberManageViewBinder.ViewHolder viewHolder) {

        binding = viewHolderViewBinding;
        holder = viewHolder;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on as is, and the holder's onViewClicked alone decides the
        // outcome.
        holder.onViewClicked(view);
    }
}
