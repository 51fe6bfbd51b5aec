/*
 * Binds the activity's views to its fields and hooks up the search field's text watcher. The
 * constructor looks up four required views by id, assigns them to the target's fields, and
 * attaches a CitySearchTextWatcher to the search field. unbind reverses this: it clears the
 * fields, removes that same watcher from the same view and drops its references. A second unbind
 * throws. The one-argument constructor uses the activity's decor view as the root for the lookups.
 */
package com.selreria.crosscountry.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.yueyexia.app.R;

import app.listener.CitySearchTextWatcher;

public class CitySearchActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which uses that as the already-unbound marker.
     */
    public CitySearchActivity target;

    /**
     * The search field and its watcher are kept so unbind can remove the exact watcher instance
     * added here.
     */
    public View sourceView;
    public TextWatcher textWatcher;

    @UiThread
    public CitySearchActivity_ViewBinding(CitySearchActivity activity)
    {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CitySearchActivity_ViewBinding(CitySearchActivity target, View source)
    {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout; the text names the field and method for
        // that error message.
        view = Utils.findRequiredView(source, R.id.cet_search_city, "field 'cetSearchCity' and method 'onTextChange'");
        target.cetSearchCity=Utils.castView(view, R.id.cet_search_city, "field 'cetSearchCity'",ClearEditTextWithIcon.class);
        sourceView=view;
        // The watcher receives both this binding and the target activity.
        textWatcher = new CitySearchTextWatcher(CitySearchActivity_ViewBinding.this,target);
        ((TextView) view).addTextChangedListener(textWatcher);

        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        target.rvCitySearchList = Utils.findRequiredViewAsType(source, R.id.rv_city_search_list, "field 'rvCitySearchList'", RecyclerView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        CitySearchActivity target = this.target;
        // Calling unbind a second time fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the binding counts as unbound from this point.
        this.target = null;

        target.cetSearchCity = null;
        target.emptyView = null;
        target.rvCitySearchList = null;
        target.tvCancel = null;

        ((TextView)sourceView).removeTextChangedListener(textWatcher);
        textWatcher = null;
        sourceView = null;
    }
}
