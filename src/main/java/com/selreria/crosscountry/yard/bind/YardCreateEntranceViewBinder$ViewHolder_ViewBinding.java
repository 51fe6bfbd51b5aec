/*
 * Binds the views of an entrance-editing holder by id and hooks up its listeners. The delete icon
 * and the address label each get a click listener, and the name and description fields each get a
 * text watcher. The touched views and the listener objects are kept in fields because unbind must
 * detach those same instances after the holder's own view fields have been cleared.
 */
package com.selreria.crosscountry.yard.bind;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.yard.bind.EntranceClickListener;
import app.yard.bind.EntranceDeleteClickListener;
import app.yard.bind.EntranceDescriptionWatcher;
import app.yard.bind.EntranceTextWatcher;
import com.yueyexia.app.R;

public class YardCreateEntranceViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public YardCreateEntranceViewBinder.ViewHolder target;

  /**
   * Held apart from target.ivDelete so unbind can still reach the view after that field is nulled.
   */
  public View deleteView;

  public View entranceView;

  /**
   * removeTextChangedListener needs this exact instance, so it is kept rather than rebuilt.
   */
  public TextWatcher entranceWatcher;

  public View addressView;

  public View descriptionView;

  public TextWatcher descriptionWatcher;

  @UiThread
  public YardCreateEntranceViewBinder$ViewHolder_ViewBinding(
      final YardCreateEntranceViewBinder.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so it can be both cast into the holder field and given its
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_yard_yard_delete, "field 'ivDelete' and method 'onDeleteClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_yard_yard_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new EntranceDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_yard_entrance, "field 'etYardEntrance' and method 'onTextChange'");
    target.etYardEntrance = Utils.castView(view, R.id.et_yard_entrance, "field 'etYardEntrance'", EditText.class);
    entranceView = view;
    entranceWatcher = new EntranceTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(entranceWatcher);
    view = Utils.findRequiredView(source, R.id.tv_yard_entrance_address, "field 'tvYardEntranceAddress' and method 'onViewClick'");
    target.tvYardEntranceAddress = Utils.castView(view, R.id.tv_yard_entrance_address, "field 'tvYardEntranceAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new EntranceClickListener(this, target));
    // These two views get no listener, so no field of their own is kept here.
    target.tvYardEntraceTextNum = Utils.findRequiredViewAsType(source, R.id.tv_yard_entrance_text_num, "field 'tvYardEntraceTextNum'", TextView.class);
    target.rvPictureUpload = Utils.findRequiredViewAsType(source, R.id.rv_picture_upload, "field 'rvPictureUpload'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_yard_entrance_description, "field 'etYardEntranceDescription' and method 'onYardEntraceDescriptionChanged'");
    target.etYardEntranceDescription = Utils.castView(view, R.id.et_yard_entrance_description, "field 'etYardEntranceDescription'", EditText.class);
    descriptionView = view;
    descriptionWatcher = new EntranceDescriptionWatcher(this, target);
    ((TextView) view).addTextChangedListener(descriptionWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardCreateEntranceViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw above instead of detaching the listeners
    // twice.
    this.target = null;

    target.ivDelete = null;
    target.etYardEntrance = null;
    target.tvYardEntranceAddress = null;
    target.tvYardEntraceTextNum = null;
    target.rvPictureUpload = null;
    target.etYardEntranceDescription = null;

    // Listeners are removed through the kept views because the holder fields were nulled just
    // above.
    deleteView.setOnClickListener(null);
    deleteView = null;
    ((TextView) entranceView).removeTextChangedListener(entranceWatcher);
    entranceWatcher = null;
    entranceView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    ((TextView) descriptionView).removeTextChangedListener(descriptionWatcher);
    descriptionWatcher = null;
    descriptionView = null;
  }
}
