// Stand-in for the NIM UIKit: ListView adapter whose rows are TViewHolder objects chosen by a TAdapterDelegate.
package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TAdapter<T> extends BaseAdapter {
    public final Context context;
    public final List<T> items;
    public final TAdapterDelegate delegate;
    private final LayoutInflater inflater;
    private final Map<Class<?>, Integer> viewTypes = new HashMap<>();

    public TAdapter(Context context, List<T> items, TAdapterDelegate delegate) {
        this.context = context;
        this.items = items;
        this.delegate = delegate;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return position < getCount() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, delegate.getViewTypeCount());
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> clazz = delegate.viewHolderAtPosition(position);
        Integer type = viewTypes.get(clazz);
        if (type == null) {
            type = viewTypes.size();
            viewTypes.put(clazz, type);
        }
        return type;
    }

    @Override
    public boolean isEnabled(int position) {
        return delegate.enabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TViewHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof TViewHolder)) {
            try {
                holder = delegate.viewHolderAtPosition(position).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot make view holder", e);
            }
            holder.context = context;
            holder.adapter = this;
            convertView = holder.getView(inflater, parent);
            convertView.setTag(holder);
        } else {
            holder = (TViewHolder) convertView.getTag();
        }
        holder.position = position;
        holder.refresh(getItem(position));
        return convertView;
    }
}
