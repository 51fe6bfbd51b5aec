/*
 * Chooser screen that grows in over the caller and offers four categories before an exercise is
 * created. On a category tap it records the matching form id from the type list loaded in
 * initData. It then looks up the newest stored draft of that type and either starts step 1
 * directly or shows a dialog to resume the draft or begin a new one. The back key, a tap on the
 * wait view and leaving for step 1 all close through hideWait's rotation animation.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.HistoryStore;
import com.http.HttpClient;
import com.http.JsonUtil;
import com.selreria.crosscountry.bean.ExerciseTypeRes;
import com.selreria.crosscountry.bean.InitDataRes;
import com.selreria.crosscountry.sql.bean.ExerciseCreateDBInfo;
import com.selreria.crosscountry.wiget.DraftChoiceDialog;
import common.mvp.BasePresenter;
import com.telbelix.MVPBaseActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.yueyexia.app.R;

import app.database.tables.ExerciseCreateDBInfoTable;

import java.util.List;

public class ExerciseCreateDialogActivity extends MVPBaseActivity<BasePresenter> {
    /**
     * Filled from cached or fetched init data; while it is null, formIdOf falls back to its
     * default.
     */
    List<ExerciseTypeRes> activityTypes;
    @BindView(R.id.view_wait)
    View wait;
    private int formId;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ExerciseCreateDialogActivity.class);
        // SINGLE_TOP reuses an instance already on top of the task instead of stacking a second
        // chooser.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.grow_from_bottom, R.anim.not_anim);
    }

    @Override
    public int getContentID() {
        QMUIStatusBarHelper.translucent(this);
        return R.layout.activity_exercise_create_dialog;
    }

    @Override
    public void onResume() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        super.onResume();

    }

    @Override
    public void onPause() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        super.onPause();
    }


    @Override
    public void initData() {
        loadInitData();
        // The wait view turns to 45 degrees on entry; hideWait turns it back to 0.
        wait.animate().rotation(45);
    }

    @OnClick({R.id.view_wait, R.id.tv_motorcade, R.id.tv_motorbike, R.id.tv_benefit, R.id.tv_rests})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.view_wait:
                hideWait();
                break;

            case R.id.tv_motorcade:
                formId = formIdOf(1);
                openExercise(1);
                break;

            case R.id.tv_motorbike:
                formId = formIdOf(2);
                openExercise(2);
                break;

            case R.id.tv_benefit:
                formId = formIdOf(3);
                openExercise(3);
                break;

            case R.id.tv_rests:
                formId = formIdOf(4);
                openExercise(4);
                break;

            default:
                break;
        }
    }

    private void openExercise(int type) {

        List<ExerciseCreateDBInfo> draft;

        if (type == 1) {
            // drafts stored with type 0 also count as type 1
            draft = SQLite.select(new IProperty[0])
                    .from(ExerciseCreateDBInfo.class)
                    .where(new SQLOperator[]{ExerciseCreateDBInfoTable.typeProperty.eq(Long.valueOf(type))})
                    .or(ExerciseCreateDBInfoTable.typeProperty.eq(Long.valueOf(0)))
                    .orderBy(ExerciseCreateDBInfoTable.updataTimeProperty, false)
                    .limit(1)
                    .queryList();

        } else {
            // Newest first by updataTime with limit 1, so draft holds at most the latest draft of
            // this type.
            draft = SQLite.select(new IProperty[0])
                    .from(ExerciseCreateDBInfo.class)
                    .where(new SQLOperator[]{ExerciseCreateDBInfoTable.typeProperty.eq(Long.valueOf(type))})
                    .orderBy(ExerciseCreateDBInfoTable.updataTimeProperty, false)
                    .limit(1)
                    .queryList();

        }


        // True when no row matched or the newest row's req is empty, for example a row saved with
        // no request JSON. Only then does step 1 open without asking.
        Boolean isNullDraft = TextUtils.isEmpty(draft.size() > 0 ? draft.get(0).req : "");


        if (isNullDraft) {
            ExerciseCreateStep1Activity.start(this);
            // onBackPressed here runs hideWait, so the chooser closes through its animation after
            // step 1 is launched.
            onBackPressed();
        } else {

            new DraftChoiceDialog(this).setDraftButton("加载草稿", () -> {
                ExerciseCreateStep1Activity.startWithCache(this, true, draft.get(0).id, 1);
                onBackPressed();
            }).setNewButton("新增活动", () -> {
                ExerciseCreateStep1Activity.start(this);
                onBackPressed();
            }).show();

        }
    }


    /**
     * Returns formID of the first loaded type whose id matches, or 2 when the list is not loaded
     * or has no match. With an entry of id 3 and formID 7, formIdOf(3) is 7 and formIdOf(4) is 2.
     */
    private int formIdOf(int id) {
        if (activityTypes != null) {
            for (ExerciseTypeRes po : activityTypes) {
                if (po.id == id) {
                    return po.formID;
                }
            }
        }
        return 2;
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.not_anim, R.anim.shrink_from_top);
    }

    private void loadInitData() {
        // Parses the stored init data JSON when present; otherwise it posts an empty body and
        // hands the reply to InitDataCallback.
        if (TextUtils.isEmpty(HistoryStore.get())) {
            HttpClient.post("https://api.app.example/v10/Common/GetInitData", "", new InitDataCallback(this));
        } else {
            InitDataRes res = JsonUtil.fromJson(HistoryStore.get(), InitDataRes.class);
            activityTypes = res.activityTypeList;
        }
    }

    public boolean hideWait() {
        // Rotating back to 0 starts the close, and WaitHideAnimatorListener decides what happens
        // when the animation ends. Returns true in every case.
        wait.animate().rotation(0).setListener(new WaitHideAnimatorListener(this));
        return true;
    }

    @Override
    public void onBackPressed() {
        hideWait();
    }
}
