// Stand-in for android-pickers' cn.addapp.pickers.entity.Province (app fork): a province, its
// cities, and the index letter (navigation, pyTitle) the region lists group it under.
package cn.addapp.pickers.entity;

import java.util.ArrayList;
import java.util.List;

public class Province extends ItemBean {
    public List<City> cities = new ArrayList<>();
    public String navigation;
    public String pyTitle;
    public boolean showPy;

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public String getNavigation() {
        return navigation;
    }

    public String getPyTitle() {
        return pyTitle;
    }

    public boolean isShowPy() {
        return showPy;
    }

    public void setShowPy(boolean showPy) {
        this.showPy = showPy;
    }
}
