/*
 * Renders one HelpListRes help request as a card in a multitype RecyclerView list.
 * onCreateViewHolder inflates item_rescue_alliance, the holder binds its views through
 * ButterKnife, and onBindViewHolder fills in the media, author, a coloured status badge, the text,
 * the time and the location. A tap on the card or a negative media position opens the help detail
 * screen, a media item opens the browser at its index, and the avatar opens the author's
 * MyCreateActivity page. Each of these is launched from the Activity given to the constructor.
 */
package com.selreria.crosscountry.seek_help.adapter.viewbinder;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.HelpListRes;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.seek_help.ui.activity.HelpDetailsActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.MultiResourceView;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class RescueAllianceViewBinder extends ItemViewBinder<HelpListRes, RescueAllianceViewBinder.ViewHolder> {

  public Activity activity;

  public RescueAllianceViewBinder(Activity mActivity) {
    this.activity = mActivity;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_rescue_alliance, parent, false);
    return new ViewHolder(root);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HelpListRes item) {
    holder.layoutMultiImgHome.setResourceList(item.getListResource(), -1);
    holder.ivUserHead.loadAvatar(item.getImgUrl());
    holder.tvNickname.setText(item.getNickName());
    // The badge background must be a GradientDrawable or this cast throws. mutate gives this view
    // its own drawable state, so setColor does not also recolour other badges that share the same
    // background resource.
    GradientDrawable drawable = (GradientDrawable) holder.tvRescueStatus.getBackground().mutate();
    Resources resources = MyApplication.getInstance().getResources();
    // Statuses 0 and 1 get a yellow badge with dark text, and 2 and 3 a grey badge with grey text.
    // Any other value falls to default and looks exactly like 3. For example, status 2 shows "已获救"
    // on grey.
    switch (item.getStatus()){
      case 0:
        drawable.setColor(resources.getColor(R.color.yellow_ffdf1f));
        holder.tvRescueStatus.setText("待救援");
        holder.tvRescueStatus.setTextColor(resources.getColor(R.color.color_black_222222));
        break;
      case 1:
        drawable.setColor(resources.getColor(R.color.yellow_ffdf1f));
        holder.tvRescueStatus.setText("救援中");
        holder.tvRescueStatus.setTextColor(resources.getColor(R.color.color_black_222222));
        break;
      case 2:
        drawable.setColor(resources.getColor(R.color.color_grey_f2f6fa));
        holder.tvRescueStatus.setText("已获救");
        holder.tvRescueStatus.setTextColor(resources.getColor(R.color.color_grey_999999));
        break;
      case 3:
        drawable.setColor(resources.getColor(R.color.color_grey_f2f6fa));
        holder.tvRescueStatus.setText("已取消");
        holder.tvRescueStatus.setTextColor(resources.getColor(R.color.color_grey_999999));
        break;
      default:
        drawable.setColor(resources.getColor(R.color.color_grey_f2f6fa));
        holder.tvRescueStatus.setText("已取消");
        holder.tvRescueStatus.setTextColor(resources.getColor(R.color.color_grey_999999));
        break;
    }
    holder.tvTravelsSummary.setText(item.getContent());
    String time = TimeUtil.getTimeShowString(item.getAddTime(), false);
    holder.tvTravelsTime.setText(time);
    // The listener is set on every bind and captures this item, so positions index into this
    // item's own resource list. A negative position is handled like a click on the card itself.
    holder.layoutMultiImgHome.setOnItemClickListener((itemView, position) -> {
      if (position < 0) {
        HelpDetailsActivity.startWithId(activity, item.getHelpID());
      } else {
        VideoInfo videoInfo = item.getListResource().get(position);
        ShareBean share = new ShareBean();
        // setId returns the bean, which allows the chained call that sets the tapped resource's
        // thumbnail as the share cover.
        share.setId(videoInfo.getId()).setCouverUrl(videoInfo.getThumFileName());
        VideoImageBrowserActivity.startWithShare(activity, position, item.getListResource(), share);
      }
    });
    // Province, city and region are joined with no separator, so "Sichuan", "Chengdu" and "Wuhou"
    // give "SichuanChengduWuhou".
    holder.tvTravelsYard.setText(String.format("%s%s%s", item.getProvinceName(), item.getCityName(), item.getRegionName()));
    holder.ivUserHead.setOnClickListener((view)->{
      MyCreateActivity.start(activity, 0, item.getUserID());
    });
    // The avatar has its own click listener, so a tap on it opens the profile page, while a tap on
    // the rest of the card opens the detail screen set here.
    holder.itemView.setOnClickListener((view)->{
      HelpDetailsActivity.startWithId(activity, item.getHelpID());
    });
  }

  final class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_user_head)
    public HeadImageView ivUserHead;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.tv_travels_time)
    public TextView tvTravelsTime;
    @BindView(R.id.tv_rescue_status)
    public TextView tvRescueStatus;
    @BindView(R.id.tv_travels_summary)
    public TextView tvTravelsSummary;
    @BindView(R.id.layout_multi_img_home)
    public MultiResourceView layoutMultiImgHome;
    @BindView(R.id.iv_travels_yard_default)
    public ImageView ivTravelsYardDefault;
    @BindView(R.id.tv_travels_yard)
    public TextView tvTravelsYard;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
    }
  }
}
