/*
 * Rescue alliance screen: a collapsing header with publish and join buttons sits above two paged
 * lists, a help list and a thank-you wall of travel posts, each a CommonRecyclerFragment fed from
 * its own endpoint. Pull-to-refresh reloads the visible page and, for a logged-in user, asks
 * AddRescueMomentPresenter for the user's alliance status, whose result onPageLoaded applies to
 * the join button and may follow with a join screen. Publishing passes a location permission
 * check, a login check and a current-help query whose result is handled in onCountLoaded. The app
 * bar offset drives the toolbar's background alpha and status bar mode.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.comment.CommonUtils;
import app.comment.DeviceUtils;
import app.garrevel.listener.RescueAllianceHelpListToken;
import app.garrevel.listener.RescueAllianceHomeTravelsToken;
import garrevel.view.HelpListView;
import app.wallet.ui.FragmentListPagerAdapter;
import app.permission.request.PermissionRequester;
import com.common.info.base.BasePagerRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selreria.crosscountry.bean.HelpListRes;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.seek_help.adapter.viewbinder.RescueAllianceViewBinder;
import com.selreria.crosscountry.seek_help.presenter.AddRescueMomentPresenter;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.main.adapter.binder.HomeHeadTravelsViewBinder;
import com.netease.nim.demo.main.fragment.CommonRecyclerFragment;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class RescueAllianceActivity extends MVPBaseActivity<AddRescueMomentPresenter> implements HelpListView {


    @BindView(R.id.tv_rescue_publish)
    public TextView tvRescuePublish;
    @BindView(R.id.tv_rescue_join)
    public TextView tvRescueJoin;
    @BindView(R.id.tab_rescue)
    public HomeTabView tabRescue;
    @BindView(R.id.refresh_rescue)
    public SmartRefreshLayout refreshRescue;
    @BindView(R.id.appbar_rescue)
    public AppBarLayout appbarRescue;
    @BindView(R.id.collapse_rescue)
    public CollapsingToolbarLayout collapseRescue;
    @BindView(R.id.vp_rescue)
    public ViewPager vpRescue;
    @BindView(R.id.action_bar_title_tv)
    public TextView actionBarTitleTv;
    /**
     * Scroll distance over which the toolbar fades from transparent to opaque: 8 dp in pixels,
     * e.g. 24 px on a 3x-density screen.
     */
    public final int collapseThresholdPx = CommonUtils.dipToPxWithApp(8);
    /**
     * Kept as a field so onDestroy can unregister its event bus subscription.
     */
    public HomeHeadTravelsViewBinder travelsBinder;


    @Override
    public int getContentID() {
        // Made transparent before the layout is set, so content draws under the status bar;
        // initData then pads the toolbar by the status bar height to make up for it.
        StatusBarUtils.setTransparentStatusBar(this);
        return R.layout.activity_rescue_alliance;
    }

    /**
     * Last alliance status from onPageLoaded; -1 until the first successful status load, and set
     * to 0 when a join screen returns RESULT_OK with the matching request code.
     */
    public int joinStatus = -1;
    public final int statusMemberCode = 1;
    public final int statusApplyingCode = 2;
    /**
     * Indexed by ViewPager position, so the refresh listener can reach the page currently shown;
     * its order must match the titles array.
     */
    public List<CommonRecyclerFragment> mFragments;

    @Override
    public void initData() {
        super.initData();

        setToolBar(new NimToolBarOptions("救援联盟"));
        // Grows the toolbar by the status bar height and pushes its content down by the same
        // amount, so the title stays below the status bar drawn over it.
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        layoutParams.height = layoutParams.height + StatusBarUtils.getStatusBarHeight(this);
        toolbar.setLayoutParams(layoutParams);
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        String[] titles = new String[]{"救援联盟", "感恩墙"};
        mFragments = new ArrayList<>();
        travelsBinder = new HomeHeadTravelsViewBinder(this);
        mFragments.add(createHelpListFragment());
        mFragments.add(createTravelsFragment());

        // titles[i] labels mFragments.get(i).
        vpRescue.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), mFragments, titles));
        tabRescue.setupWithViewPager(vpRescue);
        StatusBarUtils.setStatusBarDarkMode(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Load-more is turned off for the outer layout; only pull-down refresh is handled here.
        refreshRescue.setEnableLoadMore(false);
        refreshRescue.setOnRefreshListener(refreshLayout -> {
            // Logged in: the status request ends the refresh through onPageLoaded. Logged out: no
            // request is made, so the refresh is closed after a 2000 ms delay instead. Either way
            // the visible page reloads its list.
            if (canAutoLogin()) {
                mPresenter.getRescueUserStatus(false);
            } else {
                refreshRescue.finishRefresh(2000);
            }
            mFragments.get(vpRescue.getCurrentItem()).refreshData();
        });

        appbarRescue.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (toolbar == null) return;
            // mutate gives this toolbar its own drawable state, so alpha changes don't spread to
            // other views sharing the same background drawable.
            Drawable topBackground = toolbar.getBackground().mutate();
            int absVerticalOffset = Math.abs(verticalOffset);

            // At or past the threshold the bar is fully opaque; the alpha check keeps the dark
            // status bar call from repeating on every scroll step.
            if (absVerticalOffset >= collapseThresholdPx) {
                if (topBackground.getAlpha() != 255) {
                    //上滑到底部 标题栏不透明
                    topBackground.setAlpha(255);
                    StatusBarUtils.setStatusBarDarkMode(this);
                }
            } else {
                //上滑距离小于阈值 标题栏透明度渐变(随着上滑距离变大渐变到不透明)
                int alpha = (int) (absVerticalOffset / (float) collapseThresholdPx * 255);
                // Example with a 24 px threshold: offset -12 gives 12 / 24 * 255 = 127. The light
                // status bar call runs only when the alpha changes, including the drop back to 0
                // at the top.
                if (alpha != topBackground.getAlpha()) {
                    topBackground.setAlpha(alpha);
                    StatusBarUtils.setStatusBarLightMode(this);
                }
            }
        });
        // Starts a refresh as soon as the listeners are set, so the first status and page loads
        // run through the same listener as a manual pull.
        refreshRescue.autoRefresh();
    }

    /**
     * Builds the help list page: an empty paged request, the list endpoint and the token's type go
     * to setRequestAndUrl, whose return value is used as the fragment, and HelpListRes items are
     * drawn by RescueAllianceViewBinder.
     */
    private CommonRecyclerFragment createHelpListFragment() {
        CommonRecyclerFragment fragment = CommonRecyclerFragment.getInstance();
        BasePagerRequest request = new BasePagerRequest();
        RescueAllianceHelpListToken listToken = new RescueAllianceHelpListToken(this);
        fragment = fragment.setRequestAndUrl(request, "http://api.offroad.example/v17/Help/GetList", listToken.getType());
        fragment.mMultiTypeAdapter.register(HelpListRes.class, new RescueAllianceViewBinder(this));
        return fragment;
    }

    /**
     * Same setup for the thank-you wall, drawing HomeTravelsRes items with the shared
     * travelsBinder.
     */
    private CommonRecyclerFragment createTravelsFragment() {
        CommonRecyclerFragment fragment = CommonRecyclerFragment.getInstance();
        BasePagerRequest request = new BasePagerRequest();
        RescueAllianceHomeTravelsToken token = new RescueAllianceHomeTravelsToken(this);
        fragment = fragment.setRequestAndUrl(request, "http://api.offroad.example/v17/Help/GetTravelsList", token.getType());
        fragment.mMultiTypeAdapter.register(HomeTravelsRes.class, travelsBinder);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with data for joinRequestCode resets joinStatus to 0; any other
        // result leaves it unchanged.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == joinRequestCode) {
            joinStatus = 0;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so the binder stops receiving events once the
        // activity goes away.
        travelsBinder.unRegisterEventBus();
        super.onDestroy();
    }


    @Override
    public void onLoginChange(boolean isNeedRefresh) {
        super.onLoginChange(isNeedRefresh);
        // Refetches the status without opening any join screen after a login change that asks for
        // a refresh.
        if (isNeedRefresh) {
            mPresenter.getRescueUserStatus(false);
        }
    }

    @OnClick({R.id.tv_rescue_publish, R.id.tv_rescue_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rescue_publish:
                // The filter shows a dialog leading to app settings when location is denied and
                // returns false, so the subscriber below runs only once permission is granted.
                PermissionRequester.getInstance().request(Manifest.permission.ACCESS_FINE_LOCATION).filter(aBoolean -> {
                    if (!aBoolean) {
                        new NoTitleDialog(RescueAllianceActivity.this, "尚未开始定位服务,开启后可发布救援", () -> DeviceUtils.openAppSettings(RescueAllianceActivity.this)).setSubmitText("去设置").getDialog().show();
                    }
                    return aBoolean;
                }).subscribe(aBoolean -> {
                    // A logged-out user is sent to login instead; the loading dialog shown next is
                    // dismissed in onCountLoaded.
                    if (!canAutoLogin()) {
                        LoginActivity.start(RescueAllianceActivity.this);
                        return;
                    }
                    showLoadingDialog();
                    mPresenter.getUserCurrentHelp();
                });
                break;
            case R.id.tv_rescue_join:
                if (!canAutoLogin()) {
                    LoginActivity.start(RescueAllianceActivity.this);
                    return;
                }
                // Passing true makes onPageLoaded follow the status load with navigation to a join
                // screen.
                mPresenter.getRescueUserStatus(true);
                break;
            default:
                break;
        }
    }

    /**
     * Plain launch from any activity with no extras.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, RescueAllianceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onPageLoaded(boolean ok, int status, boolean andJump) {
        refreshRescue.finishRefresh();
        dismissLoadingDialog();
        if (!ok) return;
        joinStatus = status;
        if (status == 1) {
            tvRescueJoin.setText("联盟成员");
            tvRescueJoin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_rescue_member, 0, 0, 0);
        } else {
            tvRescueJoin.setText("加入联盟");
            tvRescueJoin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_rescue_alliance_join, 0, 0, 0);
        }
        if (!andJump) return;
        if (joinStatus == statusApplyingCode) {
            RescueJoinActivity.startForResult(this, 101);
        } else {
            RescueJoinStateActivity.start(this, status == statusMemberCode ? 1 : 0);
        }
    }

    /**
     * Request code checked in onActivityResult.
     */
    public final int joinRequestCode = 1009;

    @Override
    public void onCountLoaded(boolean ok, Integer helpId) {
        dismissLoadingDialog();
        if (!ok) return;
        if (helpId > 0) {
            new NoTitleDialog(RescueAllianceActivity.this, "请先完成正在进行中的救援",
                    () -> HelpDetailsActivity.startWithId(RescueAllianceActivity.this, helpId)).
                    setSubmitText("立即前往").getDialog().show();
        } else {
            GarreVelCreateActivity.start(this);
        }
    }
}
