/*
 * Mirrors the mobile number field into the YardGuideInfo bean, storing the trimmed text after each
 * change so the bean matches the latest input.
 */
package app.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.bean.YardGuideInfo;

public class MobileTextWatcher implements TextWatcher {

    private final YardGuideStepAdapter owner;
    private final YardGuideInfo guideInfo;

    public MobileTextWatcher(YardGuideStepAdapter owner, YardGuideInfo guideInfo) {
        this.owner = owner;
        this.guideInfo = guideInfo;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Trimming drops surrounding spaces, so " 138 " is stored as "138".
        guideInfo.setMobile(charSequence.toString().trim());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
