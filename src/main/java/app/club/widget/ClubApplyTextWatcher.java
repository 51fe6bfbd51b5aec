/*
 * Relays every edit in a text field to ClubApplyDialog. Only onTextChanged acts, and the before
 * and after hooks do nothing. The watcher also holds the dialog's view binding object.
 */
package app.club.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.club.widget.ClubApplyDialog;
import com.selreria.crosscountry.club.widget.ClubApplyDialog_ViewBinding;

public class ClubApplyTextWatcher implements TextWatcher {
    public final ClubApplyDialog_ViewBinding binding;
    public final ClubApplyDialog dialog;

    public ClubApplyTextWatcher(ClubApplyDialog_ViewBinding clubApplyDialog_ViewBinding, ClubApplyDialog clubApplyDialog) {
        binding = clubApplyDialog_ViewBinding;
        dialog = clubApplyDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on each keystroke and hands the dialog the whole current text, not just the
        // changed span.
        dialog.onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
