/*
 * Watches the diary title field and hands each change to DiaryCreateStep1Activity.onTextChanged.
 * Of the three TextWatcher callbacks, only onTextChanged does any work.
 */
package app.diary.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity_ViewBinding;

public class DiaryTitleTextWatcher implements TextWatcher {
    public final DiaryCreateStep1Activity_ViewBinding binding;
    public final DiaryCreateStep1Activity activity;

    public DiaryTitleTextWatcher(DiaryCreateStep1Activity_ViewBinding binding, DiaryCreateStep1Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Left empty because the activity only needs the text after each edit.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the full current text is forwarded; the start, before and count details of the edit
        // are dropped, so the activity cannot tell what changed.
        activity.onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
