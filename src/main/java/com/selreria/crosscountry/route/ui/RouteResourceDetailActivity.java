/*
 * Pages through a list of route tags, showing the current tag's media and caption plus previews of
 * its neighbours with straight-line distances. start4 passes the list, starting index and title as
 * extras. initData gives the list to the pager adapter, jumps to the starting page, registers for
 * EventBus, and fills the bottom bar through showPosition. Each PositionEvent toggles the bottom
 * bar by sliding it out or back in. Registration in initData is paired with unregistration in
 * onDestroy.
 */
package com.selreria.crosscountry.route.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.RouteTag;
import com.telbelix.MVPBaseActivity;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.statusbar.StatusBarUtils;
import com.bumptech.glide.Glide;
import app.comment.DistanceFormatter;
import app.route.adapter.RouteTagPagerAdapter;
import app.route.event.PositionEvent;
import app.route.listener.RoutePageChangeListener;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//路线图库详情界面;
public class RouteResourceDetailActivity extends MVPBaseActivity<BasePresenter> {
    /**
     * The three keys are written by start4 and read by initData.
     */
    public static final String EXTRA_POSITION = "POSITION";
    public static final String EXTRA_DATA = "DATA";
    public static final String EXTRA_TITLE = "TITLE";
    /**
     * The left and right layouts step the pager from this index. It starts at the EXTRA_POSITION
     * value.
     */
    public int currentPosition = 0;
    // 当前资源对象;
    public VideoInfo currentInfo;
    /**
     * Shared with pagerAdapter. Each element needs a non-empty listMotionTagResource, because
     * element 0 of that list drives every image and label.
     */
    public List<RouteTag> routeTags;

    @BindView(R.id.route_viewpager)
    public ViewPager routeViewpager;
    @BindView(R.id.left_layout)
    public LinearLayout leftLayout;
    @BindView(R.id.right_layout)
    public LinearLayout rightLayout;
    @BindView(R.id.ic_route_back)
    public ImageView icRouteBack;
    @BindView(R.id.tv_route_title)
    public TextView tvRouteTitle;
    @BindView(R.id.rl_top_bar)
    public RelativeLayout rlTopBar;
    @BindView(R.id.rl_bottom_bar)
    public RelativeLayout rlBottomBar;
    @BindView(R.id.label_txt)
    public TextView labelTxt;
    @BindView(R.id.left_txt)
    public TextView leftTxt;
    @BindView(R.id.left_img)
    public ImageView leftImg;
    @BindView(R.id.right_txt)
    public TextView rightTxt;
    @BindView(R.id.right_img)
    public ImageView rightImg;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.txt)
    public TextView txt;

    public RouteTagPagerAdapter pagerAdapter;

    @Override
    public int getContentID() {
        StatusBarUtils.beforeSetContent(this);
        return R.layout.activity_route_resource_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra leaves this null, and showPosition then fails on the first get.
        routeTags = (List<RouteTag>) getIntent().getSerializableExtra(EXTRA_DATA);
        pagerAdapter = new RouteTagPagerAdapter(getSupportFragmentManager(),routeTags);
        routeViewpager.setAdapter(pagerAdapter);
        routeViewpager.setOnPageChangeListener(new RoutePageChangeListener(this));
        currentPosition = getIntent().getIntExtra(EXTRA_POSITION, 0);
        tvRouteTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        // The pager is positioned first. The direct showPosition call fills the bottom bar for the
        // opening page without relying on pager callbacks.
        routeViewpager.setCurrentItem(currentPosition);
        EventBus.getDefault().register(this);
        showPosition(getIntent().getIntExtra(EXTRA_POSITION, 0));

        StatusBarUtils.afterInit(this);
    }

    /**
     * Tracks the bottom bar state, and every PositionEvent flips it.
     */
    public boolean barVisible = true;

    @Override
    public void initListener() {
        super.initListener();
        icRouteBack.setOnClickListener(v->finish());
        // There is no bounds check here. ViewPager clamps an out-of-range item to the first or
        // last page, and the layouts at the ends are made INVISIBLE anyway.
        leftLayout.setOnClickListener(v -> routeViewpager.setCurrentItem(currentPosition - 1));
        rightLayout.setOnClickListener(v -> routeViewpager.setCurrentItem(currentPosition + 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event's content is ignored; only its arrival matters.
     */
    @Subscribe
    public void onEvent(PositionEvent userEvent) {
        if (barVisible)
            hideBottomBar();
        else
            showBottomBar();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The list is cast to Serializable, so a List implementation that is not Serializable throws
     * ClassCastException here. The screen is started without expecting a result.
     */
    public static void start4(Activity context, List<RouteTag> data, int pos,String title) {
        Intent intent = new Intent(context, RouteResourceDetailActivity.class);
        intent.putExtra(EXTRA_POSITION, pos);
        intent.putExtra(EXTRA_DATA, (Serializable) data);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Lets code outside this class reach the private showPosition.
     */
    public static void showPage(RouteResourceDetailActivity activity, int pos) {
        activity.showPosition(pos);
    }

    // 切换系统 UI 标志, false 时同时隐藏状态栏;
    private void setFullScreen(boolean isFullScreen) {
        if (isFullScreen) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * 切换当前位置图片(含上一个、下一个)及标签;
     * @param position 当前位置;
     */
    private void showPosition(int position) {
        // position must lie in 0..routeTags.size()-1.
        currentInfo=this.routeTags.get(position).listMotionTagResource.get(0);
        // Both previews are made visible first and only hidden at the ends, so they reappear when
        // moving away from the first or last tag.
        leftLayout.setVisibility(View.VISIBLE);
        rightLayout.setVisibility(View.VISIBLE);
        loadMedia(currentInfo, img,true);
        // The counter is 1-based; position 2 in a list of 5 shows "3/5".
        txt.setText(position + 1 + "/" + routeTags.size());
        if (position == 0) {
            leftLayout.setVisibility(View.INVISIBLE);
        } else {
            loadMedia(routeTags.get(position - 1).listMotionTagResource.get(0), leftImg,false);
            // calculateLineDistance gives the straight-line distance in metres between the two
            // tags' coordinates, not the distance along the route.
            leftTxt.setText("上一个" + DistanceFormatter.format(AMapUtils.calculateLineDistance(new LatLng(routeTags.get(position).lat,routeTags.get(position).lng), new LatLng(routeTags.get(position-1).lat,routeTags.get(position-1).lng))));
        }
        // With a single tag both this check and the one at position 0 apply, so both previews are
        // hidden.
        if (position == routeTags.size() - 1) {
            rightLayout.setVisibility(View.INVISIBLE);
        } else {
            loadMedia(routeTags.get(position + 1).listMotionTagResource.get(0), rightImg,false);
            rightTxt.setText("下一个" + DistanceFormatter.format(AMapUtils.calculateLineDistance(new LatLng(routeTags.get(position).lat,routeTags.get(position).lng), new LatLng(routeTags.get(position+1).lat,routeTags.get(position+1).lng))));
        }
    }

    /**
     * 隐藏底部标签;
     */
    private void hideBottomBar() {
        barVisible = false;
        // The bar slides down by its own height over 300 ms. The slide always starts from 0, so
        // hiding it mid-show makes it jump.
        ObjectAnimator.ofFloat(rlBottomBar, "translationY", 0, rlBottomBar.getHeight())
                .setDuration(300)
                .start();
    }

    /**
     * 展示底部标签;
     */
    private void showBottomBar() {
        barVisible = true;
        // The slide starts from the current offset, so an interrupted hide reverses smoothly.
        ObjectAnimator.ofFloat(rlBottomBar, "translationY", rlBottomBar.getTranslationY(), 0)
                .setDuration(300)
                .start();
    }

    // 加载图片或图标,显示标签;
    private void loadMedia(VideoInfo currentInfo, ImageView img,boolean bottom) {
        // bottom is true only for the main image. The previews pass false so they leave labelTxt
        // alone.
        if(bottom)
        labelTxt.setVisibility(View.VISIBLE);
        // Flags outside 0–3 leave the ImageView unchanged and the label keeps its previous text.
        switch (currentInfo.getFlag()) {
            case 0://文字
                img.setImageResource(R.drawable.route_text_icon);
                if(bottom)
                labelTxt.setVisibility(View.INVISIBLE);
                break;
            case 1://照片
                Glide.with(RouteResourceDetailActivity.this).load(currentInfo.getFileName()).into(img);
                if(bottom)
                labelTxt.setText(currentInfo.getDescription());
                break;
            case 2://缩略图
                // Flag 2 loads the thumbnail path, whereas flag 1 loads the full file path.
                Glide.with(RouteResourceDetailActivity.this).load(currentInfo.getThumFileName()).into(img);
                if(bottom)
                labelTxt.setText(currentInfo.getDescription());
                break;
            case 3://音频
                img.setImageResource(R.drawable.route_sound_icon);
                if(bottom)
                labelTxt.setText(currentInfo.getDescription());
                break;
        }
    }

    /**
     * Returns 0 when the platform has no status_bar_height dimen, since getIdentifier then returns
     * 0.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        return statusBarHeight;
    }


}
