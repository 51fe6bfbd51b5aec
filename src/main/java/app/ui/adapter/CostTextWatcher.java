/*
 * Keeps a guide's cost amount in step with an input field by parsing the trimmed text into a
 * BigDecimal on every change.
 */
package app.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.bean.YardGuideInfo;

import java.math.BigDecimal;

public class CostTextWatcher implements TextWatcher {

    private final YardGuideStepAdapter owner;
    private final YardGuideInfo guideInfo;

    public CostTextWatcher(YardGuideStepAdapter owner, YardGuideInfo guideInfo) {
        this.owner = owner;
        this.guideInfo = guideInfo;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        try {
            guideInfo.setCostAmount(new BigDecimal(charSequence.toString().trim()));
        } catch (NumberFormatException e) {
            // Text that BigDecimal cannot parse, such as an empty field or a lone ".", stores
            // zero, so every change leaves the bean with some amount.
            guideInfo.setCostAmount(new BigDecimal(0));
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
