/*
 * Shows a club's introduction in a self-scrolling TextView over the club cover, which is loaded as
 * this view's background through CoverBackgroundTarget. The three-argument constructor, which the
 * other two delegate to, inflates the layout into this view and binds it. The context must be an
 * Activity, or the cast in that constructor throws ClassCastException.
 */
package com.selreria.crosscountry.club.widget;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.selreria.crosscountry.bean.ClubInfo;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

public class ClubDetailView extends LinearLayout {
    @BindView(R.id.club_detail)
    TextView detail;

    private Activity mActivity;

    public ClubDetailView(@NonNull Context context) {
        this(context, null);
    }

    public ClubDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClubDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.layout_club_detail, this);
        ButterKnife.bind(this, this);

        mActivity = (Activity) context;
    }

    public void setData(ClubDetailInfo clubDetailInfo) {
        // Lets the TextView scroll its own text when the text is longer than the view.
        detail.setMovementMethod(ScrollingMovementMethod.getInstance());
        ClubInfo clubInfo = clubDetailInfo.getClubInfo();
        // The request is sized to the view's measured width and height at the moment setData runs,
        // then center-cropped.
        Glide.with(MyApplication.getInstance()).asDrawable().load(clubInfo.getCoverImgUrl())
                .apply(new RequestOptions()
                        .override(getMeasuredWidth(), getMeasuredHeight())
                        .centerCrop())
                .into(new CoverBackgroundTarget(this));

        String introduce = clubDetailInfo.getIntroduce();
        // A null or empty introduction shows "简介:暂无"; any other text is shown with "简介:" in front
        // of it.
        if (TextUtils.isEmpty(introduce)) {
            detail.setText("简介:暂无");
        } else {
            detail.setText("简介:" + introduce);
        }
    }
}
