/*
 * Shows all diary entries in a three-column grid where the user can drag to reorder or drop an
 * entry onto a delete bar, then returns the resulting list to the caller. The list instance from
 * the intent is shared by the adapter and the MediaDragCallback, which reports back through this
 * activity's MediaDragListener methods. onDragStateChanged fills a floating preview and slides the
 * delete bar in. onItemDragged moves the preview and removes the entry if it is released over the
 * bar, and onDragEnded hides the preview.
 */
package com.selreria.crosscountry.diary.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.selreria.crosscountry.diary.adapter.DiaryEditAdapter;
import com.telbelix.MVPBaseActivity;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.comment.CommonUtils;
import app.divider.GridDivider;
import app.diary.listener.DiaryEditResourceDragCallback;
import app.media.upload.MediaDragCallback;
import common.mvp.BasePresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;
import java.util.List;

public class DiaryEditResourceActivity extends MVPBaseActivity<BasePresenter> implements MediaDragCallback.MediaDragListener {

    public static String videoInfoKey = "videoinfo";
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_video_icon)
    ImageView iv_video_icon;
    @BindView(R.id.rlv_diary)
    RecyclerView rlvDiary;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;
    /**
     * Shared by adapter, drag callback and result; removals here must be paired with adapter
     * notifications.
     */
    private List<VideoInfo> videoInfos;
    private ItemTouchHelper itemTouchHelper;
    private DiaryEditAdapter adapter;

    /**
     * 供外部监听器读取条目列表
     */
    public static List<VideoInfo> getVideoInfos(DiaryEditResourceActivity activity) {
        return activity.videoInfos;
    }

    /**
     * 供外部监听器读取拖动辅助类
     */
    public static ItemTouchHelper getItemTouchHelper(DiaryEditResourceActivity activity) {
        return activity.itemTouchHelper;
    }

    /**
     * The cast to Serializable throws if the passed list type is not serializable; request code
     * 1235 identifies the result to the caller.
     */
    public static void start(Activity activity, List<VideoInfo> videoInfo) {
        Intent intent = new Intent(activity, DiaryEditResourceActivity.class);
        intent.putExtra(videoInfoKey, (Serializable) videoInfo);
        activity.startActivityForResult(intent, 1235);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_diary_edit_resource;
    }

    @Override
    public void initData() {
        super.initData();
        videoInfos = (List<VideoInfo>) getIntent().getSerializableExtra(videoInfoKey);
        adapter = new DiaryEditAdapter(this);
        adapter.setVideoList(videoInfos);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rlvDiary.setLayoutManager(gridLayoutManager);
        GridDivider divider = GridDivider.builder()
                .setFooterCount(0)
                .setHorizontalSpacing(CommonUtils.dipToPx(this, 5.0F))
                .setVerticalSpacing(CommonUtils.dipToPx(this, 5.0F))
                .build();
        rlvDiary.addItemDecoration(divider);
        rlvDiary.setAdapter(adapter);
        MediaDragCallback mediaDragCallback = new MediaDragCallback(1, videoInfos, this, true);

        //通过ItemTouchHelper为列表提供拖动排序
        itemTouchHelper = new ItemTouchHelper(mediaDragCallback);

        //将拖动回调绑定到RecyclerView
        itemTouchHelper.attachToRecyclerView(rlvDiary);
        rlvDiary.addOnItemTouchListener(new DiaryEditResourceDragCallback(this, rlvDiary));

        // Both must exist before any drag starts: onDragStateChanged plays the first and
        // onItemDragged the second.
        animIn = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        animOut = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);

    }

    private void saveAndExit() {
        Intent intent = new Intent();
        intent.putExtra("VIDEOINFOS", (Serializable) videoInfos);
        setResult(Activity.RESULT_OK, intent);
        finish();
        AppUtils.showToast((CharSequence) "保存成功");
    }

    @Override
    public void onDragEnded(int position) {
        // animating becomes true only after onItemDragged sees a completed drag, so the dragged
        // cell is refreshed only then; the floating preview is hidden either way.
        if (animating) {
            adapter.notifyItemChanged(position);
        }
        rlItem.setVisibility(View.GONE);
    }

    @OnClick({R.id.action_bar_submit_tv, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_bar_submit_tv:
                saveAndExit();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemDragged(int position, int left, int rawY, int rlWidth, boolean complete) {
        RelativeLayout.LayoutParams parames = (RelativeLayout.LayoutParams) rlItem.getLayoutParams();
        parames.leftMargin = left;//设置margin
        // Converts the raw screen Y into the container's coordinates, e.g. rawY 900 with a 168 px
        // app bar and a 63 px status bar gives a top margin of 669.
        parames.topMargin = rawY - appBarLayout.getHeight() - getStatusBarHeight(this);
        parames.width = rlWidth;
        rlItem.setLayoutParams(parames);

        int[] itemLocation = new int[2];
        rlItem.getLocationOnScreen(itemLocation);
        int[] bottomLocation = new int[2];
        tvDelete.getLocationOnScreen(bottomLocation);
        // Feedback is updated only while the bar is shown and no completed drag is pending;
        // animating stays true until the next onDragStateChanged.
        if (tvDelete.getVisibility() == View.VISIBLE && !animating) {
            rlItem.setVisibility(View.VISIBLE);

            // The drop zone is reached when the preview's bottom edge, its screen top plus height,
            // lies below the delete bar's top edge.
            if (itemLocation[1] + rlItem.getHeight() > bottomLocation[1]) {//放下就删除
                tvDelete.setText("松手即可删除");
                if (complete) {
                    rlItem.setVisibility(View.GONE);
                    // The entry is removed only when the release happens inside the zone, and the
                    // adapter is notified so the grid matches the list.
                    videoInfos.remove(position);
                    adapter.notifyItemRemoved(position);
                }
            } else {
                tvDelete.setText("拖到这里删除");
            }
        }
        // On release, the delete bar slides out; its INVISIBLE state then blocks feedback until
        // the next drag shows it again.
        if (complete) {
            animating = complete;
            tvDelete.startAnimation(animOut);
            tvDelete.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Set on a completed drag and reset when the next drag starts.
     */
    private boolean animating = false;

    @Override
    public void onDragStateChanged(boolean complete, int position) {
        // Loads the grabbed entry into the floating preview. Text entries show their description,
        // media entries load the local path with center crop and 4 dp corners, and the video icon
        // shows for any flag other than 1.
        VideoInfo videoInfo = videoInfos.get(position);
        if (videoInfo.getFlag() == 0) {
            tvText.setVisibility(View.VISIBLE);
            tvText.setText(videoInfo.getDescription());
        } else {
            tvText.setVisibility(View.GONE);
            if (videoInfo.getFlag() == 1) {
                iv_video_icon.setVisibility(View.GONE);
            } else {
                iv_video_icon.setVisibility(View.VISIBLE);
            }
            RequestOptions options = new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(),new RoundedCorners(CommonUtils.dipToPxWithApp(4.0F))));
            Glide.with(ivImg.getContext()).load(videoInfo.getLocalPath()).apply(options).into(ivImg);
        }
        tvDelete.startAnimation(animIn);
        tvDelete.setVisibility(View.VISIBLE);
        animating = false;
    }

    private Animation animIn;
    private Animation animOut;

    /**
     * 获得状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension; if it is not found the method
        // returns 0, so only the app bar height offsets the preview.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
        return height;
    }
}
