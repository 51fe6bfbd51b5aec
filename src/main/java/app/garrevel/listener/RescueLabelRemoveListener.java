/*
 * Remove action for one label chip on CreateRescueCardActivity: each instance holds a label string
 * and its view, and a click drops the label from the activity's labels and the view from
 * llShowLabel.
 */
package app.garrevel.listener;

import android.view.View;

import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity;

public class RescueLabelRemoveListener implements View.OnClickListener {

    public final CreateRescueCardActivity activity;
    public final String label;
    public final View labelView;

    public RescueLabelRemoveListener(CreateRescueCardActivity activity, String label, View labelView) {
        this.activity = activity;
        this.label = label;
        this.labelView = labelView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        activity.labels.remove(label);
        // Both steps run on the same click, so the shown chips and the stored labels change
        // together.
        activity.llShowLabel.removeView(labelView);
    }

}
