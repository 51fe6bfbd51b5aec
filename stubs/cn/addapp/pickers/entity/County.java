// Stand-in for android-pickers' cn.addapp.pickers.entity.County (app fork): a county of a city.
package cn.addapp.pickers.entity;

public class County extends ItemBean {
    public int cityId;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
