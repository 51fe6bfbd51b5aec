/*
 * Handles a tap in the car picker by recording the tapped car as the selection and pushing that
 * tag into each car list that highlights it. It then closes the right-hand drawer and asks the
 * presenter to load data for the car's id.
 */
package app.club.listener;

import android.view.Gravity;

import com.selreria.crosscountry.club.activity.ClubListActivity;
import com.selreria.crosscountry.club.viewbinder.ClubSelectCarViewbinder;

public class CarSelectListener implements ClubSelectCarViewbinder.CarItemClickListener {

    public final ClubListActivity activity;

    public CarSelectListener(ClubListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void click(int position) {
        ClubListActivity.setSelectedCar(activity, activity.mPresenter.getSelectCarList().get(position));
        // The binder gets the new tag before its adapter is notified, so the redraw reads the
        // updated selection.
        ClubListActivity.getSelectCarBinder(activity).setSelectedTag(ClubListActivity.getSelectedCar(activity));
        ClubListActivity.getCarAdapter(activity).notifyDataSetChanged();
        // The garage adapter exists only while the user's own car list has at least one entry.
        if (activity.mPresenter.getMyCarList().size() > 0) {
            ClubListActivity.getMyCarAdapter(activity).setSelectedTag(ClubListActivity.getSelectedCar(activity));
        }
        ClubListActivity.getHotCarAdapter(activity).setSelectedTag(ClubListActivity.getSelectedCar(activity));
        ClubListActivity.getAllCarBinder(activity).setSelectedTag(ClubListActivity.getSelectedCar(activity));
        ClubListActivity.getAllCarAdapter(activity).notifyDataSetChanged();
        activity.dlLayout.closeDrawer(Gravity.RIGHT);
        // Runs last, once every list shows the new tag, and reads the id from the car just stored
        // as the selection.
        activity.mPresenter.setCarData(ClubListActivity.getSelectedCar(activity).getId());
    }
}
