/*
 * Submit handler for a DoneRightDialog: confirming finishes the video upload activity and so
 * closes that screen; the activity is the only state it holds.
 */
package app.yard.listener;

import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.yard.ui.activity.YardUploadVideoActivity;

public class YardUploadVideoDoneListener implements DoneRightDialog.SubmitListener {

    public final YardUploadVideoActivity activity;

    public YardUploadVideoDoneListener(YardUploadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        activity.finish();
    }
}
