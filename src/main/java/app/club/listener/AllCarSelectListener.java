/*
 * Item-click handler for the full car list: it stores the car at the tapped position as the
 * activity's selection, then has the activity redraw the views that show that selection.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubListActivity;
import com.selreria.crosscountry.club.viewbinder.ClubSelectCarViewbinder;

public class AllCarSelectListener implements ClubSelectCarViewbinder.CarItemClickListener {
    public final ClubListActivity activity;

    public AllCarSelectListener(ClubListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void click(int position) {
        ClubListActivity.setSelectedCar(activity, activity.mPresenter.getAllCarList().get(position));
        ClubListActivity.refreshSelectedCar(activity);
    }
}
