package app.comment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Keeps the popup's counter ("37/200") and the submit button in step with the typed text.
 */
public class CommentTextWatcher implements TextWatcher {

    public final CommentPopup popup;
    public final TextView contentNum;
    public final TextView submit;

    public CommentTextWatcher(CommentPopup popup, TextView contentNum, TextView submit) {
        this.popup = popup;
        this.contentNum = contentNum;
        this.submit = submit;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int num = TextUtils.isEmpty(s) ? 0 : s.length();
        contentNum.setText(String.format("%d/200", num));
        submit.setSelected(num > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
