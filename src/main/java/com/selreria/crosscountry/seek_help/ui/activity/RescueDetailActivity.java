package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.RescueDetailsRes;
import com.selreria.crosscountry.bean.request.RescueCommentCreateReq;
import com.selreria.crosscountry.seek_help.adapter.RescueCommentAdapter;
import com.selreria.crosscountry.seek_help.presenter.RescueDetailPresenter;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import com.selreria.crosscountry.event.MediaSelectorEvent;
import app.media.upload.MediaSelectorPresenter;
import app.model.feed.CommentEntry;
import app.util.AppUtils;
import garrevel.view.HelpDetailsView;

/**
 * 救援名片详情：关注、点赞、评论
 */
public class RescueDetailActivity extends MVPBaseActivity<RescueDetailPresenter> implements HelpDetailsView {

    public static final String EXTRA_ID = "id";

    public HeadImageView hivAvatar;
    public TextView tvName;
    public TextView tvSummary;
    public TextView tvFollow;
    public TextView tvPraise;
    public RecyclerView rvComment;
    public EditText etComment;
    public TextView tvSend;

    public int rescueId;
    public RescueCommentAdapter adapter;
    public MediaSelectorPresenter mediaSelector;

    public static void start(Activity activity, int rescueId) {
        Intent intent = new Intent(activity, RescueDetailActivity.class);
        intent.putExtra(EXTRA_ID, rescueId);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_rescue_detail;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("救援名片"));
        hivAvatar = findViewById(R.id.hiv_rescue_avatar);
        tvName = findViewById(R.id.tv_rescue_name);
        tvSummary = findViewById(R.id.tv_rescue_summary);
        tvFollow = findViewById(R.id.tv_rescue_follow);
        tvPraise = findViewById(R.id.tv_rescue_praise);
        rvComment = findViewById(R.id.rv_rescue_comment);
        etComment = findViewById(R.id.et_rescue_comment);
        tvSend = findViewById(R.id.tv_rescue_comment_send);

        rescueId = getIntent().getIntExtra(EXTRA_ID, 0);
        mediaSelector = new MediaSelectorPresenter(this, MediaSelectorPresenter.MODE_IMAGE_ONLY, MediaSelectorEvent.MediaState.YARD);
        adapter = new RescueCommentAdapter(this, rescueId, (id, position) -> mPresenter.deleteItem(id, position));
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(adapter);

        showLoadingDialog();
        mPresenter.getRescueDetails(rescueId);
    }

    @Override
    public void initListener() {
        tvFollow.setOnClickListener(v -> {
            if (!canAutoLogin()) {
                LoginActivity.start(this);
                return;
            }
            mPresenter.followRescue(rescueId);
            showFollowState();
        });
        tvPraise.setOnClickListener(v -> {
            if (!canAutoLogin()) {
                LoginActivity.start(this);
                return;
            }
            mPresenter.priseRescue(rescueId);
            showPraiseState();
        });
        tvSend.setOnClickListener(v -> {
            if (!canAutoLogin()) {
                LoginActivity.start(this);
                return;
            }
            String content = etComment.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                AppUtils.showToastText("请输入评论内容");
                return;
            }
            RescueCommentCreateReq req = new RescueCommentCreateReq();
            req.setHelpManID(rescueId);
            req.setContent(content);
            showLoadingDialog();
            mPresenter.saveComment(req, mediaSelector);
        });
    }

    private void showFollowState() {
        tvFollow.setText(mPresenter.isUserFollow() ? "已关注" : "关注");
        tvFollow.setSelected(mPresenter.isUserFollow());
    }

    private void showPraiseState() {
        RescueDetailsRes res = mPresenter.getRescueDetailsRes();
        tvPraise.setText(String.valueOf(res == null ? 0 : res.praiseCount));
        tvPraise.setSelected(mPresenter.isUserPrise());
    }

    @Override
    public void onDetailLoaded(boolean success) {
        dismissLoadingDialog();
        if (!success) {
            return;
        }
        RescueDetailsRes res = mPresenter.getRescueDetailsRes();
        hivAvatar.loadAvatar(res.userImgUrl);
        tvName.setText(res.nickName);
        tvSummary.setText(res.summary);
        showFollowState();
        showPraiseState();
        if (res.listComment != null) {
            mPresenter.mCommentList = res.listComment;
        }
        adapter.setData(mPresenter.getmCommentList());
    }

    @Override
    public void onFollowResult(boolean success) {
        showFollowState();
    }

    @Override
    public void onPraiseResult(boolean success) {
        RescueDetailsRes res = mPresenter.getRescueDetailsRes();
        if (success && res != null) {
            res.praiseCount += mPresenter.isUserPrise() ? 1 : -1;
        }
        showPraiseState();
    }

    @Override
    public void onCommentsLoaded(boolean success) {
        if (success) {
            adapter.setData(mPresenter.getmCommentList());
        }
    }

    @Override
    public void onCommentCreated(boolean success, String message, CommentEntry entry) {
        dismissLoadingDialog();
        AppUtils.showToastText(message);
        if (success) {
            etComment.setText("");
            adapter.setData(mPresenter.getmCommentList());
        }
    }

    @Override
    public void onCommentDeleted(boolean success, int position) {
        if (success) {
            adapter.notifyItemRemoved(position);
        } else {
            AppUtils.showToastResId(R.string.network_is_not_available);
        }
    }
}
