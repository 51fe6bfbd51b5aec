/*
 * Another debounced forwarder into ClubCreateCarSelectActivity.onViewClick; the view argument is
 * passed unchanged, so the activity alone tells apart the views wired to this listener and its
 * sibling listeners.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubCreateCarSelectActivity;
import com.selreria.crosscountry.club.activity.ClubCreateCarSelectActivity_ViewBinding;

public class ClubCreateCarSelectClickListener2 extends DebouncingOnClickListener {
  public final ClubCreateCarSelectActivity_ViewBinding binding;
  public final ClubCreateCarSelectActivity activity;

  public ClubCreateCarSelectClickListener2(ClubCreateCarSelectActivity_ViewBinding binding, ClubCreateCarSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClick(v);
  }
}
