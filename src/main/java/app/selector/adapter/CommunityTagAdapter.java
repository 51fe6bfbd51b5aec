package app.selector.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.bellebex.kit.R;

import app.util.AppUtils;
import app.ui.display.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Row 0 is a "select all" header, and row p shows items[p - 1]. Items with parentID 0 are group
 * rows; the others are their children.
 */
public class CommunityTagAdapter extends RecyclerView.Adapter<CommunityTagAdapter.CommunityTagViewHolder> {

    public List<YardTagInfoList> items;
    /**
     * Clicks add and remove ids in this list in place, so it must be mutable.
     */
    public List<Integer> selectedIds = new ArrayList<>();
    /**
     * Caps selectedIds.size(). Group ids count toward it as well as child ids. The default leaves
     * selection effectively unlimited.
     */
    public int maxSelectable = Integer.MAX_VALUE;
    public Context context;

    // ViewHolder for each item
    static class CommunityTagViewHolder extends RecyclerView.ViewHolder {
        public final TextView typeNameView, selectorView;
        public LinearLayout layout;

        public CommunityTagViewHolder(View itemView, AdapterHolderTag adapterHolderTag) {
            this(itemView);
        }

        public CommunityTagViewHolder(View itemView) {
            super(itemView);
            typeNameView = itemView.findViewById(com.yueyexia.app.R.id.tv_type_name);
            selectorView = itemView.findViewById(com.yueyexia.app.R.id.tv_selector);
            layout=itemView.findViewById(com.yueyexia.app.R.id.listItemLayout);
        }

        public static LinearLayout getLayout(CommunityTagViewHolder holder) {
            return holder.layout;
        }

        public static TextView getTypeNameView(CommunityTagViewHolder holder) {
            return holder.typeNameView;
        }

        public static TextView getSelectorView(CommunityTagViewHolder holder) {
            return holder.selectorView;
        }
    }

    public CommunityTagAdapter(Context context) {
        this.context = context;

    }


    // Method to set the list of selected IDs
    public void setSelectedIds(List<Integer> selectedIds) {
        // Stores the reference, not a copy, so the caller's list sees every later click.
        this.selectedIds = selectedIds;
    }

    // Method to set the maximum selectable items
    public void setMaxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows. An empty list still shows the header alone, and the header
        // then binds as selected because no item is missing.
        return items == null ? 0 : items.size() + 1;  // "+1" for the header item
    }

    @NonNull
    @Override
    public CommunityTagAdapter.CommunityTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Inflate the layout for each item
        View view = LayoutInflater.from(context)
                .inflate(com.yueyexia.app.R.layout.item_select_community_type, parent, false);
        return new CommunityTagAdapter.CommunityTagViewHolder(view, null);
    }


    @Override
    public void onBindViewHolder(@NonNull CommunityTagAdapter.CommunityTagViewHolder holder, int position) {
        // Holders are recycled, so the 50dp height and white background are reset on every bind
        // before group rows override them with 30dp and grey.
        ViewGroup.LayoutParams layoutParams = CommunityTagViewHolder.getLayout(holder).getLayoutParams();
        layoutParams.height = ScreenUtils.dpToPx(50);
        CommunityTagViewHolder.getLayout(holder).setLayoutParams(layoutParams);
        CommunityTagViewHolder.getLayout(holder).setBackground(context.getResources().getDrawable(R.color.white));
        // Handle position zero as the "Select All" header
        if (position == 0) {
            // The header state is computed over every item, group rows included.
            holder.itemView.setSelected(areAllItemsSelected());
            CommunityTagViewHolder.getTypeNameView(holder).setText("全选");
            CommunityTagViewHolder.getSelectorView(holder).setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                boolean areAllItemsSelected = holder.itemView.isSelected();
                holder.itemView.setSelected(!areAllItemsSelected);
                toggleAllSelections(!areAllItemsSelected);
                // Full redraw, because many ids may have changed. The header is recomputed from
                // selectedIds, so a select-all stopped by the limit shows as unselected.
                notifyDataSetChanged();
            });
            return;
        }

        // Derive an index into the data list and access the respective item
        int dataIndex = position - 1;
        // Shifts past the header row; this holds because getItemCount adds exactly one.
        YardTagInfoList item = items.get(dataIndex);

        // Set selection state based on whether the item is selected or not
        if (selectedIds.contains(item.getId())) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }
        // Bind the item's name
        if (!TextUtils.isEmpty(item.getTypeName())) {
            CommunityTagViewHolder.getTypeNameView(holder).setText(item.getTypeName());
        }

        // Configure for parent items (parentID == 0)
        if (item.getParentID() == 0) {
            layoutParams.height = ScreenUtils.dpToPx(30);
            CommunityTagViewHolder.getLayout(holder).setLayoutParams(layoutParams);
            CommunityTagViewHolder.getSelectorView(holder).setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                boolean isSelected = holder.itemView.isSelected();
                // isSelected is the state before this click, and the new state is its negation.
                holder.itemView.setSelected(!isSelected);

                // Add or remove current item's ID based on its selection state
                if (isSelected) {
                    // Deselect the parent item
                    selectedIds.remove(Integer.valueOf(item.getId()));
                } else {
                    if (selectedIds.size() >= maxSelectable) {
                        holder.itemView.setSelected(false);
                        AppUtils.showToast((CharSequence) ("最多可选择" + maxSelectable + "个"));
                        return;
                    }
                    // Select the parent item
                    selectedIds.add(item.getId());
                }

                // Select or deselect all sub-items under this parent
                toggleChildItemSelections(!isSelected, item.getId());
                // Full redraw so the children and the header pick up the new state.
                notifyDataSetChanged();
            });
            CommunityTagAdapter.CommunityTagViewHolder.getLayout(holder).setBackground(context.getResources().getDrawable(com.yueyexia.app.R.color.drive_line_f3f3f3));
        } else {  // Configure for child items
            // Child rows hide the selector and keep the default 50dp height and white background.
            CommunityTagViewHolder.getSelectorView(holder).setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                // Integer.valueOf makes List.remove match the id by value; remove(int) would treat
                // the id as an index.
                if (selectedIds.contains(item.getId())) {
                    // Deselect the child item
                    selectedIds.remove(Integer.valueOf(item.getId()));
                    // This row is updated directly, so only the header row needs a rebind.
                    holder.itemView.setSelected(false);
                    // Update the "Select All" header if a child item gets deselected
                    notifyItemChanged(0);
                } else {
                    // Deselecting is always allowed, but selecting only below maxSelectable. For
                    // example, with a limit of 3 and 3 ids held, the click shows the toast and
                    // changes nothing.
                    if (selectedIds.size() < maxSelectable) {
                        // Select the child item
                        selectedIds.add(item.getId());
                        holder.itemView.setSelected(true);
                        // Update the "Select All" header in case all children are now selected
                        notifyItemChanged(0);
                    } else {
                        // Show a toast indicating the max selection limit is reached
                        AppUtils.showToast((CharSequence) ("最多可选择" + maxSelectable + "个"));
                    }
                }

            });
        }


    }

    // Method to update the adapter's data and refresh the UI
    public void setItems(List<YardTagInfoList> newItems) {
        // Stores the reference. Passing null shows no rows, header included.
        this.items = newItems;
        notifyDataSetChanged();
    }

    // Method that determines whether all selectable items are selected
    private boolean areAllItemsSelected() {
        // Called only while binding row 0, which exists only when items is non-null.
        for (YardTagInfoList item : items) {
            if (!selectedIds.contains(item.getId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches direct children only. Selecting stops at the first child past the limit and leaves
     * later children untouched. For example, with a limit of 3 and the group id held, two children
     * are added and the third triggers the toast.
     */
    private void toggleChildItemSelections(boolean isSelected, int parentID) {
        for (YardTagInfoList item : items) {
            if (item.getParentID() == parentID) {
                if (selectedIds.contains(item.getId())) {
                    if (!isSelected) {
                        // Deselect the child item
                        selectedIds.remove(Integer.valueOf(item.getId()));
                    }
                } else {
                    if (isSelected) {
                        // Attempt to select the child item only if under the max limit
                        if (selectedIds.size() < maxSelectable) {
                            // Select the child item
                            selectedIds.add(item.getId());
                        } else {
                            // Show a toast indicating the max selection limit is reached
                            AppUtils.showToast((CharSequence) ("最多可选择" + maxSelectable + "个"));
                            return;
                        }
                    }
                }
            }
        }
    }

    // Method to handle the "Select All" functionality
    private void toggleAllSelections(boolean isSelected) {
        // Walks group and child ids in list order. When selecting, the first id past maxSelectable
        // ends the loop with a single toast, and later items stay unselected. Deselecting never
        // stops early.
        for (YardTagInfoList item : items) {
            if (selectedIds.contains(item.getId())) {
                if (!isSelected) {
                    // Deselect the item
                    selectedIds.remove(Integer.valueOf(item.getId()));
                }
            } else {
                if (isSelected) {
                    // Attempt to select the item only if under the max limit
                    if (selectedIds.size() < maxSelectable) {
                        // Select the item
                        selectedIds.add(item.getId());
                    } else {
                        // Show a toast indicating the max selection limit is reached
                        AppUtils.showToast((CharSequence) ("最多可选择" + maxSelectable + "个"));
                        return;
                    }
                }
            }
        }
    }

}
