/*
 * Lets an organiser enter per-person fees for an activity and send the bill to a team chat. The
 * member picker (ExerciseCostSecondMembersActivity) returns the chosen members and their amounts
 * through onActivityResult. The sum of those amounts is kept in totalMoney, and tvMoney shows that
 * sum minus the typed total, refreshed whenever either side changes. Sending first checks the
 * inputs, may ask for confirmation, and then opens a popup. That popup's send button builds
 * costList, posts it to the server, and sendCostMessage later reuses the same costList for the
 * team message.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.bean.ExerciseCostRes;
import com.selreria.crosscountry.bean.ExerciseMemberRes;
import com.selreria.crosscountry.bean.MemberManagerRes;
import com.selreria.crosscountry.bean.request.ExerciseCostReq;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCostSelectViewBinder;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.extension.ExerciseCostAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.divider.RecyclerDivider;
import app.http.GsonUtils;
import app.http.HttpPost;
import chat.media.ImageLoader2;
import app.exercise.listener.ExerciseCostSecondDismissListener;
import app.exercise.listener.ExerciseCostSecondLayoutManager;
import app.exercise.listener.ExerciseCostSecondRequestCallback;
import app.exercise.listener.ExerciseCostSecondSubmitListener;
import app.util.AppUtils;
import app.util.UserPrefs;
import me.drakeet.multitype.MultiTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExerciseCostSecondActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.et_exercise_amount)
    public EditText etAmount;
    @BindView(R.id.tv_exercise_mode)
    public TextView tvMode;
    @BindView(R.id.tv_exercise_member)
    public TextView tvMember;
    @BindView(R.id.rlv_exercise_cost_list)
    public RecyclerView rlvList;
    @BindView(R.id.et_exercise_remark)
    public EditText etRemark;
    @BindView(R.id.tv_exercise_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_exercise_money)
    public TextView tvMoney;
    public int activityId;
    /**
     * Members returned by the picker; null until the first result, and the send checks rely on
     * that.
     */
    public List<MemberManagerRes> members;
    /**
     * Last picker result, handed back to the picker so it can show the amounts entered before.
     */
    public ExerciseMemberRes exerciseMemberRes;
    /**
     * Created anew by each showNavigation call; onClick dismisses whichever popup is current.
     */
    public PopupWindow popupWindow;
    public String sessionId;
    public Team team;
    public MultiTypeAdapter adapter;
    /**
     * Sum of every selected member's amount, rebuilt on each picker result.
     */
    public double totalMoney = 0.00;
    /**
     * Filled by onClick just before submitCost, then serialized again by sendCostMessage, so it
     * must be built before a bill id arrives.
     */
    public List<ExerciseCostRes> costList;

    /**
     * The extra keys here must match the ones initData reads back.
     */
    public static void start(Activity activity, String sessionId, int activityID) {
        Intent starter = new Intent(activity, ExerciseCostSecondActivity.class);
        starter.putExtra("activityID", activityID);
        starter.putExtra("sessionId", sessionId);
        activity.startActivity(starter);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_cost_second;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            activityId = intent.getIntExtra("activityID", 0);
            sessionId = intent.getStringExtra("sessionId");
            // Team found by the session id; showNavigation needs it for the team icon and name.
            team = NimUIKit.getTeamProvider().getTeamById(sessionId);
        }
        tvMode.setText(Html.fromHtml("当前为人填模式,<font color='#f6ae23'>改为按人均模式</font>"));

        adapter = new MultiTypeAdapter();
        ExerciseCostSelectViewBinder binder = new ExerciseCostSelectViewBinder(this);
        adapter.register(MemberManagerRes.class, binder);

        rlvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvList.setAdapter(adapter);
        rlvList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.drive_line_ededf0));
        // The RecyclerView keeps only the last layout manager set, so this one, built with the
        // activity, replaces the vertical linear one above.
        rlvList.setLayoutManager(new ExerciseCostSecondLayoutManager(this, this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Same request code that ExerciseCostSecondMembersActivity.startForResult uses.
        if (requestCode == 0x161) {  // 选择参与人数后返回
            Serializable serializable = data.getSerializableExtra("INTENT_EXERCISE_FLAG_RESULT");
            AppUtils.castTo(serializable);
            exerciseMemberRes = (ExerciseMemberRes) serializable;
            members = exerciseMemberRes.getListActivitiyUser();
            adapter.setItems(members);
            adapter.notifyDataSetChanged();
            if (members == null || members.isEmpty()) {
                tvMember.setText("");
                rlvList.setVisibility(View.GONE);
                return;
            }
            tvMember.setText(String.format("全部活动成员(%s)", members.size()));
            rlvList.setVisibility(View.VISIBLE);
            adapter.setItems(members);
            adapter.notifyDataSetChanged();
            // Reset before summing, so choosing members again does not add onto the old total.
            totalMoney = 0;
            for (int i = 0; i < members.size(); i++) {
                totalMoney += members.get(i).getMoney();
            }
            // The difference is the members' sum minus the typed total: members 30 + 20 with 45
            // typed gives "5.00", and 55 typed gives "-5.00".
            if (!TextUtils.isEmpty(etAmount.getText())) {
                tvMoney.setText(String.format("%.2f", totalMoney - Double.parseDouble(etAmount.getText().toString())));
            } else {
                tvMoney.setText(String.format("%.2f", totalMoney));
            }
            Drawable blance = getResources().getDrawable(R.drawable.icon_exercise_money);
            tvMoney.setCompoundDrawablesWithIntrinsicBounds(blance, null, null, null);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_send:
                showLoadingDialog();
                costList = new ArrayList<>();
                // One record per member, each carrying both the typed total (amount) and the
                // members' sum (realAmount) next to that member's own amount.
                for (int i = 0; i < members.size(); i++) {
                    ExerciseCostRes exerciseCostRes = new ExerciseCostRes();
                    MemberManagerRes memberManagerRes = members.get(i);
                    exerciseCostRes.activityID = memberManagerRes.getActivityID();
                    exerciseCostRes.userID = memberManagerRes.getUserID();
                    exerciseCostRes.amount = etAmount.getText().toString();
                    exerciseCostRes.realAmount = totalMoney;
                    exerciseCostRes.payType = 2;
                    exerciseCostRes.description = etRemark.getText().toString();
                    exerciseCostRes.personCount = memberManagerRes.getUserCount();
                    exerciseCostRes.childrenCount = memberManagerRes.getUserCountChild();
                    exerciseCostRes.totalAmount = memberManagerRes.getMoney();
                    costList.add(i, exerciseCostRes);
                }
                // The request is sent before the popup closes. The bill id comes back later
                // through the request callback.
                submitCost(costList);
                popupWindow.dismiss();
                break;
            case R.id.bt_cancel:
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("活动收费"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AppUtils.hideKeyboard(getWindow().getDecorView());
        return super.onOptionsItemSelected(item);
    }

    @OnTextChanged(value = R.id.et_exercise_amount)
    public void onTextChange(CharSequence text) {
        // formatAmountInput may call setText, which fires this handler again with the trimmed text
        // before the code below runs.
        formatAmountInput(etAmount, text);
        // The list is only visible once members are chosen, so before that the difference label is
        // left alone.
        if (rlvList.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(etAmount.getText())) {
                tvMoney.setText(String.format("%.2f", totalMoney - Double.parseDouble(etAmount.getText().toString())));
            } else {
                tvMoney.setText(String.format("%.2f", totalMoney));
            }
        }
    }

    /**
     * 金额输入框小数点的位数控制
     */
    private void formatAmountInput(EditText et, CharSequence s) {
        // More than two decimals are cut back to two: "1.234" has 3 digits after the point,
        // becomes "1.23", and the cursor moves to the end.
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                et.setText(s);
                et.setSelection(s.length());
            }
        }
        // A lone "." becomes "0.", with the cursor placed after the point.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            et.setText(s);
            et.setSelection(2);
        }
        // A leading zero followed by anything but a point is cut back to "0", so "05" turns into
        // "0" while "0.5" stays.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                et.setText(s.subSequence(0, 1));
                et.setSelection(1);
            }
        }
    }

    @OnClick({R.id.tv_exercise_mode, R.id.tv_exercise_member, R.id.tv_send_cost})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exercise_mode:  // 从人填切换到人均模式
                // The per-person mode screen replaces this one, so nothing entered here carries
                // over.
                ExerciseCostActivity.start(this, sessionId, activityId);
                finish();
                break;
            case R.id.tv_exercise_member:
                // The current selection is passed along so the picker can refill the amounts that
                // were entered before.
                ExerciseCostSecondMembersActivity.startForResult(this, activityId, exerciseMemberRes);
                break;
            case R.id.tv_send_cost:
                // The checks run in order: members, then typed total, then the difference.
                if (members == null || members.isEmpty()) {
                    AppUtils.showToastText("请先选择参与人数");
                    return;
                }
                if (TextUtils.isEmpty(etAmount.getText())) {
                    AppUtils.showToastText("请输入总金额");
                    return;
                }
                // When nothing is over or under, the confirm dialog is skipped and the popup opens
                // at once.
                if (TextUtils.isEmpty(tvMoney.getText()) || "0.00".equals(tvMoney.getText())) {
                    showNavigation();
                    return;
                }
                String strTemp = "";
                // A negative difference means under-collecting, so the minus sign is dropped from
                // the shown amount. Otherwise the text reads as over-collecting.
                if (tvMoney.getText().toString().startsWith("-")) {
                    strTemp = "您将少收取" + tvMoney.getText().toString().substring(1) + ",确定收取吗?";
                } else {
                    strTemp = "您将多收取" + tvMoney.getText() + ",确定收取吗?";
                }
                // The dialog's listener gets this activity so that confirming can continue the
                // send.
                new DoneRightDialog(this, strTemp, new ExerciseCostSecondSubmitListener(this))
                        .getDialog()
                        .show();
                break;
        }
    }

    /**
     * Needs team and members to be non-null, since the popup reads the team icon, the team name
     * and the member count.
     */
    public void showNavigation() {
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.exercise_cost_dialog, null);
        ImageView ivNameImage = view.findViewById(R.id.iv_name_image);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvRemark = view.findViewById(R.id.tv_remark);
        Button btCancel = view.findViewById(R.id.bt_cancel);
        Button btSend = view.findViewById(R.id.bt_send);

        ImageLoader2.loadImage(this, team.getIcon(), ivNameImage);
        tvName.setText(Html.fromHtml(team.getName() + "<font color='#8b9097'>("+members.size() + "人" + ")</font>"));
        if (!TextUtils.isEmpty(etRemark.getText())) {
            tvRemark.setText(String.format("[活动收费]%s", etRemark.getText()));
        }
        // The activity itself handles both buttons in onClick.
        btCancel.setOnClickListener(this);
        btSend.setOnClickListener(this);

        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);

        // Dims the window behind the popup. The dismiss listener is given this activity.
        setWindowAlpha(0.5f);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new ExerciseCostSecondDismissListener(this));
    }

    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * Static accessor that gives helpers holding the activity access to the selected members.
     */
    public static List getMembers(ExerciseCostSecondActivity activity) {
        return activity.members;
    }

    /**
     * Static entry that passes a bill id from the server on to the chat message step.
     */
    public static void notifyCostSent(ExerciseCostSecondActivity activity, int billId) {
        activity.sendCostMessage(billId);
    }

    /**
     * Sends a custom team message whose attachment carries the bill id, the current user as
     * sponsor and costList as JSON, then closes the screen.
     */
    private void sendCostMessage(int costBillID) {
        ExerciseCostAttachment attachment = new ExerciseCostAttachment();
        attachment.setBillID(costBillID);
        attachment.setSponsorID(UserPrefs.getUserId());
        attachment.setData(GsonUtils.toJson3(costList));
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.Team, attachment);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        finish();
    }

    /**
     * 提交费用
     */
    private void submitCost(List<ExerciseCostRes> list) {
        String url = "http://api.service.example/v17//ActivityPay/Add";
        // The member records are wrapped in one request object and sent as a JSON body. The
        // callback is given this activity.
        ExerciseCostReq exerciseCostReq = new ExerciseCostReq(list);
        String params = GsonUtils.toJson3(exerciseCostReq);
        HttpPost.postJson(this, url, params, new ExerciseCostSecondRequestCallback(this));
    }
}
