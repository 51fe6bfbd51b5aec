/*
 * Shows a list of VideoInfo media items either as one rounded cover image, with a play icon when
 * the item is not an image, or as a grid of previews with an optional count label. The constructor
 * inflates the layout and binds the child views, and setResourceList then sets which children are
 * visible and what they hold. Taps on the cover, on grid cells or on blank grid space all go to
 * mOnItemClickListener, with indexes mapped back to the caller's list. The cover size fields keep
 * their value between calls.
 */
package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.listener.GenericListener;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.share.PreviewResAdapter;
import app.util.AppUtils;
import chat.media.ImageLoader2;
import app.ui.display.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 多资源图像控件
 */
public class MultiResourceView extends FrameLayout {

    @BindView(R.id.multi_gridview) public MyGridView multiGridview;
    @BindView(R.id.tv_resource_count) public TextView tvResourceCount;
    @BindView(R.id.iv_multy_cover) public ImageView ivMultyCover;
    @BindView(R.id.iv_multy_play_icon) public ImageView ivPlayIcon;
    @BindView(R.id.tv_travel_type) public TextView tvTravelType;
    /**
     * Target crop size in pixels for the single cover. Zero means not yet set, so the first
     * single-item call fills both lazily, and any non-zero values set beforehand are kept.
     */
    public int mCoverWidth = 0, mCoverHeight = 0;

    public MultiResourceView(@NonNull Context context) {
        this(context, null);
    }

    public MultiResourceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiResourceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view before binding, because binding looks up the
        // child ids in the inflated views.
        LayoutInflater.from(context).inflate(R.layout.multi_resouce_view, this);
        ButterKnife.bind(this, this);
    }

    /**
     * May stay null; every tap handler below checks it before calling.
     */
    public MultiImageViewLayout.OnItemClickListener mOnItemClickListener;//点击事件接口

    public void setOnItemClickListener(MultiImageViewLayout.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    //判断是否为所有类型都为图片
    private boolean isAllImage(List<VideoInfo> resourceList) {
        // A flag of 1 is treated as an image, matching the single-cover branch, where only flag 1
        // loads the full file and hides the play icon. An empty list returns true.
        for (int i = 0; i < resourceList.size(); i++) {
            if (resourceList.get(i).getFlag() != 1)
                return false;
        }
        return true;
    }

    //设置资源列表
    public void setResourceList(final List<VideoInfo> resourceList, final int travelType) {
        // A null or empty list hides the whole view and returns without touching the children.
        if (resourceList == null || resourceList.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // Only types 1, 3 and 4 show a label. The grid branch hides it again, so the label can
        // only stay visible for a single item.
        switch (travelType) {
            case 1:
                tvTravelType.setText("游记");
                tvTravelType.setVisibility(VISIBLE);
                break;
            case 3:
                tvTravelType.setText("百科");
                tvTravelType.setVisibility(VISIBLE);
                break;
            case 4:
                tvTravelType.setText("资讯");
                tvTravelType.setVisibility(VISIBLE);
                break;
            default:
                    tvTravelType.setVisibility(GONE);
        }
        //只有一个照片或视频时，显示单个封面
        if (resourceList.size() == 1) {
            ivMultyCover.setVisibility(VISIBLE);
            multiGridview.setVisibility(GONE);
            tvResourceCount.setVisibility(GONE);
            final VideoInfo videoInfo = resourceList.get(0);
            String imgUrl = "";
            if (videoInfo.getFlag() == 1) {
                ivPlayIcon.setVisibility(GONE);
                imgUrl = videoInfo.getFileName();
            } else {
                ivPlayIcon.setVisibility(VISIBLE);
                imgUrl = videoInfo.getThumFileName();
            }
            // For example, on a 1080 px wide screen at density 3, the width is 1080 - 120 = 960
            // and the height is 480.
            if (mCoverWidth == 0 || mCoverHeight == 0) {
                mCoverWidth = ScreenUtils.getScreenWidth(MyApplication.getInstance()) - CommonUtils.dipToPxWithApp(40);
                mCoverHeight = CommonUtils.dipToPxWithApp(160);
            }
            ImageLoader2.loadRoundedImageDefault(AppUtils.cropImageUrl(imgUrl, mCoverWidth, mCoverHeight), CommonUtils.dipToPxWithApp(4), ivMultyCover);
            // Taps on the single cover report index 0 with a null view.
            ivMultyCover.setOnClickListener(v -> {
                if (mOnItemClickListener == null) return;
                if (resourceList.size() == 1) {
                    mOnItemClickListener.onItemClick(null, 0);
                }
            });
        } else {
            tvTravelType.setVisibility(GONE);
            ivMultyCover.setVisibility(GONE);
            ivPlayIcon.setVisibility(GONE);
            tvResourceCount.setVisibility(VISIBLE);
            multiGridview.setVisibility(VISIBLE);
            multiGridview.setFocusableInTouchMode(false);

            //用于处理四个图片时因为布局问题而添加个空
            List<VideoInfo> multiResouces = new ArrayList<>();
            // With exactly four items, a blank VideoInfo is inserted after the second, so the grid
            // holds five cells and the caller's items sit at positions 0, 1, 3 and 4. Any other
            // count passes the caller's list to the adapter as it is.
            if (resourceList.size() == 4) {
                for (int i = 0; i < 4; i++) {
                    if (i == 1) {
                        multiResouces.add(resourceList.get(i));
                        //添加一个空
                        multiResouces.add(new VideoInfo(0, ""));
                    } else {
                        multiResouces.add(resourceList.get(i));
                    }
                }
            } else {
                multiResouces = resourceList;
            }
            // The count label appears only above six items. For example, nine images read "9图",
            // and a mix that includes a video reads "9个资源".
            if (resourceList.size() > 6) {
                tvResourceCount.setVisibility(VISIBLE);
                if (isAllImage(resourceList)) {
                    tvResourceCount.setText(String.format("%s图", resourceList.size()));
                } else {
                    tvResourceCount.setText(String.format("%s个资源", resourceList.size()));
                }
            } else {
                tvResourceCount.setVisibility(GONE);
            }
            multiGridview.setAdapter(new PreviewResAdapter(this, multiResouces));
            multiGridview.setOnItemClickListener((parent, view, position, id) -> {
                if (mOnItemClickListener == null) return;
                //如果个数为4是处理，图片宫格的位置
                if (resourceList.size() == 4) {
                    if (position < 2) {
                        mOnItemClickListener.onItemClick(view, position);
                    } else if (position == 2) {
                        //此处为4图中的空位，不响应
                    } else {
                        mOnItemClickListener.onItemClick(view, position - 1);
                    }
                } else {
                    mOnItemClickListener.onItemClick(view, position);
                }
            });

            //点击宫格空白处时回调，位置为-1
            multiGridview.setGenericListener(new GenericListener<Integer>() {
                @Override
                public void clickListener(Integer position) {
                    if (mOnItemClickListener == null) return;
                    mOnItemClickListener.onItemClick(null, -1);
                }
            });
        }
    }
}
