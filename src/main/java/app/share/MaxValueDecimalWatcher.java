/*
 * A TextWatcher that puts the field back to its text from before an edit when the new text is not
 * a double, is above maxValue, or has more than maxDecimals digits after the point.
 * beforeTextChanged saves the text and the change's start, and onTextChanged restores both. It
 * detaches itself around setText so that the restore does not re-run the checks.
 */
package app.share;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaxValueDecimalWatcher implements TextWatcher {

    public final LocationPickerDialog owner;
    public final int maxValue;
    public final EditText editText;
    public final int maxDecimals;
    public int previousCursor;
    public String previousText;

    public MaxValueDecimalWatcher(LocationPickerDialog target, int value, EditText text, int decimals) {
        owner = target;
        maxValue = value;
        editText = text;
        maxDecimals = decimals;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
        previousCursor = start;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field is always allowed.
        if (s.toString().isEmpty()) {
            return;
        }

        try {
            double number = Double.parseDouble(s.toString());
            // The test is strictly greater than, so maxValue itself is accepted. With maxValue 90,
            // "90" stays and "90.5" is reverted.
            if (number > maxValue) {
                editText.removeTextChangedListener(this);
                editText.setText(previousText);
                editText.addTextChangedListener(this);
                editText.setSelection(previousCursor);
            }
        } catch (Exception e) {
            editText.removeTextChangedListener(this);
            editText.setText(previousText);
            editText.addTextChangedListener(this);
            editText.setSelection(previousCursor);
        }

        if (s.toString().contains(".")) {
            // Digits after the point are counted as length - 1 - index of '.'. For "1.234" that is
            // 5 - 1 - 1 = 3.
            if (s.length() - 1 - s.toString().indexOf(".") > maxDecimals) {
                editText.removeTextChangedListener(this);
                editText.setText(previousText);
                editText.addTextChangedListener(this);
                editText.setSelection(previousCursor);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
