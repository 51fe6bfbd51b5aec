/*
 * Forwards debounced clicks on a ClubMeritAdapter item view to that item's ViewHolder.
 * DebouncingOnClickListener drops further clicks until the current one has been handled.
 */
package app.club.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.adapter.ClubMeritAdapter;
import com.selreria.crosscountry.club.adapter.ClubMeritAdapter$ViewHolder_ViewBinding;

public class ClubMeritClickListener extends DebouncingOnClickListener {

    public final ClubMeritAdapter$ViewHolder_ViewBinding binding;
    public final ClubMeritAdapter.ViewHolder holder;


    public ClubMeritClickListener(ClubMeritAdapter$ViewHolder_ViewBinding viewHolderViewBinding, ClubMeritAdapter.ViewHolder viewHolder) {
        binding = viewHolderViewBinding;
        holder = viewHolder;
    }

    @Override
    public void doClick(View v) {
        // onClick takes no view, so every view this listener is set on triggers the same holder
        // action.
        holder.onClick();
    }
}
