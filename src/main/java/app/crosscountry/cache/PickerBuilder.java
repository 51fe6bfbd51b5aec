/*
 * Fluent setup for an AddressPicker. The setters record options and return this for chaining, and
 * show() applies them, seeds the selection and displays the picker. The fields persist between
 * calls, so a later show() reuses earlier options and values.
 */
package app.crosscountry.cache;

import android.app.Activity;
import android.util.Log;

import cn.addapp.pickers.entity.Province;

import cn.addapp.pickers.listeners.OnLinkageListener;
import cn.addapp.pickers.picker.AddressPicker;

import java.util.List;

public class PickerBuilder {

    public Activity activity;

    /**
     * The selection seeds start empty and are overwritten only by non-null show() arguments, so
     * earlier values persist.
     */
    public String firstValue = "";

    public String secondValue = "";

    public String thirdValue = "";

    public boolean cyclic = false;

    public boolean twoColumn = false;

    public boolean linkage = false;

    public OnLinkageListener listener;

    public PickerBuilder(Activity activity) {

        this.activity = activity;
    }

    public PickerBuilder setTwoColumn(boolean twoColumn) {
        this.twoColumn = twoColumn;
        return this;
    }

    public PickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public PickerBuilder setLinkage(boolean linkage) {
        this.linkage = linkage;
        return this;
    }

    public PickerBuilder setListener(OnLinkageListener listener) {
        this.listener = listener;
        return this;
    }

    public PickerBuilder show(List<Province> cities, String... index) {

        // Trace: show(cities, "A", "B") has length 2, so case 2 sets secondValue to "B" and falls
        // into case 1 for firstValue "A", while thirdValue keeps its old value. A length of 0 or
        // above 3 matches no case.
        if (index != null) {

            // Intentional fall-through: each longer selection also sets the earlier values
            switch (index.length) {

                case 3:

                    if (index[2] != null) {
                        thirdValue = index[2];
                    }

                case 2:

                    if (index[1] != null) {
                        secondValue = index[1];
                    }

                case 1:

                    if (index[0] != null) {
                        firstValue = index[0];
                    }
            }
        }

        // An empty province list builds no picker and only logs an error; the builder is still
        // returned.
        if (cities.size() > 0) {

            AddressPicker picker = new AddressPicker(activity, cities);

            picker.setCanLoop(cyclic);

            picker.setHideCounty(twoColumn);

            picker.setHideCity(linkage);

            picker.setHideProvince(true);

            picker.setWeightEnable(true);

            picker.setHideProvince(false);

            if (twoColumn) {

                // Two columns split the weight one third to two thirds; the three-column case uses
                // 0.25 + 0.375 + 0.375, which also sum to 1.
                picker.setColumnWeight(1 / 3f, 2 / 3f);


            } else {

                picker.setColumnWeight(0.25f, 0.375f, 0.375f);
            }

            picker.setSelectedItem(firstValue, secondValue, thirdValue);

            picker.setOnLinkageListener(listener);

            picker.show();

        } else {

            Log.e("sss", "初始化数据失败");
        }

        return this;
    }
}
