/*
 * Binds a header or empty-state row in a MultiTypeAdapter list. The row is either a view passed in
 * or a view inflated from a layout resource. The bound HeadViewData is ignored. Binding only
 * attaches a click listener that passes the row's current adapter position to
 * mOnItemClickListener. When the row is attached under a StaggeredGridLayoutManager, it is
 * stretched across all columns.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.HeadViewData;

import app.ui.adapter.BindingRecyclerAdapter;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 通用头部
 */
public class CommonHeadViewbinder extends ItemViewBinder<HeadViewData, CommonHeadViewbinder.CommonHeadViewHolder> {
    @LayoutRes
    public int layoutId;
    public View mView;
    /**
     * This is optional and is read when a click happens, so it can be set after binding; while it
     * is null, clicks do nothing.
     */
    public BindingRecyclerAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * @param view view优先级
     */
    public CommonHeadViewbinder(View view) {
        // When set, this view takes priority over layoutId, and every holder this binder creates
        // wraps this same view instance.
        mView = view;
    }

    /**
     * @param layoutId 头部布局
     */
    public CommonHeadViewbinder(int layoutId) {

        this.layoutId = layoutId;
    }


    @Override
    public void onBindViewHolder(@NonNull CommonHeadViewHolder holder, @NonNull HeadViewData items) {
        // The position is read at click time rather than bind time, so it stays correct after rows
        // above are inserted or removed.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null)
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @NonNull
    @Override
    public CommonHeadViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A supplied view wins over the layout id, which is only inflated when no view was given.
        if (null != mView) {
            return new CommonHeadViewHolder(mView);
        }
        View view = inflater.inflate(layoutId, parent, false);
        return new CommonHeadViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommonHeadViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only staggered-grid params carry a full-span flag; under any other layout manager the
        // row keeps its normal params.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    public class CommonHeadViewHolder extends RecyclerView.ViewHolder {

        public CommonHeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
