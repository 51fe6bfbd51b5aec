/*
 * Shows the car types of one tag group in a list and lets the user pick one. start() puts the
 * group and an add flag into the intent, and initData() reads them back and shows the group's
 * name. It then feeds the group's data list into a MultiTypeAdapter, whose binder reports the
 * tapped row position. A tap by a logged-out user opens login instead. In add mode a tap posts the
 * chosen car id to the garage-add endpoint; otherwise it posts an ActivityTarget event with the
 * chosen id and name and closes the page.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.MyGarageRes;
import com.selreria.crosscountry.bean.MyTagsRes;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.user.adapter.UserCarTypeSelectViewBinder;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.user.model.ActivityTarget;
import app.listeners.UserCarTypeSelectAddSubscriber;
import app.divider.RecyclerDivider;
import app.http.GsonUtils;
import app.http.HttpPost;

import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 车型列表
 */
public class UserCarTypeSelectActivity extends MVPBaseActivity<BasePresenter> {
    /**
     * 是否添加
     */
    public static final String IS_ADD_EXTRA = "isAdd";
    /**
     * 车型对象
     */
    public static final String YARD_TAG_INFO_LIST_EXTRA = "yardTagInfoList";
    /**
     * 车型名称
     */
    @BindView(R.id.tv_car_name)
    public TextView tvCarName;
    /**
     * 标签列表
     */
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    /**
     * Holds the group's getData() list as its items, so adapter positions and list indexes match.
     */
    public MultiTypeAdapter adapter;
    public List<MyTagsRes> tags;
    /**
     * Starts as true, and initData keeps true when the extra is absent. True sends a tap to the
     * garage-add request; false returns the choice by event.
     */
    public boolean isAdd = true;
    /**
     * Set from the intent in initData and used both as the row source and for looking up the
     * tapped entry by position.
     */
    public YardTagInfoList yardTagInfoList;
    public UserCarTypeSelectViewBinder carTypeBinder;

    /**
     * Static accessor that lets other classes read the group held by a given activity instance.
     */
    public static YardTagInfoList getYardTagInfoList(UserCarTypeSelectActivity activity) {
        return activity.yardTagInfoList;
    }

    /**
     * @param context 来源页面
     * @param isAdd   是否添加
     * @param list    车型对象
     */
    public static void start(Activity context, boolean isAdd, YardTagInfoList list) {
        // The group travels as a Serializable extra, and initData reads it back under the same
        // key.
        Intent intent = new Intent(context, UserCarTypeSelectActivity.class);
        intent.putExtra(YARD_TAG_INFO_LIST_EXTRA, list);
        intent.putExtra(IS_ADD_EXTRA, isAdd);
        context.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_user_car_type_select;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("选择车型"));

        Intent intent = getIntent();
        if (intent != null) {
            isAdd = intent.getBooleanExtra(IS_ADD_EXTRA, true);
            yardTagInfoList = (YardTagInfoList) intent.getSerializableExtra(YARD_TAG_INFO_LIST_EXTRA);
            tvCarName.setText(yardTagInfoList.getTypeName());
        }

        tags = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        // The callback gets the row position, which indexes yardTagInfoList.getData() because that
        // same list was given to the adapter.
        carTypeBinder = new UserCarTypeSelectViewBinder(this, (position) -> {
            // The login check comes first, so a logged-out user only reaches login and nothing is
            // added or returned.
            if (MyApplication.getInstance().isLogin()) {
                if (isAdd) {
                    addCarToGarage(position);
                } else {
                    // Sends the chosen entry's id and type name on the default EventBus, wrapped
                    // with this activity; finish() then closes the picker.
                    EventBus.getDefault().post(new ActivityTarget(this, yardTagInfoList.getData().get(position).getId(), yardTagInfoList.getData().get(position).getTypeName()));
                    finish();
                }
            } else {
                LoginActivity.start(this);
            }
        });
        adapter.register(YardTagInfoList.class, carTypeBinder);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.drive_line_f3f3f3));
        adapter.setItems(yardTagInfoList.getData());
    }

    /**
     * 添加车型
     */
    private void addCarToGarage(int position) {
        // The loading dialog is shown before the request. The subscriber receives this activity
        // and the position for handling the reply.
        showLoadingDialog();
        // App用户大车库添加
        MyGarageRes res = new MyGarageRes();
        // Only carID is set on the request body, taken from the entry at the tapped position.
        res.carID = yardTagInfoList.getData().get(position).getId();
        HttpPost.postJson(this, "http://api.service.example/v17/Garage/Add", GsonUtils.toJson3(res), new UserCarTypeSelectAddSubscriber(this, position));
    }
}
