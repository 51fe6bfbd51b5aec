/*
 * Click listener that asks CollectionPositionDetailActivity to show its navigation, whatever view
 * was clicked; as a plain View.OnClickListener it has no debounce.
 */
package app.position.activityhandlers;

import android.view.View;

import com.selreria.crosscountry.common.ui.activity.CollectionPositionDetailActivity;

public class CollectionPositionDetailNavigateListener implements View.OnClickListener {
    public final CollectionPositionDetailActivity activity;

    public CollectionPositionDetailNavigateListener(CollectionPositionDetailActivity pActivity) {
        this.activity = pActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.showNavigation();
    }
}
