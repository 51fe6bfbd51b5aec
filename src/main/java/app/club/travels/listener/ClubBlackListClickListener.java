/*
 * Forwards debounced clicks on a ClubBlackListViewBinder item to its ViewHolder.
 * DebouncingOnClickListener ignores repeat clicks until the current one has been handled.
 */
package app.club.travels.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.adapter.viewbinder.ClubBlackListViewBinder;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubBlackListViewBinder$ViewHolder_ViewBinding;

public class ClubBlackListClickListener extends DebouncingOnClickListener {

    public final ClubBlackListViewBinder$ViewHolder_ViewBinding binding;
    public final ClubBlackListViewBinder.ViewHolder holder;


    public ClubBlackListClickListener(ClubBlackListViewBinder$ViewHolder_ViewBinding viewHolderViewBinding, ClubBlackListViewBinder.ViewHolder viewHolder) {

        binding = viewHolderViewBinding;
        holder = viewHolder;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so what happens depends only on the holder's
        // onViewClicked.
        holder.onViewClicked(view);
    }
}
