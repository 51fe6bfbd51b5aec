/*
 * Binds the six views of a job-management row into ClubJobManageAdapter.ViewHolder and wires five
 * of them to click listeners. The constructor finds each view by id and casts it into the holder's
 * field. For the five clickable views, it also keeps a reference in its own fields and gives the
 * view a listener built from this binding and the holder. unbind clears the holder's fields,
 * detaches those listeners and drops the kept views.
 */
package com.selreria.crosscountry.club.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.club.adapter.JobManageClickListener;
import app.club.adapter.JobManageSecondClickListener;
import app.club.adapter.JobManageThirdClickListener;
import app.club.adapter.JobManageFourthClickListener;
import app.club.adapter.JobManageFifthClickListener;

public class ClubJobManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ClubJobManageAdapter.ViewHolder target;

  /**
   * These fields are kept apart from the holder's fields so that unbind can still detach listeners
   * after the holder fields have been nulled.
   */
  public View tvEneryFlagView;

  public View tvEneryView;

  public View tvIsLVView;

  public View ivDeleteView;

  public View ivFlagView;

  @UiThread
  public ClubJobManageAdapter$ViewHolder_ViewBinding(final ClubJobManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLV = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLV'", TextView.class);
    // One local is reused for each clickable view. The view is found as a plain View, cast into
    // the holder field, stored here, and then given its own listener class.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_enery_flag, "field 'tvEneryFlag' and method 'onClick'");
    target.tvEneryFlag = Utils.castView(view, R.id.tv_enery_flag, "field 'tvEneryFlag'", TextView.class);
    tvEneryFlagView = view;
    view.setOnClickListener(new JobManageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_enery, "field 'tvEnery' and method 'onClick'");
    target.tvEnery = Utils.castView(view, R.id.tv_enery, "field 'tvEnery'", TextView.class);
    tvEneryView = view;
    view.setOnClickListener(new JobManageSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_islv, "field 'tvIsLV' and method 'onClick'");
    target.tvIsLV = Utils.castView(view, R.id.tv_islv, "field 'tvIsLV'", TextView.class);
    tvIsLVView = view;
    view.setOnClickListener(new JobManageThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new JobManageFourthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_flag, "field 'ivFlag' and method 'onClick'");
    target.ivFlag = Utils.castView(view, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    ivFlagView = view;
    view.setOnClickListener(new JobManageFifthClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubJobManageAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLV = null;
    target.tvEneryFlag = null;
    target.tvEnery = null;
    target.tvIsLV = null;
    target.ivDelete = null;
    target.ivFlag = null;

    // Listeners are cleared through the stored views, because the holder fields above are already
    // null by this point.
    tvEneryFlagView.setOnClickListener(null);
    tvEneryFlagView = null;
    tvEneryView.setOnClickListener(null);
    tvEneryView = null;
    tvIsLVView.setOnClickListener(null);
    tvIsLVView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivFlagView.setOnClickListener(null);
    ivFlagView = null;
  }
}
