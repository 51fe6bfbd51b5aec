/*
 * Connects the views of the affair-editing screen to the fields of ClubEditAffairActivity,
 * attaches their listeners, and later removes them again. The constructor looks up each view under
 * the given root and stores it in the activity. For interactive views it also keeps its own
 * reference, so unbind can detach the listener after the activity's fields have been cleared. Each
 * listener object is built with this binding and the activity. unbind may run once after
 * construction, and a second call throws.
 */
package com.selreria.crosscountry.club.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.club.listener.ClubEditAffairClickListener;
import app.club.listener.ClubEditAffairTextWatcher;
import app.club.listener.EditAffairClickListener;
import app.club.listener.EditAffairViewClickListener;
import app.club.listener.EditAffairTapListener;

public class ClubEditAffairActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  public ClubEditAffairActivity target;

  public View affairTimeView2131297169;

  /**
   * The watcher is kept because removeTextChangedListener needs the exact instance that was added.
   */
  public TextWatcher affairContentView2131297172TextWatcher;

  public View affairContentView2131297172;

  public View activityView2131296410;

  public View backView2131296444;

  public View submitView2131296471;

  @UiThread
  public ClubEditAffairActivity_ViewBinding(ClubEditAffairActivity target) {
    // The window's decor view is the search root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubEditAffairActivity_ViewBinding(final ClubEditAffairActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_affair_time, "field 'affairTime' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView, so a changed view type in the layout
    // fails at bind time rather than later.
    target.affairTime = Utils.castView(view, R.id.tv_affair_time, "field 'affairTime'", TextView.class);
    affairTimeView2131297169 = view;
    view.setOnClickListener(new ClubEditAffairClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_affair_content, "field 'affairContent' and method 'onTextChanged'");
    target.affairContent = Utils.castView(view, R.id.et_affair_content, "field 'affairContent'", EditText.class);
    affairContentView2131297172 = view;
    // The watcher is stored before it is added, so unbind can pass the same instance back for
    // removal.
    affairContentView2131297172TextWatcher = new ClubEditAffairTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(affairContentView2131297172TextWatcher);
    // Views without listeners need no reference here, because unbind only has to clear the
    // activity's field.
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tvContentCount'", TextView.class);
    target.rvPictureUpload = Utils.findRequiredViewAsType(source, R.id.rlv_affair_photo, "field 'rvPictureUpload'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity, "field 'activity' and method 'onViewClicked'");
    target.activity = Utils.castView(view, R.id.tv_activity, "field 'activity'", TextView.class);
    activityView2131296410 = view;
    view.setOnClickListener(new EditAffairClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title_tv, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_bar_back_tv, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.action_bar_back_tv, "field 'tvBack'", TextView.class);
    backView2131296444 = view;
    view.setOnClickListener(new EditAffairViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.action_bar_submit_tv, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.action_bar_submit_tv, "field 'tvSubmit'", TextView.class);
    submitView2131296471 = view;
    view.setOnClickListener(new EditAffairTapListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubEditAffairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first. The listener removals below use this class's own view
    // references, not these fields.
    target.affairTime = null;
    target.affairContent = null;
    target.tvContentCount = null;
    target.rvPictureUpload = null;
    target.activity = null;
    target.tvTitle = null;
    target.tvBack = null;
    target.tvSubmit = null;

    // Setting a null listener takes the listener object, which was built with this binding and the
    // activity, off the view.
    affairTimeView2131297169.setOnClickListener(null);
    affairTimeView2131297169 = null;
    ((TextView) affairContentView2131297172).removeTextChangedListener(affairContentView2131297172TextWatcher);
    affairContentView2131297172TextWatcher = null;
    affairContentView2131297172 = null;
    activityView2131296410.setOnClickListener(null);
    activityView2131296410 = null;
    backView2131296444.setOnClickListener(null);
    backView2131296444 = null;
    submitView2131296471.setOnClickListener(null);
    submitView2131296471 = null;
  }
}
