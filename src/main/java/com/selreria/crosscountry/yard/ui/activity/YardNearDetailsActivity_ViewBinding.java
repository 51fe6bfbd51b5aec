/*
 * Fills each @BindView field of a YardNearDetailsActivity with the view of the matching id under a
 * root view. It also attaches click listeners, each given this binding and the activity, to the
 * focus icon and the back button. Those two clickable views are kept in fields so unbind can
 * detach their listeners after it has nulled the activity's fields. The binding holds the activity
 * until unbind clears it, and calling unbind again throws.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selreria.crosscountry.wiget.ExpandableTextView;
import com.yueyexia.app.R;

import app.yard.listener.YardNearDetailsClickListenerTwo;
import app.yard.listener.YardNearDetailsClickListenerOne;

public class YardNearDetailsActivity_ViewBinding implements Unbinder {
  public YardNearDetailsActivity target;

  public View focusIconView;

  public View backView;

  @UiThread
  public YardNearDetailsActivity_ViewBinding(YardNearDetailsActivity target) {
    // The decor view is the lookup root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YardNearDetailsActivity_ViewBinding(final YardNearDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing instead of leaving a null field. The quoted
    // text names the field in that failure message.
    target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
    // The AsType lookups also check that the found view is an instance of the given class before
    // assigning it.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'header'", Toolbar.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.near_detail_icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.near_detail_name, "field 'mName'", TextView.class);
    target.mPeopleNum = Utils.findRequiredViewAsType(source, R.id.near_detail_tujian_num, "field 'mPeopleNum'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.near_detail_address, "field 'mAddress'", TextView.class);
    target.mAddressNum = Utils.findRequiredViewAsType(source, R.id.near_detail_distance, "field 'mAddressNum'", TextView.class);
    target.mDetailText = Utils.findRequiredViewAsType(source, R.id.near_detail_text, "field 'mDetailText'", ExpandableTextView.class);
    target.mFeaturesText = Utils.findRequiredViewAsType(source, R.id.near_teset_detail_text, "field 'mFeaturesText'", ExpandableTextView.class);
    target.mPeopleName = Utils.findRequiredViewAsType(source, R.id.near_people_name, "field 'mPeopleName'", TextView.class);
    target.mPeoplePhone = Utils.findRequiredViewAsType(source, R.id.near_people_phone, "field 'mPeoplePhone'", TextView.class);
    // The focus icon is needed twice, as the mFocusImage field and as a click target, so it is
    // fetched once as a View and then cast.
    view = Utils.findRequiredView(source, R.id.near_detail_focus_icon, "field 'mFocusImage' and method 'onViewClicked'");
    target.mFocusImage = Utils.castView(view, R.id.near_detail_focus_icon, "field 'mFocusImage'", ImageView.class);
    focusIconView = view;
    view.setOnClickListener(new YardNearDetailsClickListenerTwo(this,target));
    // The back button has no field in the activity. Only this binding keeps a reference to it, in
    // backView, so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new YardNearDetailsClickListenerOne(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    YardNearDetailsActivity target = this.target;
    // Guards against a second unbind, when target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.header = null;
    target.rlTitle = null;
    target.tvTitle = null;
    target.mIcon = null;
    target.mName = null;
    target.mPeopleNum = null;
    target.mAddress = null;
    target.mAddressNum = null;
    target.mDetailText = null;
    target.mFeaturesText = null;
    target.mPeopleName = null;
    target.mPeoplePhone = null;
    target.mFocusImage = null;

    // Listeners are cleared through the views kept by the binding, because the activity's own
    // fields are already null at this point.
    focusIconView.setOnClickListener(null);
    focusIconView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
