/*
 * Renders and edits an ordered list of schedule entries in a MultiType RecyclerView adapter.
 * onBindViewHolder chooses per row between an empty placeholder (flag 0) and a filled entry,
 * numbers the row from one, shows the top add button only on the first row, and shows up/down
 * arrows only where a move is possible. Tapping a filled row reopens its editor. The inner holder
 * handles row buttons by editing the adapter's own item list in place (insert, delete, swap) and
 * then sending matching notifications, so shifted rows are rebound with fresh positions. The
 * Activity and host callbacks live on the binder, and the holder reaches them through the static
 * accessors at the end.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ExerciseSchedulingItemBean;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseAssociationRouteActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseSchedulingAddActivity;
import com.selreria.crosscountry.listener.GenericListener;
import com.netease.nim.uikit.api.model.location.LocationInfo;
import com.yueyexia.app.R;

import app.ui.adapter.BindingRecyclerAdapter;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class ExerciseSchedulingEditItemViewBinder extends ItemViewBinder<ExerciseSchedulingItemBean, ExerciseSchedulingEditItemViewBinder.ExerciseSchedulingEditItemViewHolder> {
    /**
     * Optional; it is called, with 0, only when a row is inserted at the very top.
     */
    public GenericListener<Integer> genericListener;
    /**
     * Launching context for the add-place and route activities, which are started with request
     * codes.
     */
    public Activity activity;
    /**
     * May be null, and every call site checks it; it receives the view and row position that
     * launched an editor activity.
     */
    public BindingRecyclerAdapter.OnItemClickListener itemListener;


    public ExerciseSchedulingEditItemViewBinder(Activity activity, BindingRecyclerAdapter.OnItemClickListener listener) {
        this.itemListener = listener;
        this.activity = activity;
    }

    /**
     * Can be set or replaced at any time, because the holder reads the field at click time.
     */
    public void setGenericListener(GenericListener<Integer> genericListener) {
        this.genericListener = genericListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ExerciseSchedulingEditItemViewHolder holder, @NonNull ExerciseSchedulingItemBean item) {
        // Position at bind time. The click lambda below also captures it, so it stays current only
        // because every list edit in the holder notifies a range that rebinds the shifted rows.
        int position = holder.getAdapterPosition();
        // Flag 0 shows the placeholder with its add-place and add-route buttons; any other flag
        // shows the info container. Flag 1 also shows the summary, while flag 2 clears it, because
        // a recycled view may still hold an earlier row's text.
        if (item.getFlag() == 0) {
            holder.llDefaultContainer.setVisibility(View.VISIBLE);
            holder.llSchedulingInfoContainer.setVisibility(View.GONE);
        } else {
            if (item.getFlag() == 1) {
                holder.tvSchedulingAddressSummary.setText(item.getSummary());
            } else {
                holder.tvSchedulingAddressSummary.setText("");
            }
            holder.tvSchedulingAddressName.setText(item.getItemName());
            holder.tvSchedulingAddressDescription.setText(item.getAddress());
            holder.llDefaultContainer.setVisibility(View.GONE);
            holder.llSchedulingInfoContainer.setVisibility(View.VISIBLE);
        }
        // The top add button appears only on row 0; other rows grow the list through their bottom
        // add button, which inserts after them.
        if (position == 0) {
            holder.ivSchedulingTopAdd.setVisibility(View.VISIBLE);
        } else {
            holder.ivSchedulingTopAdd.setVisibility(View.GONE);
        }
        // A single row gets no arrows; otherwise row 0 has no up arrow and the last row no down
        // arrow. With 3 rows, row 0 shows down only, row 1 shows both and row 2 shows up only.
        if (getAdapter().getItems().size() == 1) {
            holder.ivSchedulingItemUp.setVisibility(View.GONE);
            holder.ivSchedulingItemDown.setVisibility(View.GONE);
        } else {
            if (position == 0) {
                holder.ivSchedulingItemUp.setVisibility(View.GONE);
            } else {
                holder.ivSchedulingItemUp.setVisibility(View.VISIBLE);
            }
            if (position == getAdapter().getItems().size() - 1) {
                holder.ivSchedulingItemDown.setVisibility(View.GONE);
            } else {
                holder.ivSchedulingItemDown.setVisibility(View.VISIBLE);
            }
        }
        // One-based label, e.g. position 2 shows "3".
        holder.tvSchedulingPos.setText(String.format("%s", position + 1));
        // Tapping a row whose flag is neither 1 nor 2, such as a placeholder, does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (item.getFlag() == 1) {
                LocationInfo info = new LocationInfo();
                info.cityName = item.getCityName();
                info.address = item.getAddress();
                // Double.parseDouble throws NumberFormatException for non-numeric text and
                // NullPointerException for null, so flag-1 items need both coordinates as numeric
                // strings.
                info.latitude = Double.parseDouble(item.getLat());
                info.longitude = Double.parseDouble(item.getLng());
                info.adCode = item.getCityID();
                info.addressName = item.getItemName();
                // Reopens the add-place screen prefilled with this entry and its summary, then
                // reports the bind-time position to itemListener.
                ExerciseSchedulingAddActivity.startWithLocation(activity, info, item.getSummary(), ExerciseSchedulingAddActivity.REQUEST_CODE);
                if (itemListener != null) {
                    itemListener.onItemClick(holder.itemView, position);
                }
            } else if (item.getFlag() == 2) {
                // A route entry reopens route selection with its own motion ID; v here is the same
                // item view that the flag-1 branch passes as holder.itemView.
                ExerciseAssociationRouteActivity.startWithRoute(activity, item.getMotionID(), ExerciseAssociationRouteActivity.ROUTE_REQUEST_CODE);
                if (itemListener != null) {
                    itemListener.onItemClick(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ExerciseSchedulingEditItemViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches the row itself.
        View root = layoutInflater.inflate(R.layout.item_scheduling_edit, viewGroup, false);
        return new ExerciseSchedulingEditItemViewHolder(root);
    }

    /**
     * Non-static so onViewClicked can reach the owning binder through
     * ExerciseSchedulingEditItemViewBinder.this.
     */
    public class ExerciseSchedulingEditItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_scheduling_top_add)
        public ImageView ivSchedulingTopAdd;
        @BindView(R.id.iv_scheduling_item_delete)
        public ImageView ivSchedulingItemDelete;
        @BindView(R.id.tv_scheduling_pos)
        public TextView tvSchedulingPos;
        @BindView(R.id.tv_scheduling_add_address)
        public TextView tvSchedulingAddAddress;
        @BindView(R.id.tv_scheduling_add_route)
        public TextView tvSchedulingAddRoute;
        @BindView(R.id.ll_default_container)
        public LinearLayout llDefaultContainer;
        @BindView(R.id.ll_scheduling_info_container)
        public LinearLayout llSchedulingInfoContainer;
        @BindView(R.id.tv_scheduling_address_name)
        public TextView tvSchedulingAddressName;
        @BindView(R.id.tv_scheduling_address_description)
        public TextView tvSchedulingAddressDescription;
        @BindView(R.id.tv_scheduling_address_summary)
        public TextView tvSchedulingAddressSummary;
        @BindView(R.id.iv_scheduling_item_up)
        public ImageView ivSchedulingItemUp;
        @BindView(R.id.iv_scheduling_item_down)
        public ImageView ivSchedulingItemDown;
        @BindView(R.id.rl_scheduling_info_container)
        public RelativeLayout rlSchedulingInfoContainer;
        @BindView(R.id.iv_scheduling_bottom_add)
        public ImageView ivSchedulingBottomAdd;

        public ExerciseSchedulingEditItemViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields and attaches click handling for the seven clickable IDs.
            ButterKnife.bind(this, itemView);

        }

        @SuppressWarnings("ConstantConditions")
        @OnClick({R.id.iv_scheduling_top_add, R.id.iv_scheduling_item_delete, R.id.tv_scheduling_add_address
                , R.id.tv_scheduling_add_route, R.id.iv_scheduling_item_up, R.id.iv_scheduling_item_down, R.id.iv_scheduling_bottom_add})
        public void onViewClicked(View view) {
            // The adapter's item list is edited directly, and the unchecked cast assumes every
            // item is an ExerciseSchedulingItemBean; if fetching the list throws or gives null,
            // the click is ignored.
            MultiTypeAdapter adapter = adapterOf(ExerciseSchedulingEditItemViewBinder.this);
            List<ExerciseSchedulingItemBean> list = null;
            try {
                list = (List) adapter.getItems();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (list == null) {
                return;
            }
            // Position read at click time, not the one captured at bind.
            final int pos = getAdapterPosition();

            switch (view.getId()) {
                case R.id.iv_scheduling_top_add:
                    // A lone row whose info container was hidden by deleting the last entry is
                    // shown again instead of gaining a sibling.
                    if (list.size() == 1 && rlSchedulingInfoContainer.getVisibility() == View.GONE) {
                        adapterOf(ExerciseSchedulingEditItemViewBinder.this).notifyItemChanged(0);
                        rlSchedulingInfoContainer.setVisibility(View.VISIBLE);
                        ivSchedulingBottomAdd.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Inserts an empty entry above this row, which moves this row to pos + 1.
                    // Example: 3 rows and a tap on row 0 give a new row 0, and range (0, 4)
                    // rebinds all four so numbers and arrows update.
                    list.add(pos, new ExerciseSchedulingItemBean());
                    adapterOf(ExerciseSchedulingEditItemViewBinder.this).notifyItemInserted(pos);
                    adapterOf(ExerciseSchedulingEditItemViewBinder.this).notifyItemRangeChanged(pos, list.size());
                    // The generic listener hears about an insert only when it lands at the very
                    // top.
                    if (pos == 0 && genericListenerOf(ExerciseSchedulingEditItemViewBinder.this) != null) {
                        genericListenerOf(ExerciseSchedulingEditItemViewBinder.this).clickListener(pos);
                    }
                    break;
                case R.id.iv_scheduling_bottom_add:
                    // Inserts after this row. Example: 3 rows and a tap on row 1 give a new row 2
                    // and size 4, and range (1, 3) rebinds rows 1–3 so row 1 gets its down arrow
                    // back and later rows are renumbered.
                    if (pos + 1 > list.size()) {
                        return;
                    }
                    list.add(pos + 1, new ExerciseSchedulingItemBean());
                    adapterOf(ExerciseSchedulingEditItemViewBinder.this).notifyItemInserted(pos + 1);
                    adapterOf(ExerciseSchedulingEditItemViewBinder.this).notifyItemRangeChanged(pos, list.size() - pos);
                    break;
                case R.id.iv_scheduling_item_delete:
                    // The only entry is replaced by a blank bean instead of being removed, so the
                    // list keeps one row. No notification is sent: the row keeps its binding and
                    // only its info container and bottom add button are hidden here.
                    if (list.size() == 1) {
                        list.clear();
                        list.add(new ExerciseSchedulingItemBean());
                        rlSchedulingInfoContainer.setVisibility(View.GONE);
                        ivSchedulingBottomAdd.setVisibility(View.GONE);
                        return;
                    }
                    list.remove(pos);
                    // Down to one row: everything is rebound so the remaining row loses its arrows
                    // and shows the top add button.
                    if (list.size() == 1) {
                        adapterOf(ExerciseSchedulingEditItemViewBinder.this).notifyDataSetChanged();
                        return;
                    }
                    adapterOf(ExerciseSchedulingEditItemViewBinder.this).notifyItemRemoved(pos);
                    // Rebinds from the row above the gap. Example: deleting row 2 of 4 leaves 3,
                    // and range (1, 2) covers rows 1 and 2, so the old row 3 now sits at position
                    // 2 labelled "3".
                    adapterOf(ExerciseSchedulingEditItemViewBinder.this).notifyItemRangeChanged(pos - 1, list.size() - pos + 1);

                    break;
                case R.id.tv_scheduling_add_address:
                    //添加地点
                    ExerciseSchedulingAddActivity.startForResult(activityOf(ExerciseSchedulingEditItemViewBinder.this), ExerciseSchedulingAddActivity.REQUEST_CODE);
                    // Reports the view and the row that launched the add-place screen.
                    if (itemListenerOf(ExerciseSchedulingEditItemViewBinder.this) != null) {
                        itemListenerOf(ExerciseSchedulingEditItemViewBinder.this).onItemClick(view, pos);
                    }
                    break;
                case R.id.tv_scheduling_add_route:
                    //关联线路
                    ExerciseAssociationRouteActivity.startWithRoute(
                            activityOf(ExerciseSchedulingEditItemViewBinder.this), 0, ExerciseAssociationRouteActivity.ROUTE_REQUEST_CODE
                    );
                    // Route selection opens here with motion ID 0, unlike a flag-2 row tap, which
                    // passes the entry's own ID.
                    if (itemListenerOf(ExerciseSchedulingEditItemViewBinder.this) != null) {
                        itemListenerOf(ExerciseSchedulingEditItemViewBinder.this).onItemClick(view, pos);
                    }
                    break;
                case R.id.iv_scheduling_item_up:
                    // Swaps with the previous row. Example: with 4 rows, row 2 up moves it to 1,
                    // and range (1, 3) rebinds rows 1–3 so numbers and arrows follow the new
                    // order.
                    if (pos > 0) {
                        Collections.swap(list, pos, pos - 1);
                        adapterOf(ExerciseSchedulingEditItemViewBinder.this).notifyItemMoved(pos, pos - 1);
                        adapterOf(ExerciseSchedulingEditItemViewBinder.this).notifyItemRangeChanged(pos - 1, list.size() - pos + 1);
                    }
                    break;
                case R.id.iv_scheduling_item_down:
                    // Swaps with the next row. Example: with 4 rows, row 1 down moves it to 2, and
                    // range (1, 3) rebinds rows 1–3.
                    if (pos < list.size() - 1) {
                        Collections.swap(list, pos, pos + 1);
                        adapterOf(ExerciseSchedulingEditItemViewBinder.this).notifyItemMoved(pos, pos + 1);
                        adapterOf(ExerciseSchedulingEditItemViewBinder.this).notifyItemRangeChanged(pos, list.size() - pos);
                    }
                    break;
            }
        }
    }

    /**
     * These static accessors give the inner holder the binder's adapter and fields; getAdapter is
     * the MultiTypeAdapter this binder belongs to.
     */
    public static MultiTypeAdapter adapterOf(ExerciseSchedulingEditItemViewBinder binder) {
        return binder.getAdapter();
    }

    /**
     * Raw return type; callers pass an int, which autoboxes to Integer.
     */
    public static GenericListener genericListenerOf(ExerciseSchedulingEditItemViewBinder binder) {
        return binder.genericListener;
    }

    public static Activity activityOf(ExerciseSchedulingEditItemViewBinder binder) {
        return binder.activity;
    }

    public static BindingRecyclerAdapter.OnItemClickListener itemListenerOf(ExerciseSchedulingEditItemViewBinder binder) {
        return binder.itemListener;
    }
}
