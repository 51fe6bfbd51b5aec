package app.yard.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.yard.ui.activity.YardModifyActivity;

/**
 * 信息更正文字计数
 */
public class CountTextWatcher implements TextWatcher {

    public final YardModifyActivity activity;

    public CountTextWatcher(YardModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the length against 100, e.g. 37 characters gives "37/100".
        activity.countNum.setText(String.format("%s/100", s.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
