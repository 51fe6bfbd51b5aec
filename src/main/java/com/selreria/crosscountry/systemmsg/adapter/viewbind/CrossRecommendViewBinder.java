/*
 * Renders a SysCommentInfo as a list row for the multitype ItemViewBinder and sends taps on that
 * row to a detail screen. onCreateViewHolder inflates the row layout. onBindViewHolder fills it
 * through ViewHolder.bindData, then installs a click listener that calls openDetail with the same
 * item. openDetail picks the Activity to start from the item's type, and for one type from
 * nearByType as well. Every screen is started from the Activity given to the constructor.
 */
package com.selreria.crosscountry.systemmsg.adapter.viewbind;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.activity.WebViewActivity;
import com.selreria.crosscountry.bean.HomeInfo;
import com.selreria.crosscountry.bean.SysCommentInfo;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.seek_help.ui.activity.RescueDetailActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearFoodActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearHotelActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearMaintainActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearWashCarActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Desc:推荐绑定
 */
public class CrossRecommendViewBinder extends ItemViewBinder<SysCommentInfo, CrossRecommendViewBinder.ViewHolder> {

  public Activity activity;

  public CrossRecommendViewBinder(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SysCommentInfo sysCommentInfo) {
    holder.bindData(holder, sysCommentInfo);
    // Set again on each bind so a recycled row opens the item it now shows.
    holder.itemView.setOnClickListener(v -> openDetail(sysCommentInfo));
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_cross_recommend_view, parent, false);
    return new ViewHolder(view);
  }

  /**
   * A non-static inner class, so each holder keeps a reference to the enclosing binder.
   */
  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_user_head)
    public HeadImageView ivUserHead;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_time)
    public TextView tvTimer;
    @BindView(R.id.tv_content)
    public TextView tvCotent;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Writes into the holder passed as argument rather than this. onBindViewHolder passes the
     * holder itself, so both are the same object.
     */
    public void bindData(ViewHolder viewHolder, SysCommentInfo info) {
      viewHolder.ivUserHead.loadAvatar(info.fromImgUrl);
      viewHolder.tvTitle.setText(info.title);
      viewHolder.tvTimer.setText(TimeUtil.getTimeShowString(info.addTime, false));
      viewHolder.tvCotent.setText(info.content);
    }

  }

  /**
   * Type 7 dispatches again on nearByType 1 to 4. Types 2, 6 and 3 all open TravelsDetailsActivity
   * and differ only in the last argument (0, 1, 2). Type 9 passes fromUserID instead of itemID. A
   * type or nearByType not listed starts nothing.
   */
  private void openDetail(SysCommentInfo item) {
    switch (item.type) {
      case 7:
        switch (item.nearByType) {
          case 1:
            YardNearFoodActivity.start(activity, item.itemID);
            break;
          case 2:
            YardNearMaintainActivity.start(activity, item.itemID);
            break;
          case 3:
            YardNearHotelActivity.start(activity, item.itemID);
            break;
          case 4:
            YardNearWashCarActivity.start(activity, item.itemID);
            break;
        }
        break;
      case 0:
        YardDetailTestActivity.start(activity, item.itemID);
        break;
      case 6:
        TravelsDetailsActivity.start(activity, item.itemID, 1);
        break;
      case 3:
        TravelsDetailsActivity.start(activity, item.itemID, 2);
        break;
      case 2:
        TravelsDetailsActivity.start(activity, item.itemID, 0);
        break;
      case 1:
        ExerciseDetailActivity.startExerciseDetailById(activity, item.itemID);
        break;
      case 8:
        RescueDetailActivity.start(activity,item.itemID);
        break;
      case 9:
        MyCreateActivity.start(activity,0,item.fromUserID);
        break;
      case 10:
        ClubDetailActivity.startDefault(activity,item.itemID);
        break;
      case 13:
        // Type 13 uses the item's url and title instead of an id, wrapped in a new BannerInfo for
        // WebViewActivity.
        HomeInfo.BannerInfo info = new HomeInfo.BannerInfo();
        info.setUrl(item.url);
        info.setTitle(item.title);
        WebViewActivity.start(activity, info);
        break;
    }

  }
}
