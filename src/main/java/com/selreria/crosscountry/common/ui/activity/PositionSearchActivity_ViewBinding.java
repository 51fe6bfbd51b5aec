/*
 * Binds the position search activity's views and attaches its listeners. The search field gets a
 * PositionSearchTextWatcher and the delete label a PositionSearchClickListener, both built with
 * this binding and the activity. unbind nulls the fields, then detaches both listeners through
 * references this binding holds itself.
 */
package com.selreria.crosscountry.common.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.position.activityhandlers.PositionSearchClickListener;
import app.position.activityhandlers.PositionSearchTextWatcher;

public class PositionSearchActivity_ViewBinding implements Unbinder {
    public PositionSearchActivity target;

    /**
     * These three are kept so unbind can still reach the views and the watcher after the
     * activity's fields are nulled.
     */
    public View etSearchView;
    public TextWatcher textWatcher;
    public View deleteView;

    @UiThread
    public PositionSearchActivity_ViewBinding(PositionSearchActivity target) {
        // Uses the decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PositionSearchActivity_ViewBinding(PositionSearchActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is missing. The text names the field and the handler method for that
        // error.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onTextChanged'");
        // castView checks that the view found is an EditText before the assignment.
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
        etSearchView = view;
        // Built with both this binding and the activity; the watcher's own code decides what a
        // text change calls.
        textWatcher = new PositionSearchTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(textWatcher);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_position_list, "field 'rvList'", RecyclerView.class);
        target.rvHistoryList = Utils.findRequiredViewAsType(source, R.id.rv_history_list, "field 'rvHistoryList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        deleteView = view;
        // Like the watcher, this click listener holds both this binding and the activity.
        view.setOnClickListener(new PositionSearchClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PositionSearchActivity target = this.target;
        // A second call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.rvList = null;
        target.rvHistoryList = null;

        target.tvDelete = null;

        ((TextView) etSearchView).removeTextChangedListener(textWatcher);
        // Dropped only after the watcher is removed from the field, because the removal needs this
        // reference.
        textWatcher = null;
        etSearchView = null;

        // Detaches the click listener before the saved view reference is dropped.
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
