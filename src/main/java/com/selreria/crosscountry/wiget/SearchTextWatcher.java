package com.selreria.crosscountry.wiget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Keeps the trimmed search text as the keyword and searches POIs whenever it is not empty.
 */
public class SearchTextWatcher implements TextWatcher {
    public final LngLatBottomDialog dialog;

    public SearchTextWatcher(LngLatBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dialog.keyword = s.toString().trim();
        if (!TextUtils.isEmpty(dialog.keyword)) {
            dialog.searchPois();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
