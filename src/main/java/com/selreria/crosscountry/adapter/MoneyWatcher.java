package com.selreria.crosscountry.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.selreria.crosscountry.bean.YardGuideInfo;

import java.math.BigDecimal;

/**
 * Writes the guide's fee back into its entry; empty or unreadable text leaves no amount.
 */
public class MoneyWatcher implements TextWatcher {

    public final YardCreateGuideAdapter adapter;
    public final YardGuideInfo info;

    public MoneyWatcher(YardCreateGuideAdapter adapter, YardGuideInfo info) {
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
        BigDecimal amount = null;
        if (!TextUtils.isEmpty(s)) {
            try {
                amount = new BigDecimal(s.toString());
            } catch (NumberFormatException e) {
                amount = null;
            }
        }
        info.setCostAmount(amount);
    }
}
