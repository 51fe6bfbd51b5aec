/*
 * Shows each activity place as a row with its name and a checked or unchecked icon. The holder
 * keeps the bound bean. When the row is tapped, it posts an IntHolder with the row's adapter index
 * on the default EventBus. ViewHolder is static, so it keeps no reference to the binder.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.yueyexia.app.R;

import app.exercise.model.IntHolder;

import me.drakeet.multitype.ItemViewBinder;
import org.greenrobot.eventbus.EventBus;

/**
 * 详情页-底部Title
 */
public class ExerciseDetailsBottomViewBinder extends ItemViewBinder<ExerciseDetailsRes.ActivityPlaceListBean, ExerciseDetailsBottomViewBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ExerciseDetailsRes.ActivityPlaceListBean activityPlaceListBean) {
        holder.bind(activityPlaceListBean);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_exercise_details_bottom, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_bottom_title)
        public TextView tvTitle;
        @BindView(R.id.iv_bottom_status)
        public ImageView ivStatus;

        /**
         * Replaced on every bind, so it always refers to the place currently shown in this row.
         */
        public ExerciseDetailsRes.ActivityPlaceListBean bean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void bind(ExerciseDetailsRes.ActivityPlaceListBean bean){
            this.bean = bean;
            tvTitle.setText(bean.getPlaceName());
            // The icon comes only from the bean's checked flag, so a change in selection appears
            // only after the row is bound again.
            ivStatus.setImageResource(bean.isChecked()?R.drawable.icon_select:R.drawable.icon_un_select);
        }

        /**
         * The index is read when the row is tapped, and it is -1 if the row is no longer in the
         * adapter.
         */
        @OnClick(R.id.rl_item_bottom_layout)
        public void onClick(){
            //通过索引通知点击的条目
            EventBus.getDefault().post(new IntHolder(getAdapterPosition()));
        }
    }
}
