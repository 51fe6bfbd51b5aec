/*
 * Debounced click handler for one view on the photo tag activity; each accepted click is passed
 * with its view to the activity's shared onClick.
 */
package app.route.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.ui.RoutePhotoTagActivity;
import com.selreria.crosscountry.route.ui.RoutePhotoTagActivity_ViewBinding;

public class RoutePhotoTagClickListener8 extends DebouncingOnClickListener {
    public final RoutePhotoTagActivity_ViewBinding binding;
    public final RoutePhotoTagActivity activity;

    public RoutePhotoTagClickListener8(RoutePhotoTagActivity_ViewBinding binding, RoutePhotoTagActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base drops clicks until its posted re-enable runs; the binding is held but not read
     * here.
     */
    @Override public void doClick(View view) {
        this.activity.onClick(view);
    }
}
