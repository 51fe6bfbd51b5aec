/*
 * Passes each click that ButterKnife's DebouncingOnClickListener accepts to
 * EmojiSelectorActivity.onViewClicked, together with the clicked view. That listener filters out
 * rapid repeat clicks, and the activity decides what each view does.
 */
package app.emoji.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.emoji.EmojiSelectorActivity;
import com.selreria.crosscountry.emoji.EmojiSelectorActivity_ViewBinding;

public class EmojiViewClickListener extends DebouncingOnClickListener {

  public final EmojiSelectorActivity_ViewBinding binding;
  public final EmojiSelectorActivity activity;

  public EmojiViewClickListener(EmojiSelectorActivity_ViewBinding binding, EmojiSelectorActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }

}
