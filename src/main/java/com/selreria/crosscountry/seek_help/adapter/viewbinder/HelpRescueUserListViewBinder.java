/*
 * Renders one HelpUserInfo as a row in a multitype RecyclerView list. onCreateViewHolder inflates
 * item_help_rescue_user_list, the holder binds its three views through ButterKnife, and
 * onBindViewHolder fills the avatar and name and shows a title only for rescuers. Tapping a row
 * opens MyCreateActivity for that user, so the context given to the constructor has to be an
 * Activity.
 */
package com.selreria.crosscountry.seek_help.adapter.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.HelpUserInfo;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class HelpRescueUserListViewBinder extends ItemViewBinder<HelpUserInfo, HelpRescueUserListViewBinder.ViewHolder> {

  public Context context;

  public HelpRescueUserListViewBinder(Context mContext){
    this.context = mContext;
  }

  @NonNull
  @Override
  public HelpRescueUserListViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_help_rescue_user_list, parent, false);
    return new ViewHolder(root);
  }

  @Override
  public void onBindViewHolder(@NonNull HelpRescueUserListViewBinder.ViewHolder holder, @NonNull HelpUserInfo item) {
    holder.hivImg.loadAvatar(item.getUserImgUrl());
    holder.tvName.setText(item.getUserName());
    // Only the value 1 shows the title; 0 or any other value hides it with GONE, so it takes no
    // space. Both branches set visibility because a recycled holder may still carry the visibility
    // of an earlier item.
    if (item.getIsRescuer() == 1){
      holder.tvTitle.setVisibility(View.VISIBLE);
    }else{
      holder.tvTitle.setVisibility(View.GONE);
    }

    holder.itemView.setOnClickListener(v -> {
      MyCreateActivity.start((Activity) context,0,item.getUserID());
    });
  }


  static class ViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.hiv_img)
    public HeadImageView hivImg;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_name)
    public TextView tvName;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
    }
  }
}
