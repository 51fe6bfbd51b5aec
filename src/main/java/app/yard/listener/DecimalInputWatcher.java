/*
 * Keeps a decimal entry in the given EditText well formed by rewriting its text inside
 * onTextChanged. Each setText re-enters this watcher with the new text, so every rule runs again
 * on the result.
 */
package app.yard.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.selreria.crosscountry.yard.ui.activity.CreateNearUtilityActivity;

public class DecimalInputWatcher implements TextWatcher {

    public final CreateNearUtilityActivity activity;
    public final EditText editText;

    public DecimalInputWatcher(CreateNearUtilityActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Keep at most two decimal places, prefix a lone "." with "0" and drop digits after a leading "0"
        if (s.toString().contains(".")) {
            // Digits after the dot are counted as length minus one minus the dot's index; "12.345"
            // gives 3, so it is cut to "12.34" and the cursor is put at the end.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // A leading zero followed by anything other than a dot is cut back to "0"; for
            // example, "05" becomes "0" with the cursor at 1.
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
