/*
 * Sizes the map frame and the bottom sheet's peek height from clLayout's height; it must run after
 * clLayout is laid out, since before that getHeight() returns 0 and both sizes become 0.
 */
package app.garrevel.listener;

import android.view.ViewGroup;

import com.selreria.crosscountry.seek_help.ui.activity.GarreVelCreateActivity;

public class MapLayoutResizer implements Runnable {

    public final GarreVelCreateActivity activity;

    public MapLayoutResizer(GarreVelCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The map takes half of the layout height
        ViewGroup.LayoutParams layoutParams = activity.flMapLayout.getLayoutParams();
        // Integer division, so a 1601-pixel layout gives 800.
        layoutParams.height = activity.clLayout.getHeight() / 2;
        activity.flMapLayout.setLayoutParams(layoutParams);
        // Uses the same half height as the map frame.
        activity.bottomSheetBehavior.setPeekHeight(activity.clLayout.getHeight() / 2);
    }

}
