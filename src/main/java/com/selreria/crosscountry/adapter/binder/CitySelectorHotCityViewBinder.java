/*
 * Shows a grid of hot cities as one row of a multitype RecyclerView and publishes a tapped city on
 * the default EventBus as a CityPickerResult with code 2. onBindViewHolder builds a new
 * HotCityAdapter over the row's HotCityData and attaches it to the holder's MyGridView. It also
 * installs a click listener that looks the city up in the adapter. The grid adapter inflates one
 * TextView cell per city and recycles cells through a holder stored as the view tag.
 */
package com.selreria.crosscountry.adapter.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.ItemBean;

import com.selreria.crosscountry.wiget.MyGridView;
import com.yueyexia.app.R;

import app.model.CityPickerResult;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class CitySelectorHotCityViewBinder extends ItemViewBinder<CitySelectorHotCityViewBinder.HotCityData, CitySelectorHotCityViewBinder.ViewHolder> {
    /**
     * Each HotCityAdapter uses this to get a LayoutInflater for its grid cells.
     */
    public Context context;
    /**
     * Replaced on every bind. The grid click handler reads this field at tap time, so positions
     * resolve against the adapter created by the most recent bind.
     */
    public HotCityAdapter adapter;

    public CitySelectorHotCityViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_city_selector_hot_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HotCityData item) {
        adapter = new HotCityAdapter(context, item);
        holder.gridView.setAdapter(adapter);
        holder.gridView.setOnItemClickListener((parent, view, position, id) -> {
            ItemBean result = adapter.getItem(position);
            // A null entry in the city list is skipped, so no event is posted for it.
            if (result != null) {
                // Only the area id and name are copied into a fresh City; nothing else from the
                // ItemBean reaches the event.
                City city = new City();
                city.setAreaId(result.getAreaId());
                city.setAreaName(result.getAreaName());
                // The three city binders post different codes: this one 2, the location binder 1
                // and the list-item binder 3.
                EventBus.getDefault().post(new CityPickerResult(2, city));
            }
        });
    }

    /**
     * Item type for the hot-city row. HotCityAdapter keeps this same list reference, so changes
     * made to the list later appear when the grid next redraws.
     */
    public static class HotCityData {
        public List<? extends ItemBean> cities;

        public HotCityData(List<? extends ItemBean> cities) {
            this.cities = cities;
        }

    }

    /**
     * An inner class, so each adapter also holds a reference to its enclosing binder.
     */
    class HotCityAdapter extends BaseAdapter {
        public List<? extends ItemBean> items;
        public Context context;

        public HotCityAdapter(Context context, HotCityData data) {
            this.context = context;
            // A null HotCityData yields an empty list, so getCount returns 0 and the grid shows no
            // cells.
            this.items = data == null ? new ArrayList<>() : data.cities;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public ItemBean getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids shift whenever the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HotCityItemHolder holder;
            // A null convertView means the grid has no cell to recycle, so one is inflated and its
            // holder stored as the tag. Otherwise the tagged holder is reused and findViewById is
            // skipped.
            if (null == convertView) {
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.item_city_selector_hot_city_item, parent, false);
                holder = new HotCityItemHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_city_selector_hot_city_name);
                convertView.setTag(holder);
            } else {
                holder = (HotCityItemHolder) convertView.getTag();
            }
            // The text is set on every call, so a recycled cell shows the name at its new
            // position.
            holder.nameView.setText(items.get(position).getAreaName());
            return convertView;
        }

        class HotCityItemHolder {
            public TextView nameView;
        }
    }


    /**
     * The grid view field is filled through ButterKnife using the matching ViewHolder_ViewBinding
     * class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mgv_city_selector_hot_city)
        public MyGridView gridView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
