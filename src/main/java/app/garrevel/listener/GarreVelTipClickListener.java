/*
 * Debounced click listener for the tip screen. Unlike the create listeners, it calls onViewClicked
 * without passing the view, so every view it is attached to triggers the same action.
 */
package app.garrevel.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.ui.activity.GarreVelTipActivity;
import com.selreria.crosscountry.seek_help.ui.activity.GarreVelTipActivity_ViewBinding;

public class GarreVelTipClickListener extends DebouncingOnClickListener {
  public final GarreVelTipActivity_ViewBinding binding;

  public final GarreVelTipActivity activity;

  public GarreVelTipClickListener(GarreVelTipActivity_ViewBinding binding, GarreVelTipActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked();
  }
}
