/*
 * Debounced click handler for ClubJobManageAdapter rows, forwarding each accepted click to the
 * holder it was built with. DebouncingOnClickListener skips doClick while clicks are disabled, so
 * a second quick tap before re-enabling is dropped.
 */
package app.club.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.adapter.ClubJobManageAdapter;
import com.selreria.crosscountry.club.adapter.ClubJobManageAdapter$ViewHolder_ViewBinding;

public class JobManageFourthClickListener extends DebouncingOnClickListener {

    public final ClubJobManageAdapter.ViewHolder holder;

    public final ClubJobManageAdapter$ViewHolder_ViewBinding binding;

    public JobManageFourthClickListener(ClubJobManageAdapter$ViewHolder_ViewBinding binding, ClubJobManageAdapter.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // Passes along the view that was clicked.
        holder.onClick(view);
    }
}
