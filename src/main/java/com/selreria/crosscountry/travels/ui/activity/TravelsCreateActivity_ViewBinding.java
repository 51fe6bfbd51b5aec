/*
 * Binds the travels creation screen: each required view is looked up by id in a given root and
 * assigned to a TravelsCreateActivity field, and unbind later clears them. The comment box gets a
 * TravelsCreateTextWatcher, and ten views each get their own click listener object, built from
 * this binding and the activity. The raw view behind every listener is kept in a field of this
 * class so unbind can detach that same listener. Views without handlers are only assigned.
 */
package com.selreria.crosscountry.travels.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.travels.listener.TravelsCreateClick1;
import app.travels.listener.TravelsCreateClick2;
import app.travels.listener.TravelsCreateClick3;
import app.travels.listener.TravelsCreateClick4;
import app.travels.listener.TravelsCreateClickS;
import app.travels.listener.TravelsCreateClickT;
import app.travels.listener.TravelsCreateClickV;
import app.travels.listener.TravelsCreateClickW;
import app.travels.listener.TravelsCreateTextWatcher;
import app.travels.listener.TravelsCreateClickX;
import app.travels.listener.TravelsCreateClickY;

public class TravelsCreateActivity_ViewBinding implements Unbinder {
    public TravelsCreateActivity target;
    /**
     * Holds the comment box as bound, paired with travelsCommentWatcher, so the watcher can be
     * removed in unbind.
     */
    public View etTravelsCommentView;
    public TextWatcher travelsCommentWatcher;
    /**
     * The fields from here to tvSubmitView each keep a view that was given a click listener;
     * unbind sets that view's listener to null and then clears the field.
     */
    public View tvSelectYardView;
    public View tvSelectExerciseView;
    public View tvLocationAddressView;
    public View tvSelectRouteView;
    public View tvSelectColumnView;
    public View tvSelectClubView;
    public View deleteColumnView;
    public View tvSelectTopicView;
    public View tvBackView;
    public View tvSubmitView;

    /**
     * Uses the window's decor view as the root, so the content view must already be set or every
     * required lookup fails.
     */
    @UiThread
    public TravelsCreateActivity_ViewBinding(TravelsCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TravelsCreateActivity_ViewBinding(final TravelsCreateActivity target, View source) {
        this.target = target;
        View view;
        // The description string names both the field and the handler method and appears in the
        // exception if the id is absent; castView then checks the type.
        view = Utils.findRequiredView(source, R.id.et_travels_comment, "field 'etTravelsComment' and method 'onTextChanged'");
        target.etTravelsComment = Utils.castView(view, R.id.et_travels_comment, "field 'etTravelsComment'", EditText.class);
        this.etTravelsCommentView = view;
        this.travelsCommentWatcher = new TravelsCreateTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(this.travelsCommentWatcher);
        // Only assigned: no listener or watcher is attached, so unbind just nulls the field.
        target.rvPictureUpload = Utils.findRequiredViewAsType(source, R.id.rv_picture_upload, "field 'rvPictureUpload'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_yard, "field 'tvSelectYard' and method 'onViewClicked'");
        target.tvSelectYard = Utils.castView(view, R.id.tv_select_yard, "field 'tvSelectYard'", TextView.class);
        this.tvSelectYardView = view;
        // Each view gets a new listener instance of its own class, although all of them are
        // described as onViewClicked.
        view.setOnClickListener(new TravelsCreateClickY(this, target));
        view = Utils.findRequiredView(source, R.id.tv_select_exercise, "field 'tvSelectExercise' and method 'onViewClicked'");
        target.tvSelectExercise = Utils.castView(view, R.id.tv_select_exercise, "field 'tvSelectExercise'", TextView.class);
        this.tvSelectExerciseView = view;
        view.setOnClickListener(new TravelsCreateClickT(this, target));
        view = Utils.findRequiredView(source, R.id.tv_location_address, "field 'tvLocationAddress' and method 'onViewClicked'");
        target.tvLocationAddress = Utils.castView(view, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
        this.tvLocationAddressView = view;
        view.setOnClickListener(new TravelsCreateClick1(this, target));
        view = Utils.findRequiredView(source, R.id.tv_select_route, "field 'tvSelectRoute' and method 'onViewClicked'");
        target.tvSelectRoute = Utils.castView(view, R.id.tv_select_route, "field 'tvSelectRoute'", TextView.class);
        this.tvSelectRouteView = view;
        view.setOnClickListener(new TravelsCreateClickV(this, target));
        view = Utils.findRequiredView(source, R.id.tv_select_column, "field 'tvSelectColumn' and method 'onViewClicked'");
        target.tvSelectColumn = Utils.castView(view, R.id.tv_select_column, "field 'tvSelectColumn'", TextView.class);
        this.tvSelectColumnView = view;
        view.setOnClickListener(new TravelsCreateClick4(this, target));
        view = Utils.findRequiredView(source, R.id.tv_select_club, "field 'tvSelectClub' and method 'onViewClicked'");
        target.tvSelectClub = Utils.castView(view, R.id.tv_select_club, "field 'tvSelectClub'", TextView.class);
        this.tvSelectClubView = view;
        view.setOnClickListener(new TravelsCreateClick3(this, target));
        // The delete icon is the only clickable view here bound as an ImageView; a TextView at
        // this id would make castView throw.
        view = Utils.findRequiredView(source, R.id.tv_select_column_delect, "field 'deleteColumn' and method 'onViewClicked'");
        target.deleteColumn = Utils.castView(view, R.id.tv_select_column_delect, "field 'deleteColumn'", ImageView.class);
        this.deleteColumnView = view;
        view.setOnClickListener(new TravelsCreateClickS(this, target));
        // Bound as a LinearLayout from ll_select_column; the layout must declare that type or the
        // lookup throws.
        target.flSelectColumnContainer = Utils.findRequiredViewAsType(source, R.id.ll_select_column, "field 'flSelectColumnContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select_topic, "field 'tvSelectTopic' and method 'onViewClicked'");
        target.tvSelectTopic = Utils.castView(view, R.id.tv_select_topic, "field 'tvSelectTopic'", TextView.class);
        this.tvSelectTopicView = view;
        view.setOnClickListener(new TravelsCreateClickX(this, target));
        target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.tvTextLength = Utils.findRequiredViewAsType(source, R.id.tv_text_length, "field 'tvTextLength'", TextView.class);
        // The title bar container is checked as a FrameLayout; any other type at fl_common_title
        // throws.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.fl_common_title, "field 'appBarLayout'", FrameLayout.class);
        target.tvHelpUserName = Utils.findRequiredViewAsType(source, R.id.tv_help_user_name, "field 'tvHelpUserName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title_tv, "field 'tvTitle'", TextView.class);
        // Back and submit sit in the title bar and are bound like the other clickable views, each
        // with its own listener object.
        view = Utils.findRequiredView(source, R.id.action_bar_back_tv, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.action_bar_back_tv, "field 'tvBack'", TextView.class);
        this.tvBackView = view;
        view.setOnClickListener(new TravelsCreateClick2(this, target));
        view = Utils.findRequiredView(source, R.id.action_bar_submit_tv, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.action_bar_submit_tv, "field 'tvSubmit'", TextView.class);
        this.tvSubmitView = view;
        view.setOnClickListener(new TravelsCreateClickW(this, target));
    }

    /**
     * Throws IllegalStateException if called twice, since target is nulled first. The activity's
     * fields are cleared before listeners are detached, and the detaching uses this class's stored
     * views rather than the activity's fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        TravelsCreateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.etTravelsComment = null;
        target.rvPictureUpload = null;
        target.tvSelectYard = null;
        target.tvSelectExercise = null;
        target.tvLocationAddress = null;
        target.tvSelectRoute = null;
        target.tvSelectColumn = null;
        target.tvSelectClub = null;
        target.deleteColumn = null;
        target.flSelectColumnContainer = null;
        target.tvSelectTopic = null;
        target.ivItem = null;
        target.tvDelete = null;
        target.tvTextLength = null;
        target.appBarLayout = null;
        target.tvHelpUserName = null;
        target.tvTitle = null;
        target.tvBack = null;
        target.tvSubmit = null;
        ((TextView) this.etTravelsCommentView).removeTextChangedListener(this.travelsCommentWatcher);
        this.travelsCommentWatcher = null;
        this.etTravelsCommentView = null;
        // Each view loses its listener before its field is nulled; swapping the two lines would
        // dereference null.
        this.tvSelectYardView.setOnClickListener(null);
        this.tvSelectYardView = null;
        this.tvSelectExerciseView.setOnClickListener(null);
        this.tvSelectExerciseView = null;
        this.tvLocationAddressView.setOnClickListener(null);
        this.tvLocationAddressView = null;
        this.tvSelectRouteView.setOnClickListener(null);
        this.tvSelectRouteView = null;
        this.tvSelectColumnView.setOnClickListener(null);
        this.tvSelectColumnView = null;
        this.tvSelectClubView.setOnClickListener(null);
        this.tvSelectClubView = null;
        this.deleteColumnView.setOnClickListener(null);
        this.deleteColumnView = null;
        this.tvSelectTopicView.setOnClickListener(null);
        this.tvSelectTopicView = null;
        this.tvBackView.setOnClickListener(null);
        this.tvBackView = null;
        this.tvSubmitView.setOnClickListener(null);
        this.tvSubmitView = null;
    }
}
