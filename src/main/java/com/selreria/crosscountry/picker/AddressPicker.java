package com.selreria.crosscountry.picker;

import android.app.Activity;

import java.util.List;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

/**
 * Province / city / county wheel picker of a screen; the pick listener hears the chosen three.
 */
public class AddressPicker {

    public interface OnPickListener {
        void onPick(Province province, City city, County county);
    }

    public final Activity activity;
    public OnPickListener listener;

    public AddressPicker(Activity activity) {
        this.activity = activity;
    }

    public void setOnPickListener(OnPickListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the wheels over the given provinces (with their cities and counties).
     */
    public void show(List<Province> provinces) {
        if (provinces == null || provinces.isEmpty()) {
            return;
        }
        cn.addapp.pickers.picker.AddressPicker picker = new cn.addapp.pickers.picker.AddressPicker(activity, provinces);
        picker.setColumnWeight(0.25f, 0.375f, 0.375f);
        picker.setOnLinkageListener((province, city, county) -> {
            if (listener != null) {
                listener.onPick(province, city, county);
            }
        });
        picker.show();
    }
}
