/*
 * Shows interest tags from the server in a two-column grid and tracks the user's picks through the
 * view binder. The user can continue only once at least four tags are chosen. initData builds the
 * adapter and binder, links the binder's listener to updateNextButton, then loads the list. The
 * next button runs updateTagList, which posts the chosen tag IDs as one comma-separated string. On
 * success it records that the user has tags, opens the home screen, may check the garage status,
 * and closes this screen.
 */
package com.netease.nim.demo.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.bean.InterestTagsRes;
import com.selreria.crosscountry.bean.request.TagReq;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.viewholder.InterestTagViewBinder;
import com.netease.nim.uikit.event.AddGarageEvent;

import common.mvp.BasePresenter;
import app.log.AppLog;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.http.JsonCallback;
import app.util.AppUtils;
import app.util.UserPrefs;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @description: 选择兴趣
 */
public class InterestTagActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.rv_interest_tag_list)
    public RecyclerView rvInterestTagList;//兴趣标签列表
    @BindView(R.id.tv_interest_tag_next)
    public TextView tvInterestTagNext;//下一步

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, InterestTagActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Created in initData and shared by the grid, the button-state logic and the submit step,
     * which all read the current selection from mInterestTagViewBinder.
     */
    public MultiTypeAdapter mMultiTypeAdapter;
    public InterestTagViewBinder mInterestTagViewBinder;

    @Override
    public int getContentID() {
        return R.layout.activity_interest_tag;
    }

    @Override
    public void initData() {
        super.initData();
        mMultiTypeAdapter = new MultiTypeAdapter();
        rvInterestTagList.setLayoutManager(new GridLayoutManager(this, 2));
        rvInterestTagList.setAdapter(mMultiTypeAdapter);
        mInterestTagViewBinder = new InterestTagViewBinder();
        // Each change reported by the binder re-checks the button; the Integer passed in is
        // unused, and the count is read again from the binder's selection.
        mInterestTagViewBinder.setGenericListener(given -> updateNextButton(given));
        mMultiTypeAdapter.register(InterestTagsRes.class,mInterestTagViewBinder);
        getTagList();
    }

    /**
     * @description 获取兴趣标签列表
     */
    private void getTagList() {
        HttpPost.postJson("http://api.service.example/v17/Tag/GetList", GsonUtils.toJson3(new BaseRequest()), new JsonCallback<List<InterestTagsRes>>() {
            @Override
            public void onError(int errorCode, String errorMsg, Throwable throwable) {
                AppUtils.showErrorToast((CharSequence) errorMsg);
            }

            @Override
            public void onSuccess(List<InterestTagsRes> object) {
                // Replaces the adapter's items with the server result, and notifyDataSetChanged
                // redraws the whole grid.
                mMultiTypeAdapter.setItems(object);
                mMultiTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    public void updateNextButton(Integer given) {
        List<InterestTagsRes> selectInterestTagsRes = mInterestTagViewBinder.getSelectInterestTagsRes();
        // Four is the minimum. With 2 picked, the label reads "(2/4)至少选择4项" in the disabled style;
        // at 4 or more it switches to the enabled colours and the plain next label.
        if (selectInterestTagsRes.size() < 4) {
            tvInterestTagNext.setText("(" + selectInterestTagsRes.size() + "/4)至少选择4项");
            tvInterestTagNext.setTextColor(getResources().getColor(R.color.yellow_b29d67));
            tvInterestTagNext.setBackgroundResource(R.drawable.img_bg_button_disable);
        } else {
            tvInterestTagNext.setText("下一步");
            tvInterestTagNext.setTextColor(getResources().getColor(R.color.black_57430f));
            tvInterestTagNext.setBackgroundResource(R.drawable.img_bg_button_enable);
        }
    }

    //加入车库弹框
    private void addGarageDialog() {
        HttpPost.postJson("http://api.service.example/v17/Garage/IsFirst", GsonUtils.toJson3(new BaseRequest()), new JsonCallback<Integer>() {
            @Override
            public void onError(int errorCode, String errorMsg, Throwable throwable) {
                AppUtils.showErrorToast((CharSequence) errorMsg);
            }

            @Override
            public void onSuccess(Integer object) {
                // Only a 0 answer posts the event, and any other value does nothing.
                if (object == 0) {
                    //0=没有加入过车库
                    EventBus.getDefault().post(new AddGarageEvent(InterestTagActivity.this));
                }
            }
        });
    }

    /**
     * @description 更新选择的兴趣标签
     */
    private void updateTagList() {
        // Precondition: the selection is not empty, because get(0) is read without a check;
        // onViewClicked ensures four or more before calling this.
        showLoadingDialog();
        List<InterestTagsRes> selectInterestTagsRes = mInterestTagViewBinder.getSelectInterestTagsRes();
        StringBuilder stringBuilder = new StringBuilder();
        // Joins tag IDs with commas and no trailing separator, so IDs 3, 7, 9 and 12 give
        // "3,7,9,12".
        stringBuilder.append(selectInterestTagsRes.get(0).tagID);
        for (int i = 1; i < selectInterestTagsRes.size(); i++) {
            stringBuilder.append(",").append(selectInterestTagsRes.get(i).tagID);
        }
        AppLog.e(stringBuilder.toString());
        TagReq tagReq = new TagReq();
        tagReq.tagIDs = stringBuilder.toString();
        HttpPost.postJson(this, "http://api.service.example/v17/Tag/Select", GsonUtils.toJson3(tagReq), new JsonCallback<Object>() {
            @Override
            public void onError(int errorCode, String errorMsg, Throwable throwable) {
                AppUtils.showErrorToast((CharSequence) errorMsg);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Object object) {
                //保存用户是否具有Tag
                UserPrefs.setKeyHasTag(1);
                //进入主页
                MyHomeActivity.start(InterestTagActivity.this);
                // The garage check runs only when canAutoLogin returns true, and finish follows
                // right away, so that request's callback arrives after this screen has begun
                // closing.
                if (canAutoLogin()) {
                    addGarageDialog();
                }
                finish();
            }
        });

    }

    /**
     * @description 点击下一步
     */
    @OnClick({R.id.tv_interest_tag_next})
    public void onViewClicked() {
        // Uses the same four-item threshold as updateNextButton; with fewer picks the click does
        // nothing, which also keeps updateTagList from reading an empty list.
        if (mInterestTagViewBinder.getSelectInterestTagsRes().size() < 4) return;

        updateTagList();
    }

    @Override
    public void onDestroy() {
        // Closes messageDialog if it is still showing before the base teardown, so it is not left
        // attached to a destroyed window.
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        super.onDestroy();
    }
}
