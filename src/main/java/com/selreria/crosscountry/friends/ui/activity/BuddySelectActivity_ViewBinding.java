/*
 * Binds BuddySelectActivity's views through ButterKnife. The constructor finds each view by id
 * under the source view, stores it in the activity's fields and attaches a text watcher to the
 * search box. unbind nulls those fields and detaches the same watcher, and calling it twice throws
 * IllegalStateException.
 */
package com.selreria.crosscountry.friends.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.buddy.select.ui.BuddySearchWatcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.yueyexia.app.R;

/**
 * ButterKnife view binding for the buddy select activity.
 */
public class BuddySelectActivity_ViewBinding implements Unbinder {
    public BuddySelectActivity activity;

    public View searchView;
    public TextWatcher searchTextWatcher;

    @UiThread
    public BuddySelectActivity_ViewBinding(BuddySelectActivity activity) {
        // With no source given, the lookup runs over the whole window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public BuddySelectActivity_ViewBinding(BuddySelectActivity activity, View source) {
        this.activity = activity;

        activity.livSelectIndex = Utils.findRequiredViewAsType(source, R.id.liv_select_index, "field 'livSelectIndex'", LetterIndexView.class);
        activity.rvSelectBuddy = Utils.findRequiredViewAsType(source, R.id.rv_select_buddy, "field 'rvSelectBuddy'", RecyclerView.class);
        activity.imgSelectHitLetter = Utils.findRequiredViewAsType(source, R.id.img_select_hit_letter, "field 'imgSelectHitLetter'", ImageView.class);
        activity.tvSelectHitLetter = Utils.findRequiredViewAsType(source, R.id.tv_select_hit_letter, "field 'tvSelectHitLetter'", TextView.class);
        View view;
        // The search box is first found untyped because the same view is also kept in searchView
        // for the watcher; castView then checks that it is a ClearEditTextWithIcon before it goes
        // into the field.
        view = Utils.findRequiredView(source, R.id.edit_search_buddy, "field 'editSearchBuddy' and method 'onTextChange'");
        activity.editSearchBuddy = Utils.castView(view, R.id.edit_search_buddy, "field 'editSearchBuddy'", ClearEditTextWithIcon.class);
        searchView = view;
        // The watcher is held in a field so that unbind can remove this exact instance.
        searchTextWatcher = new BuddySearchWatcher(this, activity);
        ((TextView) view).addTextChangedListener(searchTextWatcher);
        activity.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuddySelectActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind fails the null check above.
        this.activity = null;

        activity.livSelectIndex = null;
        activity.rvSelectBuddy = null;
        activity.imgSelectHitLetter = null;
        activity.tvSelectHitLetter = null;
        activity.editSearchBuddy = null;
        activity.emptyView = null;

        ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
        // Nulled only after the listener is removed, since that removal needs both fields.
        searchTextWatcher = null;
        searchView = null;
    }
}
