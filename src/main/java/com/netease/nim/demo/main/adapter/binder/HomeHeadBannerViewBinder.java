/*
 * Renders the home screen's head row from a HomeInfo: a rotating image banner and four shortcut
 * tabs. The binder builds each holder with the context it was given. On each bind it configures
 * the banner and attaches a tap handler that opens a detail screen chosen by the tapped item's
 * type. It then gives the banner the item image URLs in list order. The tabs open list screens or
 * show a toast. Every navigation casts the stored context to Activity, so the binder must be
 * created with an Activity.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalbeno.Banner;
import com.jalbeno.Transformer;
import com.common.ToastUtil;
import com.selreria.crosscountry.bean.HomeInfo;
import com.selreria.crosscountry.club.activity.ClubListActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseListActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.utils.GlideImageLoader;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.selreria.crosscountry.yard.ui.activity.YardListActivity;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class HomeHeadBannerViewBinder extends ItemViewBinder<HomeInfo, HomeHeadBannerViewBinder.BannerViewHolder> {
    private Context mcontext;

    public HomeHeadBannerViewBinder(Context context) {
        mcontext = context;
    }

    @NonNull
    @Override
    protected BannerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.home_head_banner, parent, false);
        return new BannerViewHolder(root, mcontext);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BannerViewHolder holder, @NonNull final HomeInfo homeInfo) {
        holder.banner.setFitsSystemWindows(true);
        //设置点击事件
        holder.banner.setOnBannerListener(position -> {
            List<HomeInfo.BannerInfo> listBanner = homeInfo.getListBanner();
            if (null != listBanner) {
                HomeInfo.BannerInfo bannerInfo = listBanner.get(position);
                if (null != bannerInfo) {
                    // The type picks the target screen: 1 yard detail, 2 exercise detail, 3
                    // travels detail and 4 community detail. Any other type ignores the tap.
                    switch (bannerInfo.getType()) {
                        case 1:
                            YardDetailTestActivity.start((Activity) mcontext, bannerInfo.getId());
                            break;
                        case 2:
                            ExerciseDetailActivity.start((Activity) mcontext, bannerInfo.getId());
                            break;
                        case 3:
                            TravelsDetailsActivity.start((Activity) mcontext, bannerInfo.getId(), 0);
                            break;
                        case 4:
                            // The community screen takes the id as a string, so it is converted
                            // here.
                            CommunityDetailsActivity.start((Activity) mcontext, String.valueOf(bannerInfo.getId()));
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        //设置banner样式
        holder.banner.setBannerStyle(Banner.CIRCLE_INDICATOR)
                //设置图片加载器
                .setImageLoader(new GlideImageLoader())
                //设置banner动画效果
                .setBannerAnimation(Transformer.Default)
                //设置自动轮播
                .isAutoPlay(true)
                //设置轮播时间
                .setDelayTime(2000)
                //设置指示器位置（当banner模式中有指示器时）
                .setIndicatorGravity(Banner.CENTER)
                //banner设置方法全部调用完毕时最后调用
                .start();
        // If the banner list is null, urls stays empty and the banner is still updated, with an
        // empty list.
        List<String> urls = new ArrayList<>();
        if (homeInfo.getListBanner() != null) {
            for (HomeInfo.BannerInfo bannerInfo : homeInfo.getListBanner()) {
                urls.add(bannerInfo.getImgUrl());
            }
        }
        // Each bind replaces the banner's images with this item's URLs.
        holder.banner.update(urls);
    }

    /**
     * Holds the banner found in the layout and the context used to launch the tab screens.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        private Context mcontext;
        @BindView(R.id.banner)
        Banner banner;

        public BannerViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mcontext = context;
        }

        /**
         * One handler serves all four tabs and branches on the clicked view's id.
         */
        @OnClick({R.id.ll_yard_tab, R.id.ll_exercise_tab, R.id.ll_community_tab, R.id.ll_be_continued_tab})
        public void onClicked(View view) {
            switch (view.getId()) {
                case R.id.ll_yard_tab:
                    YardListActivity.start((Activity) mcontext);
                    break;
                case R.id.ll_exercise_tab://活动
                    ExerciseListActivity.start((Activity) mcontext);
                    break;
                case R.id.ll_community_tab:
                    ClubListActivity.start((Activity) mcontext);
                    break;
                // This tab has no screen and only shows a toast.
                case R.id.ll_be_continued_tab:
                    ToastUtil.show(R.string.be_continued);
                    break;
                default:
                    break;
            }
        }
    }
}
