/*
 * Binds a rich-text description editor and its length label from a view tree, and attaches a text
 * watcher to the editor. The watcher is built from this binding and the target activity. unbind
 * clears both fields and removes that same watcher, and it may run only once.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.exercise.listener.DescriptionTextWatcher;

public class ExerciseDescripitionActivity_ViewBinding implements Unbinder {
    public ExerciseDescripitionActivity target;
    /**
     * The editor view and the watcher are kept here so that unbind can remove exactly the watcher
     * added in the constructor.
     */
    public View view;
    public TextWatcher textWatcher;

    @UiThread
    public ExerciseDescripitionActivity_ViewBinding(ExerciseDescripitionActivity target) {
        // Searches the window's decor view, so the layout must be inflated first or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseDescripitionActivity_ViewBinding(final ExerciseDescripitionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.et_rich_text, "field 'etRichText' and method 'onTextChanged'");
        target.etRichText = Utils.castView(view, R.id.et_rich_text, "field 'etRichText'", EditText.class);
        this.view = view;
        textWatcher = new DescriptionTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(textWatcher);
        target.tvRichTextLength = Utils.findRequiredViewAsType(source, R.id.tv_text_length, "field 'tvRichTextLength'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseDescripitionActivity target = this.target;
        // A repeat call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRichText = null;
        target.tvRichTextLength = null;

        ((TextView) view).removeTextChangedListener(textWatcher);
        textWatcher = null;
        view = null;
    }
}
