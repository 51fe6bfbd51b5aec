/*
 * Declares a header binder for ListBeanContainer items. Its create step returns null and its bind
 * step has an empty body, so it produces no view of its own.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ListBeanContainer;

import me.drakeet.multitype.ItemViewBinder;

public class CircleTopicHeadViewbinder
        extends ItemViewBinder<ListBeanContainer, CircleTopicHeadViewbinder.CircleTopicHeadViewHolder> {

    @NonNull
    @Override
    public CircleTopicHeadViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull CircleTopicHeadViewHolder holder,
                                 @NonNull ListBeanContainer item) {

    }

    /**
     * Binds the holder's annotated fields to the given item view; the holder declares none.
     */
    class CircleTopicHeadViewHolder extends RecyclerView.ViewHolder {
        public CircleTopicHeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
