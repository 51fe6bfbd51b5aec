/*
 * Butter Knife binding for ClubSelectActivity. The constructor looks up each annotated view in the
 * source view, stores it on the activity and wires the three clickable views to the activity's
 * onClick; unbind undoes both. The three View fields keep the click targets so their listeners can
 * be removed later.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ClubSelectActivity_ViewBinding implements Unbinder {
  public ClubSelectActivity target;

  public View focusClubView;

  public View searchLayoutView;

  public View yardBackView;

  @UiThread
  public ClubSelectActivity_ViewBinding(ClubSelectActivity target) {
    // Without an explicit root, the activity's window decor view is searched, so the layout has to
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubSelectActivity_ViewBinding(final ClubSelectActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers fail when an id is missing or has the wrong type, naming the field
    // in the message, so layout ids and field types must match.
    target.rlvYardSelectList = Utils.findRequiredViewAsType(source, R.id.rlv_yard_select_list, "field 'rlvYardSelectList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    target.refreshLayoutYard = Utils.findRequiredViewAsType(source, R.id.refresh_layout_yard, "field 'refreshLayoutYard'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.aflSelectClub = Utils.findRequiredViewAsType(source, R.id.afl_select_club, "field 'aflSelectClub'", TagFlowLayout.class);
    target.llClubSelectContainer = Utils.findRequiredViewAsType(source, R.id.ll_club_select_container, "field 'llClubSelectContainer'", LinearLayout.class);
    // focus_club is both a bound field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.focus_club, "field 'focusClub' and method 'onClick'");
    target.focusClub = Utils.castView(view, R.id.focus_club, "field 'focusClub'", TextView.class);
    focusClubView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, which keeps a
    // quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClick'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.yard_back, "method 'onClick'");
    yardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubSelectActivity target = this.target;
    // A second unbind throws instead of passing silently; clearing target first marks the binding
    // as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvYardSelectList = null;
    target.emptyView = null;
    target.refreshLayoutYard = null;
    target.tvEmpty = null;
    target.aflSelectClub = null;
    target.llClubSelectContainer = null;
    target.focusClub = null;

    // The listeners are removed so the views no longer hold anonymous listeners that reference the
    // activity.
    focusClubView.setOnClickListener(null);
    focusClubView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    yardBackView.setOnClickListener(null);
    yardBackView = null;
  }
}
