/*
 * Lists the user's cars in a RecyclerView, and each row works in one of two modes. In describe
 * mode, a tap on the image reports the row position to itemClickListener, and a tap on the name
 * area opens AddDescribeActivity for that row. In the other mode, either tap posts the car's id
 * and name on EventBus and finishes the host activity. setEditable shows or hides the delete
 * button on every row, and a tap on it reports the position to deleteListener. onBindViewHolder
 * hands all of the adapter's state to ViewHolder.bind, so each holder holds the flags and
 * listeners current at its last bind.
 */
package com.selreria.crosscountry.user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.MyGarageRes;
import com.selreria.crosscountry.user.ui.activity.AddDescribeActivity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.IRecyclerView;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.yueyexia.app.R;

import app.recycler.gesture.PositionListener;
import app.user.model.ActivityTarget;
import chat.media.ImageLoader2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyGarageAdapter extends RecyclerView.Adapter<MyGarageAdapter.ViewHolder> implements IRecyclerView {
    public List<MyGarageRes> garageList;
    /**
     * Starts false, so delete buttons stay hidden until setEditable(true) is called.
     */
    public boolean editable;
    public boolean describeMode = true;
    public PositionListener itemClickListener;
    public PositionListener deleteListener;
    public Activity activity;

    public MyGarageAdapter(Activity activity, boolean describeMode, PositionListener itemClickListener, PositionListener deleteListener) {
        this.itemClickListener = itemClickListener;
        this.deleteListener = deleteListener;
        this.activity = activity;
        this.describeMode = describeMode;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    public List<MyGarageRes> getGarageList() {
        return garageList;
    }

    @Override
    public int getItemCount() {
        return garageList == null ? 0 : garageList.size();
    }

    public void setData(List<MyGarageRes> garageList) {
        this.garageList = garageList;
        notifyDataSetChanged();
    }

    /**
     * Returns 0 because this adapter puts no header rows ahead of the garage items.
     */
    @Override
    public int getHeaderLayoutCount() {
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_garage_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // garageList must be set through setData before rows are bound; while it is null,
        // getItemCount returns 0, so no bind happens.
        viewHolder.bind(activity, itemClickListener, deleteListener, garageList.get(i), editable, describeMode);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_car)
        public ImageView ivCar;
        @BindView(R.id.tv_car_name)
        public TextView tvCarName;
        @BindView(R.id.tv_car_describe)
        public TextView tvCarDescribe;
        @BindView(R.id.ll_name)
        public LinearLayout llName;
        @BindView(R.id.btn_delete)
        public ImageView btnDelete;
        /**
         * These fields are refreshed on every bind, so the click handlers see the values from the
         * latest bind of this recycled holder.
         */
        public MyGarageRes garage;
        public PositionListener deleteListener;
        public PositionListener clickListener;
        public Activity activity;
        public boolean editable;
        public boolean describeMode;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(Activity activity, PositionListener itemClickListener, PositionListener deleteListener, MyGarageRes garage, boolean editable, boolean describeMode) {
            this.deleteListener = deleteListener;
            this.clickListener = itemClickListener;
            this.activity = activity;
            this.garage = garage;
            this.editable = editable;
            this.describeMode = describeMode;

            // Rebound rows follow the adapter's editable flag; without this, a recycled row would
            // keep the visibility it had before.
            btnDelete.setVisibility(editable ? View.VISIBLE : View.GONE);

            ImageLoader2.loadImage(ivCar.getContext(), garage.imgUrl, ivCar);
            tvCarName.setText(garage.CarName);
            tvCarDescribe.setText(garage.description);
            // The hint shows only in describe mode, where it prompts for a description when the
            // text is empty; the other mode clears it, so a row with no description stays blank.
            if (describeMode) {
                tvCarDescribe.setHint("点击添加描述信息");
            } else {
                tvCarDescribe.setHint("");
            }
            // Sends request code 0x1101 (the one MyGarageActivity handles), the row's adapter
            // position and the current description, so the result can be matched back to this row.
            llName.setOnClickListener(v -> {
                if (describeMode) {
                    AddDescribeActivity.start(
                            this.activity, 0x1101, getAdapterPosition(), tvCarDescribe.getText().toString());
                } else {
                    // Hands the car's id and name to EventBus.getDefault() before finishing the host activity.
                    EventBus.getDefault().post(new ActivityTarget(this.activity, garage.carID, garage.CarName));
                    this.activity.finish();
                }
            });
        }

        /**
         * Handles taps on the car image and the delete button. Listeners are read at tap time, so
         * a null listener makes the tap do nothing.
         */
        @OnClick({R.id.iv_car, R.id.btn_delete})
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_car:
                    if (describeMode) {
                        if (clickListener != null) {
                            // getAdapterPosition gives the row's position at the moment of the
                            // tap, not the one it had when it was bound.
                            clickListener.onPositionSelected(getAdapterPosition());
                        }
                    } else {
                        EventBus.getDefault().post(new ActivityTarget(this.activity, garage.carID, garage.CarName));
                        this.activity.finish();
                    }
                    break;
                case R.id.btn_delete:
                    if (deleteListener != null) {
                        deleteListener.onPositionSelected(getAdapterPosition());
                    }
                    break;
            }
        }
    }
}
