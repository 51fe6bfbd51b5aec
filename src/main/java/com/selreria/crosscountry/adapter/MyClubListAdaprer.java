/*
 * Shows clubs in a RecyclerView, one row per ClubInfo, and opens a club's detail screen when its
 * row is tapped. setData replaces the backing list and refreshes every row. onCreateViewHolder
 * inflates a row whose views ClubListViewHolder binds through ButterKnife. onBindViewHolder fills
 * in the avatar, the name, up to four category tags, a city/member/activity summary and an update
 * count. The context given to the constructor has to be an Activity, because the row click casts
 * it to one.
 */
package com.selreria.crosscountry.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.ui.adapter.ClubGarageTagAdapter;
import app.recycler.gesture.PositionListener;

import java.util.List;

public class MyClubListAdaprer extends RecyclerView.Adapter<MyClubListAdaprer.ClubListViewHolder> {
  public Context context;
  public List<ClubInfo> clubs;
  public PositionListener clickListener;

  public MyClubListAdaprer(Context context){
    this.context = context;
  }

  public static Context getContext(MyClubListAdaprer adapter){
    return adapter.context;
  }

  @Override public int getItemCount(){
    // A null list counts as empty, so the adapter can be attached before setData is first called.
    return clubs == null ? 0 : clubs.size();
  }

  /**
   * The list is kept by reference. Later changes to it appear only after another notify call.
   */
  public void setData(List<ClubInfo> clubs){
    this.clubs = clubs;
    notifyDataSetChanged();
  }

  public void setClickListener(PositionListener listener){
    clickListener = listener;
  }

  @NonNull @Override
  public ClubListViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType){
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_club_list,parent,false);
    return new ClubListViewHolder(v);
  }

  @Override public void onBindViewHolder(@NonNull ClubListViewHolder holder,int position){
    ClubInfo clubInfo = clubs.get(position);
    // Glide loads the logo URL into the avatar and shows default_error if the load fails.
    Glide.with(MyApplication.getInstance()).load(clubInfo.getLogoImgUrl()).apply(RequestOptions.errorOf(R.drawable.default_error)).into(holder.ivClubAvatar);
    holder.tvClubName.setText(clubInfo.getClubName());
    if (!TextUtils.isEmpty(clubInfo.getCategoryNames())){
      // A limit of 4 yields at most four pieces: "a,b,c,d,e" gives ["a","b","c","d,e"], so the
      // last tag keeps the remaining text, commas included.
      String[] strings = clubInfo.getCategoryNames().split(",",4);
      ClubGarageTagAdapter tagAdapter = new ClubGarageTagAdapter(this,strings);
      holder.mTagFlowLayout.setAdapter(tagAdapter);
    } else {
      // An empty tag adapter is still set, so a recycled row does not keep the tags of the club it
      // showed before.
      holder.mTagFlowLayout.setAdapter(new ClubGarageTagAdapter(this,new String[0]));
    }
    // For example, city "Beijing" with 12 users and 3 activities reads "Beijing | 12人 | 3活动".
    holder.tvClubCity.setText(String.format("%s | %s人 | %s活动",clubInfo.getCityName(),clubInfo.getUserCount(),
        clubInfo.getActivityCount()));
    holder.tvClubTitle.setText(String.format("%s更新",clubInfo.travelsNotifyCount));
    // The text is always set, but a count of zero or less hides the label.
    holder.tvClubTitle.setVisibility(clubInfo.travelsNotifyCount <=0?View.GONE: View.VISIBLE);
    holder.itemView.setOnClickListener(v -> {
      // The cast is why the adapter needs an Activity context; clubInfo is captured per bind, so
      // each row opens its own club id.
      ClubDetailActivity.startDefault((Activity) context, clubInfo.getId());
    });
  }


  public class ClubListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_club_avatar) public ImageView ivClubAvatar;
    @BindView(R.id.tv_club_name) public TextView tvClubName;
    @BindView(R.id.tv_club_city) public TextView tvClubCity;
    @BindView(R.id.tv_club_title) public TextView tvClubTitle;
    @BindView(R.id.afl_select_tag) public TagFlowLayout mTagFlowLayout;

    public ClubListViewHolder(View itemView){
      super(itemView);
      ButterKnife.bind(this,itemView);
    }
  }
}
