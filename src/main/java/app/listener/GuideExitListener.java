/*
 * Dialog submit listener that closes GuideActivity by calling finish when the dialog's confirm
 * action fires.
 */
package app.listener;

import com.selreria.crosscountry.activity.GuideActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;

public class GuideExitListener implements NoTitleDialog.SubmitListener {

    public final GuideActivity activity;

    public GuideExitListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        activity.finish();
    }

}
