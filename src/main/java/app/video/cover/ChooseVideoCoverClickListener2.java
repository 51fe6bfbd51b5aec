/*
 * Passes clicks from another bound view on the cover-choosing screen to the same onViewClicked
 * handler. DebouncingOnClickListener filters out rapid repeat taps before doClick runs.
 */
package app.video.cover;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.video.activity.ChooseVideoCoverActivity;
import com.selreria.crosscountry.video.activity.ChooseVideoCoverActivity_ViewBinding;

public class ChooseVideoCoverClickListener2 extends DebouncingOnClickListener {

  public final ChooseVideoCoverActivity_ViewBinding binding;
  public final ChooseVideoCoverActivity activity;

  public ChooseVideoCoverClickListener2(ChooseVideoCoverActivity_ViewBinding binding,
      ChooseVideoCoverActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
