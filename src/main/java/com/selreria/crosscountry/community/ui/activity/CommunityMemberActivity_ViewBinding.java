/*
 * Binds the member screen's search box, grid and empty view into the activity and attaches a text
 * watcher to the search box, which unbind later removes. The watcher and its view are kept in
 * fields so that the exact same instance can be detached.
 */
package com.selreria.crosscountry.community.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.yueyexia.app.R;

import app.community.callback2.CommunityMemberSearchWatcher;

public class CommunityMemberActivity_ViewBinding implements Unbinder {
    public CommunityMemberActivity target;

    public View searchMemberView;
    public TextWatcher searchMemberTextWatcher;

    @UiThread
    public CommunityMemberActivity_ViewBinding(CommunityMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityMemberActivity_ViewBinding(CommunityMemberActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.et_search_member, "field 'etSearchMember' and method 'onTextChange'");
        // One lookup serves both the field and the text watcher; castView fails if the view is not
        // a ClearEditTextWithIcon.
        target.etSearchMember = Utils.castView(view, R.id.et_search_member, "field 'etSearchMember'", ClearEditTextWithIcon.class);
        searchMemberView = view;
        searchMemberTextWatcher = new CommunityMemberSearchWatcher(this, target);
        ((TextView) view).addTextChangedListener(searchMemberTextWatcher);
        target.rlvCommunityMember = Utils.findRequiredViewAsType(source, R.id.rlv_community_member, "field 'rlvCommunityMember'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityMemberActivity target = this.target;
        // Calling unbind a second time fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchMember = null;
        target.rlvCommunityMember = null;
        target.emptyView = null;

        ((TextView) searchMemberView).removeTextChangedListener(searchMemberTextWatcher);
        // Clearing these after the watcher is removed leaves the edit text with no link back to
        // this binding or the activity.
        searchMemberTextWatcher = null;
        searchMemberView = null;
    }
}
