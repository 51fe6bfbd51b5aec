/*
 * Multi-select list of yard tags with a leading "select all" row, so adapter position p shows
 * tagList entry p-1. Tags with parentID 0 act as group headers: toggling one also toggles every
 * tag whose parentID equals its id, while other tags toggle alone. All rows write into one
 * selectedIds list, capped by maxSelect; at the cap further adds stop and a toast states the
 * limit. Callers set the optional cap and starting selection, then the tag list, which triggers a
 * full refresh.
 */
package com.selreria.crosscountry.community.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.ToastUtil;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.yueyexia.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 车场选择详情
 */
public class CarChildTypeAdapter extends RecyclerView.Adapter {
    private List<YardTagInfoList> tagList;
    private List<Integer> selectedIds = new ArrayList<>();
    private Context context;
    /**
     * Integer.MAX_VALUE means no cap on the number of selected ids.
     */
    private int maxSelect = Integer.MAX_VALUE;

    public CarChildTypeAdapter(Context context) {
        this.context = context;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setTagList(List<YardTagInfoList> list) {
        tagList = list;
        notifyDataSetChanged();
    }

    /**
     * The list is kept by reference and changed in place by clicks, so the caller reads the result
     * from it; no refresh is triggered, so set it before setTagList.
     */
    public void setSelectedIds(List<Integer> selectedIds) {
        this.selectedIds = selectedIds;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((ChildTypeViewHolder) holder, position);
    }

    @NonNull
    public ChildTypeViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_community_type, parent, false);
        return new ChildTypeViewHolder(view);
    }

    public void bindItemHolder(@NonNull ChildTypeViewHolder holder, int position) {
        // Height and background are reset on every bind because a recycled holder may still carry
        // the 30dp header height and grey background.
        ViewGroup.LayoutParams params = holder.itemLayout.getLayoutParams();
        params.height = QMUIDisplayHelper.dpToPx(50);
        holder.itemLayout.setLayoutParams(params);
        holder.itemLayout.setBackground(context.getResources().getDrawable(R.color.white));
        if (position == 0) {
            // isAllSelected is true when every tag id is in selectedIds, including when tagList is
            // empty.
            holder.itemView.setSelected(isAllSelected());
            holder.nameText.setText("全选");
            holder.selectorText.setVisibility(View.VISIBLE);
            // With a cap of 3 and five unselected tags, selectAll adds three, shows the toast and
            // stops; the full refresh then rebinds this row as not all selected.
            holder.itemView.setOnClickListener(view -> {
                boolean selected = holder.itemView.isSelected();
                holder.itemView.setSelected(!selected);
                selectAll(!selected);
                notifyDataSetChanged();
            });
        } else {
            // Minus one because position 0 is the select-all row.
            YardTagInfoList info = tagList.get(position - 1);
            if (selectedIds.contains(info.getId())) {
                holder.itemView.setSelected(true);
            } else {
                holder.itemView.setSelected(false);
            }
            if (!TextUtils.isEmpty(info.getTypeName())) {
                holder.nameText.setText(info.getTypeName());
            }

            // A parentID of 0 marks a group header: shorter row, grey background and a visible
            // selector.
            if (info.getParentID() == 0) {
                params.height = QMUIDisplayHelper.dpToPx(30);
                holder.itemLayout.setLayoutParams(params);
                holder.selectorText.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(view -> {
                    boolean selected = holder.itemView.isSelected();
                    holder.itemView.setSelected(!selected);
                    // selected is the state before the click: a selected header is removed;
                    // otherwise it is added if room remains, or the visual toggle is undone, a
                    // toast shown and its children left alone.
                    if (selected) {
                        selectedIds.remove(Integer.valueOf(info.getId()));
                    } else if (selectedIds.size() < maxSelect) {
                        selectedIds.add(info.getId());
                    } else {
                        holder.itemView.setSelected(false);
                        ToastUtil.show((CharSequence) ("最多可选择" + maxSelect + "个"));
                        return;
                    }
                    // Children follow the header's new state and may stop partway when the cap is
                    // reached.
                    selectChildren(!selected, info.getId());
                    // Full refresh so child rows and the select-all row redraw from selectedIds.
                    notifyDataSetChanged();
                });
                holder.itemLayout.setBackground(context.getResources().getDrawable(R.color.drive_line_f3f3f3));
            } else {
                holder.selectorText.setVisibility(View.GONE);
                // A child toggles only itself, so only row 0 is refreshed to update the select-all
                // state.
                holder.itemView.setOnClickListener(view -> {
                    if (selectedIds.contains(info.getId())) {
                        selectedIds.remove(Integer.valueOf(info.getId()));
                        holder.itemView.setSelected(false);
                        notifyItemChanged(0);
                    } else {
                        if (selectedIds.size() < maxSelect) {
                            selectedIds.add(info.getId());
                            holder.itemView.setSelected(true);
                            notifyItemChanged(0);
                        } else {
                            ToastUtil.show((CharSequence) ("最多可选择" + maxSelect + "个"));
                        }
                    }
                });
            }

        }

    }


    @Override
    public int getItemCount() {
        // One extra row for select-all; a null list shows nothing at all.
        return tagList == null ? 0 : tagList.size() + 1;
    }

    private boolean isAllSelected() {
        for (YardTagInfoList info : tagList) {
            if (!selectedIds.contains(info.getId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Scans the whole list for tags whose parentID is parentID, so only one level below the header
     * is affected; the loop breaks at the first add that exceeds the cap, so the toast shows once.
     */
    private void selectChildren(boolean selected, int parentID) {
        for (YardTagInfoList info : tagList) {
            if (info.getParentID() == parentID) {
                if (selectedIds.contains(info.getId())) {
                    if (!selected) {
                        selectedIds.remove(Integer.valueOf(info.getId()));
                    }
                } else if (selected) {
                    if (selectedIds.size() < maxSelect) {
                        selectedIds.add(info.getId());
                    } else {
                        ToastUtil.show((CharSequence) ("最多可选择" + maxSelect + "个"));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Same add/remove rule as selectChildren but over every tag, headers included, in list order.
     */
    private void selectAll(boolean selected) {
        for (YardTagInfoList info : tagList) {
            if (selectedIds.contains(info.getId())) {
                if (!selected) {
                    selectedIds.remove(Integer.valueOf(info.getId()));
                }
            } else if (selected) {
                if (selectedIds.size() < maxSelect) {
                    selectedIds.add(info.getId());
                } else {
                    ToastUtil.show((CharSequence) ("最多可选择" + maxSelect + "个"));
                    break;
                }
            }
        }
    }


    static class ChildTypeViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView selectorText;
        private LinearLayout itemLayout;

        private ChildTypeViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_type_name);
            selectorText = itemView.findViewById(R.id.tv_selector);
            itemLayout = itemView.findViewById(R.id.listItemLayout);
        }
    }
}
