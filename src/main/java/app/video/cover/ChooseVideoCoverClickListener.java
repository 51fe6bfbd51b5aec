/*
 * Forwards each click on the cover-choosing screen to ChooseVideoCoverActivity.onViewClicked. The
 * Butter Knife debouncing base class drops repeat clicks that arrive before it re-enables itself
 * after a handled click.
 */
package app.video.cover;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.video.activity.ChooseVideoCoverActivity;
import com.selreria.crosscountry.video.activity.ChooseVideoCoverActivity_ViewBinding;

public class ChooseVideoCoverClickListener extends DebouncingOnClickListener {

  public final ChooseVideoCoverActivity_ViewBinding binding;
  public final ChooseVideoCoverActivity activity;

  public ChooseVideoCoverClickListener(ChooseVideoCoverActivity_ViewBinding binding,
      ChooseVideoCoverActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
