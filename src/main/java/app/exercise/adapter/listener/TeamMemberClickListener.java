/*
 * Forwards a debounced tap on a team member row to its view holder's onClick.
 * DebouncingOnClickListener invokes doClick and drops further taps until it re-enables itself.
 */
package app.exercise.adapter.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.adapter.viewBinder.TeamMemberViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.TeamMemberViewBinder$ViewHolder_ViewBinding;

public class TeamMemberClickListener extends DebouncingOnClickListener {
  public final TeamMemberViewBinder.ViewHolder holder;
  public final TeamMemberViewBinder$ViewHolder_ViewBinding binding;

  public TeamMemberClickListener(TeamMemberViewBinder$ViewHolder_ViewBinding binding,
                         TeamMemberViewBinder.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // No view is passed on; the holder's onClick takes no arguments.
    holder.onClick();
  }
}
