/*
 * Renders AMap PoiItem search results as compass_search_item rows in a MultiType adapter: each row
 * shows the POI title and a detail line, and a tap passes the row's position, looked up when
 * tapped, to the PositionListener if one is set.
 */
package com.selreria.crosscountry.common.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.yueyexia.app.R;

import app.recycler.gesture.PositionListener;

import me.drakeet.multitype.ItemViewBinder;

public class SearchViewBinder extends ItemViewBinder<PoiItem, SearchViewBinder.ViewHolder> {
    public PositionListener listener;

    public SearchViewBinder(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.compass_search_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull PoiItem item) {
        holder.bindItem(item);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositionSelected(getPosition(holder));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.address)
        public TextView tvAddress;
        @BindView(R.id.address_detail)
        public TextView tvAddressDetail;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The detail line joins province, city, district (ad name) and snippet with no separators,
         * e.g. parts P, C, D and S give the text PCDS; a null part shows up as the text null
         * through Java string concatenation.
         */
        public void bindItem(PoiItem poiItem) {
            tvAddress.setText(poiItem.getTitle());
            tvAddressDetail.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
        }
    }
}
