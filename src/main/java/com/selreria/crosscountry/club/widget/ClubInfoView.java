/*
 * Renders a club header from ClubDetailInfo: the logo, a cover background via ClubCoverTarget, the
 * score, name and president, and two rank badges. Taps lead to the national rank list, the
 * province rank list and the club energy screen. The views are inflated and bound in the
 * constructor, so setData must run after that. setData can be called again, and each call replaces
 * the texts, badges and click listeners. The context must be an Activity, since it is cast and
 * later used to start screens.
 */
package com.selreria.crosscountry.club.widget;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.club.activity.ClubEnergyActivity;
import com.selreria.crosscountry.club.activity.ClubRankListActivity;
import com.selreria.crosscountry.utils.DensityUtils;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ClubInfoView extends FrameLayout {

    @BindView(R.id.iv_club_head_img)
    HeadImageView ivClubHeadImg;

    @BindView(R.id.tv_club_name)
    TextView tvClubName;

    @BindView(R.id.tv_club_president)
    TextView tvClubPresident;

    @BindView(R.id.tv_club_rank)
    TextView tvClubRank;

    @BindView(R.id.tv_club_province_rank)
    TextView tvClubProvinceRank;

    @BindView(R.id.tv_club_energe)
    TextView tvClubEnerge;

    private Activity mActivity;

    public ClubInfoView(@NonNull Context context) {
        this(context, null);
    }

    public ClubInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClubInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.layout_club_info, this);
        ButterKnife.bind(this, this);

        mActivity = (Activity) context;
    }

    public void setData(ClubDetailInfo clubDetailInfo) {
        ClubInfo clubInfo = clubDetailInfo.getClubInfo();
        //头像
        Glide.with(MyApplication.getInstance()).load(clubInfo.getLogoImgUrl()).apply(RequestOptions.errorOf(R.drawable.default_error)).into(ivClubHeadImg);
        //封面
        Glide.with(MyApplication.getInstance()).asDrawable().load(clubInfo.getCoverImgUrl())
                .apply(new RequestOptions()
                        .override(getMeasuredWidth(), getMeasuredHeight())
                        .centerCrop())
                .into(new ClubCoverTarget(this));

        //会长name
        tvClubEnerge.setText(clubDetailInfo.getScore() + " 爆发力");
        tvClubName.setText(clubInfo.getClubName());
        // The president name comes from ClubDetailInfo, not from ClubInfo.
        tvClubPresident.setText("会长 : " + clubDetailInfo.getUserName());
        //排名
        int ranking = clubDetailInfo.getRank();
        // The listener is set even when the badge is hidden below.
        tvClubRank.setOnClickListener(v -> {
            ClubRankListActivity.start(mActivity);
        });

        // Rank 0 hides the badge, ranks 1 to 3 show a medal background with no number, and any
        // other value shows the number on a generic badge. The number's size and top padding
        // change with its digit count: 7 gets 20 sp and 9 dp, 42 gets 18 sp and 10 dp, and 150
        // gets 12 sp and 14 dp. A negative rank shows its number but keeps whatever padding and
        // size the view already had.
        if (ranking == 0){
            tvClubRank.setVisibility(GONE);
        } else if (ranking == 1){
            tvClubRank.setVisibility(VISIBLE);
            tvClubRank.setBackgroundResource(R.drawable.club_rank_first);
            // Clearing the text removes a number left by an earlier call.
            tvClubRank.setText("");
        } else if(ranking == 2){
            tvClubRank.setVisibility(VISIBLE);
            tvClubRank.setBackgroundResource(R.drawable.club_rank_second);
            tvClubRank.setText("");
        } else if (ranking == 3) {
            tvClubRank.setVisibility(VISIBLE);
            tvClubRank.setBackgroundResource(R.drawable.club_rank_third);
            tvClubRank.setText("");
        } else {
            tvClubRank.setVisibility(VISIBLE);
            tvClubRank.setBackgroundResource(R.drawable.icon_club_rank);
            tvClubRank.setText(String.valueOf(ranking));
            if (ranking > 0 && ranking < 10) {
                tvClubRank.setPadding(0, DensityUtils.dp2px( 9f), 0, 0);
                tvClubRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else if (ranking >= 10 && ranking < 100) {
                tvClubRank.setPadding(0, DensityUtils.dp2px( 10f), 0, 0);
                tvClubRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            } else if (ranking >= 100) {
                tvClubRank.setPadding(0, DensityUtils.dp2px( 14f), 0, 0);
                tvClubRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
        }
        //省内排名
        int pRanking = clubDetailInfo.getProvinceRank();
        // Follows the same scheme as the national rank, but with province drawables: 0 hides the
        // badge, 1 to 3 use medals, and other values show the number with size and padding set by
        // digit count.
        if (pRanking == 0){
            tvClubProvinceRank.setVisibility(GONE);
        } else if (pRanking == 1){
            tvClubProvinceRank.setVisibility(VISIBLE);
            tvClubProvinceRank.setBackgroundResource(R.drawable.club_province_rank_first);
            tvClubProvinceRank.setText("");
        } else if(pRanking == 2){
            tvClubProvinceRank.setVisibility(VISIBLE);
            tvClubProvinceRank.setBackgroundResource(R.drawable.club_province_rank_second);
            tvClubProvinceRank.setText("");
        } else if (pRanking == 3) {
            tvClubProvinceRank.setVisibility(VISIBLE);
            tvClubProvinceRank.setBackgroundResource(R.drawable.club_province_rank_third);
            tvClubProvinceRank.setText("");
        } else {
            tvClubProvinceRank.setVisibility(VISIBLE);
            tvClubProvinceRank.setBackgroundResource(R.drawable.club_province_rank_common);
            tvClubProvinceRank.setText(String.valueOf(pRanking));
            if (pRanking > 0 && pRanking < 10) {
                tvClubProvinceRank.setPadding(0, DensityUtils.dp2px( 9f), 0, 0);
                tvClubProvinceRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else if (pRanking >= 10 && pRanking < 100) {
                tvClubProvinceRank.setPadding(0, DensityUtils.dp2px( 10f), 0, 0);
                tvClubProvinceRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            } else if (pRanking >= 100) {
                tvClubProvinceRank.setPadding(0, DensityUtils.dp2px( 14f), 0, 0);
                tvClubProvinceRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
        }

        tvClubProvinceRank.setOnClickListener(v -> {
            //查看同省车队
            int cityId = clubDetailInfo.getClubInfo().getCityID();
            // Integer division followed by multiplication zeroes the last four decimal digits of
            // the city id, so 123456 becomes 120000, and that value is passed to startForProvince.
            ClubRankListActivity.startForProvince(mActivity, cityId/10000*10000);
        });

        // Opens the energy screen for this club's id.
        tvClubEnerge.setOnClickListener(v -> {
            //查看能量说明
            ClubEnergyActivity.start(mActivity, clubInfo.getId());
        });
    }
}
