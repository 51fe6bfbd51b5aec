/*
 * Forwards each click on a bound view of CreateDialogActivity to its onClicked method, passing the
 * clicked view so that method picks the action. The Butter Knife base class filters quick repeat
 * clicks before doClick runs, and viewBinding is only stored.
 */
package app.ui.createdialog.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.main.ui.activity.CreateDialogActivity;
import com.selreria.crosscountry.main.ui.activity.CreateDialogActivity_ViewBinding;

public class CreateDialogClickHandler3 extends DebouncingOnClickListener {
  public final CreateDialogActivity_ViewBinding viewBinding;

  public final CreateDialogActivity activity;

  public CreateDialogClickHandler3(CreateDialogActivity_ViewBinding viewBinding,
      CreateDialogActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
