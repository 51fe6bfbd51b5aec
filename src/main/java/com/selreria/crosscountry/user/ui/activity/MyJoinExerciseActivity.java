/*
 * Shows the activities the user has joined by adding a UserContentFragment for
 * CollectType.EXERCISE_JOINED to the layout's fragment container under a fixed toolbar title.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.user.ui.fragment.UserContentFragment;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;

/**
 *   我参与的活动
 */
public class MyJoinExerciseActivity extends MVPBaseActivity<BasePresenter> {
    @Override
    public int getContentID() {
        return R.layout.my_join_exercise_activity;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("我参与的活动"));
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // add, not replace, places the fragment into the container; the transaction is committed
        // at once.
        ft.add(R.id.fragment_container, UserContentFragment.newInstance(CollectType.EXERCISE_JOINED));
        ft.commit();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyJoinExerciseActivity.class));
    }
}
