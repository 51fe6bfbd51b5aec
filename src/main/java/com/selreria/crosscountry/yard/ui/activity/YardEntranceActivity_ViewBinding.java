/*
 * Binds the entrance screen's views to YardEntranceActivity fields with ButterKnife helpers and
 * wires up two listeners. Item clicks on the icon grid go to the activity's onItemClick. Clicks on
 * the navigation icon go to a YardEntranceClickListener built from this binding and the activity.
 * The constructor fills every field in one pass, and unbind reverses it by nulling the fields and
 * detaching both listeners. The two View fields are kept only so unbind can reach the views whose
 * listeners it must clear.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.selreria.crosscountry.wiget.MyGridView;
import com.yueyexia.app.R;

import app.yard.listener.YardEntranceClickListener;

public class YardEntranceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null as its already-cleared marker.
     */
    public YardEntranceActivity target;

    public View iconGridView;
    public View navigationIconView;

    @UiThread
    public YardEntranceActivity_ViewBinding(YardEntranceActivity target) {
        // With only the activity given, lookups start from the window's decor view, so the content
        // view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YardEntranceActivity_ViewBinding(final YardEntranceActivity target, View source) {
        this.target = target;

        View view;
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
        // Found as a plain View first so the same reference can be cast into the grid field, kept
        // for unbind and given the item listener.
        view = Utils.findRequiredView(source, R.id.icon_gridview, "field 'myGridView' and method 'onItemClick'");
        target.myGridView = Utils.castView(view, R.id.icon_gridview, "field 'myGridView'", MyGridView.class);
        iconGridView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Forwards all four arguments unchanged, so the activity sees the same position
                // and id that the grid reports.
                target.onItemClick(parent, view, position, id);
            }
        });
        target.mDetailView = Utils.findRequiredViewAsType(source, R.id.detail_view, "field 'mDetailView'", RelativeLayout.class);
        target.logtv = Utils.findRequiredViewAsType(source, R.id.log_tv, "field 'logtv'", TextView.class);
        target.lnttv = Utils.findRequiredViewAsType(source, R.id.lnt_tv, "field 'lnttv'", TextView.class);
        target.rvYardEntrance = Utils.findRequiredViewAsType(source, R.id.rv_yard_entrance, "field 'rvYardEntrance'", RecyclerView.class);
        target.ivYardBack = Utils.findRequiredViewAsType(source, R.id.ic_yard_back, "field 'ivYardBack'", ImageView.class);
        // This view is not stored on the activity, since only its click listener matters; the
        // reference is kept here so unbind can detach that listener.
        view = Utils.findRequiredView(source, R.id.navigation_icon, "method 'onViewClicked'");
        navigationIconView = view;
        view.setOnClickListener(new YardEntranceClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        YardEntranceActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared through the saved local, so the activity's view references are
        // released even though this binding no longer points to it.
        target.mMapView = null;
        target.mTitle = null;
        target.mAddress = null;
        target.myGridView = null;
        target.mDetailView = null;
        target.logtv = null;
        target.lnttv = null;
        target.rvYardEntrance = null;
        target.ivYardBack = null;

        ((AdapterView<?>) iconGridView).setOnItemClickListener(null);
        iconGridView = null;
        navigationIconView.setOnClickListener(null);
        navigationIconView = null;
    }
}
