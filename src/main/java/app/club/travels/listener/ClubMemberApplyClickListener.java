/*
 * Forwards debounced clicks to the onViewClicked method of a ClubMemberApplyViewBinder ViewHolder.
 * DebouncingOnClickListener drops repeat clicks until the current one has been handled.
 */
package app.club.travels.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.adapter.viewbinder.ClubMemberApplyViewBinder;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubMemberApplyViewBinder$ViewHolder_ViewBinding;

public class ClubMemberApplyClickListener extends DebouncingOnClickListener {

    public final ClubMemberApplyViewBinder$ViewHolder_ViewBinding binding;
    public final ClubMemberApplyViewBinder.ViewHolder holder;


    public ClubMemberApplyClickListener(ClubMemberApplyViewBinder$ViewHolder_ViewBinding viewHolderViewBinding, ClubMemberApplyViewBinder.ViewHolder viewHolder) {

        binding = viewHolderViewBinding;
        holder = viewHolder;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on unchanged, so the result depends only on the holder's
        // onViewClicked and the view it receives.
        holder.onViewClicked(view);
    }
}
