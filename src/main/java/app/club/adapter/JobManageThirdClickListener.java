/*
 * Debounced click handler for ClubJobManageAdapter rows that sends each accepted click to the
 * holder passed in. DebouncingOnClickListener invokes doClick only while clicks are enabled, so
 * rapid repeat taps before it re-enables are discarded.
 */
package app.club.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.adapter.ClubJobManageAdapter;
import com.selreria.crosscountry.club.adapter.ClubJobManageAdapter$ViewHolder_ViewBinding;

public class JobManageThirdClickListener extends DebouncingOnClickListener {

    public final ClubJobManageAdapter.ViewHolder holder;

    public final ClubJobManageAdapter$ViewHolder_ViewBinding binding;

    public JobManageThirdClickListener(ClubJobManageAdapter$ViewHolder_ViewBinding binding, ClubJobManageAdapter.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // Passes along the view that was clicked.
        holder.onClick(view);
    }
}
