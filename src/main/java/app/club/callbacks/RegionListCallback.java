/*
 * Builds MyClubPresenter's region lists from the province list: up to eight hot provinces, and a
 * selection list of at most eight that is led by the located province.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import app.util.UserPrefs;
import cn.addapp.pickers.entity.Province;

import com.selreria.crosscountry.club.presenter.MyClubPresenter;

import java.util.List;

public class RegionListCallback extends JsonCallback<List<Province>> {

    public final MyClubPresenter presenter;

    public RegionListCallback(MyClubPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<Province> res) {
        presenter.hotRegionList.clear();
        presenter.selectRegionList.clear();
        presenter.allRegionList.clear();
        // At most the first eight provinces become hot regions.
        presenter.hotRegionList.addAll(res.subList(0, Math.min(8, res.size())));

        // A stored location province of 0 skips this step and leaves myRegion as it was; otherwise
        // the name is taken from the matching province, if there is one.
        if (UserPrefs.getLocationProvinceId() != 0) {
            presenter.myRegion.setAreaId(UserPrefs.getLocationProvinceId());
            for (Province region : res) {
                if (region.getAreaId() == presenter.myRegion.getAreaId()) {
                    presenter.myRegion.setAreaName(region.getAreaName());
                    break;
                }
            }
        }
        // 定位省份排在第一位
        presenter.selectRegionList.addAll(presenter.hotRegionList);
        if (presenter.myRegion.getAreaId() != 0) {
            // If the located province is among the hot provinces (by Province.equals), it is moved
            // to the front. If not, it is put in front and the ninth entry is dropped, e.g. 8 hot
            // provinces plus the located one gives 9, then 8.
            if (presenter.hotRegionList.contains(presenter.myRegion)) {
                presenter.selectRegionList.remove(presenter.myRegion);
                presenter.selectRegionList.add(0, presenter.myRegion);
            } else {
                presenter.selectRegionList.add(0, presenter.myRegion);
                if (presenter.selectRegionList.size() > 8) {
                    presenter.selectRegionList.remove(8);
                }
            }
        }
        if (presenter.selectRegionList.size() > 8) {
            // The list is replaced with a subList view of its first eight entries.
            presenter.selectRegionList = presenter.selectRegionList.subList(0, 8);
        }
        presenter.selectRegionCount = presenter.selectRegionList.size();

        presenter.mView.onGetRegionResult(true, res);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        presenter.mView.onGetRegionResult(false, null);
    }
}
