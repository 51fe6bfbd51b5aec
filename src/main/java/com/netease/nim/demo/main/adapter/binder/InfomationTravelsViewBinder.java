/*
 * Shows a travel note as a cover image, title and time in a multitype RecyclerView list. Tapping
 * the row opens the note's details page. onCreateViewHolder inflates the row and lets the holder
 * bind its views. onBindViewHolder then fills those views from a HomeTravelsRes and wires the
 * click. The Activity passed to the constructor is used only to start that details screen.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;

import app.comment.CommonUtils;
import app.share.CenterCropRoundedCornersTransformation;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import me.drakeet.multitype.ItemViewBinder;

public class InfomationTravelsViewBinder extends ItemViewBinder<HomeTravelsRes, InfomationTravelsViewBinder.ViewHolder> {


    public Activity mActivity;

    public InfomationTravelsViewBinder(Activity context) {
        this.mActivity = context;
    }


    @NonNull
    @Override
    public InfomationTravelsViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is not attached here (false), because the RecyclerView adds the returned
        // holder's view to parent itself.
        View root = inflater.inflate(R.layout.item_infomation_travels, parent, false);
        return new InfomationTravelsViewBinder.ViewHolder(root);
    }


    @Override
    public void onBindViewHolder(@NonNull InfomationTravelsViewBinder.ViewHolder holder, @NonNull HomeTravelsRes data) {
        // Loads a thumbnail URL built from coverImgUrl, center-cropped with 4 dp rounded corners.
        // default_error is shown while it loads. The load is tied to the ImageView, so Glide
        // follows that view's lifecycle.
        Glide.with(holder.ivInfoCover).load(AppUtils.thumbnailUrl(data.coverImgUrl))
                .apply(RequestOptions.centerCropTransform()
                        .placeholder(R.drawable.default_error)
                        .transform(new CenterCropRoundedCornersTransformation(MyApplication.getInstance(), CommonUtils.dipToPxWithApp(4))))
                .into(holder.ivInfoCover);
        // Unlike TravelsListViewBinder, this binder does not fall back to the summary or a
        // placeholder when the name is empty.
        holder.tvInfoTitle.setText(data.travelsName);
        holder.tvInfoTime.setText(com.netease.nim.uikit.common.util.sys.TimeUtil.getTimeShowString(data.addTime, false));
        // The lambda captures this bind's data. A recycled holder gets a new listener on its next
        // bind, so a tap always opens the item currently shown. journalType is passed through
        // unchanged.
        holder.itemView.setOnClickListener(v -> TravelsDetailsActivity.start5(mActivity, data.id, data.journalType));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_info_cover)
        public ImageView ivInfoCover;
        @BindView(R.id.tv_info_title)
        public TextView tvInfoTitle;
        @BindView(R.id.tv_info_time)
        public TextView tvInfoTime;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class. They are null until
            // this call.
            ButterKnife.bind(this, itemView);
        }

    }
}
