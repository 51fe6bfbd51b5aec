/*
 * Base activity that sets its content view, binds views with ButterKnife, creates a presenter by
 * reflection from the subclass's generic type argument, and then runs the subclass hooks. onCreate
 * fixes the order of these steps. The content view comes first so ButterKnife can find the views.
 * Presenter creation and attachment come next, followed by a check that throws if no presenter was
 * made. initData and initListener run last. onDestroy unbinds the views and tells the presenter to
 * clean up.
 */
package com.telbelix;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selreria.crosscountry.wiget.SwipeBackLayout;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import common.mvp.BaseView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 先要初始化mPresenter
 */
public abstract class MVPBaseActivity<P extends BasePresenter> extends BaseActivity implements BaseView {
    public P mPresenter;
    //bind the activity
    public Unbinder unbinder;

    @LayoutRes
    public abstract int getContentID();

    /**
     * 是否滑动返回
     */
    public boolean getIsWipeBack() {
        return false;
    }

    public void initData() {
    }

    public void setDataBindingView() {

    }

    public void initListener() {

    }

    /**
     * 是否是databinding
     */
    public boolean isDatabindingEnabled() {
        return false;
    }

    private void checkPresenterIsNull() {
        if (mPresenter == null) {
            throw new IllegalStateException("please initView mPresenter in initPresenter() method ");
        }
    }

    /**
     * Swipe-back is checked before data binding, so when both flags are true setDataBindingView is
     * never called.
     */
    private void getContainer() {
        if (getIsWipeBack()) {
            View view = getLayoutInflater().inflate(getContentID(), null, false);
            View baseView = getLayoutInflater().inflate(R.layout.activity_base, null);
            SwipeBackLayout layout = (SwipeBackLayout) baseView.findViewById(R.id.swipeBackLayout);
            View shadowView = baseView.findViewById(R.id.iv_shadow);
            layout.addView(view);
            // The shadow fades as f grows; for example, f = 0.25 gives alpha 0.75.
            layout.setOnScroll(f -> {
                shadowView.setAlpha(1 - f);
            });
            setContentView(baseView);
        } else if (isDatabindingEnabled()) {
            // In data-binding mode the subclass must set the content itself here, because the
            // default does nothing.
            setDataBindingView();
        } else {
            setContentView(getContentID());
        }
    }


    private void initPresenter() {
        // The presenter type is read from the direct superclass's first type argument, as in a
        // subclass declared as extends MVPBaseActivity<SomePresenter>. A superclass without type
        // arguments leaves mPresenter null.
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            ParameterizedType type = (ParameterizedType) genericSuperclass;
            Type[] actualTypeArguments = type.getActualTypeArguments();
            if (actualTypeArguments.length > 0) {
                Class clazz = ((Class) actualTypeArguments[0]);
                try {
                    // This needs an accessible no-argument constructor. A failure is only printed,
                    // which leaves mPresenter null for checkPresenterIsNull to report.
                    mPresenter = (P) clazz.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mPresenter != null) {
                    mPresenter.attachView(this, this);
                }
            }
        }
    }


    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getContainer();
        // Binding must follow getContainer, because ButterKnife looks up views in the content that
        // was just set.
        unbinder = ButterKnife.bind(this);
        initPresenter();
        checkPresenterIsNull();
        initData();
        initListener();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
