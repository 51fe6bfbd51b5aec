/*
 * Renders a VideoInfo as a text-only row in a MultiType list, showing only its description.
 * onCreateViewHolder inflates the row without attaching it, leaving that to the RecyclerView. The
 * holder binds its text view through ButterKnife, so onBindViewHolder just sets the text for each
 * item.
 */
package com.selreria.crosscountry.travels.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.info.VideoInfo;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class TravelTextViewBinder extends ItemViewBinder<VideoInfo, TravelTextViewBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VideoInfo item) {
        holder.tvTravelContent.setText(item.getDescription());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_travel_detail, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_travel_content)
        public TextView tvTravelContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding once per inflated row lets every later onBindViewHolder call use the field
            // directly.
            ButterKnife.bind(this, itemView);
        }
    }

}
