/*
 * Click listener that forwards clicks on the route mapper screen to the activity's onViewClicked,
 * with the debouncing of its Butter Knife base class.
 */
package app.route.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.ui.RouteMapperActivity;
import com.selreria.crosscountry.route.ui.RouteMapperActivity_ViewBinding;

public class RouteMapperClickListener3 extends DebouncingOnClickListener
{

    public final RouteMapperActivity_ViewBinding binding;
    /**
     * The activity is the one receiver of every click that passes the debounce.
     */
    public final RouteMapperActivity            activity;


    public RouteMapperClickListener3(RouteMapperActivity_ViewBinding binding, RouteMapperActivity activity)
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
