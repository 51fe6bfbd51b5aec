/*
 * Passes the edit box's content to DiaryEditActivity.onTextChanged on every change, while the
 * before and after callbacks stay empty.
 */
package app.diary.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.diary.ui.activity.DiaryEditActivity;
import com.selreria.crosscountry.diary.ui.activity.DiaryEditActivity_ViewBinding;

public class DiaryEditTextWatcher implements TextWatcher {
    public final DiaryEditActivity_ViewBinding binding;
    public final DiaryEditActivity activity;

    public DiaryEditTextWatcher(DiaryEditActivity_ViewBinding diaryEditActivity_ViewBinding, DiaryEditActivity diaryEditActivity) {
        binding = diaryEditActivity_ViewBinding;
        activity = diaryEditActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Receives the whole current text s, not just the changed span described by start, before and
     * count, and hands it on as is.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
