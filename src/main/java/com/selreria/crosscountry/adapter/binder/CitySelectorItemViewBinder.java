/*
 * Renders one City entry of the city selector list with an optional letter header. When its name
 * is tapped, it posts that city on the default EventBus as a CityPickerResult with code 3.
 */
package com.selreria.crosscountry.adapter.binder;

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

public class CitySelectorItemViewBinder extends ItemViewBinder<City, CitySelectorItemViewBinder.ViewHolder> {
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_city_selector_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull City item) {
        holder.tvCityName.setText(item.getAreaName());
        // Both branches set visibility, so a recycled row shows a letter only when this City's
        // isShowLetter is true.
        if (item.isShowLetter()) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(item.getLetter());
        } else {
            holder.tvLetter.setVisibility(View.GONE);
        }
        // Only the name text is clickable, not the whole row.
        holder.tvCityName.setOnClickListener(view -> {
            // The city is read at tap time from the adapter's item list, using the holder's
            // current position rather than the captured item. The event therefore follows whatever
            // row sits at that position when it is tapped.
            City result=(City)getAdapter().getItems().get(getPosition(holder));
            EventBus.getDefault().post(new CityPickerResult(3, result));
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city_selector_letter)
        public TextView tvLetter;
        @BindView(R.id.tv_city_selector_city_name)
        public TextView tvCityName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
