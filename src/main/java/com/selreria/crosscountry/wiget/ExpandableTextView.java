/*
 * Shows a block of text cut to a set number of lines, with a toggle below it that expands or
 * collapses the text through an animated height change. Setting text marks the view for a
 * remeasure. The next onMeasure first measures without a line limit to decide whether the toggle
 * is needed, then records the full text height and the collapsed height. A click flips the state
 * and saves it per list position in a SparseBooleanArray. It then animates the view height between
 * the measured values through helper listeners, and touches are intercepted while the animation
 * runs. setText(text, position) restores the saved state for a position, so one view can be reused
 * for many list items.
 */
package com.selreria.crosscountry.wiget;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yueyexia.app.R;

import app.share.ExpandAnimationListener;
import app.share.ExpandHeightListener;
import app.share.MarginMeasurer;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    /**
     * The Max lines.
     */
    public static final int MAX_COLLAPSED_LINES = 5;
    /**
     * The Default animation duration.
     */
    public static final int DEFAULT_ANIM_DURATION = 200;

    /**
     * The Text view content.
     */
    public TextView mTvContent;
    /**
     * The Text view collapse.
     */
    public TextView mTvExpandCollapse;

    /**
     * The Expand drawable.
     */
    public Drawable mExpandDrawable;
    /**
     * Icon shown on the toggle while collapsed, while mExpandDrawable is shown while expanded;
     * setDrawbleAndText picks one by mCollapsed, and init falls back to the icon_green_arrow_down
     * resource when the attribute is absent.
     */
    public Drawable mCollapseDrawable;

    /**
     * Read from the etv_textExpand and etv_textCollapse attributes in init, falling back to the
     * all_text and shrink_text strings when empty or missing.
     */
    public String textExpand;
    public String textCollapse;

    /**
     * Listener for callbacks. Typically used to handle expanded state changes.
     */
    public OnExpandStateChangeListener mListener;
    /**
     * The Collapsed status.
     */
    public SparseBooleanArray mCollapsedStatus;
    /**
     * The Position.
     */
    public int mPosition;

    /**
     * 默认显示几行
     */
    public int mMaxCollapsedLines;
    /**
     * 扩展文本动画的时长
     */
    public int mAnimationDuration;

    /**
     * tvContent文本距离底部距离
     */
    public int mMarginBetweenTxtAndBottom;

    /**
     * The M collapsed.
     */
    public boolean mCollapsed = true;
    /**
     * tvContent 完整显示时的文本高度
     */
    public int mTextHeightWithMaxLines;
    /**
     * 折叠时的View高度
     */
    public int mCollapsedHeight;

    /**
     * 标记动画是否进行中
     */
    public boolean mAnimating;
    /**
     * 标记当前View的文本是否是新设置的，是否需要重新进行测量
     */
    public boolean mRelayout;
    /**
     * Colors and sizes for the content text and the toggle, read in init and applied in findViews;
     * sizes are in pixels because getDimension returns pixels.
     */
    public int contentTextColor;
    public float contentTextSize;
    public int collapseExpandTextColor;
    public float collapseExpandTextSize;
    /**
     * Layout gravity of the toggle inside this vertical layout, default Gravity.LEFT.
     */
    public int grarity;
    /**
     * Only Gravity.LEFT puts the icon before the toggle label; any other value, including the
     * default Gravity.RIGHT, puts it after.
     */
    public int drawableGrarity;

    /**
     * Passes null attributes, so every styled value in init takes its default.
     */
    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Reads the styled attributes once, substitutes app resources for drawables and labels missing
     * from XML, then forces vertical orientation and hides the view, which stays GONE until
     * setText receives non-empty text.
     */
    private void init(AttributeSet attrs) {

        mCollapsedStatus = new SparseBooleanArray();
        // Every read from this TypedArray must come before the recycle call at the end of this
        // method.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.netease.nim.demo.R.styleable.ExpandableTextView);
        mMaxCollapsedLines = typedArray.getInt(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_maxCollapsedLines, MAX_COLLAPSED_LINES);
        mAnimationDuration = typedArray.getInt(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_animDuration, DEFAULT_ANIM_DURATION);
        mExpandDrawable = typedArray.getDrawable(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_expandDrawable);
        mCollapseDrawable = typedArray.getDrawable(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_collapseDrawable);
        textCollapse = typedArray.getString(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_textCollapse);
        textExpand = typedArray.getString(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_textExpand);
        if (mExpandDrawable == null) {
            mExpandDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_green_arrow_up);
        }
        if (mCollapseDrawable == null) {
            mCollapseDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_green_arrow_down);
        }

        if (TextUtils.isEmpty(textCollapse)) {
            textCollapse = getContext().getString(R.string.shrink_text);
        }
        if (TextUtils.isEmpty(textExpand)) {
            textExpand = getContext().getString(R.string.all_text);
        }
        contentTextColor = typedArray.getColor(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_contentTextColor, ContextCompat.getColor(getContext(), R.color.color_grey_666666));
        // The 14.0F fallback is used as 14 pixels because getDimension returns pixels: an XML
        // value such as 14sp is converted, but the default is not.
        contentTextSize = typedArray.getDimension(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_contentTextSize, 14.0F);
        collapseExpandTextColor = typedArray.getColor(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_collapseExpandTextColor, ContextCompat.getColor(getContext(), R.color.color_grey_666666));
        collapseExpandTextSize = typedArray.getDimension(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_collapseExpandTextSize, 14.0F);
        grarity = typedArray.getInt(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_collapseExpandGrarity, Gravity.LEFT);
        drawableGrarity = typedArray.getInt(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_drawableGrarity, Gravity.RIGHT);
        typedArray.recycle();
        // 强制为纵向
        setOrientation(LinearLayout.VERTICAL);
        // 默认隐藏
        setVisibility(GONE);
    }

    /**
     * getLineTop(lineCount) is the top of the line after the last one, which is the bottom of the
     * text, and compound padding is added to it; for example, 8 lines of 20 px with 6 px top and
     * bottom padding give 160 + 12 = 172. It needs a non-null Layout, so call it only after the
     * text view has been measured.
     */
    public static int getRealTextViewHeight(TextView textView) {
        int textHeight = textView.getLayout().getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return textHeight + padding;
    }

    /**
     * 填充完成后，找出各个子View
     */
    @Override
    public void onFinishInflate() {
        // The children are created by the inflation below, and LayoutInflater is the only caller
        // of onFinishInflate, so an instance built in code has null mTvContent and
        // mTvExpandCollapse, and setText would then throw.
        super.onFinishInflate();
        findViews();
    }

    private void findViews() {

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated views as children of this layout.
        layoutInflater.inflate(R.layout.layout_item_expand_collapse,this);

        mTvContent = (TextView) findViewById(R.id.expandable_text);
        mTvExpandCollapse = (TextView) findViewById(R.id.expand_collapse);
        // Needs mTvExpandCollapse to be found first; it uses the initial mCollapsed value of true,
        // so the view starts with the collapsed icon and label.
        setDrawbleAndText();

        mTvExpandCollapse.setOnClickListener(this);
        mTvContent.setTextColor(contentTextColor);
        // The size is set on the Paint directly, so the pixel value from init is used as is, with
        // no unit conversion.
        mTvContent.getPaint().setTextSize(contentTextSize);
        mTvExpandCollapse.setTextColor(collapseExpandTextColor);
        mTvExpandCollapse.getPaint().setTextSize(collapseExpandTextSize);
        // Fresh wrap-content params let grarity place the toggle horizontally within the vertical
        // layout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = grarity;
        mTvExpandCollapse.setLayoutParams(layoutParams);

    }

    /**
     * Collapsed shows mCollapseDrawable with the all_text label; expanded shows mExpandDrawable
     * with the shrink_text label; drawableGrarity decides which side the icon goes on.
     */
    private void setDrawbleAndText() {
        if (Gravity.LEFT == drawableGrarity) {
            mTvExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(mCollapsed ? mCollapseDrawable : mExpandDrawable, null, null, null);
        } else {
            mTvExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(null, null, mCollapsed ? mCollapseDrawable : mExpandDrawable, null);
        }
        mTvExpandCollapse.setText(mCollapsed ? getResources().getString(R.string.all_text) : getResources().getString(R.string.shrink_text));
    }

    /**
     * 点击展开收起文字
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        // The toggle becomes visible only after onMeasure finds more lines than
        // mMaxCollapsedLines, so clicks are ignored while it is hidden.
        if (mTvExpandCollapse.getVisibility() != View.VISIBLE) {
            return;
        }
        // The state flips before the animation, so the label, the icon and the saved status
        // already show the target state while the height changes.
        mCollapsed = !mCollapsed;
        setDrawbleAndText();
        if (mCollapsedStatus != null) {
            // Saved under mPosition so that setText(text, position) restores it when this view
            // shows that position again.
            mCollapsedStatus.put(mPosition, mCollapsed);
        }
        // 设置高度的属性动画
        ValueAnimator valueAnimator;
        // While this is true, onInterceptTouchEvent takes every touch away from the children.
        mAnimating = true;
        if (mCollapsed) {
            valueAnimator = new ValueAnimator();
            // Collapsing shrinks the view by the part of the text below the collapsed line count.
            valueAnimator = ValueAnimator.ofInt(getHeight(), getHeight() - mTvContent.getHeight()
                    + mTvContent.getLayout().getLineTop(mMaxCollapsedLines)
                    + mTvContent.getCompoundPaddingTop() + mTvContent.getCompoundPaddingBottom());
        } else {
            valueAnimator = new ValueAnimator();
            // Expanding grows the view by the full text height minus the current text view height;
            // for example, a view 200 tall, a text view 108 tall and mTextHeightWithMaxLines of
            // 208 give a target of 300. The full height comes from the last relayout in onMeasure.
            valueAnimator = ValueAnimator.ofInt(getHeight(), getHeight() + mTextHeightWithMaxLines - mTvContent.getHeight());
        }
        // Both helpers are given this view; they handle the per-frame values and the start and end
        // of the animation.
        valueAnimator.addUpdateListener(new ExpandHeightListener(this));
        valueAnimator.addListener(new ExpandAnimationListener(this));
        valueAnimator.setDuration(mAnimationDuration);
        valueAnimator.start();
    }

    /**
     * Set on expand state change listener.
     *
     * @param listener the listener
     */
    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    /**
     * Override measure
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // 在进行测量时，如果不是新设置的文本，那么不需要重新测量（优化）
        if (!mRelayout || getVisibility() == View.GONE) {
            // For text that has not changed, or for a GONE view, the max-lines setting and toggle
            // visibility from the last relayout are kept.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Cleared first, so later measure passes take the fast path until setText is called again.
        mRelayout = false;

        // Setup with optimistic case
        // i.e. Everything fits. No button needed
        mTvExpandCollapse.setVisibility(View.GONE);
        // Removing the line limit lets the first measure count every line of the text.
        mTvContent.setMaxLines(Integer.MAX_VALUE);
        //先进行无限制测量
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With the limit at 5, text of 5 or fewer lines stops here with the toggle GONE and no
        // line limit; text of 8 lines goes on to the truncation steps.
        if (mTvContent.getLineCount() <= mMaxCollapsedLines) {
            return;
        }
        //记录文本完整显示时的高度
        mTextHeightWithMaxLines = getRealTextViewHeight(mTvContent);

        // 根据折叠标志位，设置最大显示行数，并由该最大显示行数获取其View高度
        if (mCollapsed) {
            // In the expanded state the limit stays unlimited, so a view restored as expanded
            // shows the full text at once.
            mTvContent.setMaxLines(mMaxCollapsedLines);
        }
        //文本超过折叠行数时才显示该按钮
        mTvExpandCollapse.setVisibility(View.VISIBLE);
        // 再进行一次测量
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 获得折叠时应该设置的高度
        if (mCollapsed) {
            // Posted, so MarginMeasurer runs later on the UI thread rather than inside this
            // measure pass.
            mTvContent.post(new MarginMeasurer(this));
            // Taken from the second measure, which has the lines clamped and the toggle visible.
            mCollapsedHeight = getMeasuredHeight();
        }
    }

    /**
     * Intercepts touch events while the animation runs.
     *
     * @param event
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taking every event while mAnimating is true means a tap on the toggle cannot reach
        // onClick and start a second animation part-way through the first.
        return mAnimating;
    }

    /**
     * Override setOrientation. * Must always be VERTICAL.
     *
     * @param orientation
     */
    @Override
    public void setOrientation(int orientation) {
        // init passes VERTICAL, but a horizontal android:orientation in XML also reaches this
        // check, because LinearLayout's constructor applies that attribute.
        if (LinearLayout.HORIZONTAL == orientation) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    /**
     * Getter for mTvContent.
     *
     * @return CharSequence mTvContent
     */
    public CharSequence getText() {
        // mTvContent is null only before onFinishInflate has inflated the children.
        if (mTvContent == null) {
            return "";
        }
        return mTvContent.getText();
    }

    /*
     * 设置文本，并在下次测量时重新计算折叠状态
     */
    public void setText(CharSequence text) {
        // Set before the text changes, so the measure that follows recomputes the truncation.
        mRelayout = true;
        mTvContent.setText(text);
        // Null or empty text hides the whole view; because onMeasure skips GONE views, mRelayout
        // stays true, and the recompute happens once non-empty text makes the view visible again.
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /*
     * 设置文本，并记录其位置，我们需要控制折叠状态，对号入座
     */
    public void setText(CharSequence text, int position) {
        // Kept so that onClick saves the toggle state under this key.
        mPosition = position;
        // If the fold status is not saved, collapse it by default
        mCollapsed = mCollapsedStatus.get(position, true);
        // Clear the view animation
        clearAnimation();
        // Set whether to show the folding tag according to the folding status
        setDrawbleAndText();
        mTvExpandCollapse.setText(getResources().getString(mCollapsed ? R.string.all_text : R.string.shrink_text));
        // Set the text; the next measure decides whether folding is needed
        setText(text);
        // Resets to wrap content so that a fixed height set on this view earlier does not carry
        // over to the new text; getLayoutParams must be non-null, so the view must already have
        // layout params.
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    /**
     * Type of the callback stored by setOnExpandStateChangeListener; isExpanded gives the expanded
     * state for the text view passed in.
     */
    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
