/*
 * Shows a list of address strings in a RecyclerView, one history_list_item row each. Tapping a row
 * passes its position to the PositionListener given at construction, while the row's delete button
 * posts an IndexHolder with the holder's adapter position on the default EventBus, so deletions
 * travel through the bus rather than the listener. setData swaps the whole list and triggers a
 * full rebind; with no data set the adapter reports zero rows.
 */
package com.selreria.crosscountry.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.IRecyclerView;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.yueyexia.app.R;

import app.model.IndexHolder;
import app.recycler.gesture.PositionListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistotyAdapter extends RecyclerView.Adapter<HistotyAdapter.ViewHolder> implements IRecyclerView {

    public List<String> data;
    public PositionListener listener;

    public HistotyAdapter(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.bindAddress(data.get(position));
        // The position captured here is the one at bind time and is passed as is when the row is
        // tapped; a null listener makes the tap do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositionSelected(position);
            }
        });
    }

    public List<String> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getHeaderLayoutCount() {
        return 0;
    }

    public void setData(List<String> data) {
        // The given list is held by reference, so later changes to it show up only after another
        // notify call.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_adress)
        public TextView tvAddress;

        public ViewHolder(View view) {
            super(view);
            // Fills tvAddress and hooks btn_delete to onClick().
            ButterKnife.bind(this, view);
        }

        public void bindAddress(String address) {
            tvAddress.setText(address);
        }

        @OnClick(R.id.btn_delete)
        public void onClick() {
            EventBus.getDefault().post(new IndexHolder(getAdapterPosition()));
        }
    }
}
