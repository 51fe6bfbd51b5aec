/*
 * Shows a list of rescue entries in a RecyclerView. setData swaps in a list and redraws every row,
 * onCreateViewHolder inflates item_rescue, HolderView binds its views through ButterKnife, and
 * onBindViewHolder copies one RescueInfo onto those views. Tapping a row opens the rescue detail
 * screen for that entry's id, which needs the constructor's context to be an Activity.
 */
package com.selreria.crosscountry.seek_help.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.RescueInfo;
import com.selreria.crosscountry.seek_help.ui.activity.RescueDetailActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import chat.media.ImageLoader2;
import app.recycler.gesture.PositionListener;
import app.rescue.comment.RescueLabelAdapter;

import java.util.Arrays;
import java.util.List;

public class RescueListAdapter extends RecyclerView.Adapter<RescueListAdapter.HolderView> {
  public List<RescueInfo> rescueList;
  public final LayoutInflater inflater;
  public Context context;
  public PositionListener listener;
  /**
   * Replaced on every bind, so it only refers to the tag adapter of the row bound most recently.
   */
  public RescueLabelAdapter tagAdapter;

  public void setListener(PositionListener listener) {
    this.listener = listener;
  }

  public RescueListAdapter(Context fromContext) {
    this.context = fromContext;
    inflater = LayoutInflater.from(fromContext);
  }

  @Override public int getItemCount() {
    // A null list, as before the first setData, yields zero rows, so the RecyclerView does not
    // call onBindViewHolder against it.
    return rescueList == null ? 0 : rescueList.size();
  }

  public void setData(List<RescueInfo> rescueList) {
    this.rescueList = rescueList;
    notifyDataSetChanged();
  }

  @Override public void onBindViewHolder(@NonNull HolderView holder, int position) {
    RescueInfo rescueInfo = rescueList.get(position);
    holder.head.loadAvatar(rescueInfo.getUserImgUrl());
    ImageLoader2.loadImage(context, rescueInfo.getCoverImgUrl(), holder.cover);
    holder.address.setText(rescueInfo.getCityName());
    holder.name.setText(rescueInfo.getNickName());
    holder.summary.setText(rescueInfo.getSummary());
    // Count and suffix are joined with no space, so a comment count of 12 shows as "12评". The same
    // pattern gives "5赞" for praise and "3收藏" for follows.
    holder.commont.setText(rescueInfo.getCommentCount() + "评");
    holder.praise.setText(rescueInfo.getPraiseCount() + "赞");
    holder.follow.setText(rescueInfo.getFollowCount() + "收藏");
    // Tags arrive as one comma-separated string: "a,b,c" becomes the three labels a, b and c, and
    // a string with no comma becomes a single label.
    tagAdapter = new RescueLabelAdapter(context, Arrays.asList(rescueInfo.getTags().split(",")));
    // The lambda captures this row's rescueInfo, and the listener is set again on every bind, so a
    // recycled view opens the current item's id and not the previous one's.
    holder.itemView.setOnClickListener(view -> RescueDetailActivity.start((Activity) context,rescueInfo.getId()));
    holder.label.setAdapter(tagAdapter);
  }

  @NonNull @Override public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View inflate = inflater.inflate(R.layout.item_rescue, parent, false);
    return new HolderView(inflate);
  }

  public class HolderView extends RecyclerView.ViewHolder {
    @BindView(R.id.hiv_head) public HeadImageView head;               //头像
    @BindView(R.id.iv_rescue_cover) public ImageView cover;
    @BindView(R.id.tv_rescue_name) public TextView name;               //名字
    @BindView(R.id.tv_rescue_summary) public TextView summary;               //简介
    @BindView(R.id.fl_rescue_label) public TagFlowLayout label;               //标签
    @BindView(R.id.tv_rescue_comment_count) public TextView commont;               //评论
    @BindView(R.id.tv_rescue_praise_count) public TextView praise;               //点赞
    @BindView(R.id.tv_rescue_follow_count) public TextView follow;               //收藏
    @BindView(R.id.yard_address_distance) public TextView address;               //地址

    public HolderView(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
