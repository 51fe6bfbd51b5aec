/*
 * Keeps the rich text editor's item list in step with each edit. beforeTextChanged records the old
 * length and onTextChanged the number of inserted characters. afterTextChanged compares the new
 * length with the old one to choose between deletion and insertion handling. The watcher takes
 * itself off the field around any edit it makes, so its own change does not call it again.
 */
package app.richtext.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.selreria.crosscountry.richtext.RichTextEditActivity;

public class RichTextWatcher implements TextWatcher {
    public final RichTextEditActivity activity;

    public RichTextWatcher(RichTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // The full length before the edit is stored as the image offset and read back in
        // afterTextChanged.
        RichTextEditActivity.setImageOffset(activity, charSequence.length());
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // count is the number of characters just inserted; it is zero for a pure deletion.
        RichTextEditActivity.setPendingCount(activity, count);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int nEnd = editable.length();
        int selectionStart = activity.etRichText.getSelectionStart();
        if (nEnd < RichTextEditActivity.getImageOffset(activity)) {
            // Text was deleted: drop the removed range, and when a single character went, also remove an image span right before the cursor
            int number = RichTextEditActivity.getImageOffset(activity) - nEnd;
            // Example: the length drops from 10 to 7 with the cursor at 4, so number is 3 and the
            // range 4 to 7 is removed.
            RichTextEditActivity.removeRange(activity, selectionStart, selectionStart + number);
            if (number == 1) {
                if (RichTextEditActivity.getPresenter(activity).hasImageSpan(editable, selectionStart - 1, selectionStart)) {
                    // Detaching stops this delete from re-entering afterTextChanged.
                    activity.etRichText.removeTextChangedListener(activity.textWatcher);
                    editable.delete(selectionStart - 1, selectionStart);
                    activity.etRichText.addTextChangedListener(activity.textWatcher);
                    RichTextEditActivity.removeRange(activity, selectionStart - 1, selectionStart);
                }
            }
        } else {
            // Example: pasting 3 characters leaves the cursor at 8, so start is 5 and input is the
            // characters from 5 to 8.
            int start = selectionStart - RichTextEditActivity.getPendingCount(activity);
            CharSequence input = editable.subSequence(start, selectionStart);
            String text = input.toString();
            // Text typed right after an image starts on a new line
            if (RichTextEditActivity.getRichItems(activity).size() > 0 && start > 0 && RichTextEditActivity.getRichItems(activity).size() >= start && !TextUtils.isEmpty(RichTextEditActivity.getRichItems(activity).get(start - 1).img) && editable.length() > start) {
                activity.etRichText.removeTextChangedListener(activity.textWatcher);
                activity.etRichText.removeTextChangedListener(activity.textWatcher);
                try {
                    // The newline is inserted at start and also put in front of text, so the
                    // styling covers it along with the typed characters.
                    editable.insert(start, "\n");
                    text = "\n" + text;
                    RichTextEditActivity.applyTextStyles(activity, editable, text, start, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reattached after the try block, so the watcher comes back even when the insert
                // throws.
                activity.etRichText.addTextChangedListener(activity.textWatcher);
            } else {
                RichTextEditActivity.applyTextStyles(activity, editable, text, start, false);
            }
        }
    }
}
