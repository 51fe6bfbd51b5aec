/*
 * Sends a click from a view bound in ClubAddMeritActivity to its onViewClick, inheriting the
 * ButterKnife debounce that ignores a click arriving before the previous one was handled.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubAddMeritActivity;
import com.selreria.crosscountry.club.activity.ClubAddMeritActivity_ViewBinding;

public class ClubAddMeritClickListener extends DebouncingOnClickListener {
  public final ClubAddMeritActivity_ViewBinding binding;
  public final ClubAddMeritActivity activity;

  public ClubAddMeritClickListener(ClubAddMeritActivity_ViewBinding binding, ClubAddMeritActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClick(v);
  }
}
