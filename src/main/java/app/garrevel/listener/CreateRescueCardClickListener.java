/*
 * Click listener for the rescue-card screen. The debouncing base class drops repeat taps that come
 * in quick succession, and each accepted tap hands the clicked view to the activity's
 * onViewClicked, which decides what to do for that view.
 */
package app.garrevel.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity;
import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity_ViewBinding;

public class CreateRescueCardClickListener extends DebouncingOnClickListener {
  public final CreateRescueCardActivity_ViewBinding binding;

  public final CreateRescueCardActivity activity;

  public CreateRescueCardClickListener(CreateRescueCardActivity_ViewBinding binding, CreateRescueCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
