/*
 * A horizontally scrolling tab strip that builds one inflated tab per page of a ViewPager adapter
 * inside a single horizontal LinearLayout. setupWithViewPager must run first: it fills the strip,
 * styles the current page as selected, routes tab clicks to the pager and registers a
 * HomeTabPageListener bound to this view. selectTab restyles the old and new tabs. It then
 * reapplies any "(num)" suffix kept in mTabTextNumArray, whose size depends on which tab is
 * selected. All methods share mSelectTab, mTabTextNumArray and mViewPager.
 */
package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.share.HomeTabPageListener;

public class HomeTabView extends HorizontalScrollView {
    public LinearLayout mLinearLayout;
    public ViewPager mViewPager;
    /**
     * Index of the tab currently styled as selected; it is read by the suffix-size choice and the
     * bar-width logic.
     */
    public int mSelectTab = 0;
    // 记录每个Tab的(数字)文本
    public SparseArray<String> mTabTextNumArray = new SparseArray<>();
    /**
     * Checked inside each tab's click lambda; setClickable below writes here instead of changing
     * the View's own clickable flag.
     */
    public boolean isClickable = true;

    public HomeTabView(Context context) {
        this(context, null);
    }

    public HomeTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    // 初始化LinearLayout
    private void initLayout(Context context) {
        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Bottom gravity lines up tabs whose text sizes differ (24sp selected, 15sp normal) along
        // their lower edge.
        mLinearLayout.setGravity(Gravity.BOTTOM);
        addView(mLinearLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * The number is stored before redrawing, so selectTab can reapply it later;
     * updateTabTextWithNum reads mViewPager, so setupWithViewPager must already have run.
     */
    public void setTabTextNum(int position, String num) {
        mTabTextNumArray.put(position, num);
        updateTabTextWithNum(position);
    }

    private void updateTabTextWithNum(int position) {
        String num = mTabTextNumArray.get(position);
        // An empty number leaves the tab text as it is; a title that is empty also stops here.
        if (!TextUtils.isEmpty(num) && mViewPager.getAdapter() != null) {
            CharSequence titleText = mViewPager.getAdapter().getPageTitle(position);
            if (TextUtils.isEmpty(titleText)) {
                return;
            }
            TextView tabText = getPositionTabTextView(position);
            // Example: title "推荐" (length 2) and num "5" give "推荐(5)"; the span covers indices 2
            // to 5, so "(5)" shows at 16dip when this tab is selected and at 12dip otherwise.
            int numTextSize = (position == mSelectTab) ? 16 : 12; // 未被选中的Tab的num更小
            SpannableString ss = new SpannableString((titleText + "(" + num + ")"));
            ss.setSpan(new AbsoluteSizeSpan(numTextSize, true), titleText.length(), ss.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tabText.setText(ss);
        }
    }

    // 通过mViewPager的Adapter为每一个Tab创建布局并为ViewPager设置listener
    public void setupWithViewPager(@NonNull ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        mViewPager = viewPager;
        // Clearing first means a repeated setup rebuilds the tabs instead of appending a second
        // set.
        mLinearLayout.removeAllViews();
        mSelectTab = viewPager.getCurrentItem();
        int mCount = adapter.getCount();
        for (int i = 0; i < mCount; i++) {
            // Inflating with a root attaches the tab to mLinearLayout, so the new tab is read back
            // as child i.
            LayoutInflater
                    .from(MyApplication.getInstance())
                    .inflate(R.layout.view_home_tab, mLinearLayout);
            TextView tvTab = mLinearLayout.getChildAt(i).findViewById(R.id.tv_tab_title);
            tvTab.setText(adapter.getPageTitle(i));
            // setSelectView reads mViewPager's adapter for the bar width, so mViewPager must
            // already be assigned above.
            if (i == mSelectTab) {
                setSelectView(i);
            }
            final int finalI = i;
            tvTab.setOnClickListener(
                    v -> {
                        if (!isClickable) {
                            return;
                        }
                        mViewPager.setCurrentItem(finalI);
                    });
        }

        mViewPager.addOnPageChangeListener(new HomeTabPageListener(HomeTabView.this));
    }

    // 根据position获取该Tab的TextView
    private TextView getPositionTabTextView(int position) {
        return (TextView) mLinearLayout.getChildAt(position).findViewById(R.id.tv_tab_title);
    }

    // 根据position获取该Tab布局
    private View getPositionTabView(int position) {
        return mLinearLayout.getChildAt(position);
    }

    // 用于不同选中状态的Tab间的切换(取消现在的,设置选中的;如果现在和选中的一样,则跳过)
    public void selectTab(int index) {
        if (mSelectTab == index) {
            return;
        }
        if (mLinearLayout.getChildCount() == 0 || mViewPager == null) {
            mSelectTab = index;
            return;
        }
        // setNormalView changes only the font size and colour, so the old tab's suffix span keeps
        // its 16dip size until it is rebuilt below.
        int updateTabIndex = -1;
        if (!TextUtils.isEmpty(mTabTextNumArray.get(mSelectTab))) {
            updateTabIndex = mSelectTab;
        }
        setNormalView(mLinearLayout.getChildAt(mSelectTab));
        setSelectView(index);
        // mSelectTab is updated before the suffixes are rebuilt, because updateTabTextWithNum
        // compares against it to pick 16 or 12dip.
        mSelectTab = index;
        // 恢复去掉的num(数字)文本
        if (updateTabIndex >= 0) {
            updateTabTextWithNum(updateTabIndex);
        }
        // The newly selected tab gets its suffix rebuilt at the larger 16dip size.
        if (!TextUtils.isEmpty(mTabTextNumArray.get(mSelectTab))) {
            updateTabTextWithNum(mSelectTab);
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    /**
     * 设置为未选中效果
     *
     */
    private void setNormalView(View curView) {
        ImageView view = curView.findViewById(R.id.iv_yellow_bar);
        view.setVisibility(View.GONE);
        TextView tvTab = curView.findViewById(R.id.tv_tab_title);
        // Normal style is 15sp grey with fake bold off; setSelectView applies the opposite style
        // (24sp, black, bold).
        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvTab.setTextColor(MyApplication
                .getInstance()
                .getResources()
                .getColor(R.color.color_grey_555555));
        tvTab.getPaint().setFakeBoldText(false);
    }

    /**
     * 设置为选中效果
     *
     */
    private void setSelectView(int index) {
        View view = mLinearLayout.getChildAt(index);
        ImageView ivYellBar = view.findViewById(R.id.iv_yellow_bar);
        TextView tvTab = view.findViewById(R.id.tv_tab_title);
        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        tvTab.setTextColor(MyApplication
                .getInstance()
                .getResources()
                .getColor(R.color.color_black_222222));
        tvTab.getPaint().setFakeBoldText(true);
        ivYellBar.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = ivYellBar.getLayoutParams();
        // Bar width is 22dp per title character plus 15dp per number character. Example: title of
        // 2 chars and num "12" give 44 + 30 = 74dp, which is then converted to pixels.
        int width =
                22 * mViewPager.getAdapter().getPageTitle(index).length()
                        + (TextUtils.isEmpty(mTabTextNumArray.get(index))
                        ? 0
                        : 15 * mTabTextNumArray.get(index).length());
        layoutParams.width = CommonUtils.dipToPxWithApp(width);
        ivYellBar.setLayoutParams(layoutParams);
    }
}
