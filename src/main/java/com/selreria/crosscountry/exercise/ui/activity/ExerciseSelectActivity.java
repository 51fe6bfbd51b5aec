/*
 * Lets the user pick one exercise from a list that the presenter loads for a province and city,
 * and returns the pick to the caller. start passes an Option, and initData reads it to set the
 * title and city label, build the adapter and request the list. The presenter answers through
 * showSwitchResult, which refills the adapter. Tapping the city label opens the city selector, and
 * its result reloads the list for the chosen area in onActivityResult. Tapping a row puts the
 * presenter's item at that position into the result intent and finishes.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;

import com.selreria.crosscountry.activity.CitySelectorActivity;
import com.selreria.crosscountry.exercise.adapter.ExerciseSelectAdapter;
import com.selreria.crosscountry.exercise.presenter.ExerciseSelectPresenter;
import com.telbelix.MVPBaseActivity;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.exercise.callback2.ExerciseSwitchView;

import java.io.Serializable;

/**
 * 选择活动，可按城市筛选
 */
public class ExerciseSelectActivity extends MVPBaseActivity<ExerciseSelectPresenter> implements ExerciseSwitchView {
    /**
     * Extra keys: the Option goes in under the first, and the chosen list item comes back to the
     * caller under the second.
     */
    public static final String EXTRA_OPTION_DATA = "optionData";
    public static final String EXTRA_RESULT_DATA = "RESULT_DATA";

    @BindView(R.id.rlv_exercise_list)
    public RecyclerView rlvExerciseList;
    @BindView(R.id.action_bar_title_tv)
    public TextView actionBarTitleTv;
    @BindView(R.id.city_name)
    public TextView cityName;
    public ExerciseSelectAdapter adapter;

    /**
     * Started for a result, so the caller gets the selected item in its own onActivityResult under
     * requestCode.
     */
    public static void start(Activity activity, Option option, int requestCode) {
        Intent intent = new Intent(activity, ExerciseSelectActivity.class);
        intent.putExtra(EXTRA_OPTION_DATA, option);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showSwitchResult(boolean success, boolean refresh) {
        // The loading dialog closes on both outcomes; on failure the adapter keeps its old items
        // but is still redrawn. The refresh flag is not used.
        dismissLoadingDialog();
        if (success) {
            adapter.setItems(mPresenter.getListInfoRes());
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void initData() {
        Option option = (Option) getIntent().getSerializableExtra(EXTRA_OPTION_DATA);
        // Without an Option the method returns before the adapter exists, so initListener, which
        // calls adapter.setListener, needs this extra to be present.
        if (option == null) return;
        actionBarTitleTv.setText(option.title);
        // A null or empty city name shows the nationwide label instead.
        if (!TextUtils.isEmpty(option.CityName)) {
            cityName.setText(option.CityName);
        } else {
            cityName.setText("全国");
        }
        adapter = new ExerciseSelectAdapter(option);
        rlvExerciseList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvExerciseList.setAdapter(adapter);
        rlvExerciseList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px));

        showLoadingDialog();
        // IDs go straight from the option; fields the caller left unset arrive as 0.
        mPresenter.getExerciseList(option.provinceID, option.cityID);


    }

    @Override
    public void initListener() {
        // position indexes the presenter's list, the same list handed to the adapter in
        // showSwitchResult, so the two must stay in step; the item is cast because putExtra needs
        // a Serializable here.
        adapter.setListener(position -> {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_RESULT_DATA, (Serializable) mPresenter.getListInfoRes().get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //城市选择页返回
        if (requestCode == CitySelectorActivity.REQUEST_CODE_CITY) {
            if (data == null) return;
            // This key must match the one the city selector writes its result under.
            City city = (City) data.getSerializableExtra("CITY_SELECTOR_CITY");
            showLoadingDialog();
            // The label changes at once, but the list changes only when showSwitchResult arrives.
            cityName.setText(city.getAreaName());
            mPresenter.getExerciseList(city.getProvinceId(), city.getAreaId());
        }
    }

    @Override
    public int getContentID() {
        return R.layout.exercise_select_activity;
    }



    /**
     * One handler for both ids, told apart by getId.
     */
    @OnClick({R.id.city_name, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.city_name:
                // Started from this activity, so the selector's result comes back here with
                // REQUEST_CODE_CITY.
                CitySelectorActivity.start(ExerciseSelectActivity.this);
                //选择城市选择器
                break;
            default:
                break;
        }
    }



    /**
     * 设置参数
     */
    public static class Option implements Serializable {
        /**
         * Not read in this class; it reaches the adapter inside the Option.
         */
        public int selectId;
        public String title = "选择活动";
        public int provinceID;  //省份ID
        public int cityID;      //城市ID
        /**
         * An empty default makes initData show the nationwide label.
         */
        public String CityName ="";  //城市名
    }
}
