/*
 * Restricts an EditText to a decimal form with at most two fractional digits, no bare leading dot
 * and no leading zero before another digit, rewriting the field from inside onTextChanged.
 */
package app.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class DecimalInputWatcher implements TextWatcher {

    private final YardGuideStepAdapter owner;
    private final EditText editText;

    public DecimalInputWatcher(YardGuideStepAdapter owner, EditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //删除“.”后面超过2位后的数据
        if (s.toString().contains(".")) {
            // Digits after the dot are the length minus one minus the dot index; e.g. "12.345"
            // gives 6-1-2=3, so it is cut to "12.34" and the cursor is moved to the end.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        //如果"."在起始位置,则起始位置自动补0
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        //如果起始位置为0,且第二位不是”.“，则无法后续输入
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // For "05" the second character is not a dot, so the field is reset to "0"; "0.5" is
            // kept as typed.
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);

            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
