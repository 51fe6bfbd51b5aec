/*
 * Routes a click on a bound view of ClubJobManageActivity to its onViewClicked method.
 * ButterKnife's DebouncingOnClickListener drops clicks that come before its posted re-enable has
 * run.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubJobManageActivity;
import com.selreria.crosscountry.club.activity.ClubJobManageActivity_ViewBinding;

public class ClubJobManageClickListener extends DebouncingOnClickListener {
  public final ClubJobManageActivity_ViewBinding binding;
  public final ClubJobManageActivity activity;

  public ClubJobManageClickListener(
      ClubJobManageActivity_ViewBinding binding,
      ClubJobManageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // The view lets the activity decide which action to take.
    activity.onViewClicked(v);
  }
}
