/*
 * Shows the current location string as a selectable row in the city selector. Tapping it posts, on
 * the default EventBus, a CityPickerResult with code 1. The result carries a City that has only
 * its area name set.
 */
package com.selreria.crosscountry.adapter.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.addapp.pickers.entity.City;

import com.yueyexia.app.R;

import app.model.CityPickerResult;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class CitySelectorLocationViewBinder extends ItemViewBinder<String, CitySelectorLocationViewBinder.ViewHolder> {
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_city_selector_current_location, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        // A null or empty location leaves the view untouched: no text and no click listener are
        // set on this bind.
        if (!TextUtils.isEmpty(item)) {
            holder.currentLocation.setText(item);
            holder.currentLocation.setOnClickListener(view -> {
                // Only the name is available here, so the City gets no area id, unlike the
                // hot-city result, which copies both.
                City city = new City();
                city.setAreaName(item);
                // Code 1 differs from the codes posted by the hot-city binder (2) and the
                // list-item binder (3).
                EventBus.getDefault().post(new CityPickerResult(1, city));
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city_selector_current_location)
        public TextView currentLocation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
