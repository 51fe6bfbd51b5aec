/*
 * A TextWatcher that puts the field back to its text from before an edit when the new text is not
 * a number, is 60 or more, or has too many decimals. beforeTextChanged saves the text and the
 * change's start, and onTextChanged restores both. The decimal rule depends on the owner's minute
 * radio button. When it is checked, or when it is unchecked and limitEnabled is true, up to
 * maxDecimals digits may follow the point. Otherwise any '.' is rejected.
 */
package app.share;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class ConditionalDecimalWatcher implements TextWatcher {

    public final LocationPickerDialog owner;
    public final EditText editText;
    public final int maxDecimals;
    public final boolean limitEnabled;
    public int previousCursor;
    /**
     * The snapshot from the latest beforeTextChanged, used as the restore target.
     */
    public String previousText;

    public ConditionalDecimalWatcher(LocationPickerDialog target, EditText text, int decimals, boolean enabled) {
        owner = target;
        editText = text;
        maxDecimals = decimals;
        limitEnabled = enabled;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
        previousCursor = start;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field is always allowed.
        if (s.toString().isEmpty()) {
            return;
        }

        try {
            double number = Double.parseDouble(s.toString());
            if (number >= 60) {
                // The watcher detaches itself around setText so that the restore does not run this
                // check again on the restored text.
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
            if (LocationPickerDialog.getMinuteRadio(owner).isChecked()) {
                // The number of digits after the point is length - 1 - index of '.'. For "12.345"
                // that is 6 - 1 - 2 = 3, which is rejected when maxDecimals is 2.
                if (s.length() - 1 - s.toString().indexOf(".") > maxDecimals) {
                    editText.removeTextChangedListener(this);
                    editText.setText(previousText);
                    editText.addTextChangedListener(this);
                    editText.setSelection(previousCursor);
                }
            } else if (limitEnabled) {
                if (s.length() - 1 - s.toString().indexOf(".") > maxDecimals) {
                    editText.removeTextChangedListener(this);
                    editText.setText(previousText);
                    editText.addTextChangedListener(this);
                    editText.setSelection(previousCursor);
                }
            } else {
                // With the minute radio unchecked and the limit off, any decimal point reverts the
                // edit.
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
