/*
 * Connects the activity's fields to views in its layout and routes clicks and text changes to
 * listener classes, then undoes all of it on unbind. The constructor looks up each view by id,
 * stores it in the activity, and keeps the views that got listeners so unbind can detach the same
 * listeners. unbind works once; a second call throws because target is already null.
 */
package com.selreria.crosscountry.club.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.HomeTabView;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.club.listener.ClubCreateCarSelectClickListener;
import app.club.listener.ClubCreateCarSelectTextWatcher;
import app.club.listener.ClubCreateCarSelectClickListener2;
import app.club.listener.ClubCreateCarSelectClickListener3;

public class ClubCreateCarSelectActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound; set to null on unbind, which is how a repeated unbind is detected.
     */
    public ClubCreateCarSelectActivity target;

    /**
     * Views that were given listeners, kept so unbind can detach them again.
     */
    public View ivDeleteView;
    public View etSearchView;
    public TextWatcher searchTextWatcher;
    public View cancelView;

    public View actionBarRightView;

    /**
     * Binds against the window's decor view, so any view in the activity's window can be found.
     */
    @UiThread
    public ClubCreateCarSelectActivity_ViewBinding(ClubCreateCarSelectActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * The findRequired lookups throw when an id is missing or the view has the wrong type, naming
     * the quoted field in the message.
     */
    @UiThread
    public ClubCreateCarSelectActivity_ViewBinding(ClubCreateCarSelectActivity activity, View source) {
        this.target = activity;

        activity.aflSelectGarage = Utils.findRequiredViewAsType(source, R.id.afl_select_garage,
                "field 'aflSelectGarage'", TagFlowLayout.class);
        activity.llSelectContainer = Utils.findRequiredViewAsType(source, R.id.ll_select_container,
                "field 'llSelectContainer'", LinearLayout.class);
        activity.viewLine = Utils.findRequiredView(source, R.id.view_line,
                "field 'viewLine'");
        activity.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home,
                "field 'tabHome'", HomeTabView.class);
        activity.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content,
                "field 'mContentViewPager'", ViewPager.class);
        activity.flLetter = Utils.findRequiredViewAsType(source, R.id.fl_letter,
                "field 'flLetter'", FrameLayout.class);
        activity.imgSelectCarHitLetter = Utils.findRequiredViewAsType(source, R.id.img_select_car_hit_letter,
                "field 'imgSelectCarHitLetter'", ImageView.class);
        activity.tvSelectCarHitLetter = Utils.findRequiredViewAsType(source, R.id.tv_select_car_hit_letter,
                "field 'tvSelectCarHitLetter'", TextView.class);
        activity.livSelectCarIndex = Utils.findRequiredViewAsType(source, R.id.liv_select_car_index,
                "field 'livSelectCarIndex'", LetterIndexView.class);
        activity.rlvCarTypeList = Utils.findRequiredViewAsType(source, R.id.rlv_car_list,
                "field 'rlvCarTypeList'", RecyclerView.class);
        activity.rlvHotCarTypeList = Utils.findRequiredViewAsType(source, R.id.rlv_hot_car_list,
                "field 'rlvHotCarTypeList'", RecyclerView.class);

        // One variable is reused for each view that needs both a field and a listener.
        View v;
        //搜索页
        v = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClick'");
        activity.ivDelete = Utils.castView(v, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = v;
        // Each listener object receives both this binding and the activity.
        v.setOnClickListener(new ClubCreateCarSelectClickListener(this, activity));

        v = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onTextChange'");
        activity.etSearch = Utils.castView(v, R.id.et_search, "field 'etSearch'", TextView.class);
        etSearchView = v;
        // The watcher is kept in a field because removeTextChangedListener in unbind needs the
        // same instance.
        searchTextWatcher = new ClubCreateCarSelectTextWatcher(this, activity);
        ((TextView) v).addTextChangedListener(searchTextWatcher);

        v = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClick'");
        activity.tvCancel = Utils.castView(v, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = v;
        v.setOnClickListener(new ClubCreateCarSelectClickListener2(this, activity));

        activity.rlvSearchList = Utils.findRequiredViewAsType(source, R.id.rlv_search_list,
                "field 'rlvSearchList'", RecyclerView.class);
        activity.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view,
                "field 'emptyView'", UIEmptyView.class);

        // The toolbar action gets a click listener but no field in the activity.
        actionBarRightView = Utils.findRequiredView(source, R.id.tv_action_bar_right, "method 'onViewClick'");
        actionBarRightView.setOnClickListener(new ClubCreateCarSelectClickListener3(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubCreateCarSelectActivity activity = target;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Nulling the view fields drops the activity's references to the layout's views.
        activity.aflSelectGarage = null;
        activity.llSelectContainer = null;
        activity.viewLine = null;
        activity.tabHome = null;
        activity.mContentViewPager = null;
        activity.flLetter = null;
        activity.imgSelectCarHitLetter = null;
        activity.tvSelectCarHitLetter = null;
        activity.livSelectCarIndex = null;
        activity.rlvCarTypeList = null;
        activity.rlvHotCarTypeList = null;
        //搜索页
        activity.ivDelete = null;
        activity.etSearch = null;
        activity.tvCancel = null;
        activity.rlvSearchList = null;
        activity.emptyView = null;

        // Detaching listeners drops the references the views hold to listener objects, which
        // themselves hold this binding and the activity.
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        ((TextView) etSearchView).removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        etSearchView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

        actionBarRightView.setOnClickListener(null);
        actionBarRightView = null;
    }

}
