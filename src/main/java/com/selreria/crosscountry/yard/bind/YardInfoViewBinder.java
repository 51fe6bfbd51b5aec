/*
 * Shows the header row of a yard detail list. onCreateViewHolder inflates item_yard_info, and
 * onBindViewHolder stores the YardDetailInfo in the holder, then fills the name, two star ratings,
 * type and tag chips, visit count and creator. Taps on the five action views go to the holder's
 * onViewClick, which reads the stored item and opens a screen using the Activity held by the
 * binder, reached through the static getActivity. Until an item is bound, a tap does nothing
 * beyond the null checks.
 */
package com.selreria.crosscountry.yard.bind;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import app.comment.StatisticsTracker;
import com.selreria.crosscountry.bean.YardDetailInfo;
import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.StarView;
import com.selreria.crosscountry.yard.ui.activity.YardClassicRouteActivity;
import com.selreria.crosscountry.yard.ui.activity.YardGuideActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearRouteActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class YardInfoViewBinder extends ItemViewBinder<YardDetailInfo, YardInfoViewBinder.yardTitleViewHolder> {
    /**
     * Context for every screen opened from onViewClick; set once in the constructor.
     */
    public Activity activity;

    public YardInfoViewBinder(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public yardTitleViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_yard_info, parent, false);
        return new yardTitleViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull yardTitleViewHolder holder, @NonNull YardDetailInfo item) {
        // Stored first so that later taps act on the item now shown, since a holder is reused for
        // other items.
        holder.setDetailInfo(item);
        holder.yardName.setText(item.getPlaceName());
        holder.svCarFriendScore.setRating(item.getMainScore());
        holder.svDegreeOfDifficulty.setRating(item.getDifficulty());
        if (!TextUtils.isEmpty(item.getPlaceTypeName())) {
            holder.addTypeViews(item.getPlaceTypeName());
        }
        // The tag section as a whole is hidden when there are no tags and shown again otherwise,
        // because the holder may have hidden it for an earlier item.
        if (!TextUtils.isEmpty(item.getPlaceTagName())) {
            holder.ll_YardLabelLayout.setVisibility(View.VISIBLE);
            holder.addLabelViews(item.getPlaceTagName());
        }else{
            holder.ll_YardLabelLayout.setVisibility(View.GONE);
        }
        // The count is formatted as a string, so 128 becomes "128人".
        holder.tvVisitsNumber.setText(String.format("%s人", item.getViewCount()));
        // Without user info, or with a null or empty nickname, the row shows the placeholder name
        // and the default avatar; the avatar is loaded only alongside a real nickname.
        if (item.getUserInfo() != null) {
            if (item.getUserInfo().getNickName() != null && !TextUtils.isEmpty(item.getUserInfo().getNickName())) {
                holder.yardcreatorName.setText(item.getUserInfo().getNickName());
                holder.ivYardcreatorHead.loadAvatar(item.getUserInfo().getAvatar());
            } else {
                holder.yardcreatorName.setText("暂无用户");
                holder.ivYardcreatorHead.setImageResource(R.drawable.nim_avatar_default);
            }
        } else {
            holder.yardcreatorName.setText("暂无用户");
            holder.ivYardcreatorHead.setImageResource(R.drawable.nim_avatar_default);
        }
    }

    /**
     * Not static, so onViewClick can reach the enclosing binder through YardInfoViewBinder.this to
     * get its Activity.
     */
    public class yardTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_yard_creator_head)
        public HeadImageView ivYardcreatorHead;

        @BindView(R.id.yard_creator_name)
        public TextView yardcreatorName;

        @BindView(R.id.ll_yard_type)
        public LinearLayout ll_YardType;

        @BindView(R.id.yard_name)
        public TextView yardName;

        @BindView(R.id.ll_yard_label)
        public LinearLayout ll_YardLabel;

        @BindView(R.id.layout_yard_label)
        public LinearLayout ll_YardLabelLayout;

        @BindView(R.id.sv_car_friend_score)
        public StarView svCarFriendScore;
        @BindView(R.id.sv_degree_of_difficulty)
        public StarView svDegreeOfDifficulty;
        @BindView(R.id.tv_visits_number)
        public TextView tvVisitsNumber;

        /**
         * Item from the latest bind; it is null until the first bind, which is why each click case
         * checks it.
         */
        public YardDetailInfo detailInfo;

        public yardTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Converts the item's entrances to map points in list order, latitude first, and returns
         * an empty list when there are none. detailInfo must be non-null, which the tv_near_route
         * case checks before calling.
         */
        public ArrayList<LatLng> getEntrancePoints() {
            ArrayList<LatLng> originPoints = new ArrayList<>();
            List<YardEntranceInfo> list = detailInfo.getListEntry();
            if (list == null || list.isEmpty()) {
                return originPoints;
            }
            for (YardEntranceInfo entrance : list) {
                originPoints.add(new LatLng(entrance.getLat(), entrance.getLng()));
            }
            return originPoints;
        }

        /**
         * Splits the comma list and adds one chip per piece, after removing any chips left from an
         * earlier bind. String.split drops trailing empty pieces, so "A,B," yields two chips while
         * "A,,B" yields three, the middle one blank.
         */
        private void addTypeViews(String typeNames) {
            // 清空全部重新填充
            List<String> types = Arrays.asList(typeNames.split(","));
            if (0 != ll_YardType.getChildCount()) {
                ll_YardType.removeAllViews();
            }

            for (String name : types) {
                // Inflated with the container as parent but not attached, so the chip gets
                // LinearLayout layout params and is then added explicitly.
                View mView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_yard_type,ll_YardType,false);
                TextView yardTypeName = mView.findViewById(R.id.yard_type_name);
                yardTypeName.setText(name);
                ll_YardType.addView(mView);
            }
        }

        /**
         * Same rebuild as addTypeViews, but into the tag container, reusing the type chip layout.
         */
        private void addLabelViews(String typeNames) {
            // 清空全部重新填充
            List<String> types = Arrays.asList(typeNames.split(","));
            if (0 != ll_YardLabel.getChildCount()) {
                ll_YardLabel.removeAllViews();
            }

            for (String name : types) {
                View mView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_yard_type,ll_YardLabel,false);
                TextView yardTypeName = mView.findViewById(R.id.yard_type_name);
                yardTypeName.setText(name);
                ll_YardLabel.addView(mView);
            }
        }

        /**
         * Each case except the creator one returns when no item is stored, logs a statistics
         * event, then opens its screen. Where the item's getAuditing() is 0, the variant taking an
         * extra argument of 1 is used instead.
         */
        @OnClick({R.id.tv_nearby_installation, R.id.tv_classic_travel_route, R.id.tv_guide_information, R.id.tv_near_route, R.id.rl_yard_creator})
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.rl_yard_creator://创建者
                    // The creator screen opens only for a positive user id; otherwise the tap does
                    // nothing and logs no event.
                    if (detailInfo != null && detailInfo.getUserInfo() != null && detailInfo.getUserInfo().getUserID() > 0) {
                        MyCreateActivity.start(YardInfoViewBinder.getActivity(YardInfoViewBinder.this), 0, detailInfo.getUserInfo().getUserID());
                    }
                    break;
                case R.id.tv_classic_travel_route://经典行程
                    if (detailInfo == null) return;
                    StatisticsTracker.onEvent("yardPE_classic_route");
                    if (detailInfo.getAuditing() == 0) {
                        YardClassicRouteActivity.startWithSource(YardInfoViewBinder.getActivity(YardInfoViewBinder.this), detailInfo.getId(), detailInfo, detailInfo.getUserInfo(), 1);
                    } else {
                        YardClassicRouteActivity.start(YardInfoViewBinder.getActivity(YardInfoViewBinder.this), detailInfo.getId(), detailInfo, detailInfo.getUserInfo());
                    }
                    break;
                case R.id.tv_guide_information:
                    if (detailInfo == null) return;
                    StatisticsTracker.onEvent("yardPE_guide");
                    if (detailInfo.getAuditing() == 0) {
                        YardGuideActivity.startWithMode(YardInfoViewBinder.getActivity(YardInfoViewBinder.this), detailInfo.getId(), detailInfo.getUserInfo(), 1);
                    } else {
                        YardGuideActivity.start(YardInfoViewBinder.getActivity(YardInfoViewBinder.this), detailInfo.getId(), detailInfo.getUserInfo());
                    }
                    break;
                case R.id.tv_near_route://附近路线
                    if (detailInfo == null) return;
                    StatisticsTracker.onEvent("yardPE_nearby_route");
                    // Entrance points are built at tap time from the stored item.
                    YardNearRouteActivity.start(YardInfoViewBinder.getActivity(YardInfoViewBinder.this), detailInfo.getId(), getEntrancePoints());
                    break;
                case R.id.tv_nearby_installation://附近设施
                    if (detailInfo == null) return;
                    StatisticsTracker.onEvent("yardPE_nearby_facilities");
                    if (detailInfo.getAuditing() == 0) {
                        YardNearActivity.start(YardInfoViewBinder.getActivity(YardInfoViewBinder.this), detailInfo, 1);
                    } else {
                        YardNearActivity.start(YardInfoViewBinder.getActivity(YardInfoViewBinder.this), detailInfo);
                    }
                    break;
            }
        }

        public void setDetailInfo(YardDetailInfo detailInfo) {
            this.detailInfo = detailInfo;
        }
    }

    /**
     * Static accessor for the Activity, used by the holder's click handler.
     */
    public static Activity getActivity(YardInfoViewBinder yardInfoViewBinder) {
        return yardInfoViewBinder.activity;
    }
}
