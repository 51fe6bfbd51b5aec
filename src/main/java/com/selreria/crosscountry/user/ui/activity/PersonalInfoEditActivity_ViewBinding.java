/*
 * Binds the seven view fields of PersonalInfoEditActivity from its layout, attaches a text watcher
 * to the summary editor, and unbind reverses both. The summary editor is fetched once and cast to
 * EditText for the field. It is kept in contentView along with the watcher, so unbind can remove
 * exactly the instance it added. unbind may run only once; a second call throws.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.listeners.PersonalInfoEditTextWatcher;

public class PersonalInfoEditActivity_ViewBinding implements Unbinder {
  public PersonalInfoEditActivity target;

  public View contentView;

  public TextWatcher textWatcher;

  @UiThread
  public PersonalInfoEditActivity_ViewBinding(PersonalInfoEditActivity target) {
    // Uses the window's decor view, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoEditActivity_ViewBinding(final PersonalInfoEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvInputHint = Utils.findRequiredViewAsType(source, R.id.tv_input_hint, "field 'tvInputHint'", TextView.class);
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    target.ibDeleteContent = Utils.findRequiredViewAsType(source, R.id.ib_delete_content, "field 'ibDeleteContent'", ImageButton.class);
    // The description names both the field and the handler because this one view serves tvContent
    // and the text-change binding; castView then checks that it is an EditText.
    view = Utils.findRequiredView(source, R.id.et_add_flag_content, "field 'tvContent' and method 'onTextChanged'");
    target.tvContent = Utils.castView(view, R.id.et_add_flag_content, "field 'tvContent'", EditText.class);
    contentView = view;
    this.textWatcher = new PersonalInfoEditTextWatcher(this,target);
    ((TextView) view).addTextChangedListener(this.textWatcher);
    target.tvSummaryLength = Utils.findRequiredViewAsType(source, R.id.tv_summary_length, "field 'tvSummaryLength'", TextView.class);
    target.rlSummaryEdit = Utils.findRequiredViewAsType(source, R.id.rl_summary_edit, "field 'rlSummaryEdit'", RelativeLayout.class);
    target.rlUserEdit = Utils.findRequiredViewAsType(source, R.id.rl_user_edit, "field 'rlUserEdit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInputHint = null;
    target.etInputContent = null;
    target.ibDeleteContent = null;
    target.tvContent = null;
    target.tvSummaryLength = null;
    target.rlSummaryEdit = null;
    target.rlUserEdit = null;

    ((TextView) contentView).removeTextChangedListener(this.textWatcher);
    this.textWatcher = null;
    contentView = null;
  }
}
