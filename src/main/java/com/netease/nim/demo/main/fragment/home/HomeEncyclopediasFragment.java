/*
 * Shows content split into categories: the first time the fragment becomes visible it requests the
 * category list, builds one tab view per category, and shows a child list fragment for the first
 * category. Tapping a tab hides the current child and shows the one for that category, creating it
 * on first use; children are found again through tags built from mType and the category id.
 * oldClickPos holds the selected position and is shared by tab clicks and the refresh and
 * scroll-to-top requests, which act only on the selected child.
 */
package com.netease.nim.demo.main.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.EncyclopediaListRes;
import com.selreria.crosscountry.encyclopedia.ui.fragment.EncyclopediaTravelsListFragment;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.R;

import app.base.BaseMvpFragment;
import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.List;

public class HomeEncyclopediasFragment extends BaseMvpFragment<BasePresenter> implements HomeFragment.OnHomeTabChangeListener {
    @BindView(R.id.rg_tab)
    public RadioGroup tab;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    /**
     * Read from the arguments in initMyData; it selects the request URL and prefixes every child
     * tag.
     */
    public int mType;
    public int oldClickPos = 0;
    public List<EncyclopediaListRes> encyclopediaListRes;
    /**
     * Set while the list request is in flight so repeated visibility changes don't start a second
     * request.
     */
    private boolean isLoading;


    public static HomeEncyclopediasFragment newInstance(int encyclopediaType) {
        HomeEncyclopediasFragment encyclopediaFragment = new HomeEncyclopediasFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("encyclopediaType", encyclopediaType);
        encyclopediaFragment.setArguments(bundle);
        return encyclopediaFragment;
    }

    @Override
    public int getContentID() {
        return R.layout.fragment_encyclopedia;
    }

    @Override
    public void initMyData() {
        mType = getArguments().getInt("encyclopediaType");
    }


    /**
     * 切换碎片
     *
     * @param oldPos
     * @param newPos
     */
    private void changeFragemnt(int oldPos, int newPos) {
        // Without a loaded list there is no category id to build a child for, and the tag lookups
        // below would fail.
        if (encyclopediaListRes == null || encyclopediaListRes.isEmpty()) {
            return;
        }
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // When old and new are equal, as on the first load with changeFragemnt(0, 0), nothing is
        // hidden; the child for position 0 is created, added and shown.
        if (oldPos != newPos) {
            Fragment oldFragmnet = manager.findFragmentByTag(getPositionTag(oldPos));
            if (null != oldFragmnet) {
                ft.hide(oldFragmnet);
            }
        }
        Fragment newFragment = manager.findFragmentByTag(getPositionTag(newPos));
        if (null == newFragment) {
            // Example: the first tap on tab 2 finds no child tagged for position 2, so one is
            // created for category 2's id; later taps reuse it.
            newFragment = EncyclopediaTravelsListFragment.newInstance(mType, encyclopediaListRes.get(newPos).getId());
            ft.add(R.id.fl_fragment_container, newFragment, getPositionTag(newPos));
        }
        ft.show(newFragment);
        ft.commit();
    }


    private String getPositionTag(int pos) {
        // Positions outside the list yield an empty tag instead of throwing; valid ones combine
        // mType with that category's id.
        return pos < 0 || pos >= encyclopediaListRes.size() ? "" : mType + encyclopediaListRes.get(pos).getId() + "";
    }

    @Override
    public void refreshData() {
        if (encyclopediaListRes == null || encyclopediaListRes.isEmpty()) {
            // Called before the list arrives, it only tells the user data is still loading.
            AppUtils.showToast("数据加载中");
            return;
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag(getPositionTag(oldClickPos));
        if (fragment instanceof EncyclopediaTravelsListFragment) {
            ((EncyclopediaTravelsListFragment) fragment).refreshData();
        }
    }

    @Override
    public void scrollToTop() {
        if (encyclopediaListRes == null || encyclopediaListRes.isEmpty()) {
            return;
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag(getPositionTag(oldClickPos));
        if (fragment instanceof EncyclopediaTravelsListFragment) {
            ((EncyclopediaTravelsListFragment) fragment).scrollToTop();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Loads only when visible, not already loading and nothing is loaded; a failed or
            // empty result leaves the list empty, so the next visibility retries.
            if (!isLoading && (encyclopediaListRes == null || encyclopediaListRes.isEmpty())) {
                setData();
            }
        }
    }

    private void setData() {
        String url;
        // Type 100 requests one list endpoint and every other type requests the other.
        if (mType == 100) {
            url = "http://api.service.example/v17/Baike/GetList";
        } else {
            url = "http://api.service.example/v17/Infomation/GetList";
        }
        isLoading = true;
        HttpPost.postJson(this, url, GsonUtils.toJson3(new BaseRequest()), new JsonCallback<List<EncyclopediaListRes>>() {
            @Override
            public void onError(int code, String msg, Throwable e) {
                isLoading = false;
                dismissLoadingDialog();
                AppUtils.showErrorToast(msg);
            }

            @Override
            public void onSuccess(List<EncyclopediaListRes> data) {
                isLoading = false;
                dismissLoadingDialog();
                // Stored before building tabs and children, since changeFragemnt and the tag
                // lookups read it.
                encyclopediaListRes = data;
                initTab(data);//创建tab
                changeFragemnt(0, 0);
            }
        });
    }

    public void initTab(List<EncyclopediaListRes> list) {
        for (int i = 0; i < list.size(); i++) {
            final int pos = i;
            View rv = getLayoutInflater().inflate(R.layout.item_encyclopedia, tab, false);
            TextView textView = rv.findViewById(R.id.tv_name);
            textView.setText(list.get(i).getName());
            if (pos == 0) {
                textView.setSelected(true);
            }
            textView.setOnClickListener(v -> {
                // Re-tapping the selected tab does nothing.
                if (pos == oldClickPos) {
                    return;
                }
                // Deselect the previous tab, swap children, then record the new position;
                // changeFragemnt must see the old position to hide its child.
                tab.getChildAt(oldClickPos).setSelected(false);
                changeFragemnt(oldClickPos, pos);
                oldClickPos = pos;
                textView.setSelected(true);
            });
            tab.addView(rv);
        }
    }
}
