/*
 * Submit handler for a DoneRightDialog: confirming finishes the image upload activity and so
 * closes that screen; the activity is the only state it holds.
 */
package app.yard.listener;

import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.yard.ui.activity.YardUploadImageActivity;

public class YardUploadImageDoneListener implements DoneRightDialog.SubmitListener {

    public final YardUploadImageActivity activity;

    public YardUploadImageDoneListener(YardUploadImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        activity.finish();
    }
}
