/*
 * Debounced click listener for the create screen. Repeat taps in quick succession are dropped by
 * the base class, and each accepted tap passes the clicked view to the activity's onViewClicked,
 * which chooses the action for that view.
 */
package app.garrevel.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.ui.activity.GarreVelCreateActivity;
import com.selreria.crosscountry.seek_help.ui.activity.GarreVelCreateActivity_ViewBinding;

public class GarreVelCreateClickListener1 extends DebouncingOnClickListener {
  public final GarreVelCreateActivity_ViewBinding binding;

  public final GarreVelCreateActivity activity;

  public GarreVelCreateClickListener1(GarreVelCreateActivity_ViewBinding binding, GarreVelCreateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
