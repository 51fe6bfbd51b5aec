/*
 * Lets the user pick one of three coordinate display formats and returns the choice to the calling
 * activity. start opens this screen for a result, passing the current choice in the position
 * extra, and initData marks that row with a check icon. A click on any row returns its index (0
 * degree, 1 minute, 2 second) under lnglat_select_position and closes the screen.
 */
package com.selreria.crosscountry.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;

public class LngAndLatActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.tv_degree)
    public TextView tvDegree;
    @BindView(R.id.tv_minute)
    public TextView tvMinute;
    @BindView(R.id.tv_second)
    public TextView tvSecond;

    /**
     * Index of the format chosen earlier, read from the intent; 0 when the extra is absent.
     */
    public int position;

    @Override
    public int getContentID() {
        return R.layout.activity_lng_lat;
    }

    public static void start(Activity activity, int position, int requestCode) {
        Intent intent = new Intent(activity, LngAndLatActivity.class);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("经纬度输入格式", R.drawable.actionbar_dark_back_icon));
        position = getIntent().getIntExtra("position", 0);
        showSelectedIcon(position);
    }

    private void showSelectedIcon(int position) {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_select);
        // setCompoundDrawables draws with the bounds as given, so they are set first, here to the
        // drawable's minimum size.
        drawable.setBounds(0,
                0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (position) {
            case 0:
                tvDegree.setCompoundDrawables(null, null, drawable, null);
                break;
            case 1:
                tvMinute.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                tvSecond.setCompoundDrawables(null, null, drawable, null);
                break;
            // Any value other than 0, 1 or 2 leaves every row without a check mark.
            default:
                break;
        }
    }

    @OnClick({R.id.tv_degree, R.id.tv_minute, R.id.tv_second})
    public void onViewClicked(View view) {
        // A click from an id that is not listed falls through and returns index 0.
        int position = 0;
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_degree:
                position = 0;
                break;
            case R.id.tv_minute:
                position = 1;
                break;
            case R.id.tv_second:
                position = 2;
                break;
            default:
                break;
        }
        // The caller reads the index under this key, which differs from the "position" key used
        // for the input extra.
        intent.putExtra("lnglat_select_position",position);
        setResult(RESULT_OK, intent);
        finish();
    }
}
