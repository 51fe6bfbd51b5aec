/*
 * Returns the routes chosen in the route picker to the screen that started it, as a RESULT_OK
 * intent extra under the key select_route, then closes the picker.
 */
package app.travels.listener;

import android.app.Activity;
import android.content.Intent;

import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.travels.adapter.TravelsSelectRouteAdapter;
import com.selreria.crosscountry.travels.ui.activity.TravelsSelectRouteActivity;

import java.util.ArrayList;

public class SelectRouteListener implements TravelsSelectRouteAdapter.OnRouteSelectedListener {
    public final TravelsSelectRouteActivity activity;

    public SelectRouteListener(TravelsSelectRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRouteSelected(ArrayList<Route> routes) {
        Intent intent = new Intent();
        // The whole selected list goes into one extra, so the caller reads every route from
        // select_route at once.
        intent.putExtra("select_route", routes);
        // Set before finish so the result reaches the caller's onActivityResult.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
