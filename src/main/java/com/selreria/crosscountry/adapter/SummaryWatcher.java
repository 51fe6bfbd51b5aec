package com.selreria.crosscountry.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.bean.YardGuideInfo;

/**
 * Writes the guide's summary back into its entry and updates the "n/100" counter.
 */
public class SummaryWatcher implements TextWatcher {

    public final YardCreateGuideAdapter adapter;
    public final YardGuideInfo info;
    public final YardCreateGuideAdapter.GuideViewHolder holder;

    public SummaryWatcher(YardCreateGuideAdapter adapter, YardGuideInfo info, YardCreateGuideAdapter.GuideViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        info.setSummary(s.toString());
        holder.summaryCount.setText(String.format("%s/100", s.toString().trim().length()));
    }
}
