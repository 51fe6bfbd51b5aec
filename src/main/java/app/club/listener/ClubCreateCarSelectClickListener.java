/*
 * Forwards a debounced click from ClubCreateCarSelectActivity to its onViewClick; the ButterKnife
 * base class ignores a click that arrives before the previous one has been handled, so a quick
 * double tap acts once.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubCreateCarSelectActivity;
import com.selreria.crosscountry.club.activity.ClubCreateCarSelectActivity_ViewBinding;

public class ClubCreateCarSelectClickListener extends DebouncingOnClickListener {
  public final ClubCreateCarSelectActivity_ViewBinding binding;
  public final ClubCreateCarSelectActivity activity;

  public ClubCreateCarSelectClickListener(ClubCreateCarSelectActivity_ViewBinding binding, ClubCreateCarSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClick(v);
  }
}
