package com.selreria.crosscountry.wiget.multilevel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.wiget.multilevel.adapter.PopLeftAdapter;
import com.selreria.crosscountry.wiget.multilevel.adapter.PopOnlyOneAdapter;
import com.selreria.crosscountry.wiget.multilevel.adapter.PopRightAdapter;
import com.selreria.crosscountry.wiget.multilevel.bean.LevelItem;

import java.util.ArrayList;
import java.util.List;

import app.popup.data.TreeNode;

/**
 * Filter header of the list screens: a tap drops down the choices under it, one list or, when
 * the nodes have children, a parent list beside a child list. A pick shows its name in the header
 * (its content label, when it has one) and reports the node ids: the first level, then the second
 * (0 for a one-level pick).
 */
public class MultilevelSelectView extends AppCompatTextView {

    public interface OnSelectChangeListener {
        void onSelect(View view, int firstId, int secondId, String content);

        void onClose();

        void onOpen();
    }

    public List<TreeNode> nodes = new ArrayList<>();
    public List<LevelItem> items = new ArrayList<>();
    public boolean twoLevel;
    public int selectedId;
    public int[] selectedPair = new int[2];
    public int listMaxHeight;
    public PopupWindow popupWindow;
    public OnSelectChangeListener listener;

    public MultilevelSelectView(Context context) {
        this(context, null);
    }

    public MultilevelSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                showPopup();
            }
        });
    }

    public void setMultilevelList(List<TreeNode> list) {
        nodes = list == null ? new ArrayList<>() : list;
        items = toLevelItems(nodes);
        twoLevel = false;
        for (TreeNode node : nodes) {
            if (node.getChildren() != null) {
                twoLevel = true;
            }
        }
    }

    private static List<LevelItem> toLevelItems(List<TreeNode> list) {
        List<LevelItem> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (TreeNode node : list) {
            LevelItem item = new LevelItem();
            item.id = node.getLevel();
            item.name = node.getTitle();
            item.children = toLevelItems(node.getChildren());
            result.add(item);
        }
        return result;
    }

    public void setSelected(int id) {
        selectedId = id;
        selectedPair[0] = id;
    }

    public void setListMaxHeight(int dimenRes) {
        listMaxHeight = getResources().getDimensionPixelSize(dimenRes);
    }

    public void setOnChangeListener(OnSelectChangeListener listener) {
        this.listener = listener;
    }

    private RecyclerView newList() {
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setBackgroundColor(Color.WHITE);
        return list;
    }

    private void showPopup() {
        if (items.isEmpty()) {
            return;
        }
        View content;
        if (!twoLevel) {
            RecyclerView list = newList();
            PopOnlyOneAdapter adapter = new PopOnlyOneAdapter(items, selectedId);
            adapter.setItemClickListener(position -> select(position, -1));
            list.setAdapter(adapter);
            content = list;
        } else {
            LinearLayout layout = new LinearLayout(getContext());
            RecyclerView left = newList();
            RecyclerView right = newList();
            layout.addView(left, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            layout.addView(right, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            int parentIndex = 0;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getId() == selectedPair[0]) {
                    parentIndex = i;
                }
            }
            showLeft(left, right, parentIndex);
            content = layout;
        }
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (listMaxHeight > 0) {
            content.measure(MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = twoLevel ? listMaxHeight : Math.min(listMaxHeight, content.getMeasuredHeight());
        }
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            if (listener != null) {
                listener.onClose();
            }
        });
        popupWindow.showAsDropDown(this);
        if (listener != null) {
            listener.onOpen();
        }
    }

    private void showLeft(RecyclerView left, RecyclerView right, int parentIndex) {
        PopLeftAdapter leftAdapter = new PopLeftAdapter(items, items.get(parentIndex).getId());
        leftAdapter.setItemClickListener(position -> {
            List<LevelItem> children = items.get(position).getChildren();
            if (children == null || children.isEmpty()) {
                select(position, -1);
            } else {
                showLeft(left, right, position);
            }
        });
        left.setAdapter(leftAdapter);
        List<LevelItem> children = items.get(parentIndex).getChildren();
        if (children == null || children.isEmpty()) {
            right.setAdapter(null);
        } else {
            PopRightAdapter rightAdapter = new PopRightAdapter(items, parentIndex, selectedPair);
            rightAdapter.setItemClickListener(this::select);
            right.setAdapter(rightAdapter);
        }
    }

    private void select(int parentIndex, int childIndex) {
        TreeNode parent = nodes.get(parentIndex);
        TreeNode picked = childIndex < 0 ? parent : parent.getChildren().get(childIndex);
        int firstId = parent.getLevel();
        int secondId = childIndex < 0 ? 0 : picked.getLevel();
        selectedId = firstId;
        selectedPair[0] = firstId;
        selectedPair[1] = secondId;
        setText(TextUtils.isEmpty(picked.getContent()) ? picked.getTitle() : picked.getContent());
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (listener != null) {
            listener.onSelect(this, firstId, secondId, picked.getTitle());
        }
    }
}
