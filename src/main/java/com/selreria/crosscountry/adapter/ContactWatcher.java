package com.selreria.crosscountry.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.bean.YardGuideInfo;

/**
 * Writes the guide's phone number back into its entry.
 */
public class ContactWatcher implements TextWatcher {

    public final YardCreateGuideAdapter adapter;
    public final YardGuideInfo info;

    public ContactWatcher(YardCreateGuideAdapter adapter, YardGuideInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        info.setMobile(s.toString());
    }
}
