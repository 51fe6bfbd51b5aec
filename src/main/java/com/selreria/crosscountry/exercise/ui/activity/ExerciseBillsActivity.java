/*
 * Shows one activity bill: initData reads the bill id, sponsor id, session id and account from the
 * launching intent, asks the presenter to load the bill rows and prepares three vertical lists.
 * When the presenter reports back through setInviteEnabled, the rows read from it fill the header
 * text, which depends on whether the current user is the sponsor, and then fill the unpaid list.
 * The sponsor gets a menu action that opens a bottom sheet to stop collecting or send a new
 * charge. paymentStopped is shared state: it is set by setInviteEnabled and onInviteSent and read
 * by showStopDialog.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selreria.crosscountry.bean.ExerciseBillsManagerRes;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExercisebillsViewBinder;
import com.selreria.crosscountry.exercise.presenter.ExerciseBillsPresenter;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.divider.RecyclerDivider;
import app.exercise.listener.BillsStopSubmitListener;
import app.exercise.callback2.ExerciseInviteView;
import app.util.AppUtils;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 活动收费
 */

public class ExerciseBillsActivity extends MVPBaseActivity<ExerciseBillsPresenter> implements ExerciseInviteView {
    /**
     * These view fields are assigned by id in the ExerciseBillsActivity_ViewBinding constructor,
     * and its unbind sets them back to null.
     */
    @BindView(R.id.hiv_head)
    public HeadImageView hivHead;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    @BindView(R.id.tv_flag)
    public TextView tvFlag;
    @BindView(R.id.tv_money_flag)
    public TextView tvMoneyFlag;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.rl_uncost)
    public RelativeLayout rlUncost;
    @BindView(R.id.tv_uncost)
    public TextView tvUncost;
    @BindView(R.id.tv_unconfig)
    public TextView tvUnconfig;
    @BindView(R.id.tv_cost)
    public TextView tvCost;
    @BindView(R.id.uncost_line)
    public View uncostLine;
    @BindView(R.id.unconfig_line)
    public View unconfigLine;
    @BindView(R.id.rlv_exercise_uncost_list)
    public RecyclerView rlvUncostList;
    @BindView(R.id.rlv_exercise_unconfig_list)
    public RecyclerView rlvUnconfigList;
    @BindView(R.id.rlv_exercise_cost_list)
    public RecyclerView rlvCostList;

    /**
     * Taken from the "billID" extra and 0 when it is missing; it is the id passed to the
     * presenter's getData.
     */
    public int billId;
    /**
     * Compared with UserPrefs.getUserId() to choose the sponsor header layout and to decide
     * whether the menu action appears.
     */
    public int sponsorId;
    /**
     * Becomes true when a row has Status 3 or a stop request succeeds; while true, the stop option
     * is hidden in the bottom sheet.
     */
    public boolean paymentStopped;
    /**
     * Each list has its own adapter, and each adapter has its own ExercisebillsViewBinder
     * instance.
     */
    public MultiTypeAdapter uncostAdapter;
    public MultiTypeAdapter unconfigAdapter;
    public MultiTypeAdapter costAdapter;
    public List<ExerciseBillsManagerRes> costList = new ArrayList<>();
    public List<ExerciseBillsManagerRes> uncostList = new ArrayList<>();
    public List<ExerciseBillsManagerRes> unconfigList = new ArrayList<>();
    /**
     * sessionId is forwarded to ExerciseCostActivity; fromAccount selects the avatar shown in
     * hivHead.
     */
    public String sessionId, fromAccount;
    /**
     * Stays 0 until setInviteEnabled copies it from the loaded rows; it is then passed to
     * ExerciseCostActivity when a new charge is sent.
     */
    public int activityId;

    /**
     * Static accessor that exposes billId to code holding a reference to this activity.
     */
    public static int getBillId(ExerciseBillsActivity activity) {
        return activity.billId;
    }

    /**
     * Returns the activity's presenter typed only as BasePresenter.
     */
    public static BasePresenter getBillsPresenter(ExerciseBillsActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_bills;
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        // Without an intent, the ids stay 0 and sessionId and fromAccount stay null.
        if (intent != null) {
            billId = intent.getIntExtra("billID", 0);
            sponsorId = intent.getIntExtra("sponsorID", 0);
            sessionId = intent.getStringExtra("sessionId");
            fromAccount = intent.getStringExtra("fromAccount");
        }
        // The loaded rows are later read back from the presenter in setInviteEnabled.
        mPresenter.getData(billId);
        hivHead.loadBuddyAvatar(fromAccount);

        // The three lists below use the same setup: a vertical linear layout,
        // ExerciseBillsManagerRes as the single item type, and a thin divider.
        uncostAdapter = new MultiTypeAdapter();
        ExercisebillsViewBinder mailaddressBinder = new ExercisebillsViewBinder(this);
        uncostAdapter.register(ExerciseBillsManagerRes.class, mailaddressBinder);
        rlvUncostList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvUncostList.setAdapter(uncostAdapter);
        rlvUncostList.addItemDecoration(new RecyclerDivider(this,R.dimen.space_2px,R.color.drive_line_ededf0));

        unconfigAdapter=new MultiTypeAdapter();
        ExercisebillsViewBinder mailaddressBinder1 = new ExercisebillsViewBinder(this);
        unconfigAdapter.register(ExerciseBillsManagerRes.class, mailaddressBinder1);
        rlvUnconfigList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvUnconfigList.setAdapter(unconfigAdapter);
        rlvUnconfigList.addItemDecoration(new RecyclerDivider(this,R.dimen.space_2px,R.color.drive_line_ededf0));

        costAdapter=new MultiTypeAdapter();
        ExercisebillsViewBinder mailaddressBinder2 = new ExercisebillsViewBinder(this);
        costAdapter.register(ExerciseBillsManagerRes.class, mailaddressBinder2);
        rlvCostList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvCostList.setAdapter(costAdapter);
        rlvCostList.addItemDecoration(new RecyclerDivider(this,R.dimen.space_2px,R.color.drive_line_ededf0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("活动收费"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the sponsor gets the menu; it reuses the menu_save item and swaps its icon for a
        // "more" icon.
        if (UserPrefs.getUserId() == sponsorId) {
            getMenuInflater().inflate(R.menu.menu_save, menu);
            MenuItem item = menu.findItem(R.id.menu_save);
            item.setIcon(R.drawable.more_icon);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            showStopDialog();
        }
        // Runs for every menu selection, not only for the save item.
        AppUtils.hideKeyboard(getWindow().getDecorView());
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a bottom sheet with three actions: stop collecting (after a confirmation), send a new
     * charge, and cancel.
     */
    private void showStopDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_exercise_bills, null);
        dialog.setContentView(content);
        TextView tvDelete = (TextView) content.findViewById(R.id.tv_dialog_delete);
        // Once collecting has stopped, the stop option is removed so it cannot be requested again.
        if (paymentStopped) {
            tvDelete.setVisibility(View.GONE);
        }
        tvDelete.setOnClickListener(v -> {
            dialog.dismiss();
            // The sheet closes first, then a separate confirmation dialog opens; its confirm
            // handler is a BillsStopSubmitListener bound to this activity.
            new DoneRightDialog(this, "是否停止收款？", new BillsStopSubmitListener(this)).getDialog().show();
        });

        View tvSend = content.findViewById(R.id.tv_send_new);
        tvSend.setOnClickListener(v -> {
            dialog.dismiss();
            // The new charge screen gets the session and the activityId taken from the rows, and
            // this screen then finishes so it does not stay in the back stack.
            ExerciseCostActivity.start(this, sessionId, activityId);
            finish();
        });
        View tvCancel = content.findViewById(R.id.tv_dialog_cancel);
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * The extra keys must match the ones read in initData: "billID", "sponsorID", "sessionId" and
     * "fromAccount".
     */
    public static void start(Activity context, int billID, int sponsorID, String sessionId, String fromAccount) {
        Intent intent = new Intent(context, ExerciseBillsActivity.class);
        intent.putExtra("billID", billID);
        intent.putExtra("sponsorID", sponsorID);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("fromAccount", fromAccount);
        context.startActivity(intent);
    }

    /**
     * Does nothing unless success is true. When the viewer is not the sponsor, the loop scans rows
     * until it finds the viewer's own userID. Each row before that match overwrites tvTotal with
     * its own quoted description. For example, with viewer 7, sponsor 9 and row userIDs [3, 7],
     * row 3 first writes its text, then row 7 overwrites it and sets the money line. When the
     * viewer is the sponsor, the first row decides everything and the loop breaks at index 0.
     */
    @Override
    public void setInviteEnabled(boolean success) {
        if (success) {
            boolean isMy = false;
            List<ExerciseBillsManagerRes> resList = mPresenter.getExerciseBillsResList();
            for (int i = 0; i < resList.size(); i++) {
                if (sponsorId != UserPrefs.getUserId()) {
                    if (UserPrefs.getUserId()==resList.get(i).userID) {
                        tvFlag.setVisibility(View.VISIBLE);
                        tvMoneyFlag.setVisibility(View.VISIBLE);
                        isMy =true;
                        // An empty description falls back to the generic activity-charge wording
                        // instead of the quoted form.
                        if (resList.get(i).description.isEmpty()) {
                            // realAmount fills both amounts in the sentence, each formatted with
                            // two decimals.
                            tvTotal.setText(String.format("活动收费共%.2f元，需收款%.2f元", resList.get(i).realAmount, resList.get(i).realAmount));
                        } else {
                            tvTotal.setText(String.format("“%s”共%.2f元，需收款%.2f元", resList.get(i).description, resList.get(i).realAmount, resList.get(i).realAmount));
                        }
                        // Status 3 is handled as "collection stopped": the two flag views are
                        // hidden and red stopped text replaces the amount.
                        if (resList.get(i).Status==3) {
                            paymentStopped=true;
                            tvFlag.setVisibility(View.GONE);
                            tvMoneyFlag.setVisibility(View.GONE);
                            tvMoney.setText(Html.fromHtml("<font color='#ef4f3e'>" + "已停止收款" + "</font>"));
                        }else {
                            // Otherwise the money line shows totalAmount, not realAmount.
                            tvMoney.setText(String.format("%.2f", resList.get(i).totalAmount));
                        }
                        break;
                    } else {
                        tvFlag.setVisibility(View.VISIBLE);
                        tvMoneyFlag.setVisibility(View.VISIBLE);
                        // Rows that are not the viewer's always use the quoted-description form,
                        // even when the description is empty.
                        tvTotal.setText( String.format("“%s”共%.2f元，需收款%.2f元", resList.get(i).description, resList.get(i).realAmount, resList.get(i).realAmount));
                    }
                } else {
                    // Sponsor branch: the flags are hidden, and the money line shows the amount
                    // still to collect, or the stopped text.
                    isMy=true;
                    tvFlag.setVisibility(View.GONE);
                    tvMoneyFlag.setVisibility(View.GONE);
                    if (resList.get(i).description.isEmpty()) {
                        tvTotal.setText(String.format("活动收费共%.2f元", resList.get(i).realAmount));
                    } else {
                        tvTotal.setText(String.format("“%s”共%.2f元", resList.get(i).description, resList.get(i).realAmount));
                    }

                    if (resList.get(i).Status==3) {
                        paymentStopped=true;
                        tvMoney.setText(Html.fromHtml("<font color='#ef4f3e'>" + "已停止收款" + "</font>"));
                    }else {
                        tvMoney.setText(String.format("需收款%.2f", resList.get(i).realAmount));
                    }
                    break;
                }
            }
            // Reached when no row matches the viewer, including when the list is empty; the screen
            // then says no payment is needed.
            if (!isMy){
                tvFlag.setVisibility(View.GONE);
                tvMoneyFlag.setVisibility(View.GONE);
                tvMoney.setText("你无需支付");
            }

            // activityId is copied from each row visited, up to and including the first row with
            // isMaster 1, which is then removed. For example, isMaster values [0, 1, 0] give
            // activityId from row 1 and leave two rows. If no row has isMaster 1, activityId comes
            // from the last row and nothing is removed.
            for (int i=0;i<resList.size();i++){
                activityId=resList.get(i).activityID;
                if (resList.get(i).isMaster==1){
                    resList.remove(i);
                    break;
                }
            }
            // The remaining rows are appended to uncostList, which then drives both the section's
            // visibility and its count.
            uncostList.addAll(resList);
            if (uncostList.isEmpty()) {
                rlUncost.setVisibility(View.GONE);
                tvUncost.setVisibility(View.GONE);
                rlvUncostList.setVisibility(View.GONE);
            } else {
                rlUncost.setVisibility(View.VISIBLE);
                tvUncost.setVisibility(View.VISIBLE);
                rlvUncostList.setVisibility(View.VISIBLE);
                // The list size fills the count; for example, 2 rows give "2人未支付".
                tvUncost.setText(String.format("%s人未支付", uncostList.size()));
                uncostAdapter.setItems(uncostList);
                uncostAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The loading dialog is dismissed whether or not the request succeeded. On success,
     * paymentStopped hides the stop option the next time the sheet opens.
     */
    @Override
    public void onInviteSent(boolean success) {
        dismissLoadingDialog();
        if (success) {
            paymentStopped=true;
            tvMoney.setText(Html.fromHtml("<font color='#ef4f3e'>" + "已停止收款" + "</font>"));
        }
    }
}
