/*
 * Stops the sound dialog's recorder when the dialog is dismissed, so recording ends together with
 * the dialog.
 */
package app.route.anim;

import android.content.DialogInterface;

import com.selreria.crosscountry.route.widget.RouteLabelDialog;

public class SoundDialogDismissListener implements DialogInterface.OnDismissListener
{
    public final RouteLabelDialog.showSoundDialog dialog;


    public SoundDialogDismissListener(RouteLabelDialog.showSoundDialog dialog)
    {
        this.dialog = dialog;
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface)
    {
        // The recorder is reached through the dialog object held here.
        dialog.recorder.stop();

    }
}
