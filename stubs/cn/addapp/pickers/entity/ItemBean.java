// Stand-in for the app's fork of android-pickers (cn.addapp.pickers, not served): the area entry a
// wheel shows (id and name), base of Province, City and County.
package cn.addapp.pickers.entity;

import java.io.Serializable;

public class ItemBean implements Serializable {
    public int areaId;
    public String areaName;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /** The text a wheel shows. */
    public String getName() {
        return areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
