/*
 * Assigns EncyclopediaActivity's three @BindView fields from views found under a source view, and
 * nulls them on unbind. The one-argument constructor uses the window's decor view as the source,
 * so the views must already be in the activity's window when it runs. A second unbind throws
 * IllegalStateException.
 */
package com.selreria.crosscountry.encyclopedia.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.bellebex.kit.R;
import com.widget.NoScrollViewPager;

public class EncyclopediaActivity_ViewBinding implements Unbinder {
  public EncyclopediaActivity activity;

  @UiThread
  public EncyclopediaActivity_ViewBinding(EncyclopediaActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public EncyclopediaActivity_ViewBinding(EncyclopediaActivity activity, View source) {
    this.activity = activity;

    // viewPager's id comes from com.bellebex.kit R while the other two use the app R, matching the
    // annotations in EncyclopediaActivity.
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    activity.tab = Utils.findRequiredViewAsType(source, com.yueyexia.app.R.id.rg_tab, "field 'tab'", RadioGroup.class);
    activity.emptyView = Utils.findRequiredViewAsType(source, com.yueyexia.app.R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncyclopediaActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The activity reference is dropped before the fields are cleared, so any later unbind call
    // finds null and throws.
    this.activity = null;

    activity.viewPager = null;
    activity.tab = null;
    activity.emptyView = null;
  }
}
