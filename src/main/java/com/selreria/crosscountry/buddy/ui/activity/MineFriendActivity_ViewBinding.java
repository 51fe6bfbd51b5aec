/*
 * Binds MineFriendActivity's annotated views: the constructor finds each view by id in the source
 * view, casts it, assigns it to the activity's field and attaches a click listener to the search
 * view. unbind reverses this exactly once.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.yueyexia.app.R;

import app.buddy.friend.MineFriendClickListener;

public class MineFriendActivity_ViewBinding implements Unbinder {
    public MineFriendActivity target;
    public View searchView;

    @UiThread
    public MineFriendActivity_ViewBinding(MineFriendActivity minefriendActivity) {
        // With no source given, the activity's decor view is searched.
        this(minefriendActivity, minefriendActivity.getWindow().getDecorView());
    }

    @UiThread
    public MineFriendActivity_ViewBinding(MineFriendActivity target, View source) {
        this.target = target;

        // A missing id throws, with this text naming the field and method in the message.
        View view = Utils.findRequiredView(source, R.id.tv_my_select_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_my_select_search, "field 'tvSearch'", TextView.class);
        // Kept so unbind can remove the listener.
        searchView = view;
        view.setOnClickListener(new MineFriendClickListener(this,target));
        target.rvBuddyList = Utils.findRequiredViewAsType(source, R.id.rv_buddy_list,
                "field 'rvBuddyList'", RecyclerView.class);
        target.livBuddyIndex = Utils.findRequiredViewAsType(source, R.id.liv_buddy_index,
                "field 'livBuddyIndex'", LetterIndexView.class);
        target.imgSelectCityHitLetter = Utils.findRequiredViewAsType(source, R.id.img_select_city_hit_letter, "field 'imgSelectCityHitLetter'", ImageView.class);
        target.tvSelectCityHitLetter = Utils.findRequiredViewAsType(source, R.id.tv_select_city_hit_letter, "field 'tvSelectCityHitLetter'", TextView.class);
        target.flLetter = Utils.findRequiredViewAsType(source, R.id.fl_letter, "field 'flLetter'", FrameLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws.
        MineFriendActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvSearch = null;
        target.rvBuddyList = null;
        target.livBuddyIndex = null;
        target.imgSelectCityHitLetter = null;
        target.tvSelectCityHitLetter = null;
        target.flLetter = null;


        // Detaches the search listener so it stops referring to the activity.
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
