/*
 * Normalizes a numeric EditText as the user types by rewriting it in place. The three checks run
 * in order on the possibly rewritten text. Each setText calls this watcher again, and the
 * rewritten text passes every check unchanged, so it stops after one round.
 */
package app.yard.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.selreria.crosscountry.yard.ui.activity.YardNewWizardActivity;

/**
 * 数字输入监听, 保留两位小数
 */

public class YardNewWizardDecimalWatcher implements TextWatcher {
    public final YardNewWizardActivity activity;
    public final EditText text;

    public YardNewWizardDecimalWatcher(YardNewWizardActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            //存在小数点
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                //保留两位
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                // For example, 3.14159 has 5 digits after the dot, so it is cut at the dot's index
                // plus 3 to give 3.14, and the cursor moves to the end.
                text.setText(s);
                text.setSelection(s.length());
            }
        }
        // A lone "." becomes "0.", with the cursor at 2, after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            text.setText(s);
            text.setSelection(2);
        }
        // For example, 05 becomes 0 because its second char is not a dot, while 0.5 stays.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                text.setText(s.subSequence(0, 1));
                text.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
