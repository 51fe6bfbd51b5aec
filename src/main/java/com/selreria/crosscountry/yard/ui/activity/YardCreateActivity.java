/*
 * Drives a multi-step form for creating or revising a yard, hosted in a ViewPager whose step pages
 * talk back through YardStepEventBus events. The form data is held in the static requestInfo and
 * its draft row in the static dbInfo, so every step page reaches the same objects. initData must
 * run before any event arrives, and onDestroy clears requestInfo. Moving forward serializes
 * requestInfo to JSON into dbInfo.req and saves the draft unless revising. After the last page the
 * presenter submits, and onToggleChanged handles the outcome.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selreria.crosscountry.bean.YardStepEventBus;
import com.selreria.crosscountry.bean.request.RequestCreateYardInfo;
import com.selreria.crosscountry.sql.bean.YardCreateDBInfo;
import com.selreria.crosscountry.wiget.SelectDialog;
import com.selreria.crosscountry.yard.presenter.YardCreatePresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import app.util.AppUtils;
import app.comment.StatisticsTracker;
import app.yard.view.YardToggleView;
import app.ui.adapter.YardCreateFragmentAdapter;
import app.database.tables.YardCreateTable;
import app.http.GsonUtils;
import app.util.UserPrefs;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：创建车场
 */
public class YardCreateActivity extends MVPBaseActivity<YardCreatePresenter> implements YardToggleView {

    @BindView(R.id.vp_yard_create_step)
    public ViewPager vpYardCreateStep;
    /**
     * 当前第几步填写
     */
    public int stepIndex;
    /**
     * onResume asks this adapter for the page at stepIndex and forwards the resume call to it.
     */
    public YardCreateFragmentAdapter stepAdapter;
    /**
     * 提交的数据
     */
    public static RequestCreateYardInfo requestInfo;
    /**
     * Draft row for this form; id 0 means it was never stored, which is how save versus update is
     * chosen.
     */
    public static YardCreateDBInfo dbInfo;
    /**
     * Time of the last accepted next/submit event, used to drop repeats within 500 ms.
     */
    public long lastClickTime = 0;
    public static final String KEY_IS_GET_CACHE = "IS_GET_CACHE";
    public static final String KEY_IS_REVISE = "IS_REVISE";//修改车场
    public static final String KEY_TYPE = "TYPE";
    public boolean isRevise;

    /**
     * Launches for a result so the caller gets RESULT_OK after a successful publish; with
     * isGetCache true the draft lookup in initData uses the default id 0, because no id is passed.
     */
    public static void start(Activity activity, boolean isGetCache) {
        Intent intent = new Intent(activity, YardCreateActivity.class);
        intent.putExtra(KEY_IS_GET_CACHE, isGetCache);
        activity.startActivityForResult(intent, YardListActivity.REQUEST_CODE_CREATE_YARD);
    }


    /**
     * Uses startActivity, so no result comes back to the caller even after publishing.
     */
    public static void startWithDbId(Activity activity, boolean isGetCache, long id) {
        Intent intent = new Intent(activity, YardCreateActivity.class);
        intent.putExtra(KEY_IS_GET_CACHE, isGetCache);
        intent.putExtra("Intent_DB_ID", id);
        activity.startActivity(intent);
    }

    /**
     * A nonzero type switches the first-page back dialog from save-draft/discard to save/exit.
     */
    public static void startWithDbIdAndType(Activity activity, boolean isGetCache, long id, int type) {
        Intent intent = new Intent(activity, YardCreateActivity.class);
        intent.putExtra(KEY_IS_GET_CACHE, isGetCache);
        intent.putExtra("Intent_DB_ID", id);
        intent.putExtra(KEY_TYPE, type);
        activity.startActivityForResult(intent, YardListActivity.REQUEST_CODE_CREATE_YARD);
    }

    /**
     * requestInfo is set before launch because initData does not create one in revise mode.
     */
    public static void startRevise(Activity activity, RequestCreateYardInfo requestInfo) {
        Intent intent = new Intent(activity, YardCreateActivity.class);
        YardCreateActivity.requestInfo = requestInfo;
        intent.putExtra(KEY_IS_REVISE, true);
        activity.startActivity(intent);
    }

    public static void startForRevise(Activity activity, RequestCreateYardInfo requestInfo) {
        Intent intent = new Intent(activity, YardCreateActivity.class);
        YardCreateActivity.requestInfo = requestInfo;
        intent.putExtra(KEY_IS_REVISE, true);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.yard_create_activity;
    }

    @Override
    public void initData() {
        StatisticsTracker.onEvent("ph_site_PE");
        boolean isGetCache = getIntent().getBooleanExtra(KEY_IS_GET_CACHE, false);
        isRevise = getIntent().getBooleanExtra(KEY_IS_REVISE, false);
        // A fresh row stamped with the current time; it is replaced by the stored row when a draft
        // is restored.
        dbInfo = new YardCreateDBInfo();
        dbInfo.addTime = TimeUtil.getDateTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        // Registered before the pager is built so step events reach onDataSynEvent; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        if (!isRevise) {
            if (isGetCache) {
                // Looks up at most one draft row by the id passed in the intent, defaulting to 0.
                List<YardCreateDBInfo> ldi = SQLite.select().from(YardCreateDBInfo.class)
                        .where(YardCreateTable.idColumn.eq(getIntent().getLongExtra("Intent_DB_ID", 0)))
                        .limit(1)
                        .queryList();
                String rq = "";
                // An empty result leaves rq empty, so nothing is restored and a new request is
                // used.
                if (ldi.size() > 0) rq = ldi.get(0).req;
                if (!TextUtils.isEmpty(rq)) {
                    // The restored request gets the current app token in place of whatever token
                    // was serialized with it.
                    requestInfo = GsonUtils.fromJson3(rq, RequestCreateYardInfo.class);
                    requestInfo.setToken(UserPrefs.getAppToken());
                    // Adopting the stored row makes later writes update it instead of inserting a
                    // second draft.
                    dbInfo = ldi.get(0);
                }
                // Covers a missing row, an empty req, or JSON that parses to null.
                if (requestInfo == null) requestInfo = new RequestCreateYardInfo();
            } else {
                requestInfo = new RequestCreateYardInfo();
            }
        }

        stepAdapter = new YardCreateFragmentAdapter(getSupportFragmentManager());
        vpYardCreateStep.setAdapter(stepAdapter);
    }


    @Override
    public void onBackPressed() {
        AppUtils.hideKeyboard(YardCreateActivity.this.getWindow().getDecorView());
        // On page 2, for example, back moves to page 1; only page 0 can leave the activity.
        if (stepIndex > 0) {
            vpYardCreateStep.setCurrentItem(--stepIndex);
        } else {
            if (isRevise) {
                finish();
                return;
            }
            // A blank form leaves nothing to keep, so a previously stored draft is deleted and no
            // dialog is shown.
            if (requestInfo.isEmpty()) {
                if (dbInfo.id != 0)
                    dbInfo.delete();
                finish();
                return;
            }
            // Type 0, the default when no type was passed, asks to save a draft or discard it.
            if (getIntent().getIntExtra(KEY_TYPE, 0) == 0) {
                new SelectDialog()
                        .setLeftButton("保存草稿", () -> {
                            // Same serialization as the autosave in goNextOrSubmit, so a reopened
                            // draft restores these values.
                            dbInfo.updataTime = System.currentTimeMillis();
                            dbInfo.req = GsonUtils.toJson3(requestInfo);
                            if (dbInfo.id == 0) {
                                dbInfo.save();
                            } else {
                                dbInfo.update();
                            }
                            // Calls the superclass directly, bypassing this override, so the
                            // dialog does not come back and the activity closes.
                            super.onBackPressed();
                        })
                        .setRightButton("不保存", () -> {
                            // Discarding removes the stored draft as well as leaving the screen.
                            if (dbInfo.id != 0)
                                dbInfo.delete();
                            super.onBackPressed();
                        })
                        .showInActivity(this, "yard_cache");
            } else {
                new SelectDialog()
                        .setLeftButton("保存", () -> {
                            dbInfo.updataTime = System.currentTimeMillis();
                            dbInfo.req = GsonUtils.toJson3(requestInfo);
                            if (dbInfo.id == 0) {
                                dbInfo.save();
                            } else {
                                dbInfo.update();
                            }
                            super.onBackPressed();
                        })
                        .setRightButton("退出", () -> {
                            // Exit leaves any stored draft row as it was.
                            super.onBackPressed();
                        })
                        .showInActivity(this, "yard_cache");
            }
        }
    }

    /**
     * Delivered on the main thread because the handlers move the pager and show dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(YardStepEventBus event) {
        // Step value 102 acts as back and 435 as next/submit; any other value is ignored.
        if (event.getStep() == 102)
            onBackPressed();
        else if (event.getStep() == 435)
            goNextOrSubmit();
    }

    /*
     * 进入下一步或提交车场数据
     */
    private void goNextOrSubmit() {
        // With an accepted event at 1000 ms, one at 1300 ms is dropped and one at 1600 ms goes
        // through.
        if (System.currentTimeMillis() - lastClickTime < 500) return;
        lastClickTime = System.currentTimeMillis();
        // From page 2, for example, stepIndex becomes 3 and the pager shows the last page; the
        // next event on page 3 submits.
        if (stepIndex < 3) {
            if (vpYardCreateStep != null) {
                vpYardCreateStep.setCurrentItem(++stepIndex);
                // Revise mode never writes drafts.
                if (isRevise) return;
                // Autosave after every page change, so leaving mid-form keeps the last completed
                // page.
                dbInfo.updataTime = System.currentTimeMillis();
                dbInfo.req = GsonUtils.toJson3(requestInfo);
                if (dbInfo.id == 0) {
                    dbInfo.save();
                } else {
                    dbInfo.update();
                }
            }
        } else {
            // The loading dialog is dismissed in onToggleChanged when the presenter reports back.
            showLoadingDialog();
            if (isRevise) {
                mPresenter.ReviseData(requestInfo);
            } else {

                // The final data is written to the draft before uploading, so a failed upload
                // still leaves it stored.
                dbInfo.updataTime = System.currentTimeMillis();
                dbInfo.req = GsonUtils.toJson3(requestInfo);
                dbInfo.update();
                mPresenter.upData(requestInfo);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requestInfo = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume is forwarded to the visible step page only.
        stepAdapter.getItem(stepIndex).onResume();
    }

    @Override
    public void onToggleChanged(boolean on, boolean fromUser) {
        // Called with the submit outcome; fromUser true means the toggle came from the user, and
        // nothing further happens.
        this.dismissLoadingDialog();
        if (fromUser) return;
        if (on) {
            // On success the draft is removed, since the data is now published; revise mode has no
            // draft row.
            if (!isRevise)
                dbInfo.delete();
            StatisticsTracker.onEvent("ph_site_PE_SS");
            setResult(RESULT_OK);
            finish();
        } else if (!isRevise) {
            // On failure in create mode the dialog either closes the screen, keeping the draft
            // written before upload, or retries upData; revise mode shows nothing after a failure.
            new SelectDialog()
                    .setTitle("发布失败")
                    .setLeftButton("保存草稿箱", () -> {
                        finish();
                    })
                    .setRightButton("重新发布", () -> mPresenter.upData(requestInfo))
                    .showInActivity(this, "yard_publish");
        }
    }
}
