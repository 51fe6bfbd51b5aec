/*
 * On dialog confirm, empties the rich text editor and its item list and resets the image count to
 * zero.
 */
package app.richtext.listener;

import com.selreria.crosscountry.richtext.RichTextEditActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class RichTextClearListener implements DoneRightDialog.SubmitListener {
    public final RichTextEditActivity activity;

    public RichTextClearListener(RichTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        // The watcher is taken off first so clearing the text does not run its edit handling, and
        // it is put back at the end.
        activity.etRichText.removeTextChangedListener(activity.textWatcher);
        activity.etRichText.setText("");
        RichTextEditActivity.getRichItems(activity).clear();
        RichTextEditActivity.setImageCount(activity,0);
        activity.etRichText.addTextChangedListener(activity.textWatcher);
    }
}
