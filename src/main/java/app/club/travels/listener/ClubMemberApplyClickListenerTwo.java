/*
 * Forwards debounced clicks to a ClubMemberApplyViewBinder ViewHolder, the same way
 * ClubMemberApplyClickListener does, with the clicked view handed on unchanged.
 */
package app.club.travels.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.adapter.viewbinder.ClubMemberApplyViewBinder;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubMemberApplyViewBinder$ViewHolder_ViewBinding;

public class ClubMemberApplyClickListenerTwo extends DebouncingOnClickListener {
    /**
     * Held with the holder; only the holder is used when a click arrives.
     */
    public final ClubMemberApplyViewBinder$ViewHolder_ViewBinding binding;
    public final ClubMemberApplyViewBinder.ViewHolder holder;


    public ClubMemberApplyClickListenerTwo(ClubMemberApplyViewBinder$ViewHolder_ViewBinding viewHolderViewBinding, ClubMemberApplyViewBinder.ViewHolder viewHolder) {

        binding = viewHolderViewBinding;
        holder = viewHolder;
    }

    @Override
    public void doClick(View view) {
        // What this click does is decided entirely by the holder's onViewClicked.
        holder.onViewClicked(view);
    }
}
