/*
 * Reacts to the bottom sheet's state changes on GarreVelCreateActivity by toggling ivUpView; the
 * slide offset is ignored, so the arrow changes only once a state is reached, not while the sheet
 * moves.
 */
package app.garrevel.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selreria.crosscountry.seek_help.ui.activity.GarreVelCreateActivity;
import com.yueyexia.app.R;

/**
 * Shows the up arrow on GarreVelCreateActivity only while the bottom sheet is collapsed.
 */
public class GarreVelBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final GarreVelCreateActivity activity;

    public GarreVelBottomSheetCallback(GarreVelCreateActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onSlide(@NonNull View view, float slideOffset) {
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onStateChanged(@NonNull View view, int newState) {
        // Dragging, settling and hidden leave the arrow as it is.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            // Both handled states set the same drawable; only visibility differs between them.
            activity.ivUpView.setImageResource(R.drawable.icon_up_view);
            // INVISIBLE rather than GONE keeps the arrow's space, so the layout does not shift
            // when the sheet expands.
            activity.ivUpView.setVisibility(View.INVISIBLE);
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            activity.ivUpView.setImageResource(R.drawable.icon_up_view);
            activity.ivUpView.setVisibility(View.VISIBLE);
        }
    }

}
