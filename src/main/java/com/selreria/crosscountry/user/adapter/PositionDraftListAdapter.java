/*
 * A generic RecyclerView adapter whose rows are data-binding layouts. The layout id and the
 * binding variable id are fixed at construction, and each bind sets that variable to the item at
 * the position and applies it at once. Every row layout must contain a btn_delete view, which
 * ButterKnife finds in the holder and which is shown only while deleteMode is on. Row taps go to
 * itemClickListener and delete-button taps go to deleteClickListener, each with the position.
 */
package com.selreria.crosscountry.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yueyexia.app.R;

import java.util.List;

public class PositionDraftListAdapter<T> extends RecyclerView.Adapter<PositionDraftListAdapter.MyViewHolder> {
    
    public OnItemClickListener itemClickListener;
    public OnItemClickListener deleteClickListener;
    public OnItemDeleteListener deleteListener;
    public List<T> data;
    @LayoutRes
    public int layoutId;
    /**
     * The id of the binding variable in layoutId that receives each row's item.
     */
    public int variableId;
    public boolean deleteMode;
    
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    
    public PositionDraftListAdapter(int layoutId, int variableId, List<T> data) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.data = data;
    }
    
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }


    @Override
    public int getItemCount() {
        
        // data may be null, either from the constructor or from setData; the count is then zero.
        return data == null ? 0 : data.size();
    }
    
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    @NonNull
    @Override
    public PositionDraftListAdapter<T>.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new PositionDraftListAdapter.MyViewHolder(binding);
    }

    /**
     * Redraws all rows so each delete button picks up the new visibility.
     */
    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        notifyDataSetChanged();
    }

    public void setOnDeleteClickListener(OnItemClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onBindViewHolder(@NonNull PositionDraftListAdapter.MyViewHolder holder, final int position) {
        PositionDraftListAdapter.MyViewHolder.getBinding(holder).setVariable(variableId, data.get(position));
        // Applies the variable now instead of on the next frame, so a reused row shows its new
        // item right away.
        PositionDraftListAdapter.MyViewHolder.getBinding(holder).executePendingBindings();
        holder.btnDelete.setVisibility(deleteMode ? View.VISIBLE : View.GONE);
        // Both listeners capture the position passed to this bind, and it stays fixed until the
        // row is bound again, for example after notifyDataSetChanged.
        holder.itemView.setOnClickListener((v)->{
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.btnDelete.setOnClickListener((v)->{
            if (deleteClickListener != null) {
                deleteClickListener.onItemClick(v, position);
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        
        public ViewDataBinding binding;

        @BindView(R.id.btn_delete)
        public ImageView btnDelete;
        
        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Binds against the binding's root, which is itemView, so btn_delete must be inside
            // layoutId.
            ButterKnife.bind(this, itemView);
        }
        
        public static ViewDataBinding getBinding(PositionDraftListAdapter.MyViewHolder holder) {
            return holder.binding;
        }
    }

    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position);
    }
}
