/*
 * Shows one community's summary screen: avatar, name, introduction, car and point-of-interest
 * tags, up to four members in a grid, and a new-message switch. initData hands the intent's team
 * id to the presenter and asks it for the summary. The presenter then answers through the
 * CommunitySummaryView callbacks: showSummary, setLiked, showMessage, setLoading, setFollowed and
 * showContent. Taps on the name, introduction or avatar rows act only when the presenter reports
 * isMaster. Edited values come back through onActivityResult, which sends them to the presenter
 * and updates the views at once. The toolbar's menu_save item opens a bottom popup whose delete
 * entry leads to a quit-or-dismiss confirmation.
 */
package com.selreria.crosscountry.community.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.adapter.CommunitySummaryGridAdapter;
import com.selreria.crosscountry.bean.CommunityMemberRes;
import com.selreria.crosscountry.bean.CommunitySummaryRes;
import com.selreria.crosscountry.buddy.ui.activity.BuddyDetailsActivity;
import com.selreria.crosscountry.community.presenter.CommunitySummaryPresenter;
import com.selreria.crosscountry.user.ui.activity.PersonalInfoEditActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.bellebex.kit.conversation.ConversationActivity;
import com.widget.ConflictGridView;
import com.yueyexia.app.R;

import app.util.AppUtils;
import com.bumptech.glide.Glide;
import app.community.callback2.CommunitySummaryDismissListener;
import app.community.callback2.CommunitySummaryExitListener;
import app.community.view.CommunitySummaryView;

import java.util.List;

public class CommunitySummaryActivity extends MVPBaseActivity<CommunitySummaryPresenter> implements CommunitySummaryView {
    /**
     * Intent extra key under which start stores the team id and initData reads it back.
     */
    public static final String extraIdKey = "EXTRA_ID";

    /**
     * These codes are case labels in the same onActivityResult switch as
     * ImageSelectorActivity.REQUEST_CODE, so all of them must stay distinct.
     */
    public final static int REQUEST_INVITE_JOIN = 1011;
    public final static int REQUEST_EDIT_NAME = 1012;
    public final static int REQUEST_EDIT_SUMMARY = 1013;
    /**
     * The views below are assigned by CommunitySummaryActivity_ViewBinding, and its unbind sets
     * them back to null.
     */
    @BindView(R.id.gv_member_list)
    public ConflictGridView gvMemberList;
    @BindView(R.id.tv_see_all_member)
    public TextView tvSeeAllMember;
    @BindView(R.id.tv_community_name)
    public TextView tvCommunityName;
    @BindView(R.id.tv_community_summary)
    public TextView tvCommunitySummary;
    @BindView(R.id.ll_new_msg_notify)
    public LinearLayout llNewMsgNotify;
    @BindView(R.id.switch_new_msg_notify)
    public SwitchCompat switchNewMsgNotify;
    @BindView(R.id.hiv_summary_avatar)
    public HeadImageView hivSummaryAvatar;
    @BindView(R.id.ll_summary_avatar)
    public LinearLayout llSummaryAvatar;
    @BindView(R.id.ll_summary_name)
    public LinearLayout llSummaryName;
    @BindView(R.id.more_tag)
    public ImageView moreTag;
    @BindView(R.id.tv_summary)
    public TextView tvSummary;
    @BindView(R.id.tv_team_master_poi_view)
    public LinearLayout poiView;
    @BindView(R.id.tv_team_master_car_view)
    public LinearLayout carView;
    @BindView(R.id.tv_team_master_poi)
    public TextView poiText;
    @BindView(R.id.tv_team_master_car)
    public TextView carText;
    /**
     * Set only by setLiked; while true, any options item other than menu_save calls
     * ConversationActivity.start with the community id.
     */
    public boolean infoUpdated;

    // adapter
    public CommunitySummaryGridAdapter gridAdapter;
    /**
     * After showSummary this holds at most four entries, taken as a subList view of the response's
     * member list.
     */
    public List<CommunityMemberRes> members;

    /**
     * Stays null until the menu is first used; showNavigation builds a new window on each call,
     * and onClick's tv_clear case dismisses the current one.
     */
    public PopupWindow popupWindow;

    @Override
    public void initListener() {
        // Grid taps go to onGridItemClicked; gridAdapter is created in initData, so this must run
        // after initData or it throws a NullPointerException.
        gridAdapter.setListener(this::onGridItemClicked);
    }

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     * Request code 4 lets the caller match the result that showContent or setLiked sets.
     */
    public static void start(Context context, String teamId) {
        Intent intent = new Intent();
        intent.putExtra(extraIdKey, teamId);
        intent.setClass(context, CommunitySummaryActivity.class);
        ((Activity) context).startActivityForResult(intent, 4);
    }

    @Override
    public int getContentID() {
        return R.layout.community_summary_activity;
    }

    @Override
    public void showMessage(boolean success, String msg) {
        // Turns the row back on after onViewClicked disabled it while the request was in flight.
        llNewMsgNotify.setEnabled(true);
        // onViewClicked already flipped the switch before the request, so a failure flips it back;
        // for example, on → off is tapped, the request fails, and the switch returns to on.
        if (!success) {
            // 设置免打扰失败,恢复状态
            switchNewMsgNotify.setChecked(!switchNewMsgNotify.isChecked());
        }

        if (!TextUtils.isEmpty(msg)) {
            AppUtils.showToastText(msg);
        }
    }

    @Override
    public void setFollowed(boolean showProgress) {
        if (showProgress) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }

    }

    @Override
    public void initData() {
        ToolBarOptions options = new NimToolBarOptions();
        options.titleId = R.string.community_summary;
        setToolBar(options);
        Intent intent = getIntent();
        // The presenter receives the team id before any call that reads notify state or loads the
        // summary.
        mPresenter.setTeamId(intent.getStringExtra(extraIdKey));
        gridAdapter = new CommunitySummaryGridAdapter(this);
        gvMemberList.setAdapter(gridAdapter);
        // Sets the switch from the presenter's stored state right away, without waiting for the
        // summary to load.
        switchNewMsgNotify.setChecked(mPresenter.getMsgNotifyType());
        mPresenter.getSummary();
    }


    @Override
    public void showContent() {
        // Closes the screen with a "RESULT_EXTRA_REASON_QUIT" reason, so the caller can tell a
        // quit or dismiss apart from setLiked's plain RESULT_OK with no data.
        setResult(RESULT_OK, new Intent().putExtra("RESULT_EXTRA_REASON", "RESULT_EXTRA_REASON_QUIT"));
        finish();
    }

    @Override
    public void setLiked(boolean isSucces) {
        if (isSucces) {
            infoUpdated = true;
            setResult(Activity.RESULT_OK);
            AppUtils.showToast("俱乐部信息更新成功");
        } else {
            infoUpdated = false;
        }
    }

    @Override
    public void setLoading(boolean requesting) {
        if (requesting) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or data-less result is ignored for every request code, including the invite
        // and image cases.
        if (resultCode == RESULT_OK && data != null) {
            String info_data = data.getStringExtra("info_data");// 信息数据
            switch (requestCode) {
                //姓名
                case REQUEST_EDIT_NAME:
                    // A request goes out only when the returned name is non-empty and differs from
                    // the shown one; for example, shown "A" and returned "A" sends nothing. The
                    // name goes in the first argument with the other two left empty, and the label
                    // changes without waiting for the server.
                    if (!TextUtils.isEmpty(info_data) && !info_data.equals(tvCommunityName.getText().toString())) {
                        mPresenter.setSummaryInfo(info_data, "", "");
                        tvCommunityName.setText(info_data);
                    }
                    break;
                // 简介
                case REQUEST_EDIT_SUMMARY:
                    if (!TextUtils.isEmpty(info_data) && !info_data.equals(tvCommunitySummary.getText().toString())) {
                        // The introduction goes in the third argument, with the first two empty.
                        mPresenter.setSummaryInfo("", "", info_data);
                        tvCommunitySummary.setText(info_data);
                    }
                    break;

                case REQUEST_INVITE_JOIN:
                    // The whole result intent is forwarded, because only the presenter reads the
                    // invitees from it.
                    mPresenter.inviteJoin(data);
                    break;
                case ImageSelectorActivity.REQUEST_CODE:
                    List<VideoInfo> mImgList = (List<VideoInfo>) data
                            .getSerializableExtra("image_switcher_list");
                    // Only the first picked item is previewed locally, while the full list goes to
                    // presenter.avatar.
                    if (mImgList != null && !mImgList.isEmpty()) {
                        VideoInfo info = mImgList.get(0);
                        Glide.with(this).load(info.getFileName()).into(hivSummaryAvatar);
                        mPresenter.avatar(mImgList);
                    }
                    break;

            }
        }
    }


    /**
     * Handles taps on the popup's two text views, which showNavigation wires to this activity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // The question and the listener's action depend on isMaster: a master is asked
                // about dismissing the community, and others about quitting the team.
                DoneRightDialog doneRightDialog = new DoneRightDialog(this,
                        String.format("是否%s？", getString(mPresenter.isMaster() ? R.string.dismiss_community : R.string.quit_team)),
                        new CommunitySummaryExitListener(this));
                doneRightDialog.getDialog().show();

                break;
            case R.id.tv_clear:
                // Dismissing here also fires the dismiss listener that showNavigation set on this
                // window.
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // The menu_save item is reused as a "more" icon; in onOptionsItemSelected it opens the
        // bottom popup.
        menu.findItem(R.id.menu_save).setIcon(R.drawable.more_icon);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                showNavigation();
                break;
            default:
                // Any other item opens the conversation only after a successful info update.
                // super.onOptionsItemSelected still runs for every item.
                if (infoUpdated) {
                    ConversationActivity.start(this, mPresenter.getCommunityId());
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * These six ids are the views that the binding class attaches click listeners to.
     */
    @OnClick({R.id.tv_see_all_member, R.id.ll_new_msg_notify,
            R.id.ll_summary_avatar,  R.id.ll_summary_name,
           R.id.tv_summary,R.id.tv_community_summary})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_see_all_member:
                CommunityMemberActivity.start(this, mPresenter.getCommunityId());
                break;
            case R.id.ll_new_msg_notify:
                // The row stays disabled until showMessage enables it again, so repeated taps
                // cannot stack requests.
                llNewMsgNotify.setEnabled(false);
                // The switch is flipped here by code, and its new checked state is what the
                // presenter receives.
                if (switchNewMsgNotify.isChecked()) {
                    switchNewMsgNotify.setChecked(false);
                } else {
                    switchNewMsgNotify.setChecked(true);
                }
                mPresenter.setMsgNotify(switchNewMsgNotify.isChecked());
                break;
            case R.id.ll_summary_avatar:
                // Non-masters get no response from this row or from the name and introduction rows
                // below.
                if (mPresenter.isMaster()) {
                    ImageSelectorActivity.showCropPopup(this, 1, 1);
                }
                break;

            case R.id.ll_summary_name:
                if (mPresenter.isMaster()) {
                    // The current name is passed as the editor's starting text, and
                    // REQUEST_EDIT_NAME is what onActivityResult routes on.
                    PersonalInfoEditActivity.start(this, REQUEST_EDIT_NAME, tvCommunityName.getText().toString());
                }
                break;
            case R.id.tv_summary:
            // The introduction label and its value share one action, opening the editor under
            // REQUEST_EDIT_SUMMARY.
            case R.id.tv_community_summary:
                if (mPresenter.isMaster()) {
                    PersonalInfoEditActivity.start(this, REQUEST_EDIT_SUMMARY, tvCommunitySummary.getText().toString());
                }
                break;
        }
    }

    /**
     * 底部弹框
     */
    public void showNavigation() {
        // Builds the popup fresh each time, dims the activity window to half alpha, and shows the
        // popup across the full width at the bottom of the screen.
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.community_summary_sheet, null);
        TextView delTv = view.findViewById(R.id.tv_delete);
        TextView clearTv = view.findViewById(R.id.tv_clear);
        TextView tv_delete_warn = view.findViewById(R.id.tv_delete_warn);
        // Both warnings quote the name currently shown, so they reflect any unsaved edit already
        // put in tvCommunityName.
        String warn = "是否要解散\"" + tvCommunityName.getText() + "\"俱乐部";
        String warn2 = "是否要退出\"" + tvCommunityName.getText() + "\"俱乐部";
        if (mPresenter.isMaster()) {
            tv_delete_warn.setText(warn);
        } else {
            tv_delete_warn.setText(warn2);
        }
        delTv.setText(mPresenter.isMaster() ? R.string.dismiss_community : R.string.quit_team);
        delTv.setOnClickListener(this);
        clearTv.setOnClickListener(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        //控制背景透明度
        setWindowAlpha(0.5f);
        // PopupWindow needs a background drawable for an outside touch to dismiss it; together
        // with outside-touchable and focusable, a tap outside closes it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The listener is set after showing, and it still fires when the popup is later dismissed.
        popupWindow.setOnDismissListener(new CommunitySummaryDismissListener(this));
    }

    /**
     * Changes the alpha of the whole activity window; 1 is opaque, and the 0.5 used by
     * showNavigation dims the screen behind the popup.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }


    @Override
    public void showSummary(final CommunitySummaryRes summaryRes) {
        // A null response leaves every view as it was.
        if (summaryRes == null) {
            return;
        }
        // The arrow and the more-tag appear only for masters, matching the rows that react for
        // masters in onViewClicked. setBounds is needed because setCompoundDrawables does not size
        // the drawable.
        if (mPresenter.isMaster()) {
            moreTag.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.drawable.nim_arrow_right);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCommunityName.setCompoundDrawables(null, null, drawable, null);
            tvSummary.setCompoundDrawables(null, null, drawable, null);
        }

        // 头像
        if (!TextUtils.isEmpty(summaryRes.getImgUrl())) {
            hivSummaryAvatar.loadAvatar(summaryRes.getImgUrl());
        }
        // 车标签
        if (!TextUtils.isEmpty(summaryRes.getCategoryNames())) {
            carView.setVisibility(View.VISIBLE);
            carText.setText(summaryRes.getCategoryNames());
        }

        // poi
        if (!TextUtils.isEmpty(summaryRes.getTypeNames())) {
            poiView.setVisibility(View.VISIBLE);
            poiText.setText(summaryRes.getTypeNames());
        }

        // name
        if (!TextUtils.isEmpty(summaryRes.getGroupName())) {
            tvCommunityName.setText(summaryRes.getGroupName());
        }

        // 简介
        if (!TextUtils.isEmpty(summaryRes.getIntroduce())) {
            tvCommunitySummary.setText(summaryRes.getIntroduce());
        }

        // 车友
        members = summaryRes.getListGroupuserDTO();
        // For example, 7 members become the first 4, and the full list is reached through
        // tv_see_all_member. A null list is passed to the adapter as is.
        if (members != null && members.size() > 4) {
            members = members.subList(0, 4);
        }
        gridAdapter.setData(members);
    }

    /**
     * The payload's first item must be a Boolean and its second a String buddy id, otherwise the
     * casts throw. true means the add tile and calls selectFriends; false opens that buddy's
     * details within this community.
     */
    public void onGridItemClicked(Pair payload) {
        if (payload == null) {
            return;
        }

        if ((Boolean) payload.first) {
            // add
            mPresenter.selectFriends();
        } else {
            BuddyDetailsActivity.startByBuddyId(this, (String) payload.second, mPresenter.getCommunityId());
        }
    }

}
