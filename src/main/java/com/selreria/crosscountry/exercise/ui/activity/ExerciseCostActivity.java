/*
 * Screen for charging an activity's members per head: the user types an adult price and a child
 * price, each shown with a trailing 元 suffix, and each member's charge becomes adults times adult
 * price plus children times child price. The member list comes back from another screen in
 * onActivityResult and is shared with the RecyclerView adapter, so updateMoney edits the displayed
 * objects in place. tvMoney shows the summed charges minus the typed total. Sending confirms,
 * builds one cost record per member for the presenter, and on success in showDeleteResult posts a
 * custom team message and closes.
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

import app.divider.RecyclerDivider;
import app.http.GsonUtils;
import chat.media.ImageLoader2;
import app.exercise.callback2.ExerciseDeleteView;
import app.exercise.listener.CostLimitLayoutManager;
import app.exercise.listener.CostTextWatcher;
import app.exercise.listener.ExerciseCostDismissListener;
import app.exercise.listener.ExerciseCostSubmitListener;
import app.util.AppUtils;
import app.util.UserPrefs;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.bean.ExerciseCostRes;
import com.selreria.crosscountry.bean.ExerciseMemberRes;
import com.selreria.crosscountry.bean.MemberManagerRes;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCostSelectViewBinder;
import com.selreria.crosscountry.exercise.presenter.ExerciseCostPresenter;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 收费-按人平均-设置每人收费
 */
public class ExerciseCostActivity extends MVPBaseActivity<ExerciseCostPresenter> implements ExerciseDeleteView {


    @BindView(R.id.et_exercise_adult)
    public EditText etAdult;
    @BindView(R.id.et_exercise_child)
    public EditText etChild;
    @BindView(R.id.tv_exercise_mode)
    public TextView tvMode;
    @BindView(R.id.et_exercise_amount)
    public EditText etAmount;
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

    /**
     * Per-head prices last parsed from etAdult and etChild; updateMoney and the cost records read
     * them, so they must be refreshed before either is used.
     */
    public double adultAmount = 0, childAmount = 0;

    public MultiTypeAdapter memberAdapter;

    /**
     * Result object from request 352; it is also passed out when opening the member screen, where
     * it is still null until a first result arrives.
     */
    public ExerciseMemberRes exerciseMember;
    /**
     * The same list object is handed to memberAdapter; updateMoney writes each member's money into
     * it, and a null or empty list skips every recompute in the text handlers.
     */
    public List<MemberManagerRes> members;
    /**
     * Built in onClick for the send button and serialized again in sendCostMessage, so it must be
     * filled before the presenter reports success.
     */
    public List<ExerciseCostRes> costList;
    /**
     * Sum of every member's money; rebuilt by updateMoney and by onActivityResult, and copied into
     * each cost record as realAmount.
     */
    public double totalMoney = 0;
    public int activityId;
    public String sessionId;

    public Team team;
    public PopupWindow popupWindow;

    /**
     * The extra keys "activityID" and "sessionId" must match the ones initData reads; sessionId
     * serves both as the team id and as the message session.
     */
    public static void start(Activity context, String sessionId, int activityId) {
        Intent intent = new Intent(context, ExerciseCostActivity.class);
        intent.putExtra("activityID", activityId);
        intent.putExtra("sessionId", sessionId);
        context.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_cost;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves activityId at 0 and sessionId null; team then comes from the
            // provider lookup with that id.
            activityId = intent.getIntExtra("activityID", 0);
            sessionId = intent.getStringExtra("sessionId");
            team = NimUIKit.getTeamProvider().getTeamById(sessionId);
        }

        tvMode.setText(Html.fromHtml("当前为人均模式,<font color='#f6ae23'>改为按人填模式</font>"));
        //全部活动成员adpter
        memberAdapter = new MultiTypeAdapter();
        ExerciseCostSelectViewBinder memberBinder = new ExerciseCostSelectViewBinder(this);
        memberAdapter.register(MemberManagerRes.class, memberBinder);
        rlvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rlvList.setAdapter(memberAdapter);
        rlvList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.drive_line_ededf0));
        // Replaces the LinearLayoutManager set above, so the list ends up laid out by
        // CostLimitLayoutManager.
        rlvList.setLayoutManager(new CostLimitLayoutManager(this, this));

        // The total amount field is watched separately by CostTextWatcher, which is given this
        // activity.
        etAmount.addTextChangedListener(new CostTextWatcher(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 352) {
                Serializable result = data.getSerializableExtra("INTENT_EXERCISE_FLAG_RESULT");
                AppUtils.castTo(result);
                exerciseMember = (ExerciseMemberRes) result;
                members = exerciseMember.getListActivitiyUser();
                memberAdapter.setItems(members);
                memberAdapter.notifyDataSetChanged();
                if (members == null || members.isEmpty()) {
                    tvMember.setText("");
                    rlvList.setVisibility(View.GONE);
                } else {
                    tvMember.setText(String.format("全部活动成员(%s)", members.size()));
                    rlvList.setVisibility(View.VISIBLE);
                    totalMoney = 0;
                    for (int i = 0; i < members.size(); i++) {
                        totalMoney += members.get(i).getMoney();
                    }
                    // E.g. members worth 120 and 50 with 150 typed as the total give 170 - 150 =
                    // "20.00"; with no total typed the plain sum "170.00" is shown.
                    if (!TextUtils.isEmpty(etAmount.getText())) {
                        tvMoney.setText(String.format("%.2f", totalMoney - (Double.parseDouble(etAmount.getText().toString()))));
                    } else {
                        tvMoney.setText(String.format("%.2f", totalMoney));
                    }
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_exercise_money);
                    tvMoney.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
            }
        }
    }


    /**
     * Handler for the adult price field, which keeps a trailing 元 suffix: the first digit typed
     * gets the suffix appended, digits typed after the suffix are moved before it, and deleting
     * down to the bare suffix clears the field. Each setText here fires this handler again, so a
     * pass that rewrites the field either returns or recomputes from the raw digits, and the
     * follow-up pass sees the stable "digits元" text.
     */
    @OnTextChanged(value = R.id.et_exercise_adult, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChange(CharSequence s) {
        // A cleared field counts as 0 while the child price, stripped of its last character (the
        // suffix), is kept.
        if (TextUtils.isEmpty(s)) {
            if (members != null && !members.isEmpty()) {
                if (!TextUtils.isEmpty(etChild.getText())) {
                    String childString = etChild.getText().toString();
                    childAmount = Double.parseDouble(childString.substring(0, childString.length() - 1));
                } else {
                    childAmount = 0;
                }
                adultAmount = 0;
                updateMoney(adultAmount, childAmount);
            }
            return;
        }
        if (s.toString().contains("元")) {
            if ("元".equals(s.toString())) {
                // Only the suffix is left, so the field is cleared and the text shrunk to size 11
                // to return it to its empty look.
                etAdult.setText("");
                etAdult.setTextSize(11);
                return;
            }
            if (s.toString().endsWith("元")) {
                String entered = s.toString();
                // Limits decimals and leading zeros on the digits before the suffix; if that
                // rewrote the field, the nested callback already handled the new text, so this
                // pass stops.
                formatAmount(etAdult, s.subSequence(0, s.length() - 1));
                if (!entered.equals(etAdult.getText().toString())) {
                    return;
                }
                if (members != null && !members.isEmpty()) {
                    if (!TextUtils.isEmpty(etChild.getText())) {
                        String childString = etChild.getText().toString();
                        childAmount = Double.parseDouble(childString.substring(0, childString.length() - 1));
                    } else {
                        childAmount = 0;
                    }
                    // ".元" cannot be parsed as a number, so a lone decimal point counts as 0.
                    if (s.toString().equals(".元")) {
                        adultAmount = 0;
                    } else {
                        adultAmount = Double.parseDouble(s.toString().substring(0, s.toString().length() - 1));
                    }
                    updateMoney(adultAmount, childAmount);
                }
            } else {
                // The suffix is not last, as when a digit is typed after it: "5元3" becomes "53元",
                // and the cursor goes to index 2, just before the suffix.
                String text =
                        s.toString().substring(0, s.toString().indexOf("元"))
                                + s.toString().substring(s.toString().indexOf("元") + 1)
                                + "元";
                etAdult.setText(text);
                etAdult.setSelection(s.length() - 1);
            }

        } else {
            // First entry with no suffix yet: a trailing "." is dropped before parsing, so "3."
            // counts as 3 and "." as 0.
            if (members != null && !members.isEmpty()) {
                if (!TextUtils.isEmpty(etChild.getText())) {
                    String childString = etChild.getText().toString();
                    childAmount = Double.parseDouble(childString.substring(0, childString.length() - 1));
                } else {
                    childAmount = 0;
                }
                if (!s.toString().endsWith(".")) {
                    adultAmount = Double.parseDouble(s.toString());
                } else {
                    if (".".equals(s.toString())) {
                        adultAmount = 0;
                    } else {
                        adultAmount = Double.parseDouble(s.toString().substring(0, s.length() - 1));
                    }
                }
                updateMoney(adultAmount, childAmount);
            }
            // Appends the suffix and puts the cursor at s.length(), which sits just before 元; e.g.
            // typing "5" gives "5元" with the cursor at 1 and raises this handler again with "5元".
            etAdult.setText(String.format("%s元", s));
            etAdult.setTextSize(16);
            etAdult.setSelection(s.length());
        }
    }

    /**
     * Handler for the child price field, following the same suffix rules and steps as the adult
     * handler with the roles of the two fields swapped.
     */
    @OnTextChanged(value = R.id.et_exercise_child, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChange(CharSequence s, int start, int count, int after) {
        if (TextUtils.isEmpty(s)) {
            if (members != null && !members.isEmpty()) {
                if (!TextUtils.isEmpty(etAdult.getText())) {
                    String adultString = etAdult.getText().toString();
                    adultAmount = Double.parseDouble(adultString.substring(0, adultString.length() - 1));
                } else {
                    adultAmount = 0;
                }
                childAmount = 0;
                updateMoney(adultAmount, childAmount);
            }
            return;
        }
        if (s.toString().contains("元")) {
            if ("元".equals(s.toString())) {
                etChild.setText("");
                etChild.setTextSize(11);
                return;
            }
            if (s.toString().endsWith("元")) {
                String entered = s.toString();
                formatAmount(etChild, s.subSequence(0, s.length() - 1));
                if (!entered.equals(etChild.getText().toString())) {
                    return;
                }
                if (members != null && !members.isEmpty()) {
                    if (!TextUtils.isEmpty(etAdult.getText())) {
                        String adultString = etAdult.getText().toString();
                        adultAmount = Double.parseDouble(adultString.substring(0, adultString.length() - 1));
                    } else {
                        adultAmount = 0;
                    }
                    // As in the adult handler, ".元" cannot be parsed, so a lone decimal point
                    // counts as 0.
                    if (s.toString().equals(".元")) {
                        childAmount = 0;
                    } else {
                        childAmount = Double.parseDouble(s.toString().substring(0, s.toString().length() - 1));
                    }
                    updateMoney(adultAmount, childAmount);
                }
            } else {
                String text =
                        s.toString().substring(0, s.toString().indexOf("元"))
                                + s.toString().substring(s.toString().indexOf("元") + 1)
                                + "元";
                etChild.setText(text);
                etChild.setSelection(s.length() - 1);
            }

        } else {
            if (members != null && !members.isEmpty()) {
                if (!TextUtils.isEmpty(etAdult.getText())) {
                    String adultString = etAdult.getText().toString();
                    adultAmount = Double.parseDouble(adultString.substring(0, adultString.length() - 1));
                } else {
                    adultAmount = 0;
                }
                if (!s.toString().endsWith(".")) {
                    childAmount = Double.parseDouble(s.toString());
                } else {
                    if (".".equals(s.toString())) {
                        childAmount = 0;
                    } else {
                        childAmount = Double.parseDouble(s.toString().substring(0, s.length() - 1));
                    }
                }
                updateMoney(adultAmount, childAmount);
            }
            etChild.setText(String.format("%s元", s));
            etChild.setTextSize(16);
            etChild.setSelection(s.length());
        }
    }


    @OnClick({R.id.tv_exercise_mode, R.id.tv_exercise_member, R.id.tv_send_cost})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exercise_mode:
                //切换收入模式
                ExerciseCostSecondActivity.start(this, sessionId, activityId);
                // Closes this screen so the other mode's screen replaces it rather than stacking
                // on top of it.
                finish();
                break;
            case R.id.tv_exercise_member:
                //查看成员
                if (TextUtils.isEmpty(etAdult.getText())) {
                    AppUtils.showToastText("请输入成年人活动金额");
                    return;
                }
                if (TextUtils.isEmpty(etChild.getText())) {
                    AppUtils.showToastText("请输入小孩活动金额");
                    return;
                }
                if (!TextUtils.isEmpty(etAdult.getText())) {
                    String adultString = etAdult.getText().toString();
                    adultAmount = Double.parseDouble(adultString.substring(0, adultString.length() - 1));
                }
                if (!TextUtils.isEmpty(etChild.getText())) {
                    String childString = etChild.getText().toString();
                    childAmount = Double.parseDouble(childString.substring(0, childString.length() - 1));
                }
                ExerciseCostMembersActivity.start(ExerciseCostActivity.this,
                        activityId, adultAmount, childAmount, exerciseMember);
                break;
            case R.id.tv_send_cost:
                //发送收费通知

                if (members == null || members.isEmpty()) {
                    // Sending needs members chosen through the member screen and a typed total.
                    AppUtils.showToastText("请先选择参与人数");
                    return;
                }
                if (TextUtils.isEmpty(etAmount.getText())) {
                    AppUtils.showToastText("请输入总金额");
                    return;
                }
                // A difference of "0.00" or nothing goes straight to the preview popup; otherwise
                // a dialog states the gap with the minus sign dropped, e.g. "-12.50" reads as
                // 少收取12.50 and "12.50" as 多收取12.50, and ExerciseCostSubmitListener handles the
                // confirmation.
                if (TextUtils.isEmpty(tvMoney.getText()) || "0.00".equals(tvMoney.getText())) {
                    showNavigation();
                } else {
                    String dialogText = tvMoney.getText().toString().startsWith("-") ?
                            "您将少收取" + tvMoney.getText().toString().substring(1) + ",确定收取吗?" :
                            "您将多收取" + tvMoney.getText() + ",确定收取吗?";
                    new DoneRightDialog(this, dialogText, new ExerciseCostSubmitListener(this)).getDialog().show();
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Hides the soft keyboard before any toolbar action such as back is handled.
        AppUtils.hideKeyboard(getWindow().getDecorView());
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("活动收费"));
    }

    /**
     * Builds a centered preview popup with the team icon, name, member count and the remark
     * prefixed with [活动收费], and routes its two buttons to onClick. The window is dimmed to alpha
     * 0.5 while it shows. team and members must both be non-null when this runs.
     */
    public void showNavigation() {
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.exercise_cost_dialog, null);

        ImageView imageView = view.findViewById(R.id.iv_name_image);
        TextView name = view.findViewById(R.id.tv_name);
        TextView remark = view.findViewById(R.id.tv_remark);
        Button cancel = view.findViewById(R.id.bt_cancel);
        Button send = view.findViewById(R.id.bt_send);

        ImageLoader2.loadImage(this, team.getIcon(), imageView);
        name.setText(Html.fromHtml(team.getName() + "<font color='#8b9097'>"
                + "(" + members.size() + "人)" + "</font>"));
        if (!TextUtils.isEmpty(etRemark.getText())) {
            remark.setText(String.format("[活动收费]%s", etRemark.getText()));
        }
        cancel.setOnClickListener(this);
        send.setOnClickListener(this);

        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        setWindowAlpha(0.5f);
        // Transparent background so only the inflated layout is visible around the dimmed window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new ExerciseCostDismissListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_send:
                //发送收费通知
                showLoadingDialog();
                costList = new ArrayList<>();
                for (int i = 0; i < members.size(); i++) {
                    ExerciseCostRes costRes = new ExerciseCostRes();
                    MemberManagerRes memberRes = members.get(i);
                    costRes.activityID = memberRes.getActivityID();
                    costRes.userID = memberRes.getUserID();
                    costRes.amount = etAmount.getText().toString();
                    costRes.realAmount = totalMoney;
                    costRes.payType = 1;
                    costRes.personAmount = adultAmount;
                    costRes.childrenAmount = childAmount;
                    costRes.description = etRemark.getText().toString();
                    costRes.personCount = memberRes.getUserCount();
                    costRes.childrenCount = memberRes.getUserCountChild();
                    costRes.totalAmount = memberRes.getMoney();
                    costList.add(i, costRes);
                }
                // The presenter's answer arrives in showDeleteResult, which needs costList intact
                // to build the message.
                mPresenter.createData(costList);
                popupWindow.dismiss();
                break;
            case R.id.bt_cancel:
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * An alpha below 1 dims the whole activity window; it stays that way until something sets the
     * attribute back.
     */
    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = bgAlpha;
        getWindow().setAttributes(attributes);
    }

    /**
     * Recomputes each member's money from the per-head prices, e.g. 2 adults and 1 child at 50 and
     * 20 give 120, sums these into totalMoney, shows the sum minus the typed total to two
     * decimals, and refreshes the list. Callers check that members is non-empty first.
     */
    private void updateMoney(double adultString, double childString) {
        totalMoney = 0;
        for (int i = 0; i < members.size(); i++) {
            MemberManagerRes management = members.get(i);
            management.setMoney(management.getUserCount() * adultString
                    + management.getUserCountChild() *  childString);
            totalMoney += management.getMoney();
        }
        if (!TextUtils.isEmpty(etAmount.getText())) {
            tvMoney.setText(String.format("%.2f", totalMoney - (Double.parseDouble(etAmount.getText().toString()))));
        } else {
            tvMoney.setText(String.format("%.2f", totalMoney));
        }
        memberAdapter.notifyDataSetChanged();
    }

    /**
     * 格式化单位
     */
    private void formatAmount(EditText editText, CharSequence s) {
        //控制小数点后两位
        if (s.toString().contains(".")) {
            // More than two digits after the point are cut, so "1.234" becomes "1.23".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                // Writes the digits without the suffix; the text-change handler then sees no 元 and
                // appends it again.
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        //首位不输入.
        if (s.toString().trim().substring(0).equals(".")) {
            // A lone "." becomes "0." with the cursor after the point.
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // A leading 0 followed by anything but "." collapses to "0", so "05" becomes "0" while
        // "0.5" is kept.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                //首位为0时只保留0
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    /**
     * 发送消息
     */
    private void sendCostMessage() {
        // Packs the bill id from the presenter, the current user as sponsor and costList as JSON
        // into a custom attachment, sends it to the team session, then closes the screen.
        ExerciseCostAttachment exerciseCostAttachment = new ExerciseCostAttachment();
        exerciseCostAttachment.setBillID(mPresenter.getExerciseCostId());
        exerciseCostAttachment.setSponsorID(UserPrefs.getUserId());
        exerciseCostAttachment.setData(GsonUtils.toJson(costList));
        IMMessage exerciseCostMessage = MessageBuilder.createCustomMessage(sessionId,
                SessionTypeEnum.Team, exerciseCostAttachment);
        NIMClient.getService(MsgService.class).sendMessage(exerciseCostMessage, false);
        finish();
    }

    @Override
    public void showDeleteResult(boolean result) {
        dismissLoadingDialog();
        if (result) {
            sendCostMessage();
        }
    }

    /**
     * Static entry point that lets code outside this class run the private formatAmount on a given
     * field.
     */
    public static void formatAmountFor(ExerciseCostActivity activity, EditText editText, CharSequence s) {
        activity.formatAmount(editText, s);
    }
}
