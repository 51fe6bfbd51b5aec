/*
 * Debounced click handler for ClubJobManageAdapter rows; each accepted click goes to the stored
 * holder's onClick. DebouncingOnClickListener calls doClick only while clicks are enabled, so a
 * repeat tap arriving before it re-enables is lost.
 */
package app.club.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.adapter.ClubJobManageAdapter;
import com.selreria.crosscountry.club.adapter.ClubJobManageAdapter$ViewHolder_ViewBinding;

public class JobManageSecondClickListener extends DebouncingOnClickListener {

    public final ClubJobManageAdapter.ViewHolder holder;

    public final ClubJobManageAdapter$ViewHolder_ViewBinding binding;

    public JobManageSecondClickListener(ClubJobManageAdapter$ViewHolder_ViewBinding binding, ClubJobManageAdapter.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // Passes along the view that was clicked.
        holder.onClick(view);
    }
}
