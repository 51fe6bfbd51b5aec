/*
 * Sends a debounced click on a view of the new-user screen to NewUserFragment.onViewClicked,
 * handing over the view that was clicked.
 */
package user.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.fragment.NewUserFragment;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragment_ViewBinding;

public class NewUserClickListener42 extends DebouncingOnClickListener {
  public final NewUserFragment_ViewBinding viewBinding;

  public final NewUserFragment fragment;

  public NewUserClickListener42(NewUserFragment_ViewBinding viewBinding, NewUserFragment fragment) {
    super();
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  /**
   * Butter Knife's DebouncingOnClickListener calls this only for clicks that are not dropped as
   * quick repeats.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
