/*
 * Handles a location lookup for the club list. On success it sets the presenter's own region from
 * the saved province, finds that province's name, refreshes the region selector and closes the
 * right-hand drawer. On failure or missing permission it shows a retry prompt in the location text
 * view.
 */
package app.club.listener;

import android.view.Gravity;

import cn.addapp.pickers.entity.ItemBean;
import cn.addapp.pickers.entity.Province;

import com.amap.api.location.AMapLocation;
import com.selreria.crosscountry.club.activity.ClubListActivity;

import app.comment.AmapLocator;
import app.util.UserPrefs;

import java.util.Iterator;

public class ClubListLocationListener implements AmapLocator.LocationCallback {
    public final ClubListActivity activity;

    public ClubListLocationListener(ClubListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void locationSuccessful(AMapLocation map) {
        // The area id comes from UserPrefs, not from the AMapLocation passed in.
        activity.mPresenter.getMyRegion().setAreaId(UserPrefs.getLocationProvinceId());
        Iterator<Province> iterator = activity.mPresenter.getAllRegionList().iterator();
        while (iterator.hasNext()) {
            ItemBean table = iterator.next();
            // The first province with a matching area id supplies the name. If none matches, the
            // region keeps its old name and the text view stays as it was.
            if (table.getAreaId() == (activity.mPresenter.getMyRegion()).getAreaId()) {
                (activity.mPresenter.getMyRegion()).setAreaName(table.getAreaName());
                this.activity.tvRegionLocation.setText(table.getAreaName());
                break;
            }
        }
        activity.mPresenter.setLocationData();
        // The selector items are cleared and refilled from the presenter after setLocationData,
        // and the adapter is then told to redraw.
        ClubListActivity.getSelectCarItems(activity).clear();
        ClubListActivity.getSelectCarItems(activity).addAll(activity.mPresenter.getSelectRegionList());
        ClubListActivity.setSelectedRegion(activity, activity.mPresenter.getMyRegion());
        ClubListActivity.getSelectRegionBinder(activity).setSelectedProvince(ClubListActivity.getSelectedRegion(activity));
        ClubListActivity.getCarAdapter(activity).notifyDataSetChanged();
        this.activity.tvRegionLocation.setSelected(false);
        this.activity.dlLayout.closeDrawer(Gravity.RIGHT);
    }

    @Override
    public void locationFailure(String message) {
        // The failure message is not shown; the user only sees a retry prompt.
        this.activity.tvRegionLocation.setText("获取失败，请重试");
    }

    @Override
    public void noPermissions() {
        this.activity.tvRegionLocation.setText("获取失败，请重试");
    }
}
