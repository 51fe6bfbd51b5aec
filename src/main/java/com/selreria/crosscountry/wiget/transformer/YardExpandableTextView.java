/*
 * Shows a block of text that folds to a set number of lines, with a toggle label and icon below it
 * that expands or collapses it through a height animation. The constructors read styled attributes
 * through init, and onFinishInflate inflates the child layout and wires clicks, so setText, which
 * dereferences the content view, needs the view to have been inflated from XML first. setText sets
 * mRelayout; the next visible onMeasure measures the full text and, only when it has more lines
 * than the collapsed limit, records its full height, clamps lines if collapsed and shows the
 * toggle. Clicks flip mCollapsed, store it per position and animate the height.
 */
package com.selreria.crosscountry.wiget.transformer;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selreria.crosscountry.wiget.ExpandableTextView;
import com.yueyexia.app.R;

import app.view.animation.ExpandUpdateListener;
import app.view.animation.ExpandAnimatorListener;
import app.view.animation.ExpandMarginRunnable;

/**
 * 可展开收起的文本控件
 */
public class YardExpandableTextView extends LinearLayout implements View.OnClickListener {
    public static final int DEFAULT_ANIM_DURATION = 200;
    public static final int MAX_COLLAPSED_LINES = 5;//默认收起时的最大行数
    public View mTvExpandCollapseView;
    public TextView mTvContent, mTvExpandCollapse; //内容区域，展开收起区域
    public boolean mCollapsed = true;      //whether has collapsed 默认收起
    /**
     * Collapsed flag per int position passed to setText(CharSequence, int); a position never
     * stored reads back as collapsed.
     */
    public SparseBooleanArray mCollapsedStatus;
    public Drawable mExpandDrawable;            //展开时的指示图标
    public Drawable mCollapseDrawable;           //收起时的指示图标
    public int mMarginBetweenTxtAndBottom;   //文字跟底部指示之间的间距距离
    /**
     * Set by onMeasure only when the text overflows the collapsed limit; onClick uses it as the
     * target content height when expanding.
     */
    public int mTextHeightWithMaxLines;     //完全展开时文本的高度
    public int mMaxCollapsedLines;              //折叠时显示文本行数
    /**
     * Measured height of the whole view with the text clamped, saved only when a relayout ends in
     * the collapsed state.
     */
    public int mCollapsedHeight;
    public int mPosition;
    /**
     * Set by setText and cleared by the next onMeasure that runs while visible, so the fold check
     * runs once per new text rather than on every measure.
     */
    public boolean mRelayout;                   //标识重新布局
    /**
     * The listener that receives notifications when an expand/collapse is toggled.
     */
    public ExpandableTextView.OnExpandStateChangeListener mListener;
    public int mAnimationDuration;          //动画的持续时间
    /**
     * Set true by onClick when an animation starts; while it is true, onInterceptTouchEvent takes
     * every touch away from the children.
     */
    public boolean mAnimating;                  //标识是否已经在执行动画
    public String textCollapse;//收起文字
    public String textExpand;//展开文字

    public int contentTextColor;
    public float contentTextSize;
    public int collapseExpandTextColor;
    public float collapseExpandTextSize;
    public int grarity;
    public int drawableGrarity;//drawable相对文字的位置

    public YardExpandableTextView(Context context) {
        this(context, null);
    }

    public YardExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public YardExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);

    }

    /**
     * Bottom of the last line plus top and bottom compound padding; textView must already have a
     * layout. E.g. 8 lines with getLineTop(8)=320px and 10px padding above and below gives 340.
     */
    public static int getRealTextViewHeight(TextView textView) {
        int textHeight = textView.getLayout()
                .getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop()
                + textView.getCompoundPaddingBottom();
        return textHeight + padding;
    }

    /**
     * findView 自定义属性赋值
     */
    private void findViews() {
        // Runs only from onFinishInflate; both the content and the toggle are wired to onClick, so
        // tapping the text toggles as well.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.yard_expand_collapse, this);
        mTvContent = (TextView) findViewById(R.id.expandable_text);
        mTvContent.setOnClickListener(this);
        mTvExpandCollapse = (TextView) findViewById(R.id.expand_collapse);
        mTvExpandCollapseView = findViewById(R.id.expand_collapse_line);
        // mCollapsed is still its initial true here, so the collapsed icon and label are shown
        // first.
        setDrawbleAndText();

        mTvExpandCollapse.setOnClickListener(this);

        //自定义属性赋值给控件
        mTvContent.setTextColor(contentTextColor);
        // Sizes go straight to the paint in pixels rather than through TextView.setTextSize, so
        // the 14 fallback from init means 14px, not 14sp.
        mTvContent.getPaint().setTextSize(contentTextSize);
        mTvExpandCollapse.setTextColor(collapseExpandTextColor);
        mTvExpandCollapse.getPaint().setTextSize(collapseExpandTextSize);
    }

    /**
     * 读取自定义属性
     */
    private void init(AttributeSet attrs) {
        // Created before any attribute is read so the state lookup in setText always has a map.
        mCollapsedStatus = new SparseBooleanArray();
        // attrs is null for the one-argument constructor; the typed array then yields every
        // fallback below.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.netease.nim.demo.R.styleable.ExpandableTextView);
        mMaxCollapsedLines = typedArray.getInt(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_maxCollapsedLines, MAX_COLLAPSED_LINES);
        mAnimationDuration = typedArray.getInt(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_animDuration, DEFAULT_ANIM_DURATION);

        mExpandDrawable = typedArray.getDrawable(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_expandDrawable);
        mCollapseDrawable = typedArray.getDrawable(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_collapseDrawable);

        textCollapse = typedArray.getString(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_textCollapse);
        textExpand = typedArray.getString(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_textExpand);

        // Attribute values take priority; built-in icons and strings fill in only what was left
        // unset or empty.
        if (mExpandDrawable == null) {
            mExpandDrawable = ContextCompat.getDrawable(getContext(), R.drawable.more_text_top_icon);
        }
        if (mCollapseDrawable == null) {
            mCollapseDrawable = ContextCompat.getDrawable(getContext(), R.drawable.more_text_icon);
        }
        if (TextUtils.isEmpty(textCollapse)) {
            textCollapse = getContext().getString(R.string.shrink_text_yard);
        }
        if (TextUtils.isEmpty(textExpand)) {
            textExpand = getContext().getString(R.string.all_text_yard);
        }

        contentTextColor = typedArray.getColor(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_contentTextColor,
                ContextCompat.getColor(getContext(), R.color.color_grey_666666));
        contentTextSize = typedArray.getDimension(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_contentTextSize, 14);

        collapseExpandTextColor = typedArray.getColor(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_collapseExpandTextColor,
                ContextCompat.getColor(getContext(), R.color.color_grey_666666));
        collapseExpandTextSize = typedArray.getDimension(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_collapseExpandTextSize, 14);
        grarity = typedArray.getInt(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_collapseExpandGrarity, Gravity.LEFT);
        drawableGrarity = typedArray.getInt(com.netease.nim.demo.R.styleable.ExpandableTextView_etv_drawableGrarity, Gravity.RIGHT);

        // Recycle only after the last read; VERTICAL passes the guard in setOrientation, and the
        // view starts GONE until setText supplies non-empty text.
        typedArray.recycle();
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    private void setDrawbleAndText() {
        // Gravity.LEFT puts the icon before the label. Any other value, including the default
        // Gravity.RIGHT, puts it after.
        if (Gravity.LEFT == drawableGrarity) {
            mTvExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(mCollapsed ? mCollapseDrawable
                    : mExpandDrawable, null, null, null);
        } else {
            mTvExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(null, null, mCollapsed ? mCollapseDrawable
                    : mExpandDrawable, null);
        }

        // The label comes from the two built-in strings picked by mCollapsed: the expand label
        // while collapsed, the collapse label while expanded.
        mTvExpandCollapse.setText(mCollapsed ? getResources().getString(R.string.all_text_yard) : getResources().getString(R.string.shrink_text_yard));

    }

    public CharSequence getText() {
        // Returns an empty string before findViews has run, instead of failing.
        if (mTvContent == null) {
            return "";
        }
        return mTvContent.getText();
    }

    @Override
    public void onClick(View v) {
        // The toggle becomes visible only after onMeasure finds more lines than the collapsed
        // limit, so taps on short text do nothing, and the layout is sure to have the line index
        // read below.
        if (mTvExpandCollapse.getVisibility() != View.VISIBLE) {
            return;
        }
        // State flips first so the icon, label and stored per-position value all describe the
        // state being animated to.
        mCollapsed = !mCollapsed;
        setDrawbleAndText();
        if (mCollapsedStatus != null) {
            mCollapsedStatus.put(mPosition, mCollapsed);
        }
        mAnimating = true;

        ValueAnimator valueAnimator;
        // The animation always starts from the current height. E.g. collapsing a 400px view whose
        // content is 340px tall, with getLineTop(5)=200 and 20px padding, ends at
        // 400-340+200+20=280.
        if (mCollapsed) {
            valueAnimator = new ValueAnimator();
            // Collapsing shrinks the view by the part of the text below the collapsed line count.
            valueAnimator = ValueAnimator.ofInt(getHeight(), getHeight() - mTvContent.getHeight()
                    + mTvContent.getLayout().getLineTop(mMaxCollapsedLines)
                    + mTvContent.getCompoundPaddingTop() + mTvContent.getCompoundPaddingBottom());
        } else {
            valueAnimator = new ValueAnimator();
            // Expanding grows by the gap between the full text height saved in onMeasure and the
            // content's current height: 280+340-220=400 for a 220px collapsed text view.
            valueAnimator = ValueAnimator.ofInt(getHeight(), getHeight()
                    + mTextHeightWithMaxLines - mTvContent.getHeight());
        }
        // Both listeners receive this view; start is called only after the listeners and the
        // duration are set.
        valueAnimator.addUpdateListener(new ExpandUpdateListener(this));
        valueAnimator.addListener(new ExpandAnimatorListener(this));
        valueAnimator.setDuration(mAnimationDuration);
        valueAnimator.start();


    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        findViews();//findView 自定义属性赋值
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture from the content and the toggle, so a second click
        // can't start a competing animation.
        return mAnimating;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //文本内容显示时才执行
        if (!mRelayout || getVisibility() == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;

        // Setup with optimistic case
        // i.e. Everything fits. No button needed
        mTvExpandCollapse.setVisibility(GONE);
        mTvExpandCollapseView.setVisibility(GONE);
        mTvContent.setMaxLines(Integer.MAX_VALUE);

        // Measure
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // If the text fits in collapsed mode, we are done
        if (mTvContent.getLineCount() <= mMaxCollapsedLines) {
            return;
        }
        //记录初始数据 主要为计算高度的参数
        // Saves the text height w/ max lines
        mTextHeightWithMaxLines = getRealTextViewHeight(mTvContent);

        // Doesn't fit in collapsed mode. Collapse text view as needed. Show
        // button.
        if (mCollapsed) {
            // Clamps only when collapsed; an expanded position restored by setText keeps every
            // line but still shows the toggle.
            mTvContent.setMaxLines(mMaxCollapsedLines);
        }
        mTvExpandCollapse.setVisibility(VISIBLE);
        mTvExpandCollapseView.setVisibility(VISIBLE);

        //重新测量
        // Re-measure with new setup
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //收缩时要对高度进行测量
        if (mCollapsed) {
            // Posted to the content view's message queue, so it runs after this measure pass;
            // mCollapsedHeight comes from the second measure.
            mTvContent.post(new ExpandMarginRunnable(this));
            // Saves the collapsed height of this ViewGroup
            mCollapsedHeight = getMeasuredHeight();
        }
    }

    /**
     * 设置监听
     */
    public void setOnExpandStateChangeListener(ExpandableTextView.OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void setOrientation(int orientation) {
        //设置布局方式
        if (LinearLayout.HORIZONTAL == orientation) {
            // Horizontal is rejected, keeping the vertical stack of text, line and toggle that the
            // height math assumes.
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    public void setText(CharSequence charSequence, int position) {
        //根据当前的位置判断是否折叠状态
        mPosition = position;
        // Positions not seen before default to collapsed; clearAnimation stops any view animation
        // left over from an earlier bind.
        mCollapsed = mCollapsedStatus.get(position, true);
        clearAnimation();
        setDrawbleAndText();
        mTvExpandCollapse.setText(mCollapsed ? getResources().getString(R.string.all_text_yard) : getResources().getString(R.string.shrink_text_yard));
        // setText sets mRelayout; resetting the height to WRAP_CONTENT before requestLayout lets
        // the next measure fit the new text. getLayoutParams must be non-null, so the view needs a
        // parent first.
        setText(charSequence);
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        requestLayout();//重新计算size
    }

    /**
     * set new text
     */
    public void setText(CharSequence charSequence) {
        //重新布局
        mRelayout = true;
        mTvContent.setText(charSequence);
        // Null or empty text hides the whole view and leaves the fold check pending.
        setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
    }

    public void setmCollapsed(boolean collapsed) {
        // Only the flag changes; the icon, label and line limit follow it on the next
        // setDrawbleAndText call or relayout.
        mCollapsed = collapsed;
        invalidate();
    }

    /**
     * 展开/收起状态变化的回调
     */
    public interface ExpandStateListener {

        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
