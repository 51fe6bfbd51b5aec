/*
 * Runs a form that adds contribution points to one club member. The member's name and ids travel
 * in the intent extras that start writes. initData reads them, and onNewIntent calls it again, so
 * an intent delivered to the running instance replaces the member shown. The save menu item checks
 * both inputs, then posts club id, member id, score and reason to ClubAddMeritCallback. The name
 * row opens a member picker for the same club, and the tag opens an explanatory web page.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.club.listener.ClubAddMeritCallback;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.bean.request.ClubMemberReq;
import com.selreria.crosscountry.session.ui.AgreementWebViewActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;

public class ClubAddMeritActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.et_merit)
    public EditText etMerit;
    @BindView(R.id.et_merit_reason)
    public EditText etMeritReason;
    @BindView(R.id.tv_merit_length)
    public TextView tvMeritLength;

    public int clubId;
    public int userId;
    public String userName;

    /**
     * The extra keys must match those initData reads; note the user id key is "userID".
     */
    public static void start(Activity activity, String userName, int clubId, int userId) {
        Intent intent = new Intent(activity, ClubAddMeritActivity.class);
        intent.putExtra("clubId", clubId);
        intent.putExtra("userName", userName);
        intent.putExtra("userID", userId);

        activity.startActivity(intent);
    }

    /**
     * Lets the request callback, which lives outside this class, read the club id.
     */
    public static int getClubId(ClubAddMeritActivity activity) {
        return activity.clubId;
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_add_merit;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("添加贡献值"));
        userName = getIntent().getStringExtra("userName");
        // A missing extra yields 0 for either id.
        clubId = getIntent().getIntExtra("clubId", 0);
        userId = getIntent().getIntExtra("userID", 0);
        tvName.setText(userName);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.menu_save).setTitle("保存");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent has to run before initData, or getIntent would still return the old extras.
        setIntent(intent);
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Checks run in order: an empty score first, then a reason that is blank after trimming.
        // Only the first failure shows a toast.
        if (item.getItemId() == R.id.menu_save) {
            if (TextUtils.isEmpty(etMerit.getText())) {
                AppUtils.showToastText("贡献值数不能为空");
            } else if (TextUtils.isEmpty(etMeritReason.getText().toString().trim())) {
                AppUtils.showToastText("添加贡献值原因不能为空");
            } else {
                submitMerit();
            }
        }
        // Runs for every menu item, not only save.
        AppUtils.hideKeyboard(getWindow().getDecorView());
        return super.onOptionsItemSelected(item);
    }

    /**
     * 提交网络请求
     */
    private void submitMerit() {
        ClubMemberReq memberReq = new ClubMemberReq();
        memberReq.clubID = clubId;
        memberReq.ouid = userId;
        // Empty text cannot reach here. Text such as "12a", or a value beyond the int range, shows
        // a toast and returns without sending.
        try {
            memberReq.score = Integer.parseInt(etMerit.getText().toString());
        } catch (NumberFormatException e) {
            AppUtils.showToastText("贡献值数不正确");
            return;
        }
        // The reason is sent untrimmed, though only trimmed text passed the check.
        memberReq.content = etMeritReason.getText().toString();
        HttpPost.postJson(this, "https://api.offroad.example/v17/ClubUser/AddClubUserSocre", GsonUtils.toJson3(memberReq), new ClubAddMeritCallback(this));
    }

    @OnTextChanged(value = R.id.et_merit_reason, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence text) {
        // Shows the raw character count; a seven-character reason shows 7/20.
        tvMeritLength.setText(String.format("%s/20", text.length()));
    }

    @OnClick({R.id.ll_name, R.id.energy_tv_tag})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_name:
                ClubSelectMeritMemberActivity.start(this, clubId);
                break;
            case R.id.energy_tv_tag:
                AgreementWebViewActivity.start(this, "什么是贡献值", "https://www.offroadclub.example/energy/auto.html");
                break;
        }
    }


}
