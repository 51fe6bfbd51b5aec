/*
 * Shows a club's logo, name, city and score with an optional join question, and sends a join
 * request when the toolbar's send item is tapped. Callers launch it through start or
 * startWithType, which put the club, the question and a source type into the Intent, and initData
 * reads them back into fields after the views are bound. Tapping send calls applyToTeam, which
 * asks the NIM team service to join the club's group and passes the typed answer to the callback
 * object. The source type decides which statistics event is logged. applyToClub instead posts the
 * answer to the club apply endpoint with its own callback.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.request.ClubDetailReq;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import chat.media.ImageLoader2;
import app.util.AppUtils;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.comment.StatisticsTracker;
import app.club.listener.ClubJoinApplyCallback;
import app.club.listener.ClubJoinRequestCallback;

/**
 * 加入俱乐部时的提问页面
 */

public class ClubJoinActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.iv_club_head)
    public HeadImageView ClubHead;
    @BindView(R.id.tv_name)
    public TextView clubName;
    @BindView(R.id.tv_remark)
    public TextView clubRemark;
    @BindView(R.id.tv_ask)
    public TextView tvAsk;
    @BindView(R.id.et_ask)
    public EditText etAsk;

    public String question;
    public int clubId;
    public ClubInfo clubInfo;
    public int type;
    /**
     * Source-type values compared in onOptionsItemSelected; any other value, such as the -1 used
     * by start, logs no event.
     */
    public static final int TYPE_FROM_LIST = 1;
    public static final int TYPE_FROM_PE = 2;

    /**
     * Static accessors let code outside the class read this state from a given instance.
     */
    public static int getClubId(ClubJoinActivity activity) {
        return activity.clubId;
    }

    public static int getType(ClubJoinActivity activity) {
        return activity.type;
    }

    /**
     * Passes type -1, so a send from a screen opened this way records no statistics event.
     */
    public static void start(Activity activity,ClubInfo clubInfo,String question){
        startWithType(activity,clubInfo,question,-1);
    }

    public static void startWithType(Activity activity, ClubInfo clubInfo, String question, int type){
        // The extra keys written here must match the ones read back in initData.
        Intent intent = new Intent(activity,ClubJoinActivity.class);
        intent.putExtra("clubInfo",clubInfo);
        intent.putExtra("question",question);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("加入俱乐部"));
        if (getIntent()!=null){
            clubInfo = (ClubInfo) getIntent().getSerializableExtra("clubInfo");
            // clubId is cached so the logo click can open the detail page without touching
            // clubInfo again.
            clubId = clubInfo.getId();
            question = getIntent().getStringExtra("question");
            // Falls back to -1 when the extra is absent, the same value start sends.
            type = getIntent().getIntExtra("type",-1);
            ImageLoader2.loadImage(this,clubInfo.getLogoImgUrl(),ClubHead);
            clubName.setText(clubInfo.getClubName());
            // Builds the remark as city, two spaces, the label and the score, for example city A
            // with score 80 gives "A  爆发力80".
            clubRemark.setText(String.format("%s  爆发力%s",clubInfo.getCityName(),clubInfo.getScore()));
            // With no question, the layout's default question text and hint stay in place.
            if (!TextUtils.isEmpty(question)){
                tvAsk.setText(question);
                etAsk.setHint("请输入答案");
            }
        }
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_join;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save,menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        // Reuses the shared save menu and only relabels its item as send.
        item.setTitle("发送");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId()==R.id.menu_save){
            // The answer is sent as typed, even when empty.
            applyToTeam(etAsk.getText().toString());

            if(type ==TYPE_FROM_LIST){
                StatisticsTracker.onEvent("club_list_jion_send");
            }else if(type == TYPE_FROM_PE){
                StatisticsTracker.onEvent("clubPE_apply_join_send");
            }
        }

        // The keyboard is hidden after any menu item, not just send.
        AppUtils.hideKeyboard(getWindow().getDecorView());
        return super.onOptionsItemSelected(item);

    }

    @OnClick({ R.id.iv_club_head})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.iv_club_head:
                // Tapping the logo opens the club's detail page for the cached id.
                ClubDetailActivity.startDefault(ClubJoinActivity.this,clubId);
                break;
        }
    }

    public void applyToClub(String question) {
        ClubDetailReq req = new ClubDetailReq(clubId);
        // The answer travels in validateInfo of the detail request body.
        req.validateInfo = question;
        HttpPost.postJson(this,"https://api.clubapp.example/v17/ClubUser/Apply",GsonUtils.toJson3(req),new ClubJoinApplyCallback(this));
    }

    public void applyToTeam(String question){
        // 申请加入群
        NIMClient.getService(TeamService.class)
                .applyJoinTeam(clubInfo.getGroupIDExtend(), null)
                .setCallback(new ClubJoinRequestCallback(this,question));

    }

}
