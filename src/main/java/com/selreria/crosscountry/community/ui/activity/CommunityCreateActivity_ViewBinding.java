/*
 * Binds the views of the club-creation layout into fields of CommunityCreateActivity and attaches
 * listeners to the interactive ones, then undoes both on unbind. The two-argument constructor
 * finds each view under a root view and stores it on the target. For each interactive view it also
 * keeps a reference in this binding and attaches a listener object built from this binding and the
 * target. unbind may run once after construction: it nulls the target's view fields, detaches each
 * listener it attached and drops its own references.
 */
package com.selreria.crosscountry.community.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.community.callback2.CreateActivityClickListener;
import app.community.callback2.CreateActivityClickListener4;
import app.community.callback2.CreateActivityClickListener2;
import app.community.callback2.CreateActivityClickListener3;
import app.community.callback2.CreateDescriptionWatcher;
import app.community.callback2.CreateActivityClickListener6;
import app.community.callback2.CreateActivityClickListener5;

/**
 * 创建俱乐部
 */
public class CommunityCreateActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    public CommunityCreateActivity target;
    /**
     * Views that received a listener are kept here so unbind can detach them later, because the
     * target's own fields are cleared first and the submit view has no field on the target.
     */
    public View selectCarTypeView;
    public View selectInterestView;
    public View selectAddressView;
    public View selectFriendsView;
    public View communitySummaryView;
    /**
     * Kept so unbind can pass this same watcher instance to removeTextChangedListener; a different
     * instance would not be removed.
     */
    public TextWatcher communitySummaryWatcher;
    public View uploadImgView;
    public View submitView;

    @UiThread
    public CommunityCreateActivity_ViewBinding(CommunityCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityCreateActivity_ViewBinding(final CommunityCreateActivity target, View source) {
        this.target = target;

        // A required lookup throws, naming the quoted field, when the id is missing or the view
        // has another type, so a layout change shows up at bind time rather than as a later null
        // field.
        target.etCommunityName = Utils.findRequiredViewAsType(source, R.id.et_community_name, "field 'etCommunityName'", EditText.class);
        // A view that is both stored and clickable is found once, cast for the target's field, and
        // kept uncast here for listener cleanup.
        View view = Utils.findRequiredView(source, R.id.tv_select_car_type, "field 'tvSelectCarType' and method 'onViewClicked'");
        target.tvSelectCarType = Utils.castView(view, R.id.tv_select_car_type, "field 'tvSelectCarType'", TextView.class);
        this.selectCarTypeView = view;
        view.setOnClickListener(new CreateActivityClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.tv_select_interest, "field 'tvSelectInterest' and method 'onViewClicked'");
        target.tvSelectInterest = Utils.castView(view, R.id.tv_select_interest, "field 'tvSelectInterest'", TextView.class);
        this.selectInterestView = view;
        view.setOnClickListener(new CreateActivityClickListener4(this,target));
        view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
        target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
        this.selectAddressView = view;
        view.setOnClickListener(new CreateActivityClickListener2(this,target));
        // Display-only view, bound to a field with no listener.
        target.tvSelectFriendsNum = Utils.findRequiredViewAsType(source, R.id.tv_select_friends_num, "field 'tvSelectFriendsNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_friends, "field 'tvSelectFriends' and method 'onViewClicked'");
        target.tvSelectFriends = Utils.castView(view, R.id.tv_select_friends, "field 'tvSelectFriends'", TextView.class);
        this.selectFriendsView = view;
        view.setOnClickListener(new CreateActivityClickListener3(this,target));

        view = Utils.findRequiredView(source, R.id.et_community_summary, "field 'etCommunitySummary' and method 'onDescTextWatcher'");
        target.etCommunitySummary = Utils.castView(view, R.id.et_community_summary, "field 'etCommunitySummary'", EditText.class);
        this.communitySummaryView = view;
        // The summary field gets a text watcher instead of a click listener; like the click
        // listeners, it is built from this binding and the target.
        this.communitySummaryWatcher = new CreateDescriptionWatcher(this,target);
        ((TextView) view).addTextChangedListener(this.communitySummaryWatcher);

        // The two join-mode radio buttons are bound without listeners, so their checked state must
        // be read by the activity itself.
        target.rbValidationJoin = Utils.findRequiredViewAsType(source, R.id.rb_validation_join, "field 'rbValidationJoin'", RadioButton.class);
        target.rbAllowAnyoneJoin = Utils.findRequiredViewAsType(source, R.id.rb_allow_anyone_join, "field 'rbAllowAnyoneJoin'", RadioButton.class);

        view = Utils.findRequiredView(source, R.id.iv_upload_img, "field 'ivUploadImg' and method 'onViewClicked'");
        target.ivUploadImg = Utils.castView(view, R.id.iv_upload_img, "field 'ivUploadImg'", ImageView.class);
        this.uploadImgView = view;
        view.setOnClickListener(new CreateActivityClickListener6(this,target));

        target.selectFriendsList = Utils.findRequiredViewAsType(source, R.id.gv_select_friends_list, "field 'selectFriendsList'", GridView.class);
        target.tvSummaryLength = Utils.findRequiredViewAsType(source, R.id.tv_summary_length, "field 'tvSummaryLength'", TextView.class);

        // The submit button is looked up only for its click listener; submitView is the only
        // reference this binding keeps to it.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        this.submitView = view;
        view.setOnClickListener(new CreateActivityClickListener5(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityCreateActivity target = this.target;
        // A second call finds target null and throws, so callers must unbind only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets, so the binding counts as released even if a later step
        // throws.
        this.target = null;
        target.etCommunityName = null;
        target.tvSelectCarType = null;
        target.tvSelectInterest = null;
        target.tvSelectAddress = null;
        target.tvSelectFriendsNum = null;
        target.tvSelectFriends = null;
        target.etCommunitySummary = null;
        target.rbValidationJoin = null;
        target.rbAllowAnyoneJoin = null;
        target.ivUploadImg = null;
        target.selectFriendsList = null;
        target.tvSummaryLength = null;

        // Each stored view has its listener removed so it no longer refers to this binding or the
        // target after unbind.
        this.selectCarTypeView.setOnClickListener(null);
        this.selectCarTypeView = null;
        this.selectInterestView.setOnClickListener(null);
        this.selectInterestView = null;
        this.selectAddressView.setOnClickListener(null);
        this.selectAddressView = null;
        this.selectFriendsView.setOnClickListener(null);
        this.selectFriendsView = null;
        ((TextView) this.communitySummaryView).removeTextChangedListener(this.communitySummaryWatcher);
        this.communitySummaryWatcher = null;
        this.communitySummaryView = null;
        this.uploadImgView.setOnClickListener(null);
        this.uploadImgView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
