/*
 * Shows the about screen with a toolbar and a version label, and lets the presenter replace that
 * label through showMessage.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.selreria.crosscountry.user.presenter.AboutPresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import user.view.ShowMessageView;

public class AboutActivity extends MVPBaseActivity<AboutPresenter> implements ShowMessageView {

    @BindView(R.id.tv_about)
    public TextView tvAbout;

    @Override
    public int getContentID() {
        return R.layout.activity_about;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("关于我们"));
        // The label is built from a fixed version string in code rather than read from the
        // installed package.
        tvAbout.setText(String.format("版本号:%s", "2.3.8"));

    }

    public static void start(Activity activity){
        Intent intent = new Intent(activity,AboutActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        // Overwrites the initial label; the message is joined directly after the prefix with no
        // separator.
        tvAbout.setText("版本号"+message);
    }

}
