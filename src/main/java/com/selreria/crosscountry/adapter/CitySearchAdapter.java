/*
 * RecyclerView adapter for city search results: setCities replaces the list and refreshes,
 * setKeyword sets the text to highlight, and setListener receives the City whose row was tapped.
 * Each row shows the area name with the keyword marked in the accent color through
 * CommonUtils.highlightKeyword.
 */
package com.selreria.crosscountry.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.addapp.pickers.entity.City;

import com.selreria.crosscountry.listener.GenericListener;
import com.yueyexia.app.R;

import app.comment.CommonUtils;

import java.util.ArrayList;

public class CitySearchAdapter extends RecyclerView.Adapter<CitySearchAdapter.ViewHolder> {

    public ArrayList<City> cities;
    public String keyword;
    public Activity activity;
    public GenericListener<City> listener;

    public CitySearchAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Does not refresh anything itself; the keyword is applied only to rows bound afterwards, so
     * set it before setCities for every visible row to use it.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    /**
     * Stores the list reference as given and redraws all rows; null yields zero rows.
     */
    public void setCities(ArrayList<City> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_search, parent, false);
        return new ViewHolder(view);
    }

    public void setListener(GenericListener<City> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener must be set before a row is tapped, since the click calls it directly.
        City city = cities.get(position);
        holder.tvCityName.setText(CommonUtils.highlightKeyword(activity.getResources().getColor(com.bellebex.kit.R.color.colorAccent), city.getAreaName(), keyword));
        holder.tvCityName.setOnClickListener(v -> listener.clickListener(city));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_city_name)
        public TextView tvCityName;

        /**
         * ButterKnife.bind fills tvCityName through the generated ViewHolder_ViewBinding class.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
