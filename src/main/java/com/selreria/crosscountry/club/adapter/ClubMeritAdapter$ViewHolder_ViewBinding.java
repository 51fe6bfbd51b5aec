/*
 * Attaches the three text views of a ClubMeritAdapter.ViewHolder and connects its delete button to
 * a ClubMeritClickListener built from this binding and the holder. The button is kept in the
 * binding's own field rather than in the holder, because unbind must reach it to remove the click
 * listener. unbind also nulls the holder's text fields, and a second call throws.
 */
package com.selreria.crosscountry.club.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.club.adapter.ClubMeritClickListener;

public class ClubMeritAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ClubMeritAdapter.ViewHolder target;

  public View deleteButton;

  @UiThread
  public ClubMeritAdapter$ViewHolder_ViewBinding(final ClubMeritAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    // The description names the onClick method the button serves, for the error thrown if
    // btn_delete is missing.
    View view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    deleteButton = view;
    view.setOnClickListener(new ClubMeritClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubMeritAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvEnergy = null;

    // Removing the listener drops the link from the button back to this binding and its holder
    // before the reference is cleared.
    deleteButton.setOnClickListener(null);
    deleteButton = null;
  }
}
