/*
 * Looks up the fragment's category RadioGroup and its empty-state view from the inflated layout
 * into the fragment's fields, and nulls them on unbind, which may run only once.
 */
package com.netease.nim.demo.main.fragment.home;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.R;

public class HomeEncyclopediasFragment_ViewBinding implements Unbinder {
    public HomeEncyclopediasFragment target;

    @UiThread
    public HomeEncyclopediasFragment_ViewBinding(HomeEncyclopediasFragment target, View source) {
        this.target = target;
        // Each lookup throws, naming the quoted field, if the id is missing or the view has
        // another type.
        target.tab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'tab'", RadioGroup.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        HomeEncyclopediasFragment target = this.target;
        if (target != null) {
            // Clearing target first makes a repeated unbind throw below.
            this.target = null;
            target.tab = null;
            target.emptyView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
