/*
 * Shows each string of a fixed array as one centered text cell with a rounded, outlined
 * background, taking colours and the shape from the activity's resources. The array supplies both
 * the items and the count, and an item's ID is its position.
 */
package app.garrevel.listener;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.comment.CommonUtils;

import com.selreria.crosscountry.seek_help.ui.activity.HelpDetailsActivity;
import com.yueyexia.app.R;

// 定义一个BaseAdapter适配器，用来管理列表的显示
public class HelpOptionsAdapter extends BaseAdapter {

    public final HelpDetailsActivity activity;
    /**
     * Labels in display order. getCount and getItem read the array directly, so it must not be
     * null.
     */
    public final String[] items;

    public HelpOptionsAdapter(HelpDetailsActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A new TextView is built on every call; the recycled view argument is not reused.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // 定义TextView,用来显示列表项
        TextView textView = new TextView(activity);
        // 设置TextView文字内容及位置
        textView.setText(items[position]);
        textView.setGravity(Gravity.CENTER);
        // 取shape_ffffff_2dp背景并设置描边和圆角
        GradientDrawable gradientDrawable = (GradientDrawable) activity.getResources().getDrawable(R.drawable.shape_ffffff_2dp).mutate();
        gradientDrawable.setStroke(CommonUtils.dipToPxWithApp(0.5f), activity.getResources().getColor(R.color.grey_f5f5f5));
        gradientDrawable.setCornerRadius(CommonUtils.dipToPxWithApp(16));
        // 设置TextView文字颜色
        textView.setTextColor(activity.getResources().getColor(R.color.color_grey_555555));
        // 设置TextView文字大小
        textView.setTextSize(13);
        // 设置TextView内边距
        textView.setPadding(0, CommonUtils.dipToPxWithApp(8), 0, CommonUtils.dipToPxWithApp(8));
        // 设置TextView背景
        textView.setBackground(gradientDrawable);

        // 返回这个TextView对象
        return textView;
    }
}
