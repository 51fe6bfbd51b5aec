/*
 * Binds the ClubInfoActivity layout into the activity's fields and attaches its click listeners.
 * Four views are both fields and click targets: logo, member count, mute switch and detail icon.
 * Seven views are plain fields, and tv_club_member_all is a click target only. Each click target
 * is kept in a view field so unbind can detach it. unbind clears every bound field and listener,
 * and it can run once per binding.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.club.widget.HorizontalLoadScrollView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.club.listener.ClubInfoClickListener;
import app.club.listener.ClubInfoClickListener2;
import app.club.listener.ClubInfoClickListener3;
import app.club.listener.ClubInfoClickListener4;
import app.club.listener.ClubInfoClickListener5;

public class ClubInfoActivity_ViewBinding implements Unbinder {
	public ClubInfoActivity target;
	
	/**
	 * Click-target views kept only so unbind can clear their listeners; viewMemberAll has no
	 * matching field in the activity.
	 */
	public View viewClubLogo;
	public View viewMemberNum;
	public View viewVarification;
	public View viewDetailIcon;
	public View viewMemberAll;
	
	@UiThread
	public ClubInfoActivity_ViewBinding(ClubInfoActivity target) {
		// The decor view is the search root, so the activity's content view must already be in
		// place.
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public ClubInfoActivity_ViewBinding(final ClubInfoActivity target, View source) {
		this.target = target;
		
		View view;
		// Each clickable view is looked up as a plain View, cast into its field, stored for unbind
		// and given its own listener object. The listener numbers do not follow view order: 1 is
		// the logo, 4 the member count, 5 the mute switch, 2 the detail icon and 3 member all.
		view = Utils.findRequiredView(source, R.id.iv_club_logo, "field 'ivClubLogo' and method 'onViewClicked'");
		target.ivClubLogo = Utils.castView(view, R.id.iv_club_logo, "field 'ivClubLogo'", HeadImageView.class);
		viewClubLogo = view;
		view.setOnClickListener(new ClubInfoClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.tv_club_member_num, "field 'tvClubMemberNum' and method 'onViewClicked'");
		target.tvClubMemberNum = Utils.castView(view, R.id.tv_club_member_num, "field 'tvClubMemberNum'", TextView.class);
		viewMemberNum = view;
		view.setOnClickListener(new ClubInfoClickListener4(this, target));
		view = Utils.findRequiredView(source, R.id.iv_club_varification, "field 'switchClubMsgDiaturb' and method 'onViewClicked'");
		target.switchClubMsgDiaturb = Utils.castView(view, R.id.iv_club_varification, "field 'switchClubMsgDiaturb'", ImageView.class);
		viewVarification = view;
		view.setOnClickListener(new ClubInfoClickListener5(this, target));
		view = Utils.findRequiredView(source, R.id.club_detail_icon, "field 'clubDetailIcon' and method 'onViewClicked'");
		target.clubDetailIcon = Utils.castView(view, R.id.club_detail_icon, "field 'clubDetailIcon'", TextView.class);
		viewDetailIcon = view;
		view.setOnClickListener(new ClubInfoClickListener2(this, target));
		// Views without click handling are found and cast in one step. A missing id or a wrong
		// type makes the lookup fail with an exception that names the field from the message
		// string.
		target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
		target.rvClubMemeber = Utils.findRequiredViewAsType(source, R.id.rv_club_memeber, "field 'rvClubMemeber'", RecyclerView.class);
		target.tvClubCity = Utils.findRequiredViewAsType(source, R.id.tv_club_city, "field 'tvClubCity'", TextView.class);
		target.tvClubTime = Utils.findRequiredViewAsType(source, R.id.tv_club_time, "field 'tvClubTime'", TextView.class);
		target.tvClubAddress = Utils.findRequiredViewAsType(source, R.id.tv_club_address, "field 'tvClubAddress'", TextView.class);
		target.tvClubIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_club_introduce, "field 'tvClubIntroduce'", TextView.class);
		target.hsvUser = Utils.findRequiredViewAsType(source, R.id.hsv_user, "field 'hsvUser'", HorizontalLoadScrollView.class);
		// Only a listener is bound for this id, because the activity has no field for it.
		view = Utils.findRequiredView(source, R.id.tv_club_member_all, "method 'onViewClicked'");
		viewMemberAll = view;
		view.setOnClickListener(new ClubInfoClickListener3(this, target));
	}
	
	@Override
	@CallSuper
	public void unbind() {
		ClubInfoActivity target = this.target;
		// Clearing target first means a repeated unbind throws IllegalStateException instead of
		// touching a released activity.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.ivClubLogo = null;
		target.tvClubMemberNum = null;
		target.switchClubMsgDiaturb = null;
		target.clubDetailIcon = null;
		target.tvCategory = null;
		target.rvClubMemeber = null;
		target.tvClubCity = null;
		target.tvClubTime = null;
		target.tvClubAddress = null;
		target.tvClubIntroduce = null;
		target.hsvUser = null;
		
		// Listeners are removed before the references are dropped, so the views stop referring to
		// listener objects built from this binding and the activity.
		viewClubLogo.setOnClickListener(null);
		viewClubLogo = null;
		viewMemberNum.setOnClickListener(null);
		viewMemberNum = null;
		viewVarification.setOnClickListener(null);
		viewVarification = null;
		viewDetailIcon.setOnClickListener(null);
		viewDetailIcon = null;
		viewMemberAll.setOnClickListener(null);
		viewMemberAll = null;
	}
}
