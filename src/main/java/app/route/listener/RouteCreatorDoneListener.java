/*
 * When the done dialog's submit is pressed, deletes the presenter's route-creation database record
 * and closes the creator activity.
 */
package app.route.listener;

import com.selreria.crosscountry.route.ui.RouteMapperCreatorActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class RouteCreatorDoneListener implements DoneRightDialog.SubmitListener
{

    public final RouteMapperCreatorActivity activity;


    //~ Constructor
    public RouteCreatorDoneListener(RouteMapperCreatorActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onSubmitClick()
    {
        // The record is deleted while the activity, and through it the presenter, is still
        // reachable.
        activity.mPresenter.getRouteCreateDBInfo().delete();
        activity.finish();
    }
}
