/*
 * Hands a debounced click to ClubInfoActivity.onViewClicked; the activity and binding are fixed at
 * construction, so an instance serves only the activity it was built with.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubInfoActivity;
import com.selreria.crosscountry.club.activity.ClubInfoActivity_ViewBinding;

public class ClubInfoClickListener4 extends DebouncingOnClickListener {
  public final ClubInfoActivity_ViewBinding binding;
  public final ClubInfoActivity activity;

  public ClubInfoClickListener4(ClubInfoActivity_ViewBinding binding, ClubInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
