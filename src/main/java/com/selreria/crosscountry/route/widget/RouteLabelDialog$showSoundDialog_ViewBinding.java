/*
 * Binds the seven required views of the sound label dialog into showSoundDialog's public fields
 * and nulls them again on unbind. Each lookup fails with an exception whose message names the
 * field if the inflated layout lacks that id or holds a view of another type, so the layout and
 * these ids must stay in step.
 */
package com.selreria.crosscountry.route.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class RouteLabelDialog$showSoundDialog_ViewBinding implements Unbinder {
  public RouteLabelDialog.showSoundDialog target;

  @UiThread
  public RouteLabelDialog$showSoundDialog_ViewBinding(RouteLabelDialog.showSoundDialog target,
      View source) {
    this.target = target;

    target.routeLabelText = Utils.findRequiredViewAsType(source, R.id.route_label_text, "field 'routeLabelText'", EditText.class);
    target.routeSoundLayout = Utils.findRequiredViewAsType(source, R.id.route_sound_layout, "field 'routeSoundLayout'", LinearLayout.class);
    target.routeSoundTextLayout = Utils.findRequiredViewAsType(source, R.id.route_sound_text_layout, "field 'routeSoundTextLayout'", LinearLayout.class);
    target.routeSoundTime = Utils.findRequiredViewAsType(source, R.id.route_sound_time, "field 'routeSoundTime'", TextView.class);
    target.routeSoundDb = Utils.findRequiredViewAsType(source, R.id.route_sound_db, "field 'routeSoundDb'", ImageView.class);
    target.labelCancel = Utils.findRequiredViewAsType(source, R.id.label_cancel, "field 'labelCancel'", TextView.class);
    target.labelSubmit = Utils.findRequiredViewAsType(source, R.id.label_submit, "field 'labelSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteLabelDialog.showSoundDialog target = this.target;
    // Nulling this.target before clearing the fields makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routeLabelText = null;
    target.routeSoundLayout = null;
    target.routeSoundTextLayout = null;
    target.routeSoundTime = null;
    target.routeSoundDb = null;
    target.labelCancel = null;
    target.labelSubmit = null;
  }
}
