/*
 * Builds a dropdown picker over a list of TreeNode items, reports one choice to an
 * OnItemSelectedListener, then dismisses itself. The constructor first finds the preselected
 * top-level item. It then builds one of two views: a single list when the first item has no
 * children, or two panes with provinces on the left and a three-column city grid on the right. A
 * left-pane tap either swaps the grid's cities or, for a childless province, reports at once,
 * while a grid tap reports both the province and city levels. The window is configured here but
 * not displayed.
 */
package city.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yueyexia.app.R;

import city.picker.adapter.CityAdapter;
import city.picker.adapter.ProvinceAdapter;
import city.picker.adapter.SingleItemAdapter;
import app.popup.callback.OnItemSelectedListener;
import app.popup.callback.OnListSelectedListener;
import app.popup.data.TreeNode;
import app.recycler.gesture.PositionListener;

import java.util.List;

/**
 * City picker popup window.
 */
public class CityPickerPopup extends PopupWindow {
    public Context context;
    public List<TreeNode> items;
    /**
     * Index 0 holds the province level to preselect and index 1 the city level; the same array
     * instance goes to CityAdapter, whose click handler writes index 1 when a city is tapped.
     */
    public int[] selectedIds;
    public CityAdapter cityAdapter;
    /**
     * Height cap in pixels applied to both lists; zero or a negative value leaves their heights as
     * the layout sets them.
     */
    public int maxHeight;
    /**
     * Position in items whose level equals selectedIds[0], or -1 when no item matches.
     */
    public int selectedIndex = -1;
    /**
     * Read only when an item is tapped, so it may be set after construction.
     */
    public OnItemSelectedListener listener;

    /**
     *
     * @param items the province + city list
     * @param selectedIds selected ids: [0] province, [1] city
     * @param maxHeight max height constraint
     */
    public CityPickerPopup(Context context, List<TreeNode> items, int[] selectedIds, int maxHeight) {
        super(context);
        this.context = context;
        this.items = items;
        this.selectedIds = selectedIds;
        this.maxHeight = maxHeight;
        // Must run before buildViews, which uses selectedIndex to pick the city grid's starting
        // province.
        findSelectedIndex();
        buildViews();
    }

    /**
     * Linear scan for the first item whose level matches selectedIds[0]; for levels [1, 5, 9] and
     * selectedIds[0] = 5 it sets selectedIndex to 1, and with no match it stays -1.
     */
    private void findSelectedIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (selectedIds[0] == items.get(i).getLevel()) {
                selectedIndex = i;
                break;
            }
        }
    }

    /**
     * The mode is decided by the first item alone: if its children are null, every item is shown
     * in one flat list.
     */
    private void buildViews() {
        // With a null or empty list nothing is inflated and no content view is set.
        if (items == null || items.size() == 0) return;

        View root = LayoutInflater.from(context).inflate(R.layout.multilevel_pop_select_view, null);
        RecyclerView rlvLeft = (RecyclerView) root.findViewById(R.id.rlv_left_view);
        RecyclerView rlvRight = (RecyclerView) root.findViewById(R.id.rlv_right_view);

        rlvLeft.setHasFixedSize(true);
        rlvLeft.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        if (items.get(0).getChildren() == null) {
            /// 如果items 中第一个Node没有children, 则不需要显示左侧列表, 右侧列表item也只需要单选
            rlvRight.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rlvLeft.setVisibility(View.GONE);
            rlvRight.setBackgroundResource(android.R.color.white);
            // The adapter marks the item whose level equals selectedIds[0].
            final SingleItemAdapter adapter = new SingleItemAdapter(items, selectedIds[0]);
            rlvRight.setAdapter(adapter);
            adapter.setListener(new PositionListener() {
                @Override
                public void onPositionSelected(int position) {
                    TreeNode node = items.get(position);
                    String title = node.getTitle();
                    // When the title is one of the two fixed labels tested here, the node's
                    // content text is reported instead of its title.
                    if (!TextUtils.isEmpty(title) && (title.equals("全部") || title.equals("全国"))) title = node.getContent();

                    if (listener != null)
                        listener.onItemSelected(node.getLevel(), 0, title);
                    dismiss();
                }
            });
        } else {
            rlvRight.setLayoutManager(new GridLayoutManager(context, 3));
            ProvinceAdapter provinceAdapter = new ProvinceAdapter(items, selectedIds[0]);
            rlvLeft.setAdapter(provinceAdapter);
            rlvLeft.setVisibility(View.VISIBLE);
            // Starts the grid on the preselected province only when one was found and it has
            // children; otherwise province 0 is shown, so selectedIndex -1 gives 0.
            cityAdapter = new CityAdapter(items, selectedIndex >= 0 && items.get(selectedIndex).getChildren() != null ? selectedIndex : 0, selectedIds);
            rlvRight.setAdapter(cityAdapter);
            provinceAdapter.setListener(new PositionListener() {
                @Override
                public void onPositionSelected(int position) {
                    TreeNode node = items.get(position);
                    List<TreeNode> children = node.getChildren();
                    // A province with children swaps the grid's contents and keeps the popup open;
                    // one with null or empty children is reported directly, with 0 as the city
                    // value and the same label substitution as single mode.
                    if (children != null && children.size() != 0) {
                        cityAdapter.selectProvince(position);
                    } else {
                        if (listener != null) {
                            String name = node.getTitle();
                            if (!TextUtils.isEmpty(name) && (name.equals("全部") || name.equals("全国"))) name = node.getContent();

                            listener.onItemSelected(node.getLevel(), 0, name);
                        }
                        dismiss();
                    }
                }
            });
            cityAdapter.setListener(new OnListSelectedListener() {
                @Override
                public void onListSelected(List<TreeNode> list, int selectedIndex, int selectedChildIndex) {
                    if (listener != null) {
                        // This selectedIndex is the adapter's current province position, not the
                        // popup field of the same name.
                        TreeNode province = list.get(selectedIndex);
                        List<TreeNode> children = province.getChildren();
                        TreeNode city = children.get(selectedChildIndex);
                        // Reports the province and city levels with the city's raw title; no label
                        // substitution happens on this path.
                        listener.onItemSelected(province.getLevel(), city.getLevel(), city.getTitle());
                    }
                    dismiss();
                }
            });
        }

        measureAndShow(root, rlvLeft, rlvRight);

    }

    /**
     * Sizes the lists and configures the window only; showing it is left to the caller.
     */
    private void measureAndShow(View root, RecyclerView rlvLeft, RecyclerView rlvRight) {
        if (maxHeight > 0) {
            final ViewGroup.LayoutParams leftLayoutParams = rlvLeft.getLayoutParams();
            final ViewGroup.LayoutParams rightLayoutParams = rlvRight.getLayoutParams();
            // UNSPECIFIED specs let each list report its full content height.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            rlvLeft.measure(w, h);
            rlvRight.measure(w, h);
            // Both lists get the taller of the two heights, capped at maxHeight: left 900 px,
            // right 400 px and maxHeight 600 give 600 for both, while left 300 and right 400 give
            // 400.
            int maxContentH = Math.max(rlvLeft.getMeasuredHeight(), rlvRight.getMeasuredHeight());
            if (maxContentH > maxHeight) maxContentH = maxHeight;
            leftLayoutParams.height = maxContentH;
            rightLayoutParams.height = maxContentH;

            rlvLeft.setLayoutParams(leftLayoutParams);
            rlvRight.setLayoutParams(rightLayoutParams);
        }

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A focusable PopupWindow with a non-null background is dismissed by an outside touch or
        // the back key.
        setFocusable(true);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
