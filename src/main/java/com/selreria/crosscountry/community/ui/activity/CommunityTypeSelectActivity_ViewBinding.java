/*
 * Binds the type-list RecyclerView from the activity's layout into its rlvTypeList field, and
 * clears that field again on unbind under ButterKnife's Unbinder contract.
 */
package com.selreria.crosscountry.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class CommunityTypeSelectActivity_ViewBinding implements Unbinder {
  public CommunityTypeSelectActivity target;

  @UiThread
  public CommunityTypeSelectActivity_ViewBinding(CommunityTypeSelectActivity target) {
    // With no explicit source, the window's decor view is the search root, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityTypeSelectActivity_ViewBinding(CommunityTypeSelectActivity target,
      View source) {
    this.target = target;

    // Throws if R.id.rlv_type_list is absent or is not a RecyclerView, naming 'rlvTypeList' in the
    // message.
    target.rlvTypeList = Utils.findRequiredViewAsType(source, R.id.rlv_type_list, "field 'rlvTypeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityTypeSelectActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvTypeList = null;
  }
}
