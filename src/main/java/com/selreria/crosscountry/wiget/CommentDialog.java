/*
 * Shows a bottom-sheet dialog with the comment list for one travels entry. It supports
 * pull-to-refresh, paged loading and posting new top-level comments. newInstance stores the id and
 * starting count in the arguments, and initViews reads them when the view is created, so create
 * the dialog through newInstance. List and add requests are posted with this dialog as the first
 * HttpPost argument. Callbacks built from the dialog handle the results, and dismiss unbinds the
 * views and calls cancelTag with the dialog.
 */
package com.selreria.crosscountry.wiget;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.bean.request.TravelsCommentCreateReq;
import com.selreria.crosscountry.bean.request.TravelsCommentListReq;
import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.travels.viewbinder.TravelsCommentViewBinder;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.netease.nim.demo.MyApplication;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.comment.CommonUtils;
import app.comment.CommentInputDialog;
import app.share.CommentCountListener;
import app.share.CommentHeadViewBinder;
import app.share.CommentRefreshListener;
import app.share.CommentDialogListCallback;
import app.share.CommentDialogListener;
import app.share.CommentDialogAddCallback;

import app.net.client.HttpRequest;

import me.drakeet.multitype.MultiTypeAdapter;

import me.drakeet.multitype.Items;

public class CommentDialog extends DialogFragment {


    public GenericListener<Boolean> listener;
    @BindView(R.id.tv_comment_count)
    public TextView tvCommentCount;
    @BindView(R.id.iv_dialog_exit)
    public ImageView ivDialogExit;
    @BindView(R.id.rv_comment_list)
    public RecyclerView rvCommentList;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_comment)
    public TextView tvComment;

    public int commentCount; //评论当前数量
    public int travelsId; //数据ID
    public Items items = new Items();
    public MultiTypeAdapter adapter;
    public TravelsCommentListReq listRequest;
    public Unbinder unbinder;

    /**
     * Unbinds after the dialog closes, so any code that touches the bound views after this sees
     * null fields. The cancelTag call receives the same object that loadComments and addComment
     * pass to HttpPost.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        unbinder.unbind();
        HttpRequest.getInstance().cancelTag(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_travels_comment, container, false);
        unbinder = ButterKnife.bind(CommentDialog.this, rootView);
        initViews();
        return rootView;
    }

    /**
     * Runs each time the dialog starts. It pins the window to the bottom with a transparent
     * background and a pop-up animation, at full width and 500 dp high, converted to pixels.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(MyApplication.getInstance().getResources().getColor(android.R.color.transparent)));
        //设置弹出的动画效果。
        dialogWindow.setWindowAnimations(com.bellebex.kit.R.style.QMUI_Animation_PopUpMenu_Center);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                CommonUtils.dipToPxWithApp(500.0F));
    }

    @OnClick({R.id.iv_dialog_exit, R.id.tv_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_exit:
                dismiss();
                break;
            // The empty hint and the CommentDialogListener built from this dialog receive the
            // typed comment text.
            case R.id.tv_comment:
                //发布评论
                CommentInputDialog.show(getActivity(), "请输入评论内容", "",
                        null,
                        new CommentDialogListener(this));
                break;
        }
    }

    /**
     * Reads "id" as the travels id and "title" as the comment count, both set in newInstance.
     * Without arguments, getArguments returns null here.
     */
    private void initViews() {
        travelsId = getArguments().getInt("id");
        commentCount = getArguments().getInt("title");
        tvCommentCount.setText(String.format("(%s)", commentCount));
        adapter = new MultiTypeAdapter();
        TravelsCommentViewBinder travelsCommentViewBinder = new TravelsCommentViewBinder(getActivity(),
                new CommentCountListener(this));
        travelsCommentViewBinder.setTargetId(travelsId);
        adapter.register(CommentInfo.class, travelsCommentViewBinder);
        adapter.register(HeadViewData.class, new CommentHeadViewBinder(CommentDialog.this, R.layout.common_empty_view));
        adapter.setItems(items);
        rvCommentList.setLayoutManager(new WrapperLinearLayoutManager(getActivity()));
        rvCommentList.setAdapter(adapter);
        // autoRefresh starts a refresh straight away through the refresh/load-more listener set
        // just above.
        refreshLayout.setOnRefreshLoadMoreListener(new CommentRefreshListener(this));
        refreshLayout.autoRefresh();
    }

    public void setListener(GenericListener<Boolean> listener) {
        this.listener = listener;
    }

    public static CommentDialog newInstance(int travelsId, int commentCount) {
        Bundle args = new Bundle();
        CommentDialog fragment = new CommentDialog();
        args.putInt("id", travelsId);
        args.putInt("title", commentCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the request once, then reuses it so the page index carries across calls. Example: a
     * refresh sets index 0, and two load-mores then ask for pages 1 and 2. A new refresh resets it
     * to 0.
     */
    public void loadComments(boolean isRefresh) {
        if (listRequest == null) {
            listRequest = new TravelsCommentListReq();
            listRequest.setTravelsID(travelsId);
        }
        if (isRefresh) {
            listRequest.setPageIndex(0);
        } else {
            listRequest.setPageIndex(listRequest.getPageIndex() + 1);
        }
        // isRefresh is passed to the callback as well as used for the page index.
        HttpPost.postJson(CommentDialog.this, "http://api.service.example/v17/Travelscomment/GetList",
                GsonUtils.toJson3(listRequest),
                new CommentDialogListCallback(this, isRefresh));
    }

    /**
     * Posts a new top-level comment. CommentDialogAddCallback also receives the text.
     */
    public void addComment(String s) {
        TravelsCommentCreateReq request = new TravelsCommentCreateReq();
        request.setTravelsID(travelsId);
        request.setContent(s);
        HttpPost.postJson(CommentDialog.this, "http://api.service.example/v17/Travelscomment/AddComment", GsonUtils.toJson3(request),
                new CommentDialogAddCallback(this, s));
    }

    /**
     * Walks items from the start and counts CommentInfo entries with isHot equal to 1. It skips
     * other item types and stops at the first non-hot comment.
     */
    private int countHotComments() {
        int size = items.size();
        int hotCount = 0;
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            if (item instanceof CommentInfo) {
                CommentInfo commentInfo = (CommentInfo) item;
                if (commentInfo.getIsHot() != 1) break;
                hotCount++;
            }
        }
        return hotCount == 0 ? 0 : hotCount;
    }

    /**
     * Puts a new comment right after the leading hot comments and returns that index. Example:
     * with items [hot, hot, normal] it inserts at 2, before the normal one.
     */
    public int insertComment(CommentInfo commentInfo) {
        int hotCommentCount = countHotComments();
        items.add(hotCommentCount, commentInfo);
        adapter.notifyItemInserted(hotCommentCount);
        return hotCommentCount;
    }
}
