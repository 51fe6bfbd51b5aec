/*
 * Lists system messages in a RecyclerView. Each row shows a fixed sender name, the elapsed time,
 * and the title followed by a styled link text. Tapping that text opens SystemMsgDetailActivity
 * with the whole SystemMessageInfo. setData swaps in the caller's list and redraws all rows, and
 * getItemCount returns zero while no list is set, which keeps onBindViewHolder from reading a null
 * list. The constructor's context is cast to Activity on tap, so it must be one.
 */
package com.selreria.crosscountry.systemmsg.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.SystemMessageInfo;
import com.selreria.crosscountry.systemmsg.ui.activity.SystemMsgDetailActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.comment.CommonUtils;

import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ViewHolder> {

  public final LayoutInflater inflater;
  public List<SystemMessageInfo> items;
  public Context context;

  public SystemMessageAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
    this.context = context;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    final SystemMessageInfo info = items.get(position);
    if (info == null) {
      return;
    }
    holder.tvSystemName.setText("途客");
    holder.systemMsgTime.setText(CommonUtils.formatElapsedTime(info.getAddTime()));
    // setText replaces whatever a recycled row held, so the append below adds the suffix only once
    // per bind.
    holder.msgContent.setText(info.getTitle());
    // Html.fromHtml turns the markup into a spanned suffix that is underlined and coloured
    // #ffcc00.
    holder.msgContent.append(Html.fromHtml("<u><font color=\"#ffcc00\"> 点击查看</font></u>"));
    // Only the content text reacts to taps, not the whole row.
    holder.msgContent.setOnClickListener(v -> SystemMsgDetailActivity.start((Activity) context, info));
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(inflater.inflate(R.layout.system_msg_item, parent, false));
  }

  public void setData(List<SystemMessageInfo> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_user_head)
    public HeadImageView image;
    @BindView(R.id.tv_system_name)
    public TextView tvSystemName;
    @BindView(R.id.system_msg_time)
    public TextView systemMsgTime;
    @BindView(R.id.system_msg_count_tv)
    public TextView msgContent;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

  }
}
