/*
 * Connects RouteAddTagActivity's fields to views in its layout and routes their events. Each
 * required view is looked up by id, cast to its field's type and stored on the activity. The
 * remark field gets a text watcher, and the five tag boxes and the save button each get a click
 * listener object built from this binding and the activity. Views carrying listeners are kept here
 * so unbind can detach exactly those listeners after clearing the activity's fields, and unbind
 * can succeed only once.
 */
package com.selreria.crosscountry.route.ui;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.ScrollEditText;
import com.yueyexia.app.R;

import app.route.listener.RouteAddTagClickListener;
import app.route.listener.RouteAddTagClickListenerFive;
import app.route.listener.RouteAddTagClickListenerFour;
import app.route.listener.RouteAddTagClickListenerSix;
import app.route.listener.RouteAddTagClickListenerThree;
import app.route.listener.RouteAddTagClickListenerTwo;
import app.route.listener.RouteAddTagTextWatcher;

public class RouteAddTagActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first by unbind, which is how a second unbind is
     * detected.
     */
    public RouteAddTagActivity target;

    /**
     * The remark view and the watcher added to it are both kept so unbind can remove that same
     * watcher instance.
     */
    public View viewContent;
    public TextWatcher contentTextWatcher;
    /**
     * Click-bound views, kept so unbind can clear their listeners after the activity's own fields
     * are nulled.
     */
    public View viewTag1;
    public View viewTag2;
    public View viewTag3;
    public View viewTag4;
    public View viewTag5;
    public View viewSave;

    @UiThread
    public RouteAddTagActivity_ViewBinding(RouteAddTagActivity target) {
        // Searches the activity's whole window decor view, so the content layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RouteAddTagActivity_ViewBinding(RouteAddTagActivity target, View source) {
        this.target = target;

        // Each findRequired call throws with the quoted description when the id is missing from
        // the layout or the view has another type, so a layout change without a matching field
        // change fails here at bind time.
        target.tvLng = Utils.findRequiredViewAsType(source, R.id.tv_add_flag_lng, "field 'tvLng'", TextView.class);
        target.tvLat = Utils.findRequiredViewAsType(source, R.id.tv_add_flag_lat, "field 'tvLat'", TextView.class);
        target.tvRemarkLength = Utils.findRequiredViewAsType(source, R.id.tv_remark_length, "field 'tvRemarkLength'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_add_flag_name, "field 'tvName'", EditText.class);
        View view;
        // Found as a plain View so the same reference can fill the ScrollEditText field and take
        // the text watcher; the TextView cast below needs ScrollEditText to be a TextView.
        view = Utils.findRequiredView(source, R.id.et_add_flag_content, "field 'tvContent' and method 'onTextChanged'");
        target.tvContent = Utils.castView(view, R.id.et_add_flag_content, "field 'tvContent'", ScrollEditText.class);
        viewContent = view;
        contentTextWatcher = new RouteAddTagTextWatcher(this,target);
        ((TextView) view).addTextChangedListener(contentTextWatcher);
        target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_add_flag_images, "field 'rvImages'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cb_tag1, "field 'cbTag1' and method 'onViewClicked'");
        target.cbTag1 = Utils.castView(view, R.id.cb_tag1, "field 'cbTag1'", AppCompatCheckBox.class);
        viewTag1 = view;
        // The listener is given both the binding and the activity; each tag box and the save
        // button get a listener of a different class.
        view.setOnClickListener(new RouteAddTagClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.cb_tag2, "field 'cbTag2' and method 'onViewClicked'");
        target.cbTag2 = Utils.castView(view, R.id.cb_tag2, "field 'cbTag2'", AppCompatCheckBox.class);
        viewTag2 = view;
        view.setOnClickListener(new RouteAddTagClickListenerTwo(this,target));
        view = Utils.findRequiredView(source, R.id.cb_tag3, "field 'cbTag3' and method 'onViewClicked'");
        target.cbTag3 = Utils.castView(view, R.id.cb_tag3, "field 'cbTag3'", AppCompatCheckBox.class);
        viewTag3 = view;
        view.setOnClickListener(new RouteAddTagClickListenerThree(this,target));
        view = Utils.findRequiredView(source, R.id.cb_tag4, "field 'cbTag4' and method 'onViewClicked'");
        target.cbTag4 = Utils.castView(view, R.id.cb_tag4, "field 'cbTag4'", AppCompatCheckBox.class);
        viewTag4 = view;
        view.setOnClickListener(new RouteAddTagClickListenerFour(this,target));
        view = Utils.findRequiredView(source, R.id.cb_tag5, "field 'cbTag5' and method 'onViewClicked'");
        target.cbTag5 = Utils.castView(view, R.id.cb_tag5, "field 'cbTag5'", AppCompatCheckBox.class);
        viewTag5 = view;
        view.setOnClickListener(new RouteAddTagClickListenerFive(this,target));
        view = Utils.findRequiredView(source, R.id.tv_add_flag_save, "field 'tvAddFlagSave' and method 'onViewClicked'");
        target.tvAddFlagSave = Utils.castView(view, R.id.tv_add_flag_save, "field 'tvAddFlagSave'", TextView.class);
        viewSave = view;
        view.setOnClickListener(new RouteAddTagClickListenerSix(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RouteAddTagActivity target = this.target;
        // The check runs before target is cleared, so a repeated call fails here instead of
        // touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLng = null;
        target.tvLat = null;
        target.tvRemarkLength = null;
        target.tvName = null;
        target.tvContent = null;
        target.rvImages = null;
        target.cbTag1 = null;
        target.cbTag2 = null;
        target.cbTag3 = null;
        target.cbTag4 = null;
        target.cbTag5 = null;
        target.tvAddFlagSave = null;

        ((TextView) viewContent).removeTextChangedListener(contentTextWatcher);
        contentTextWatcher = null;
        viewContent = null;
        viewTag1.setOnClickListener(null);
        viewTag1 = null;
        viewTag2.setOnClickListener(null);
        viewTag2 = null;
        viewTag3.setOnClickListener(null);
        viewTag3 = null;
        viewTag4.setOnClickListener(null);
        viewTag4 = null;
        viewTag5.setOnClickListener(null);
        viewTag5 = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
