/*
 * Routes debounced clicks on a ClubMemberApplyViewBinder row to its ViewHolder's onViewClicked.
 * This is the same path that ClubMemberApplyClickListener and ClubMemberApplyClickListenerTwo
 * take.
 */
package app.club.travels.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.adapter.viewbinder.ClubMemberApplyViewBinder;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubMemberApplyViewBinder$ViewHolder_ViewBinding;

public class ClubMemberApplyClickListenerThree extends DebouncingOnClickListener {

    /**
     * Stored next to the holder; doClick reads only the holder.
     */
    public final ClubMemberApplyViewBinder$ViewHolder_ViewBinding binding;
    public final ClubMemberApplyViewBinder.ViewHolder holder;


    public ClubMemberApplyClickListenerThree(ClubMemberApplyViewBinder$ViewHolder_ViewBinding viewHolderViewBinding, ClubMemberApplyViewBinder.ViewHolder viewHolder) {

        binding = viewHolderViewBinding;
        holder = viewHolder;
    }

    @Override
    public void doClick(View view) {
        // Clicks that DebouncingOnClickListener drops as repeats never reach this method.
        holder.onViewClicked(view);
    }
}
