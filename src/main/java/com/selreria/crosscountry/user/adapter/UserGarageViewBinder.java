/*
 * Shows the user's garage entry in a multitype profile list as a car image, name and description
 * taken from a MyGarageRes. Bind hands the item to the holder, which loads the cropped image URL
 * through ImageLoader2 and sets both texts. A tap on the row checks the login state at that
 * moment. A guest is sent to the login screen and a signed-in user to the garage screen, whichever
 * item the row shows.
 */
package com.selreria.crosscountry.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.MyGarageRes;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.user.ui.activity.MyGarageActivity;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import app.util.AppUtils;
import chat.media.ImageLoader2;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 个人资料-车库-车头像
 */
public class UserGarageViewBinder extends ItemViewBinder<MyGarageRes, UserGarageViewBinder.ViewHolder> {
    /**
     * Serves as the holders' context for image loading and as the starting context for both
     * screens.
     */
    public Activity activity;
    public UserGarageViewBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MyGarageRes item) {
        holder.setGarageRes(item);
        // Login is checked when the tap happens, so signing in after the list is drawn changes
        // where a tap leads without a rebind.
        holder.itemView.setOnClickListener(v->{
            if (!MyApplication.getInstance().isLogin()) {
                LoginActivity.start(activity);
            }else{
                MyGarageActivity.start(activity);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_user_garage, parent, false);
        return new ViewHolder(activity, rootView);
    }


    /**
     * The holder keeps the last MyGarageRes it showed; its view fields are filled by
     * ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_car)
        public ImageView ivCar;
        @BindView(R.id.tv_car_name)
        public TextView tvCarName;
        @BindView(R.id.tv_car_describe)
        public TextView tvCarDescribe;
        public MyGarageRes garageRes;
        public Context context;

        public ViewHolder(Context context, View rootView) {
            super(rootView);
            this.context = context;
            ButterKnife.bind(this, rootView);
        }

        /**
         * Reads garageRes without a null check, so it depends on setGarageRes having set the field
         * first. All three views are rewritten each time, so a recycled row shows only the current
         * item.
         */
        private void initView() {
            ImageLoader2.loadImage(context, AppUtils.cropImageToScreen(garageRes.imgUrl), ivCar);
            tvCarName.setText(garageRes.CarName);
            tvCarDescribe.setText(garageRes.description);
        }

        private void setGarageRes(MyGarageRes res) {
            this.garageRes  = res;
            initView();
        }
    }

}
