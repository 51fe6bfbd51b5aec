/*
 * Click listener that forwards clicks on the route creator screen to the activity's onViewClicked,
 * with the debouncing of its Butter Knife base class.
 */
package app.route.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.ui.RouteMapperCreatorActivity;
import com.selreria.crosscountry.route.ui.RouteMapperCreatorActivity_ViewBinding;

public class RouteMapperCreatorClickListener extends DebouncingOnClickListener
{

    public final RouteMapperCreatorActivity_ViewBinding binding;
    /**
     * The activity is the one receiver of every click that passes the debounce.
     */
    public final RouteMapperCreatorActivity            activity;


    public RouteMapperCreatorClickListener(RouteMapperCreatorActivity_ViewBinding binding, RouteMapperCreatorActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View p)
    {
        // Butter Knife's base drops clicks that arrive before its posted re-enable runs, so a fast
        // double tap reaches here once; the clicked view is passed on unchanged.
        activity.onViewClicked(p);
    }
}
