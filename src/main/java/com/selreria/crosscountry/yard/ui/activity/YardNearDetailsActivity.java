/*
 * Shows the details of one nearby place. start puts a place id and a type into the intent, and
 * initData reads them back and posts a JSON detail request with a load callback. The stored
 * detailInfo is the state shared by rendering and the follow toggle, so showDetail and
 * toggleFollow only make sense after a reply has been stored. The static setDetailInfo,
 * getDetailInfo and setTitleBar helpers give callers outside the activity access to that state and
 * to the title bar setup. A click on the focus icon posts a follow change, and a second callback
 * handles that reply.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selreria.crosscountry.bean.YardNearDetailInfo;
import com.selreria.crosscountry.bean.request.RequestNearInfo;
import com.selreria.crosscountry.bean.request.RequestYardDetailInfo;
import com.selreria.crosscountry.wiget.ExpandableTextView;
import com.selreria.crosscountry.yard.presenter.YardNearDetailsPresenter;
import com.telbelix.MVPBaseActivity;
import com.yueyexia.app.R;

import app.statusbar.StatusBarUtils;
import app.http.HttpPost;
import app.http.GsonUtils;
import com.bumptech.glide.Glide;
import app.yard.listener.YardNearDetailLoadCallback;
import app.yard.listener.YardNearFollowCallback;

public class YardNearDetailsActivity extends MVPBaseActivity<YardNearDetailsPresenter> {

    @BindView(R.id.root_layout) public View rootLayout;
    @BindView(R.id.header_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    public Toolbar header;

    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.near_detail_icon) public ImageView mIcon;
    @BindView(R.id.near_detail_name) public TextView mName;
    @BindView(R.id.near_detail_tujian_num) public TextView mPeopleNum;
    @BindView(R.id.near_detail_address) public TextView mAddress;
    @BindView(R.id.near_detail_distance) public TextView mAddressNum;
    @BindView(R.id.near_detail_text) public ExpandableTextView mDetailText;//场地介绍
    @BindView(R.id.near_teset_detail_text) public ExpandableTextView mFeaturesText;//场地特点
    @BindView(R.id.near_people_name) public TextView mPeopleName;
    @BindView(R.id.near_people_phone) public TextView mPeoplePhone;
    @BindView(R.id.near_detail_focus_icon) public ImageView mFocusImage;


    public static final String TAG = "com.selreria.crosscountry.yard.ui.activity.YardNearDetailsActivity";

    /**
     * detailKey names the place in the detail request, and nearType is sent with both the detail
     * request and the follow request.
     */
    public int detailKey;
    public int nearType;
    /**
     * This is null until a reply is stored through setDetailInfo, and showDetail does nothing
     * while it is null.
     */
    public YardNearDetailInfo detailInfo;

    /**
     * Records whether tvTitle is currently hidden, so the offset listener changes visibility only
     * when the state flips, not on every scroll step.
     */
    public boolean titleHidden = true;

    @Override
    public int getContentID() {
        // A translucent status bar lets the header draw beneath it. initTitleBar then moves the
        // title row down by the status bar height so the title text is not covered.
        StatusBarUtils.setTranslucentStatus(this);
        return R.layout.yard_near_detail_view;
    }

    @Override
    public void initData() {
        // If an extra is missing, the key falls back to -1 and the type to 1. start always writes
        // both extras.
        detailKey = getIntent().getIntExtra("near_detail_key",-1);
        nearType = getIntent().getIntExtra("yard_near_type",1);
        RequestNearInfo detailInfo = new RequestNearInfo(detailKey,nearType);
        showLoadingDialog();
        HttpPost.postJson(this, "http://api.offroad-app.example/v17/Place/GetNearbyDetail",GsonUtils.toJson3(detailInfo),new YardNearDetailLoadCallback(this));
    }

    @OnClick({R.id.near_detail_focus_icon, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.near_detail_focus_icon:
                toggleFollow();
                break;
        }
    }



    /**
     * Builds the follow request from the loaded detail. A follow status of 1 sends a disabled flag
     * of 0, and any other status sends 1; for example, status 0 gives disabled 1. The reply goes
     * to YardNearFollowCallback together with this activity.
     */
    public void toggleFollow(){
        RequestYardDetailInfo info = new RequestYardDetailInfo();
        info.setInstallationType(nearType);
        info.setTypeID(detailInfo.getId());
        if (detailInfo.getFollowStatus() == 1){
            info.setDisabled(0);
        }else {
            info.setDisabled(1);
        }
        HttpPost.postJson(this,"http://api.offroad-app.example/v17/Place/NearbyFollow",GsonUtils.toJson3(info),new YardNearFollowCallback(this));
    }

    /**
     * Copies the title row's layout params into Toolbar params with a top margin equal to the
     * status bar height, then sets the title text and registers an offset listener. Each call adds
     * one more listener to appBarLayout.
     */
    private void initTitleBar(String title){
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this);
        Toolbar.LayoutParams lp = new Toolbar.LayoutParams(rlTitle.getLayoutParams());
        lp.setMargins(0,statusBarHeight,0,0);
        rlTitle.setLayoutParams(lp);
        tvTitle.setText(title);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, Offset) ->{
            // The offset is negative while the bar collapses, so its absolute value is compared
            // with the total scroll range minus a 10 px slack. For example, with a range of 400
            // the title appears once the bar has scrolled 390 or more, and it hides again below
            // that.
            if (Math.abs(Offset) >= appBarLayout.getTotalScrollRange() - 10){
                if (titleHidden){
                    titleHidden = false;
                    tvTitle.setVisibility(View.VISIBLE);
                }
            }else {
                if (!titleHidden){
                    titleHidden = true;
                    tvTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The two extras written here use the same keys that initData reads.
     */
    public static void start(Context context,int outerId,int type){
        Intent intent = new Intent(context,YardNearDetailsActivity.class);
        intent.putExtra("near_detail_key",outerId);
        intent.putExtra("yard_near_type",type);
        context.startActivity(intent);
    }

    /**
     * Copies the fields of detailInfo into their views. The praise count goes through
     * String.valueOf because setText with a plain int would be taken as a string resource id. A
     * follow status of 1 shows one icon, and any other value shows the other.
     */
    public void showDetail(){
        if (detailInfo != null){

            Glide.with(this).load(detailInfo.getImgUrl()).into(mIcon);
            mName.setText(detailInfo.getName());
            mPeopleNum.setText(String.valueOf(detailInfo.getPraiseCount()));
            mAddress.setText(detailInfo.getAddress());
            mDetailText.setText(detailInfo.getIntroduce());
            mFeaturesText.setText(detailInfo.getSpecial());
            mPeopleName.setText(detailInfo.getContactName());
            mPeoplePhone.setText(detailInfo.getPhoneNumber());
           if (detailInfo.getFollowStatus() == 1){
               mFocusImage.setImageResource(R.drawable.img_recommend);
           }else {
               mFocusImage.setImageResource(R.drawable.img_un_recommend);
           }

        }
    }

    /**
     * These static accessors let code outside the activity store and read detailInfo.
     * setDetailInfo returns the same object it stored.
     */
    public static YardNearDetailInfo setDetailInfo(YardNearDetailsActivity detailsActivity,YardNearDetailInfo detailInfo){
        detailsActivity.detailInfo = detailInfo;
        return detailInfo;
    }

    public static YardNearDetailInfo getDetailInfo(YardNearDetailsActivity detailsActivity){
        return detailsActivity.detailInfo;
    }

    /**
     * Gives an outside caller a way to reach the private initTitleBar with the place name.
     */
    public static void setTitleBar(YardNearDetailsActivity detailsActivity,String name){
        detailsActivity.initTitleBar(name);
    }
}
