/*
 * Keeps the guide summary counter in step with its text field by writing the current length over a
 * fixed 100 after every change.
 */
package app.yard.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.yard.ui.activity.YardNewWizardActivity;

/**
 * 添加向导文字计数
 */

public class YardNewWizardCounterWatcher implements TextWatcher {
    public final YardNewWizardActivity activity;


    public YardNewWizardCounterWatcher(YardNewWizardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // length() counts UTF-16 chars, so 37 characters show as 37/100. The 100 limit itself is
        // not enforced here.
        YardNewWizardActivity.getSummaryNumView(activity).setText(String.format("%s/100", s.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
