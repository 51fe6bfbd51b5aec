/*
 * Debounced click handler for ClubJobManageAdapter rows that hands each accepted click to the
 * holder given at construction. DebouncingOnClickListener runs doClick only while clicks are
 * enabled, so a repeat tap before it re-enables is dropped.
 */
package app.club.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.adapter.ClubJobManageAdapter;
import com.selreria.crosscountry.club.adapter.ClubJobManageAdapter$ViewHolder_ViewBinding;

public class JobManageClickListener extends DebouncingOnClickListener {

    public final ClubJobManageAdapter.ViewHolder holder;

    public final ClubJobManageAdapter$ViewHolder_ViewBinding binding;

    public JobManageClickListener(ClubJobManageAdapter$ViewHolder_ViewBinding binding, ClubJobManageAdapter.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes to onClick unchanged.
        holder.onClick(view);
    }
}
