/*
 * Confirm-dialog handler for the tag detail screen whose submit does nothing, so pressing submit
 * causes no action from this listener.
 */
package app.route.listener;

import com.selreria.crosscountry.route.ui.TagDetailActiivty;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class TagDetailEmptySubmit implements DoneRightDialog.SubmitListener {
    public final TagDetailActiivty activity;

    public TagDetailEmptySubmit(TagDetailActiivty activity) {
        this.activity = activity;
    }

    @Override public void onSubmitClick() {

    }
}
