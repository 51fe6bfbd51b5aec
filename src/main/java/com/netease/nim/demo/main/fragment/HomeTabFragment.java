package com.netease.nim.demo.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.netease.nim.demo.R;
import com.netease.nim.demo.main.adapter.MainTabPagerAdapter;
import com.netease.nim.demo.main.model.MainTab;
import com.netease.nim.uikit.common.fragment.BaseFragment;

/**
 * A page of the main screen's pager. It starts as an empty container; the tab's real layout is
 * inflated and bound the first time the page becomes current, and onInit() then runs once.
 */
public abstract class HomeTabFragment extends BaseFragment {

    public MainTab tabData;
    public MainTabPagerAdapter state;
    public boolean loaded;
    public Unbinder unbinder;

    protected abstract void onInit();

    public void attachTabData(MainTab tabData, MainTabPagerAdapter state) {
        this.tabData = tabData;
        this.state = state;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_tab_fragment_container, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (state != null && state.isCurrent(this)) {
            onCurrent();
        }
    }

    /**
     * Called when the page becomes the shown one.
     */
    public void onCurrent() {
        if (!loaded && loadRealLayout()) {
            loaded = true;
            onInit();
        }
    }

    /**
     * Called while the pager scrolls with this page at the given position.
     */
    public void onCurrentScrolled() {
    }

    private boolean loadRealLayout() {
        ViewGroup root = (ViewGroup) getView();
        if (root == null || tabData == null) {
            return false;
        }
        root.removeAllViewsInLayout();
        View.inflate(root.getContext(), tabData.layoutId, root);
        unbinder = ButterKnife.bind(this, root);
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
