/*
 * Provides an overlay that inflates the empty_view layout and switches among loading, error,
 * no-data and plain-text states by toggling the visibility of its child views. Each public show
 * method sets the spinner, title and images for its state, then calls the private show() to make
 * the overlay visible; hide() removes it from layout. The error state picks an offline or a
 * server-error image by checking NetworkUtils at call time. The back arrow finishes the host
 * Activity unless setOnBackClickListener replaces that.
 */
package com.selreria.crosscountry.wiget.emptyView;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.yueyexia.app.R;

import app.comment.NetworkUtils;

public class UIEmptyView extends FrameLayout {
    public TextView mTitleTextView;
    public TextView mToolbarTitleTextView;
    public QMUILoadingView mLoadingView;
    public ImageView ivErrorImg;
    public ImageView ivBack;
    public ImageView ivEmptyImg;

    /**
     * These fields hold the last no-data state. Only showNotData(String, Drawable) sets them, so
     * the getters return null until it has run.
     */
    public Drawable emptyDrawable;
    public String emptyText;

    public UIEmptyView(Context context) {
        this(context, null);
    }

    public UIEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Attaches the layout to this frame so the lookups below find its children. The loading
        // view's id comes from com.bellebex.kit.R.
        LayoutInflater.from(getContext()).inflate(R.layout.empty_view, this, true);
        mLoadingView = findViewById(com.bellebex.kit.R.id.empty_view_loading);
        ivErrorImg = findViewById(R.id.iv_error_img);
        ivEmptyImg = findViewById(R.id.iv_empty_img);
        mTitleTextView = findViewById(R.id.tv_tip_content);
        mToolbarTitleTextView = findViewById(R.id.iv_error_title);
        ivBack = findViewById(R.id.iv_error_back);
        // Default back behavior: the host is finished only when the view's context is an Activity;
        // otherwise the click does nothing.
        ivBack.setOnClickListener(v -> {
            if (ivBack.getContext() instanceof Activity) {
                ((Activity) ivBack.getContext()).finish();
            }
        });
    }

    public Drawable getEmptyDrawable() {
        return emptyDrawable;
    }

    public String getEmptyText() {
        return emptyText;
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Checks only the spinner, so this can return true while the overlay itself is hidden.
     */
    public boolean isLoading() {
        return mLoadingView.getVisibility() == VISIBLE;
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void setBtnListener(View.OnClickListener onClickListener) {
        // The listener goes on the error image, which only the server-error branch of showError
        // makes visible, so the retry click cannot be reached when offline.
        ivErrorImg.setOnClickListener(onClickListener);
    }

    public void setLoadingShowing(boolean showing) {
        mLoadingView.setVisibility(showing ? VISIBLE : GONE);
    }

    public void setOnBackClickListener(View.OnClickListener onClickListener) {
        ivBack.setOnClickListener(onClickListener);
    }

    public void setTitleColor(int color) {
        mTitleTextView.setTextColor(color);
    }

    public void setTitleText(String text) {
        mTitleTextView.setText(text);
        // A null text hides the title instead of showing an empty line.
        mTitleTextView.setVisibility(text != null ? VISIBLE : GONE);
    }

    public void show(boolean showProgress) {
        setLoadingShowing(showProgress);
        // Clears the title and both images but leaves the back arrow and toolbar title as an
        // earlier call set them.
        mTitleTextView.setVisibility(GONE);
        ivErrorImg.setVisibility(GONE);
        ivEmptyImg.setVisibility(GONE);
        show();
    }

    /**
     * 显示网络或服务器错误的图。
     */
    public void showError() {
        showError(false);
    }

    public void showNotData(@StringRes int resId) {
        showNotData(getResources().getString(resId));
    }

    public void showNotData(boolean showIasBack, String title, String notDataText) {
        ivBack.setVisibility(showIasBack ? VISIBLE : GONE);
        // Only this overload shows the toolbar title; the other showNotData variants leave it and
        // the back arrow unchanged.
        mToolbarTitleTextView.setVisibility(VISIBLE);
        mToolbarTitleTextView.setText(title);
        showNotData(notDataText);
    }

    public void showNotData(String notData) {
        showNotData(notData, R.drawable.img_not_data);
    }

    /**
     * 显示没有数据的图片
     */
    public void showNotData() {
        showNotData(R.string.not_data);
    }

    public void showError(boolean showIasBack) {
        setLoadingShowing(false);
        mTitleTextView.setVisibility(VISIBLE);
        ivBack.setVisibility(showIasBack ? VISIBLE : GONE);
        // Connectivity is checked each time an error is shown and is not stored, so calling this
        // again after reconnecting switches to the server-error image.
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            ivEmptyImg.setImageResource(R.drawable.net_error_img);
            mTitleTextView.setText("网络不给力,请稍后重试");
            ivErrorImg.setVisibility(GONE);
            ivEmptyImg.setVisibility(VISIBLE);
        } else {
            ivErrorImg.setImageResource(R.drawable.img_server_error);
            mTitleTextView.setText("页面找不到了,请点击重试");
            ivErrorImg.setVisibility(VISIBLE);
            ivEmptyImg.setVisibility(GONE);
        }
        show();
    }

    public void showNotData(String text, @DrawableRes int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        showNotData(text, drawable);
    }

    public void showNotData(String text, Drawable drawable) {
        setLoadingShowing(false);
        emptyText = text;
        emptyDrawable = drawable;
        mTitleTextView.setVisibility(VISIBLE);
        mTitleTextView.setText(text);
        // Hiding the error image means a retry listener from setBtnListener cannot fire in the
        // no-data state.
        ivErrorImg.setVisibility(GONE);
        ivEmptyImg.setVisibility(VISIBLE);
        ivEmptyImg.setImageDrawable(drawable);
        show();
    }

    public void show(String text) {
        // Unlike the other states, this leaves both images as they were last set.
        setLoadingShowing(false);
        setTitleText(text);
        show();
    }

    private void show() {
        setVisibility(VISIBLE);
    }
}
