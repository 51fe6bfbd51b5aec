/*
 * Holds the widgets of one travel-note row in public fields for an adapter elsewhere to fill.
 * These include the summary, author, club line, likes, reads, column and album strip. ButterKnife
 * fills the fields in the constructor, so the inflated row must have each id with a compatible
 * widget.
 */
package com.selreria.crosscountry.exercise.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class TravelsEssayHolder extends RecyclerView.ViewHolder {

    /**
     * The field type is ImageView, so the view under layout_multi_img_home must be an ImageView or
     * a subclass.
     */
    @BindView(R.id.layout_multi_img_home)
    public ImageView layoutMultiImg;
    @BindView(R.id.tv_travels_summary)
    public TextView tvTravelsSummary;

    @BindView(R.id.tv_create_time)
    public TextView tvCreateTime;//创建时间
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;//昵称
    @BindView(R.id.tv_club_name)
    public TextView tvClubName;//俱乐部名字
    @BindView(R.id.tv_praise_count)
    public TextView tvPraiseCount;//赞数

    @BindView(R.id.iv_user_head)
    public HeadImageView headImageView;

    @BindView(R.id.ll_club_layout)
    public LinearLayout clubLayout;//俱乐部信息行
    @BindView(R.id.iv_travels_more)
    public ImageView travelsMore;//游记操作
    @BindView(R.id.ll_album_layout)
    public LinearLayout albumLayout;//游记简介栏(包含专辑图标 专辑名称等)
    @BindView(R.id.iv_album_img)
    public ImageView albumImg;//专辑图标
    @BindView(R.id.tv_album_name)
    public TextView albumName;//专辑名称
    @BindView(R.id.tv_album_remark)
    public TextView albumRemark;//专辑备注
    @BindView(R.id.tv_read_count)
    public TextView tvReadCount;//阅读数
    @BindView(R.id.tv_column)
    public TextView tvColumn;//游记栏目


    /**
     * Every annotated field is set once bind returns.
     */
    public TravelsEssayHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
