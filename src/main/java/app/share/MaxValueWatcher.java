/*
 * A TextWatcher that puts the field back to its text and cursor from before an edit when the new
 * text does not parse as a double or is above maxValue. Empty text is allowed.
 */
package app.share;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaxValueWatcher implements TextWatcher {

    public final LocationPickerDialog owner;
    public final int maxValue;
    public final EditText editText;
    public int previousCursor;
    public String previousText;

    public MaxValueWatcher(LocationPickerDialog target, int value, EditText text) {
        owner = target;
        maxValue = value;
        editText = text;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
        previousCursor = start;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().isEmpty()) {
            return;
        }

        try {
            double number = Double.parseDouble(s.toString());
            // Only values strictly above maxValue revert. With maxValue 100, "100" stays and "101"
            // reverts.
            if (number > maxValue) {
                editText.removeTextChangedListener(this);
                editText.setText(previousText);
                editText.addTextChangedListener(this);
                editText.setSelection(previousCursor);
            }
        } catch (Exception e) {
            // Text such as "-" or "." makes parseDouble throw, so typing it first reverts the
            // edit.
            editText.removeTextChangedListener(this);
            editText.setText(previousText);
            editText.addTextChangedListener(this);
            editText.setSelection(previousCursor);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
