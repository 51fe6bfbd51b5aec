/*
 * Shows the first-launch guide pages and routes the user on from the last one. onCreate binds the
 * views and runs initData, which asks the server whether interest tags are set, reports the
 * device, fills the pager and draws the indicator dots. Server replies and page changes go to
 * listener objects, which reach the private steps through the public static helpers at the end. On
 * the last page, a tap on the guide text either opens the privacy dialog or, depending on the
 * stored tag flag, goes home, opens interest tags, or retries the tag check.
 */
package com.selreria.crosscountry.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.request.CommonActivationReq;
import com.selreria.crosscountry.wiget.PrivacyDialog;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.main.activity.InterestTagActivity;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.yueyexia.app.R;

import app.statusbar.StatusBarUtils;

import app.util.AppUtils;
import app.util.UserPrefs;
import app.http.HttpPost;
import app.http.GsonUtils;

import app.listener.GuideExitListener;
import app.listener.GuideFirstLaunchCallback;
import app.listener.GuideIntegerCallback;
import app.listener.GuidePageChangeListener;
import app.listener.GuideSubmitListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity {
    @BindView(R.id.viewpager_guide)
    public ViewPager mViewpagerGuide;
    @BindView(R.id.tv_guide)
    public TextView tvGuide;
    @BindView(R.id.ll_guide_indicator_container)
    public LinearLayout mLlGuideIndicatorContainer;
    /**
     * One drawable per page; its length sets the page count, the number of dots, and which page
     * counts as last.
     */
    public int[] guideImages = new int[]{
            R.drawable.guide_step1,
            R.drawable.guide_step2,
            R.drawable.guide_step3,
            R.drawable.guide_step4
    };
    public ViewPager.OnPageChangeListener pageChangeListener = new GuidePageChangeListener(this);
    public Unbinder unbinder;

    /**
     * Builds every page view up front and reuses it, so the key object for each page is the
     * ImageView itself.
     */
    private class GuidePagerAdapter extends PagerAdapter {

        public List<ImageView> views;

        public GuidePagerAdapter() {
            super();
            views = new ArrayList<>();
            for (int guideImage : guideImages) {
                ImageView view = new ImageView(GuideActivity.this);
                view.setImageResource(guideImage);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                views.add(view);
            }
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // The identity check works because instantiateItem returns the same view it added.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The cached view for this position is both attached and returned as its key.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView.
        StatusBarUtils.setTranslucent(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        this.unbinder = ButterKnife.bind(this);

        initData();
    }

    public void initData() {
        // The tag check and device activation are sent before the pager is built; their replies go
        // to callback objects.
        initConfig();
        activateDevice();
        GuidePagerAdapter adapter = new GuidePagerAdapter();
        mViewpagerGuide.setAdapter(adapter);
        mViewpagerGuide.addOnPageChangeListener(pageChangeListener);


        // Logs in through the application object only when canAutoLogin allows it.
        if (canAutoLogin()) {
            MyApplication.getInstance().loginNim();
        }
        // Draws the dots with the first page marked.
        updateIndicator(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewpagerGuide.removeOnPageChangeListener(pageChangeListener);
        unbinder.unbind();
    }

    @OnClick(R.id.tv_guide)
    public void onViewClicked() {
        // Only the last page reacts; with four images, that is index 3.
        if (mViewpagerGuide.getCurrentItem() == guideImages.length - 1) {
            // When the privacy flag is set, the dialog is shown and its two listeners decide what
            // follows; the tag flag is not read on this branch.
            if (UserPrefs.isPrivacyAccepted()) {
                PrivacyDialog pd = new PrivacyDialog(this, new GuideSubmitListener(GuideActivity.this), new GuideExitListener(GuideActivity.this));
                pd.show();
            } else {
                // -1 means the tag check has no answer yet, so the check is sent again and the
                // user has to tap once more.
                if (UserPrefs.getKeyHasTag() == -1) {
                    AppUtils.showToast("数据初始化失败,重新加载中");
                    initConfig();
                } else {
                    // 1 goes straight home; any other value opens the interest tag screen.
                    if (UserPrefs.getKeyHasTag() == 1) {
                        goToHome();
                    } else {
                        InterestTagActivity.start(this);
                        finish();
                    }
                }
            }
        }
    }

    // 判断是否已经设置兴趣标签
    private void initConfig() {
        // A stored 1 skips the request; any other value, including -1, asks the server again with
        // an empty BaseRequest.
        if (UserPrefs.getKeyHasTag() == 1) {
            return;
        }
        BaseRequest req = new BaseRequest();
        HttpPost.postJson("http://api.app.example/v17/Tag/HasTag", GsonUtils.toJson3(req), new GuideIntegerCallback(GuideActivity.this));
    }

    /**
     * 显示指示器的小点
     */
    private void updateIndicator(int position) {
        // The dot at position is yellow and the rest are white; every dot except the first gets
        // 10dp of left padding as spacing.
        for (int i = 0; i < guideImages.length; i++) {
            ImageView point = new ImageView(this);
            if (i == position) {
                point.setImageResource(R.drawable.oval_solid_yellow_guide_indicator);
            } else {
                point.setImageResource(R.drawable.oval_solid_white_guide_indicator);
            }

            if (i != 0) point.setPadding(AppUtils.dpToPx(10.0F), 0, 0, 0);

            mLlGuideIndicatorContainer.addView(point);
        }

    }

    private void activateDevice() {
        CommonActivationReq params = new CommonActivationReq();
        params.setDeviceName(Build.MODEL);
        // The version is a fixed string, not read from the package.
        params.setVersion("2.3.8");
        params.setDeviceID(UserPrefs.getDeviceId());
        HttpPost.postJson(this, "http://api.app.example/v17/Common/Activation", GsonUtils.toJson3(params), new GuideFirstLaunchCallback(GuideActivity.this));
    }


    /**
     * Finishes after starting home, so back does not return to the guide.
     */
    private void goToHome() {
        MyHomeActivity.start(this);
        finish();
    }

    /**
     * These public static wrappers expose private members to code outside the class, such as the
     * listener objects.
     */
    public static void callInitConfig(GuideActivity activity) {
        activity.initConfig();
    }

    public static void callGoToHome(GuideActivity activity) {
        activity.goToHome();
    }

    public static int[] getGuideImages(GuideActivity activity) {
        return activity.guideImages;
    }

    public static void showIndicator(GuideActivity activity, int position) {
        activity.updateIndicator(position);
    }
}
