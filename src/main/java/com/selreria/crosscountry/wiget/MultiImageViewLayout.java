/*
 * Lays out a list of VideoInfo items either as one large tile or as a grid of rows, two or three
 * tiles per row. Tile sizes need the view's width, so building happens in two passes. While
 * MAX_WIDTH is 0, initView adds only a placeholder child to force a measure. The first onMeasure
 * with a usable width stores MAX_WIDTH and calls setList again, which computes the tile size and
 * column count, builds the shared LayoutParams and then the rows. Each tile is inflated; flag 2
 * marks a video with a play icon and thumbnail. Images load through Glide, and clicks report the
 * tile's position, which is stored as a view tag.
 */
package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.info.VideoInfo;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.comment.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiImageViewLayout extends LinearLayout {
    public List<VideoInfo> imagesList;
    /**
     * setList sets this to 2 or 3 whenever the width is known.
     */
    public int MAX_PER_ROW_COUNT = 3;
    /**
     * Number of tiles actually drawn, meaning the list size capped at maxSize.
     */
    public int allCount;
    public LinearLayout.LayoutParams moreParaColumnFirst; // 第一列Item的布局参数
    public LinearLayout.LayoutParams morePara; // 其它列Item的布局参数
    public LinearLayout.LayoutParams onePicPara; // 只有一张图片的时候
    public LinearLayout.LayoutParams rowPara; // 每一行的布局参数

    /**
     * Stays 0 until MAX_WIDTH is known; then it is the side of a square grid tile in pixels.
     */
    public int pxMoreWandH = 0; // 多张图片的宽高
    /**
     * Field initializers run after the super constructor, so getContext() is available here;
     * init() can override this 5dp default from XML.
     */
    public int pxImagePadding = dip2px(getContext(), 5f); // 图片间的间距
    public boolean is_fill; // 图片布局是否要铺满
    /**
     * Set only once, by the first onMeasure that yields a positive width; it is never recomputed
     * after that.
     */
    public int MAX_WIDTH; // 图片的最大宽度
    /**
     * Only the single-video tile reads this, to show or hide its play count and duration bar.
     */
    public boolean isShow = true;

    /**
     * sign_w and sign_h size the single tile; sign_line_h, when non-zero, gives a fixed height to
     * grids that fit in one row.
     */
    public int sign_h, sign_w, sign_line_h;

    public void isSHow(boolean show) {
        isShow = show;
    }

    // 图片点击回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    public MultiImageViewLayout(Context context) {
        super(context);
        // Stored before init, and later used as the Glide context.
        this.mContext = context;
        init(context, null);
    }

    public MultiImageViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context, attrs);
    }

    private void init(Context mContext, AttributeSet attrs) {
        // WRAP_CONTENT and MATCH_PARENT are kept as sizes, so they work directly as LayoutParams
        // values.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs,
                com.netease.nim.demo.R.styleable.MultiImageViewLayout);
        is_fill = typedArray.getBoolean(com.netease.nim.demo.R.styleable.MultiImageViewLayout_miv_isFill, false);
        sign_h = typedArray.getDimensionPixelSize(com.netease.nim.demo.R.styleable.MultiImageViewLayout_miv_singleHeight,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        sign_w = typedArray.getDimensionPixelSize(com.netease.nim.demo.R.styleable.MultiImageViewLayout_miv_singleWidth,
                ViewGroup.LayoutParams.MATCH_PARENT);
        sign_line_h = typedArray.getDimensionPixelSize(com.netease.nim.demo.R.styleable.MultiImageViewLayout_miv_rowHeight,
                0);
        // Caps how many items are drawn; 100 when the attribute is absent.
        maxSize = typedArray.getInt(com.netease.nim.demo.R.styleable.MultiImageViewLayout_miv_maxSize, 100);
        pxImagePadding = typedArray.getDimensionPixelSize(com.netease.nim.demo.R.styleable.MultiImageViewLayout_miv_imagePadding,
                pxImagePadding);
        // A TypedArray must be recycled once its values are read.
        typedArray.recycle();

    }

    public Context mContext;

    public OnItemClickListener mOnItemClickListener;

    /**
     * Called only with this, so it empties each row layout and then removes the rows themselves.
     */
    private void RemoveAllChild(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (this.getChildAt(i) instanceof ViewGroup) {
                ((ViewGroup) this.getChildAt(i)).removeAllViews();
            }
        }
        this.removeAllViews();
    }

    /**
     * 根据imageView的数量初始化不同的布局
     */
    private void initView() {
        this.setOrientation(VERTICAL);
        RemoveAllChild(this);
        if (MAX_WIDTH == 0) {
            // 为了触发onMeasure()来测量MultiImageView的最大宽度
            addView(new View(getContext()));
            // Nothing is built yet; onMeasure calls setList again once the width is known, if the
            // list is non-empty.
            return;
        }

        if (imagesList == null) {
            return;
        }

        allCount = imagesList.size();
        if (allCount > maxSize) {
            allCount = maxSize;
        }
        if (allCount <= 0) {
            return;
        }
        // A single item uses onePicPara directly, without a row layout.
        if (allCount == 1) {
            addView(getImageViewFromCache(0, false));
        } else {
            // Ceiling division. Example: 7 items at 3 per row give 7/3 = 2 plus 1 = 3 rows; the
            // last row has 7 % 3 = 1 column and the others have 3.
            int rowCount = allCount / MAX_PER_ROW_COUNT + (allCount % MAX_PER_ROW_COUNT > 0 ? 1
                    : 0);// 行数
            for (int rowCursor = 0; rowCursor < rowCount; rowCursor++) {
                LinearLayout rowLayout = new LinearLayout(getContext());// 每一行
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(rowPara);
                if (rowCursor != 0) {
                    // The top padding spaces rows apart; the first row sits flush.
                    rowLayout.setPadding(0, pxImagePadding, 0, 0);
                }
                int columnCount = allCount % MAX_PER_ROW_COUNT == 0 ? MAX_PER_ROW_COUNT
                        : allCount % MAX_PER_ROW_COUNT;// 每一行的列数
                if (rowCursor != rowCount - 1) {
                    columnCount = MAX_PER_ROW_COUNT;
                }
                addView(rowLayout);
                // Index of the first item in this row within imagesList.
                int position = rowCursor * MAX_PER_ROW_COUNT;
                for (int columnCursor = 0; columnCursor < columnCount; columnCursor++) {
                    rowLayout.addView(getImageViewFromCache(position + columnCursor, true));
                }
            }

        }
    }

    /**
     * 创建并填充一个图片Item的布局
     *
     */
    private View getImageViewFromCache(final int position, final boolean multi) {
        View view = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.image_trvael_layout, null);
        View playIcon = view.findViewById(R.id.iv_video);
        View countBackground = view.findViewById(R.id.bottom_video_player_num);
        ImageView img = view.findViewById(R.id.iv_img_view);

        TextView times = view.findViewById(R.id.video_player_num);

        TextView durationView = view.findViewById(R.id.video_player_timer);

        if (multi) {
            countBackground.setVisibility(GONE);
            // allCount / (MAX_PER_ROW_COUNT + 1) is 0 only when every tile fits in one row.
            // Example: 3 items give 3/4 = 0, so sign_line_h is used; 5 items give 5/4 = 1, so
            // tiles stay square. The shared params objects are changed in place, so all tiles get
            // the same height.
            if (sign_line_h != 0 && allCount / (MAX_PER_ROW_COUNT + 1) == 0) {
                moreParaColumnFirst.height = sign_line_h;
                morePara.height = sign_line_h;
            } else {
                moreParaColumnFirst.height = moreParaColumnFirst.width;
                morePara.height = morePara.width;
            }

            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Column 0 uses params without a left margin; later columns get pxImagePadding on the
            // left.
            view.setLayoutParams((position % MAX_PER_ROW_COUNT) == 0 ? moreParaColumnFirst : morePara);

            VideoInfo imageInfo = imagesList.get(position);
            String path = null;
            // Flag 2 is treated as video: a play icon shows and the thumbnail path loads; anything
            // else loads the file name.
            if (imageInfo.getFlag() == 2) {
                playIcon.setVisibility(View.VISIBLE);
                path = imageInfo.getThumFileName();
            } else {
                playIcon.setVisibility(View.GONE);
                path = imageInfo.getFileName();
            }

            // The view id comes from the path's hash and is set only when a path exists; the tag
            // always holds the position for the click callback.
            if (null != path)
                img.setId(path.hashCode());
            img.setTag(R.id.iv_img_view, position);
            setImageGlide(mContext, path, img);

        } else {
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(onePicPara);

            VideoInfo imageInfo = imagesList.get(position);
            String path = null;
            if (imageInfo.getFlag() == 2) {
                // Only the single-tile layout shows the count and duration bar, and only for
                // videos while isShow is true.
                if (isShow) {
                    countBackground.setVisibility(View.VISIBLE);
                } else {
                    countBackground.setVisibility(View.GONE);
                }
                playIcon.setVisibility(View.VISIBLE);
                int duration = imageInfo.getLength();
                durationView.setText(CommonUtils.formatMinutesSeconds(duration));
                times.setText(String.format("播放%d次", imageInfo.getSeeCount()));

                path = imageInfo.getThumFileName();
            } else {
                countBackground.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);

                path = imageInfo.getFileName();

            }

            if (null != path)
                img.setId(path.hashCode());
            img.setTag(R.id.iv_img_view, position);
            setImageGlide(mContext, path, img);
        }

        // Listeners are attached while the tiles are built, so the click listener must be set
        // before setList for tiles to respond.
        if (mOnItemClickListener != null) {
            img.setOnTouchListener((touchedView, motionEvent) -> {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        ImageView iv = (ImageView) touchedView;
                        // A gray multiply filter shades the tile while it is pressed and is
                        // cleared on up or cancel; returning false lets the click listener still
                        // get the events.
                        iv.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        ImageView iv = (ImageView) touchedView;
                        iv.setColorFilter(0);
                        break;
                    }
                }
                return false;
            });
            // The position comes from the tag set at build time, not from the view's place in the
            // layout.
            img.setOnClickListener(
                    clickedView -> mOnItemClickListener.onItemClick(clickedView, (Integer) clickedView.getTag(R.id.iv_img_view)));
        }

        return view;
    }

    public int maxSize;

    /**
     * 初始化图片的布局参数，只有一张图片的时候单独使用onePicPara
     */
    private void initImageLayoutParams() {
        // sign_w and sign_h may be the WRAP_CONTENT or MATCH_PARENT constants, which LayoutParams
        // accepts directly.
        onePicPara = new LinearLayout.LayoutParams(sign_w, sign_h);
        moreParaColumnFirst = new LinearLayout.LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara = new LinearLayout.LayoutParams(pxMoreWandH, pxMoreWandH);
        // Only the non-first columns carry the left gap, so a row is n tiles plus n-1 gaps wide.
        morePara.setMargins(pxImagePadding, 0, 0, 0);
        rowPara = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    /**
     * 计算MultiImageView可用的宽度，供onMeasure()获取MultiImageView的最大宽度
     */
    private int measureWidth(int widthMeasureSpec) {
        // Returns the width minus horizontal padding for EXACTLY and AT_MOST (AT_MOST not below
        // 0). Other modes give 0, so MAX_WIDTH stays unset.
        int specModel = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        int max = specSize - this.getPaddingLeft() - this.getPaddingRight();
        switch (specModel) {
            case MeasureSpec.EXACTLY:// match_parent , accurate
                break;
            case MeasureSpec.AT_MOST:// wrap_content
                max = Math.max(0, max);
                break;
            default:
                max = 0;
                break;
        }
        return max;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is captured only the first time; later measures skip straight to super.
        if (MAX_WIDTH == 0) {
            int width = measureWidth(widthMeasureSpec);
            if (width > 0) {
                MAX_WIDTH = width;
                if (imagesList != null && imagesList.size() > 0) {
                    // Rerunning setList now computes the tile sizes and builds the real children
                    // in place of the placeholder.
                    setList(imagesList);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setList(List<VideoInfo> lists) {
        // A null list becomes an empty one, so initView clears the view and then stops at the
        // zero-count check.
        if (lists == null) {
            this.imagesList = new ArrayList<>();
        } else {
            this.imagesList = lists;
        }
        if (MAX_WIDTH > 0) {
            // 2张或4张图片且需要铺满时每行显示2个，其余每行显示3个
            if (this.imagesList.size() == 2 || this.imagesList.size() == 4) {

                if (is_fill) {
                    // Example: MAX_WIDTH 1000 and padding 10. Two or four filled items give (1000
                    // - 10) / 2 = 495 with 2 per row; otherwise (1000 - 20) / 3 = 326 (integer
                    // division) with 3 per row.
                    pxMoreWandH = (MAX_WIDTH - pxImagePadding) / 2;
                    MAX_PER_ROW_COUNT = 2;
                } else {
                    pxMoreWandH = (MAX_WIDTH - pxImagePadding * 2) / 3;
                    MAX_PER_ROW_COUNT = 3;
                }
            } else {
                pxMoreWandH = (MAX_WIDTH - pxImagePadding * 2) / 3;
                MAX_PER_ROW_COUNT = 3;
            }
            // The params are built only once a width exists; initView returns early before reading
            // them while MAX_WIDTH is 0.
            initImageLayoutParams();
        }
        initView();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. Example: 5dp at density 2.75
        // gives 13.75 + 0.5 = 14.25, so 14.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 图片添加
     *
     */
    private void setImageGlide(Context context, String serverUrl, ImageView imageView) {
        // The URL first goes through AppUtils.cropImageToScreen; the same default drawable serves
        // as placeholder and error image.
        Glide.with(context)
                .load(AppUtils.cropImageToScreen(serverUrl))
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.nim_default_img)
                        .error(R.drawable.nim_default_img))
                .into(imageView);
    }
}
