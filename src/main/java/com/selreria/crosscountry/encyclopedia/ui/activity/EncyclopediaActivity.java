/*
 * Hosts the encyclopedia screen: a row of tab labels above a pager that holds one
 * EncyclopediaTabFragment per category. initData requests the category list once behind a loading
 * dialog, and the empty view's button repeats that request. The reply goes to
 * EncyclopediaLoadCallback, which receives this activity, and page changes go to
 * EncyclopediaPageChangeListener. The toolbar's add item sends users who cannot auto-login to
 * LoginActivity and everyone else to a bottom sheet for writing an article or picking images or
 * video. onActivityResult turns image and video picks into TravelsCreateActivity for the topic of
 * the page now shown, so encyclopediaList must hold its entries in the same order as the pager
 * pages.
 */
package com.selreria.crosscountry.encyclopedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.EncyclopediaListRes;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity;
import com.selreria.crosscountry.encyclopedia.ui.fragment.EncyclopediaTabFragment;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.widget.NoScrollViewPager;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.util.AppUtils;
import app.comment.StatisticsTracker;
import app.encyclopedia.callback.EncyclopediaLoadCallback;
import app.encyclopedia.callback.EncyclopediaPageChangeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EncyclopediaActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(com.bellebex.kit.R.id.viewPager)
    public NoScrollViewPager viewPager;
    @BindView(R.id.rg_tab)
    public RadioGroup tab;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    public EncyclopediaPagerAdapter pagerAdapter;
    public List<EncyclopediaListRes> encyclopediaList;
    /**
     * Index of the tab label now marked selected. Tab clicks compare against it so they can skip
     * the tab that is already selected.
     */
    public int currentTab = 0;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, EncyclopediaActivity.class);
        // SINGLE_TOP reuses the screen when it is already on top of the task, instead of stacking
        // a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_encyclopedia;
    }


    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions("越野百科"));
        // Keeps up to 10 pages on each side of the current one alive, so switching between
        // categories within that range does not recreate their fragments.
        viewPager.setOffscreenPageLimit(10);
        showLoadingDialog();
        requestList();

        viewPager.addOnPageChangeListener(new EncyclopediaPageChangeListener(this));
    }


    @Override
    public void initListener() {
        super.initListener();
        // Retry path that shows the same loading dialog and sends the same request as initData, so
        // the list can be requested again from the empty view.
        emptyView.setBtnListener(v -> {
            showLoadingDialog();
            requestList();
        });
    }

    /**
     * 请求百科数据
     */
    private void requestList() {
        // Posts an empty BaseRequest as JSON, and EncyclopediaLoadCallback handles the response
        // with this activity.
        HttpPost.postJson(this, "http://api.offroad.example/v17/Baike/GetList", GsonUtils.toJson3(new BaseRequest()), new EncyclopediaLoadCallback(this));
    }

    /**
     * 添加头部标题
     */
    public void addTabs(List<EncyclopediaListRes> list) {
        // Adds one label per list entry in order, so label i matches pager page i. Only the first
        // label starts selected, which matches currentTab's starting value of 0.
        for (int i = 0; i < list.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.item_encyclopedia, tab, false);
            TextView tv = view.findViewById(R.id.tv_name);
            tv.setText(list.get(i).getName());
            if (i == 0) {
                tv.setSelected(true);
            }
            // Copies i into an effectively final local so the lambda can capture it.
            int finalI = i;
            tv.setOnClickListener(v -> {
                // Example: with currentTab at 0, tapping label 2 moves the pager to page 2, clears
                // the selection on tab child 0, stores 2 and selects this label. Tapping label 0
                // again then does nothing.
                if (finalI == currentTab) {
                    return;
                }
                viewPager.setCurrentItem(finalI);
                tab.getChildAt(currentTab).setSelected(false);
                currentTab = finalI;
                tv.setSelected(true);
            });
            tab.addView(view);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and null data are ignored. Each case reads its list from a fixed extra
        // key and passes it on together with the current page's topic id and name.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                //选择图片结果
                case ImageSelectorActivity.REQUEST_CODE:
                    Serializable imageExtra = data.getSerializableExtra("image_switcher_list");
                    AppUtils.castTo(imageExtra);
                    ArrayList picInfos = (ArrayList) imageExtra;
                    // The image branch passes 1 as the third argument and the video branch below
                    // passes 2, both with the category of the current page from encyclopediaList.
                    TravelsCreateActivity.startWithTopic(this, false, 1, encyclopediaList.get(viewPager.getCurrentItem()).getId()
                            , encyclopediaList.get(viewPager.getCurrentItem()).getTopicName(), picInfos);
                    StatisticsTracker.onEvent("ph_photo");
                    StatisticsTracker.onEvent("ph_photo_add_PE_CA_SE");
                    break;
                //选择视频
                case VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO:
                    Serializable videoExtra = data.getSerializableExtra("video_switcher_list");
                    AppUtils.castTo(videoExtra);
                    ArrayList videoInfos = (ArrayList) videoExtra;
                    TravelsCreateActivity.startWithTopic(this, false, 2, encyclopediaList.get(viewPager.getCurrentItem()).getId()
                            , encyclopediaList.get(viewPager.getCurrentItem()).getTopicName(), videoInfos);
                    StatisticsTracker.onEvent("ph_video");
                    break;
            }

        }
    }

    public class EncyclopediaPagerAdapter extends FragmentPagerAdapter {

        public List<EncyclopediaListRes> list;

        /**
         * Keeps the list it is given; getCount and getItem both read it, so that list decides how
         * many pages exist.
         */
        public EncyclopediaPagerAdapter(FragmentManager fm, List<EncyclopediaListRes> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page's fragment is built from that entry's id alone.
            return EncyclopediaTabFragment.newInstance(list.get(position).getId());
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // Reuses the shared save menu resource and swaps its icon, so that single item serves as
        // the add button handled in onOptionsItemSelected.
        MenuItem menuItem = menu.findItem(R.id.menu_save);

        menuItem.setIcon(R.drawable.icon_add);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Users who cannot auto-login go to LoginActivity, and the event is tracked only for
            // users who can.
            if (!canAutoLogin()) {
                LoginActivity.start(this);
            } else {
                StatisticsTracker.onEvent("cyclopedia_cre");
                showCreateDialog();

            }
        }
        // Always returns the superclass result, even when the item was handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * 创建
     */
    private void showCreateDialog() {
        // Each action below launches its screen and then dismisses the sheet, while the exit icon
        // only dismisses it.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_create_travels, null);
        dialog.setContentView(view);

        //写文章
        view.findViewById(R.id.rl_article_exercise_container).setOnClickListener(v -> {
            // The article action passes 2 and 5 together with the topic of the page currently
            // shown.
            DiaryCreateStep1Activity.startWithTopic(this, 2, 5, encyclopediaList.get(viewPager.getCurrentItem()).getId()
                    , encyclopediaList.get(viewPager.getCurrentItem()).getTopicName());
            dialog.dismiss();

        });

        //上传图片
        view.findViewById(R.id.rl_img_exercise_container).setOnClickListener(v -> {
            // The image picker gets the configured travels image setting, an empty video list and
            // 3 as its last argument; the video picker also gets 3.
            ImageSelectorActivity.showSelectorPopup(this, ConfigRes.getInstance().getTravelsImg(), new ArrayList<VideoInfo>(), 3);
            dialog.dismiss();
        });
        //上传视频
        view.findViewById(R.id.rl_video_exercise_container).setOnClickListener(v -> {
            VideoSelectorActivity.startForResult(this, 3);
            dialog.dismiss();
        });

        view.findViewById(R.id.iv_exit).setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();

    }

}
