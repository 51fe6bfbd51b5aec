/*
 * Binds SelectFriendActivity's views and clicks by hand in the Butter Knife pattern. The
 * constructor finds each required view under a root view, writes it into the activity's fields and
 * attaches a click listener. The four view fields keep the clicked views so that unbind can remove
 * their listeners and clear the activity's references.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.buddy.friend.SelectFriendClickListener;
import app.buddy.friend.SelectFriendClickListener2;
import app.buddy.friend.SelectFriendClickListener3;
import app.buddy.friend.SelectFriendClickListener4;

public class SelectFriendActivity_ViewBinding implements Unbinder {
    public SelectFriendActivity target;
    public View view7f090b83;
    public View view7f090b82;
    public View view7f090b7f;
    public View view7f090b81;

    @UiThread
    public SelectFriendActivity_ViewBinding(SelectFriendActivity target) {
        // Uses the activity window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectFriendActivity_ViewBinding(final SelectFriendActivity target, View source) {
        this.target = target;

        // A missing id makes the lookup throw, and the description string names the field and
        // method in that error.
        View view = Utils.findRequiredView(source, R.id.tv_my_select_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_my_select_search, "field 'tvSearch'", TextView.class);
        view7f090b83 = view;
        // Each button gets its own listener object holding both this binding and the activity.
        view.setOnClickListener(new SelectFriendClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.tv_my_friend, "field 'tvMyFriend' and method 'onViewClicked'");
        target.tvMyFriend = Utils.castView(view, R.id.tv_my_friend, "field 'tvMyFriend'", TextView.class);
        view7f090b82 = view;
        view.setOnClickListener(new SelectFriendClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_my_community, "field 'tvMyCommunity' and method 'onViewClicked'");
        target.tvMyCommunity = Utils.castView(view, R.id.tv_my_community, "field 'tvMyCommunity'", TextView.class);
        view7f090b7f = view;
        view.setOnClickListener(new SelectFriendClickListener2(this, target));
        target.rvSelectFriendList = Utils.findRequiredViewAsType(source, R.id.rv_select_friend_list, "field 'rvSelectFriendList'", RecyclerView.class);
        target.rlEmptyBg = Utils.findRequiredViewAsType(source, R.id.emptyBg, "field 'rlEmptyBg'", RelativeLayout.class);
        // The exercise button has no field in the activity, only a click handler, so this binding
        // is the only place that keeps it.
        view = Utils.findRequiredView(source, R.id.tv_my_exercise, "method 'onViewClicked'");
        view7f090b81 = view;
        view.setOnClickListener(new SelectFriendClickListener3(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectFriendActivity target = this.target;
        // A second unbind throws, because target is cleared before anything else on the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvSearch = null;
        target.tvMyFriend = null;
        target.tvMyCommunity = null;
        target.rvSelectFriendList = null;
        target.rlEmptyBg = null;

        // Clearing each listener keeps the views from holding on to the listener objects, which
        // reference this binding and the activity.
        view7f090b83.setOnClickListener(null);
        view7f090b83 = null;
        view7f090b82.setOnClickListener(null);
        view7f090b82 = null;
        view7f090b7f.setOnClickListener(null);
        view7f090b7f = null;
        view7f090b81.setOnClickListener(null);
        view7f090b81 = null;
    }
}
