/*
 * Stores the trimmed summary text into the YardGuideInfo bean on each change and updates the
 * holder's character counter to read length/100.
 */
package app.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.bean.YardGuideInfo;

public class SummaryTextWatcher implements TextWatcher {

    private final YardGuideStepAdapter owner;
    private final YardGuideInfo guideInfo;
    private final YardGuideStepAdapter.YardGuideViewHolder holder;

    public SummaryTextWatcher(YardGuideStepAdapter owner, YardGuideInfo guideInfo, YardGuideStepAdapter.YardGuideViewHolder holder) {
        this.owner = owner;
        this.guideInfo = guideInfo;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        guideInfo.setSummary(charSequence.toString().trim());
        // The counter uses the untrimmed length, so "  hi " is saved as "hi" but the counter shows
        // 5/100.
        YardGuideStepAdapter.YardGuideViewHolder.getSummaryNumView(holder).setText(String.format("%s/100", charSequence.length()));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
