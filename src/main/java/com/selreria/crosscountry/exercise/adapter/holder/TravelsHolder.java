/*
 * Holds the views of one travel-feed list row so an adapter can fill them without looking them up
 * again. The constructor hands the row to ButterKnife, which fills every annotated field from the
 * row's layout through TravelsHolder_ViewBinding.
 */
package com.selreria.crosscountry.exercise.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.wiget.MultiImageViewLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class TravelsHolder extends RecyclerView.ViewHolder {


    /**
     * Each field is public so whatever binds data to this row can write to the views directly, and
     * each is assigned once, during construction.
     */
    @BindView(R.id.layout_multi_img_home)
    public MultiImageViewLayout layoutMultiImg;


    @BindView(R.id.tv_travels_summary)
    public TextView tvTravelsSummary;

    @BindView(R.id.tv_create_time)
    public TextView tvCreateTime;

    @BindView(R.id.tv_nickname)
    public TextView tvNickname;

    @BindView(R.id.tv_club_name)
    public TextView tvClubName;

    @BindView(R.id.tv_read_count)
    public TextView tvReadCount;

    @BindView(R.id.tv_column)
    public TextView tvColumn;

    @BindView(R.id.tv_praise_count)
    public TextView tvPraiseCount;

    @BindView(R.id.iv_user_head)
    public HeadImageView headImageView;

    @BindView(R.id.ll_club_layout)
    public LinearLayout clubLayout;

    @BindView(R.id.iv_travels_more)
    public ImageView travelsMore;

    @BindView(R.id.ll_album_layout)
    public LinearLayout albumLayout;

    @BindView(R.id.iv_album_img)
    public ImageView albumImg;

    @BindView(R.id.tv_album_name)
    public TextView albumName;

    @BindView(R.id.tv_album_remark)
    public TextView albumRemark;


    public TravelsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
