/*
 * Sends a click on a bound view of ClubEditAffairActivity to its onViewClicked method.
 * ButterKnife's DebouncingOnClickListener drops clicks that come before its posted re-enable has
 * run.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubEditAffairActivity;
import com.selreria.crosscountry.club.activity.ClubEditAffairActivity_ViewBinding;

public class ClubEditAffairClickListener extends DebouncingOnClickListener {
  public final ClubEditAffairActivity_ViewBinding binding;
  public final ClubEditAffairActivity activity;

  public ClubEditAffairClickListener(
      ClubEditAffairActivity_ViewBinding binding,
      ClubEditAffairActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // The clicked view is passed on so that the activity can tell its bound views apart.
    activity.onViewClicked(v);
  }
}
