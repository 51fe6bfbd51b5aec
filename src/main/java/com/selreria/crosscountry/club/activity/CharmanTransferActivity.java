/*
 * Lets a club chairman pick a member from a list, hand the chairman role to that member, and leave
 * the club. The member list and club id arrive through a sticky EventBus event, delivered once
 * initData registers the activity. Tapping a member row stores its adapter position and clears the
 * previous row's indicator. Tapping the confirm view with a member chosen opens a dialog that
 * names the member. Confirming posts a transfer request whose callback receives this activity;
 * quitClub can be reached from outside only through requestQuit.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.club.listener.CharmanTransferRequestCallback;
import app.club.listener.CharmanTransferResultCallback;
import app.http.GsonUtils;
import app.http.HttpPost;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ClubMemberListEvent;
import com.selreria.crosscountry.bean.ClubMemberRes;
import com.selreria.crosscountry.bean.request.ClubMemberReq;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubMemberManageViewBinder;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubMemberNumViewBinder;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 会长移交
 */
public class CharmanTransferActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.rv_club_member)
    public RecyclerView rvClubMember;
    @BindView(R.id.action_bar_title_tv)
    public TextView actionBarTitleTv;
    @BindView(R.id.focus_yard)
    public TextView focusYard;
    /**
     * Holds two item types, registered in initData: ClubMemberRes rows and String rows. Its list
     * is replaced as a whole by getMemberList.
     */
    public MultiTypeAdapter adapter;
    /**
     * Set only by getMemberList and zero until that event arrives; both the transfer and quit
     * requests send it.
     */
    public int clubId;
    /**
     * -1 means no member is chosen yet. Any other value is an adapter position that onViewClicked
     * uses to index adapter.getItems().
     */
    public int selectedPosition = -1;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CharmanTransferActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Lets the request callbacks, which live outside this class, quit the club.
     */
    public static void requestQuit(CharmanTransferActivity activity) {
        activity.quitClub();
    }

    /**
     * Static read access to clubId for code outside the class.
     */
    public static int getClubId(CharmanTransferActivity activity) {
        return activity.clubId;
    }


    /**
     * Because the event is sticky, one posted before registration is delivered during the register
     * call in initData. The club id is read through three nested getters, so a null at any level
     * throws.
     */
    @Subscribe(sticky = true)
    public void getMemberList(ClubMemberListEvent event) {
        this.adapter.setItems(event.getItems());
        adapter.notifyDataSetChanged();
        clubId = event.getClubDetailInfo().getClubInfo().getId();
    }


    @Override
    public int getContentID() {
        return R.layout.activity_chairman_transfer;
    }

    @Override
    public void initData() {
        super.initData();

        setToolBar(new NimToolBarOptions("会长移交"));
        adapter = new MultiTypeAdapter();
        // The row listener clears the old row's indicator only while that row is laid out. For a
        // row scrolled off screen, findViewHolderForAdapterPosition returns null and the
        // instanceof check fails, so the old indicator is left as is.
        ClubMemberManageViewBinder clubMemberManageViewBinder = new ClubMemberManageViewBinder(1, (view, position) -> {
            if (selectedPosition >= 0) {
                RecyclerView.ViewHolder viewHolder = rvClubMember.findViewHolderForAdapterPosition(selectedPosition);
                if (viewHolder instanceof ClubMemberManageViewBinder.ViewHolder) {
                    ((ClubMemberManageViewBinder.ViewHolder) viewHolder).tvSelectStatus.setSelected(false);
                }
            }
            selectedPosition = position;
            // Turns off the selected state that initData gives focusYard at startup.
            focusYard.setSelected(false);
        });
        adapter.register(ClubMemberRes.class, clubMemberManageViewBinder);
        adapter.register(String.class, new ClubMemberNumViewBinder(CharmanTransferActivity.this));

        WrapperLinearLayoutManager layoutManager = new WrapperLinearLayoutManager(this);
        rvClubMember.setLayoutManager(layoutManager);
        rvClubMember.setAdapter(adapter);

        // Registration comes after the adapter and layout manager are set, because a pending
        // sticky event is delivered right here and getMemberList uses the adapter.
        EventBus.getDefault().register(this);
        focusYard.setSelected(true);
    }

    @OnClick({R.id.action_bar_title_tv, R.id.focus_yard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Title taps are bound but do nothing.
            case R.id.action_bar_title_tv:
                break;
            case R.id.focus_yard:
                if (selectedPosition >= 0) {
                    // Builds the dialog text: a heading at 16 dp (the true flag makes the size
                    // dip), then the body, then the member name. The span stops at the heading's
                    // length, so later appends stay unsized.
                    SpannableStringBuilder builder = new SpannableStringBuilder("确认退出");
                    builder.setSpan(new AbsoluteSizeSpan(16, true), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append("\n您将退出该俱乐部并把会长移交给");
                    // Records the length before the name is appended, so the blue span covers
                    // exactly the name; with a five-character name the span is [position, position
                    // + 5).
                    int position = builder.length();
                    // Only the member-row listener sets selectedPosition, so the cast expects a
                    // ClubMemberRes at that index.
                    ClubMemberRes clubMemberRes = (ClubMemberRes) adapter.getItems().get(selectedPosition);
                    builder.append(clubMemberRes.userName);
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_007aff)), position, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The transfer runs only if the dialog's confirm action fires; the lambda
                    // keeps the userID of the member shown in the dialog.
                    NoTitleDialog dialog = new NoTitleDialog(this, builder, () -> transferTo(clubMemberRes.userID));
                    dialog.getDialog().show();
                }
                break;
        }
    }

    /**
     * Shows the loading dialog, sends clubId with ouid set to the chosen member, and leaves the
     * reply to CharmanTransferRequestCallback, which gets this activity.
     */
    private void transferTo(int userId) {
        showLoadingDialog();
        ClubMemberReq req = new ClubMemberReq(clubId);
        req.ouid = userId;
        String url = "https://api.offroad.example/v17/ClubUser/Transfer";
        HttpPost.postJson(this, url, GsonUtils.toJson3(req), new CharmanTransferRequestCallback(this));
    }

    /**
     * Sends only the club id and shows no loading dialog of its own; the result goes to
     * CharmanTransferResultCallback.
     */
    private void quitClub() {
        String url = "https://api.offroad.example/v17/Club/Quit";
        ClubMemberReq req = new ClubMemberReq(clubId);

        HttpPost.postJson(this, url, GsonUtils.toJson3(req), new CharmanTransferResultCallback(this));
    }
}
