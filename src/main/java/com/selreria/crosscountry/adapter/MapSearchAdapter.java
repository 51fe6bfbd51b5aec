/*
 * Lists map search results as PoiItem rows with a title line and a detail line that joins the
 * province, city, ad-area name and snippet. setData swaps the result list and redraws, and rows
 * are recycled through a holder kept in the view tag.
 */
package com.selreria.crosscountry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.yueyexia.app.R;

import java.util.List;

/**
 * 地图搜索
 */

public class MapSearchAdapter extends BaseAdapter {
    /**
     * Null until setData; getCount and getItem treat null as empty.
     */
    public List<PoiItem> mSearchData;

    public LayoutInflater mInflater;

    public Context mContent;

    public MapSearchAdapter(Context context) {
        mContent = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (mSearchData == null) {
            return 0;
        }

        return mSearchData.size();
    }

    @Override
    public Object getItem(int i) {

        if (mSearchData == null) {
            return null;
        }
        return mSearchData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View rootView = view;
        MapSearchHolder holder = null;
        // Read directly because getView is only asked for positions below getCount, which is 0
        // while the list is null.
        PoiItem item = mSearchData.get(i);

        if (rootView == null) {
            holder = new MapSearchHolder();
            rootView = mInflater.inflate(R.layout.map_search_item, null);
            holder.title = (TextView) rootView.findViewById(R.id.address);
            holder.detail = (TextView) rootView.findViewById(R.id.address_detail);
            rootView.setTag(holder);
        } else {
            holder = (MapSearchHolder) rootView.getTag();
        }
        // Null entries in the list are tolerated and leave the row's text unchanged.
        if (item != null) {
            holder.title.setText(item.getTitle());
            // The parts are joined with no separator, so the detail reads as one continuous
            // address string.
            holder.detail.setText(item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
        }
        return rootView;
    }


    /**
     * Keeps the caller's list by reference.
     */
    public void setData(List<PoiItem> data) {
        this.mSearchData = data;
        notifyDataSetChanged();
    }

    class MapSearchHolder {
        public TextView title;
        public TextView detail;
    }
}
