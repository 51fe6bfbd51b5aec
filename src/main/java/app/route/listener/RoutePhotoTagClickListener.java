/*
 * Forwards clicks on a photo tag screen view to the activity's onClick handler, after the Butter
 * Knife base class has filtered out rapid repeat clicks.
 */
package app.route.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.ui.RoutePhotoTagActivity;
import com.selreria.crosscountry.route.ui.RoutePhotoTagActivity_ViewBinding;

public class RoutePhotoTagClickListener extends DebouncingOnClickListener {
    public final RoutePhotoTagActivity_ViewBinding binding;
    public final RoutePhotoTagActivity activity;

    public RoutePhotoTagClickListener(RoutePhotoTagActivity_ViewBinding binding, RoutePhotoTagActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view is passed on unchanged so the activity can tell which control was tapped.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
