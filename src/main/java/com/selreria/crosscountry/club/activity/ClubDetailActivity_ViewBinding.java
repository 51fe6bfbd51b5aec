/*
 * Wires ClubDetailActivity to its layout. The constructor looks up each required view by id, casts
 * it to the type of the activity's field and stores it there. Each clickable view also gets a
 * click listener object built from this binding and the activity. Views with listeners are kept in
 * fields of the binding as well, because unbind needs them to detach the listeners. unbind
 * reverses the constructor: it nulls every activity field, clears each listener and drops the
 * binding's reference to the activity, and it can succeed only once per binding.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.club.listener.ClubDetailClickListener;
import app.club.listener.ClubDetailClickListener2;
import app.club.listener.ClubDetailClickListener3;
import app.club.listener.ClubDetailClickListener4;
import app.club.listener.ClubDetailClickListener5;
import app.club.listener.ClubDetailClickListener6;
import app.club.listener.ClubDetailClickListener7;
import app.club.listener.ClubDetailClickListener8;
import app.club.listener.ClubDetailClickListenerB;
import app.club.listener.ClubDetailClickListenerC;

/**
 * Describe: 俱乐部详情 view注解工具类
 */
public class ClubDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and nulled by unbind, which
   * treats null as the sign that bindings were already cleared.
   */
  public ClubDetailActivity target;

  /**
   * Views that received a click listener. Four of them (group container, member count, member
   * energy, announcement delete) have no activity field, so these binding fields are what lets
   * unbind reach every listener.
   */
  public View viewClubEnter;

  public View viewClubManageContainer;

  public View viewPublishContent;

  public View viewClubInviteSign;

  public View viewClubIntroduce;

  public View viewClubAnnouncation;

  public View viewClubLogo;

  public View viewClubRank;

  public View viewClubName;

  public View viewClubCity;

  public View viewClubCreator;

  public View viewClubGroupContainer;

  public View viewClubMemberCount;

  public View viewClubMemberEnerge;

  public View viewAnnoucationDelete;

  /**
   * Binds against the window's decor view, so ids are searched across the whole activity window.
   * Call it only after the content view is set, or the required lookups throw.
   */
  @UiThread
  public ClubDetailActivity_ViewBinding(ClubDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id. findRequiredView and findRequiredViewAsType
   * throw an IllegalStateException when an id is missing, and the quoted description names the
   * field or method that needed it. A view of the wrong class fails the same way in the cast. A
   * layout lacking any of these views therefore fails here rather than later through a null field.
   */
  @UiThread
  public ClubDetailActivity_ViewBinding(final ClubDetailActivity target, View source) {
    this.target = target;

    View view;
    target.uiTipView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'uiTipView'", UIEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", AppBarLayout.class);
    target.vpClubDetail = Utils.findRequiredViewAsType(source, R.id.rv_club_detail, "field 'vpClubDetail'", ViewPager.class);
    // Clickable fields are handled in four steps: look the view up once as a plain View, cast it
    // for the activity field, keep it for unbind, then attach its listener. The local variable is
    // reused for each such view.
    view = Utils.findRequiredView(source, R.id.btn_club_enter, "field 'btnClubEnter' and method 'onViewClicked'");
    target.btnClubEnter = Utils.castView(view, R.id.btn_club_enter, "field 'btnClubEnter'", Button.class);
    viewClubEnter = view;
    view.setOnClickListener(new ClubDetailClickListener5(this, target));
    target.dropClubAuditUnread = Utils.findRequiredViewAsType(source, R.id.drop_club_audit_unread, "field 'dropClubAuditUnread'", DropFake.class);
    target.dropClubGroupUnread = Utils.findRequiredViewAsType(source, R.id.drop_club_group_unread, "field 'dropClubGroupUnread'", DropFake.class);
    view = Utils.findRequiredView(source, R.id.fl_club_manage_container, "field 'flClubManageContainer' and method 'onViewClicked'");
    target.flClubManageContainer = Utils.castView(view, R.id.fl_club_manage_container, "field 'flClubManageContainer'", FrameLayout.class);
    viewClubManageContainer = view;
    view.setOnClickListener(new ClubDetailClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.fl_publish_content, "field 'flPublishContent' and method 'onViewClicked'");
    target.flPublishContent = Utils.castView(view, R.id.fl_publish_content, "field 'flPublishContent'", FrameLayout.class);
    viewPublishContent = view;
    view.setOnClickListener(new ClubDetailClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.btn_club_invite_sign, "field 'btnClubInviteSign' and method 'onViewClicked'");
    target.btnClubInviteSign = Utils.castView(view, R.id.btn_club_invite_sign, "field 'btnClubInviteSign'", TextView.class);
    viewClubInviteSign = view;
    view.setOnClickListener(new ClubDetailClickListener(this, target));
    target.llOperationContainer = Utils.findRequiredViewAsType(source, R.id.ll_operation_container, "field 'llOperationContainer'", LinearLayout.class);
    target.ivClubCover = Utils.findRequiredViewAsType(source, R.id.iv_club_cover, "field 'ivClubCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_club_introduce, "field 'tvClubIntroduce' and method 'onViewClicked'");
    target.tvClubIntroduce = Utils.castView(view, R.id.tv_club_introduce, "field 'tvClubIntroduce'", TextView.class);
    viewClubIntroduce = view;
    view.setOnClickListener(new ClubDetailClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.tv_club_announcation, "field 'tvClubAnnouncation' and method 'onViewClicked'");
    target.tvClubAnnouncation = Utils.castView(view, R.id.tv_club_announcation, "field 'tvClubAnnouncation'", TextView.class);
    viewClubAnnouncation = view;
    view.setOnClickListener(new ClubDetailClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_club_logo, "field 'ivClubLogo' and method 'onViewClicked'");
    target.ivClubLogo = Utils.castView(view, R.id.iv_club_logo, "field 'ivClubLogo'", HeadImageView.class);
    viewClubLogo = view;
    view.setOnClickListener(new ClubDetailClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.tv_club_rank, "field 'tvClubRank' and method 'onViewClicked'");
    target.tvClubRank = Utils.castView(view, R.id.tv_club_rank, "field 'tvClubRank'", TextView.class);
    viewClubRank = view;
    view.setOnClickListener(new ClubDetailClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.tv_club_name, "field 'tvClubName' and method 'onViewClicked'");
    target.tvClubName = Utils.castView(view, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    viewClubName = view;
    view.setOnClickListener(new ClubDetailClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.tv_club_city, "field 'tvClubCity' and method 'onViewClicked'");
    target.tvClubCity = Utils.castView(view, R.id.tv_club_city, "field 'tvClubCity'", TextView.class);
    viewClubCity = view;
    view.setOnClickListener(new ClubDetailClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_club_creator, "field 'tvClubCreator' and method 'onViewClicked'");
    target.tvClubCreator = Utils.castView(view, R.id.tv_club_creator, "field 'tvClubCreator'", TextView.class);
    viewClubCreator = view;
    view.setOnClickListener(new ClubDetailClickListener4(this, target));
    target.tvClubMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_club_member_count, "field 'tvClubMemberCount'", TextView.class);
    target.tvClubMemberEnerge = Utils.findRequiredViewAsType(source, R.id.tv_club_member_energe, "field 'tvClubMemberEnerge'", TextView.class);
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", HomeTabView.class);
    target.vsGuide = Utils.findRequiredViewAsType(source, R.id.vs_guide, "field 'vsGuide'", ViewStub.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title_tv, "field 'tvTitle'", TextView.class);
    // From here on the views are only click targets. The activity has no field for them, so the
    // binding field is the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.fl_club_group_container, "method 'onViewClicked'");
    viewClubGroupContainer = view;
    view.setOnClickListener(new ClubDetailClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.ll_club_member_count, "method 'onViewClicked'");
    viewClubMemberCount = view;
    view.setOnClickListener(new ClubDetailClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_club_member_energe, "method 'onViewClicked'");
    viewClubMemberEnerge = view;
    view.setOnClickListener(new ClubDetailClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.iv_annoucation_delete, "method 'onViewClicked'");
    viewAnnoucationDelete = view;
    view.setOnClickListener(new ClubDetailClickListener(this, target));
  }

  /**
   * Marked CallSuper so that a subclass overriding it still has to run this cleanup.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClubDetailActivity target = this.target;
    // A second call finds target already null and throws, rather than clearing the same views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops holding the activity before any view field is touched.
    this.target = null;

    // Nulls every view field the constructor assigned, so the activity no longer keeps references
    // into the layout once bindings are released.
    target.uiTipView = null;
    target.refreshLayout = null;
    target.coordinatorLayout = null;
    target.toolbarLayout = null;
    target.headerLayout = null;
    target.vpClubDetail = null;
    target.btnClubEnter = null;
    target.dropClubAuditUnread = null;
    target.dropClubGroupUnread = null;
    target.flClubManageContainer = null;
    target.flPublishContent = null;
    target.btnClubInviteSign = null;
    target.llOperationContainer = null;
    target.ivClubCover = null;
    target.tvClubIntroduce = null;
    target.tvClubAnnouncation = null;
    target.ivClubLogo = null;
    target.tvClubRank = null;
    target.tvClubName = null;
    target.tvClubCity = null;
    target.tvClubCreator = null;
    target.tvClubMemberCount = null;
    target.tvClubMemberEnerge = null;
    target.tabHome = null;
    target.vsGuide = null;
    target.tvTitle = null;

    // Each listener was built with this binding and the activity. Setting it to null on the view
    // means the view no longer holds either of them, and the binding's own field is dropped
    // afterwards.
    viewClubEnter.setOnClickListener(null);
    viewClubEnter = null;
    viewClubManageContainer.setOnClickListener(null);
    viewClubManageContainer = null;
    viewPublishContent.setOnClickListener(null);
    viewPublishContent = null;
    viewClubInviteSign.setOnClickListener(null);
    viewClubInviteSign = null;
    viewClubIntroduce.setOnClickListener(null);
    viewClubIntroduce = null;
    viewClubAnnouncation.setOnClickListener(null);
    viewClubAnnouncation = null;
    viewClubLogo.setOnClickListener(null);
    viewClubLogo = null;
    viewClubRank.setOnClickListener(null);
    viewClubRank = null;
    viewClubName.setOnClickListener(null);
    viewClubName = null;
    viewClubCity.setOnClickListener(null);
    viewClubCity = null;
    viewClubCreator.setOnClickListener(null);
    viewClubCreator = null;
    viewClubGroupContainer.setOnClickListener(null);
    viewClubGroupContainer = null;
    viewClubMemberCount.setOnClickListener(null);
    viewClubMemberCount = null;
    viewClubMemberEnerge.setOnClickListener(null);
    viewClubMemberEnerge = null;
    viewAnnoucationDelete.setOnClickListener(null);
    viewAnnoucationDelete = null;
  }
}
