/*
 * Assigns the fragment's list, refresh layout, empty view, login prompt and login button from the
 * inflated layout, and attaches a click listener to the button. On unbind it clears those fields
 * and removes that listener.
 */
package com.selreria.crosscountry.route.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.route.listener.NetworkRouteClickListener;

public class NetworkRouteFragment_ViewBinding implements Unbinder {
    public NetworkRouteFragment target;

    /**
     * Kept so unbind can detach the click listener after the fragment's button field has been
     * cleared.
     */
    public View loginButtonView;

    @UiThread
    public NetworkRouteFragment_ViewBinding(final NetworkRouteFragment target, View source) {
        this.target = target;

        target.rvRouteList = Utils.findRequiredViewAsType(source, R.id.rv_route_list, "field 'rvRouteList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_route_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view_content, "field 'emptyView'", UIEmptyView.class);
        target.flLoginPrompt = Utils.findRequiredViewAsType(source, R.id.fl_login_prompt, "field 'flLoginPrompt'", FrameLayout.class);
        // The required lookup throws if the id is absent. The text names both the field and the
        // click method for that error.
        View view = Utils.findRequiredView(source, R.id.btn_to_login, "field 'btnToLogin' and method 'onViewClicked'");
        target.btnToLogin = Utils.castView(view, R.id.btn_to_login, "field 'btnToLogin'", Button.class);
        loginButtonView = view;
        // Clicks go to a NetworkRouteClickListener built with this binding and the fragment.
        view.setOnClickListener(new NetworkRouteClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        NetworkRouteFragment target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRouteList = null;
        target.smartRefreshLayout = null;
        target.emptyView = null;
        target.flLoginPrompt = null;
        target.btnToLogin = null;

        // Removing the listener releases the binding and fragment it holds, so the view no longer
        // references them.
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
    }
}
