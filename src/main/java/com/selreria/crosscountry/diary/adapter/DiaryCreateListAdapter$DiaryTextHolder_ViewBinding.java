/*
 * Connects a DiaryTextHolder to the views of its inflated item layout and later releases them. The
 * constructor stores the edit text, drag handle and delete button found by id in the holder's
 * fields, and unbind clears those fields and the target.
 */
package com.selreria.crosscountry.diary.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class DiaryCreateListAdapter$DiaryTextHolder_ViewBinding implements Unbinder {
    public DiaryCreateListAdapter.DiaryTextHolder target;

    @UiThread
    public DiaryCreateListAdapter$DiaryTextHolder_ViewBinding(DiaryCreateListAdapter.DiaryTextHolder diaryTextHolder, View view) {
        this.target = diaryTextHolder;
        // Each lookup needs the id to exist in the item view with the named type, or it throws;
        // the quoted field name only appears in that failure message.
        diaryTextHolder.etInputContent = Utils.findRequiredViewAsType(view, R.id.et_input_content, "field 'etInputContent'", EditText.class);
        diaryTextHolder.tvDragView = Utils.findRequiredViewAsType(view, R.id.tv_drag_view, "field 'tvDragView'", TextView.class);
        diaryTextHolder.tvDeleteItem = Utils.findRequiredViewAsType(view, R.id.tv_delete_item, "field 'tvDeleteItem'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        DiaryCreateListAdapter.DiaryTextHolder diaryTextHolder = this.target;
        if (diaryTextHolder == null) {
            // After the first unbind the binding is spent, so a second call throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        diaryTextHolder.etInputContent = null;
        diaryTextHolder.tvDragView = null;
        diaryTextHolder.tvDeleteItem = null;
    }
}
