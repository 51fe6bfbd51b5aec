/*
 * Renders car types as rows of a multitype list and reports which row was tapped. The list calls
 * onCreateViewHolder to inflate a row and build a holder, then onBindViewHolder to hand it a
 * YardTagInfoList. The holder keeps that item and writes its type name. A tap passes the row's
 * position to the PositionListener given to the constructor, which may be null.
 */
package com.selreria.crosscountry.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.yueyexia.app.R;

import app.recycler.gesture.PositionListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 选择车辆
 */
public class UserCarTypeSelectViewBinder extends ItemViewBinder<YardTagInfoList, UserCarTypeSelectViewBinder.ViewHolder> {
    /**
     * Passed to each holder as its context.
     */
    public Activity activity;
    public PositionListener itemClickListener;

    public UserCarTypeSelectViewBinder(Activity activity, PositionListener itemClickListener) {
        this.activity = activity;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull YardTagInfoList item) {
        holder.setYardTagInfo(item);
        // The position is looked up through getPosition(holder) when the click happens, not when
        // the row is bound. A null listener means taps are ignored.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onPositionSelected(getPosition(holder));
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_user_car_type_select, parent, false);
        return new ViewHolder(activity, rootView);
    }


    /**
     * Remembers the item it last showed in yardTagInfo.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_type_name)
        public TextView tvTypeName;
        public YardTagInfoList yardTagInfo;
        public Context context;

        public ViewHolder(Context context, View rootView) {
            super(rootView);
            this.context = context;
            ButterKnife.bind(this, rootView);
        }

        /**
         * Reads yardTagInfo without a null check, so it must run only after the field is set;
         * setYardTagInfo guarantees that order.
         */
        private void initView() {
            tvTypeName.setText(yardTagInfo.getTypeName());
        }

        private void setYardTagInfo(YardTagInfoList res) {
            this.yardTagInfo  = res;
            initView();
        }
    }

}
