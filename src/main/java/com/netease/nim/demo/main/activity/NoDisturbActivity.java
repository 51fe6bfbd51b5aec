package com.netease.nim.demo.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.yueyexia.app.R;

import app.util.AppUtils;
import butterknife.ButterKnife;

/**
 * Club message do-not-disturb switch (opened from ClubManageActivity). The switch is on when the
 * club's NIM team is muted; tapping it mutes or unmutes the team.
 */
public class NoDisturbActivity extends AppCompatActivity {
    public SwitchCompat switchClubMsgDiaturb;
    private String teamId;

    public static void start(Activity context, ClubDetailInfo detailInfo) {
        Intent intent = new Intent(context, NoDisturbActivity.class);
        intent.putExtra("data", detailInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        SwitchCompat sw = new SwitchCompat(this);
        sw.setId(R.id.switch_club_msg_diaturb);
        sw.setText("消息免打扰");
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        sw.setPadding(pad, pad, pad, pad);
        root.addView(sw, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        ButterKnife.bind(this);
        ClubDetailInfo detailInfo = (ClubDetailInfo) getIntent().getSerializableExtra("data");
        if (detailInfo == null || detailInfo.getClubInfo() == null) {
            finish();
            return;
        }
        teamId = detailInfo.getClubInfo().getGroupIDExtend();
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (team != null) {
            switchClubMsgDiaturb.setChecked(team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute);
        }
    }

    public void onViewClicked() {
        TeamMessageNotifyTypeEnum type = switchClubMsgDiaturb.isChecked() ? TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All;
        NIMClient.getService(TeamService.class).muteTeam(teamId, type).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                AppUtils.showToast("设置成功");
            }

            @Override
            public void onFailed(int code) {
                AppUtils.showToast("设置失败");
            }

            @Override
            public void onException(Throwable exception) {
                AppUtils.showToast("设置失败");
            }
        });
    }
}
