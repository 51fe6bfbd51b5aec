/*
 * Binds ClubRankWebViewActivity's web view and header layout by id and gives the back button a
 * ClubRankWebViewClickListener built with this binding and the target; unbind nulls both fields,
 * detaches that listener through viewSource, and throws if run twice.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.club.listener.ClubRankWebViewClickListener;

public class ClubRankWebViewActivity_ViewBinding implements Unbinder {
  public ClubRankWebViewActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  public View viewSource;
  @UiThread public ClubRankWebViewActivity_ViewBinding(ClubRankWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubRankWebViewActivity_ViewBinding(ClubRankWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_agreemen, "field 'webView'", WebView.class);
    target.rankLayout = Utils.findRequiredViewAsType(source, R.id.rank_layout, "field 'rankLayout'", LinearLayout.class);
    // The back button has no field, so viewSource is the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewSource = view;
    view.setOnClickListener(new ClubRankWebViewClickListener(this,target) );
  }

  @Override @CallSuper public void unbind() {
    ClubRankWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.rankLayout = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
