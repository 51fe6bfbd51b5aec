/*
 * Builds the region choices of ClubListPresenter from the province list returned by the server. Up
 * to eight provinces become hot regions. The user's located province, if any, is named from the
 * response and placed first in the selectable list. That list is then capped at eight entries, and
 * the view receives the full province list.
 */
package app.club.callbacks;

import cn.addapp.pickers.entity.Province;

import com.selreria.crosscountry.club.presenter.ClubListPresenter;

import java.util.List;

import app.http.JsonCallback;
import app.util.UserPrefs;

public class ClubRegionCallback extends JsonCallback<List<Province>> {

    public final ClubListPresenter presenter;

    public ClubRegionCallback(ClubListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        presenter.mView.onGetRegionResult(false, null);
    }

    @Override
    public void onSuccess(List<Province> t) {
        presenter.hotRegionList.addAll(t.subList(0, Math.min(8, t.size())));
        // A stored province id of 0 means no location, so myRegion keeps its current id and name.
        if (UserPrefs.getLocationProvinceId() != 0) {
            presenter.myRegion.setAreaId(UserPrefs.getLocationProvinceId());
            for (Province p : t) {
                // Only the name is taken from the matching province; the id already comes from the
                // stored location.
                if (p.getAreaId() == presenter.myRegion.getAreaId()) {
                    presenter.myRegion.setAreaName(p.getAreaName());
                    break;
                }
            }
        }
        presenter.selectRegionList.addAll(presenter.hotRegionList);
        if (presenter.myRegion.getAreaId() != 0) {
            // contains and remove rely on Province equality. A located province that is already
            // hot is moved to the front instead of appearing twice.
            if (presenter.hotRegionList.contains(presenter.myRegion)) {
                presenter.selectRegionList.remove(presenter.myRegion);
                presenter.selectRegionList.add(0, presenter.myRegion);
            } else {
                presenter.selectRegionList.add(0, presenter.myRegion);
                // Inserting at the front can push the list to nine; e.g. eight hot regions plus
                // the located one drops the entry at index 8.
                if (presenter.selectRegionList.size() > 8) {
                    presenter.selectRegionList.remove(8);
                }
            }
        }
        if (presenter.selectRegionList.size() > 8) {
            // subList returns a view backed by the previous list, so selectRegionList then shares
            // storage with it.
            presenter.selectRegionList = presenter.selectRegionList.subList(0, 8);
        }
        presenter.selectRegionCount = presenter.selectRegionList.size();
        presenter.mView.onGetRegionResult(true, t);
    }
}
