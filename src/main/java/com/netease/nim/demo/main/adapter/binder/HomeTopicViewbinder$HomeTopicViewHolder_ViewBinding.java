/*
 * Wires the topic row's holder to its layout. It finds the riders list, the refresh label and the
 * riders container in the given root view and stores them in the holder's fields. Clicks on the
 * refresh label are forwarded to the holder's onViewClicked. unbind clears those fields and the
 * listener, and calling it a second time throws IllegalStateException.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class HomeTopicViewbinder$HomeTopicViewHolder_ViewBinding implements Unbinder {
    public HomeTopicViewbinder.HomeTopicViewHolder target;

    /**
     * Kept so unbind can detach the click listener from the refresh label later.
     */
    public View view7f090be5;

    @UiThread
    public HomeTopicViewbinder$HomeTopicViewHolder_ViewBinding(final HomeTopicViewbinder.HomeTopicViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // string only names the field in that error.
        target.rvRidersList = Utils.findRequiredViewAsType(source, R.id.rv_riders_list, "field 'rvRidersList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_riders_refresh, "field 'tvRidersRefresh' and method 'onViewClicked'");
        target.tvRidersRefresh = Utils.castView(view, R.id.tv_riders_refresh, "field 'tvRidersRefresh'", TextView.class);
        view7f090be5 = view;
        // The listener captures the holder, so it stays reachable until unbind removes the
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.flRidersContainer = Utils.findRequiredViewAsType(source, R.id.fl_riders_container, "field 'flRidersContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, so the bindings are not cleared twice.
        HomeTopicViewbinder.HomeTopicViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvRidersList = null;
        target.tvRidersRefresh = null;
        target.flRidersContainer = null;

        view7f090be5.setOnClickListener(null);
        view7f090be5 = null;
    }
}
