/*
 * Shows columns as buttons in a RecyclerView and keeps one of them selected. setData replaces the
 * list and redraws it. Binding reads each item's isSelect flag and records the selected index in
 * selectedPosition. Click handlers use that index to clear the old item and to tell the listener
 * about the new choice.
 */
package com.selreria.crosscountry.column.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ColumnListInfoRes;
import com.yueyexia.app.R;

import java.util.List;

public class ColumnListAdapter extends RecyclerView.Adapter<ColumnListAdapter.ColumnHolder> {
    public List<ColumnListInfoRes> data;
    public int selectedPosition = 0;
    public OnColumnSelectListener listener;


    public ColumnListAdapter(OnColumnSelectListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ColumnHolder holder, int position) {
        ColumnListInfoRes info = data.get(position);
        holder.button.setText(info.getColumnName());
        holder.button.setSelected(info.isSelect);
        if (info.isSelect) {
            // Binding a selected row moves selectedPosition to that row, so the field follows the
            // last selected item that was bound.
            selectedPosition = position;
        }
        holder.button.setOnClickListener(v -> {
            holder.button.setSelected(true);
            info.isSelect = true;
            // Clicking the button that is already selected stops here, so the listener is not
            // called again.
            if (selectedPosition == position) return;
            // The item at the old index must be deselected and redrawn, or two buttons would show
            // as selected.
            data.get(selectedPosition).isSelect = false;
            notifyItemChanged(selectedPosition);
            // The listener gets classify 1, the clicked item's id and the previous selected index,
            // because selectedPosition only moves to the new position on the next line.
            listener.onColumnSelected(1, info.getId(), selectedPosition);
            selectedPosition = position;
        });
    }

    @NonNull
    @Override
    public ColumnHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_column_list, parent, false);
        return new ColumnHolder(view);
    }

    public class ColumnHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.but_column)
        public Button button;

        public ColumnHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<ColumnListInfoRes> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public interface OnColumnSelectListener {
        void onColumnSelected(int classify, int classifyId, int selectedPosition);
    }
}
