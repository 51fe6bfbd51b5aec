/*
 * Renders the header item of a column detail list from a ColumnItemListRes. It shows the column
 * name, the follow state, a horizontal strip of the column's users, a sort-type label and an
 * empty-list notice. A tap on the follow button goes to the OnFollowListener given to the
 * constructor. A tap on the type label opens a ColumnSortPopupWindow whose listener gets this
 * binder and holder, and the static accessors read and write selectedPosition for it. In a
 * staggered grid the header at position 0 spans all columns.
 */
package com.selreria.crosscountry.column.adapter.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.column.adapter.ColumnUsersAdapter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.yueyexia.app.R;

import app.column.binder.ColumnHeadTabListener;
import app.column.popup.ColumnSortPopupWindow;

import me.drakeet.multitype.ItemViewBinder;

public class ColumnDetailHeadViewBinder extends ItemViewBinder<ColumnItemListRes
        , ColumnDetailHeadViewBinder.ViewHolder> {
    /**
     * Starts at 0. It is passed to the popup each time the popup opens.
     */
    public int selectedPosition = 0;
    public Context context;
    /**
     * A new adapter replaces this one on every bind, so it refers to the adapter of the most
     * recently bound header.
     */
    public ColumnUsersAdapter usersAdapter;
    public OnFollowListener listener;

    public interface OnFollowListener {
        void onFollowChanged(int type, int toStatus);
    }

    public ColumnDetailHeadViewBinder(Context context, OnFollowListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static int getSelectedPosition(ColumnDetailHeadViewBinder binder) {
        return binder.selectedPosition;
    }

    /**
     * Returns the stored position, so a caller can assign the value and use it in one expression.
     */
    public static int setSelectedPosition(ColumnDetailHeadViewBinder binder, int position) {
        binder.selectedPosition = position;
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                         @NonNull ViewGroup parent) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());
        View view = mLayoutInflater.inflate(R.layout.item_column_detail_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ColumnItemListRes item) {
        usersAdapter = new ColumnUsersAdapter(context);
        // A horizontal LinearLayoutManager lays the user avatars out in a single scrolling row.
        holder.rvUsers.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.rvUsers.setAdapter(usersAdapter);
        holder.name.setText(item.getColumnItemName());
        // A follow status of 1 shows the button as selected. Any other value shows it unselected.
        holder.join.setSelected(item.getFollowStatus() == 1);
        usersAdapter.setData(item.getItemUsers());
        holder.type.setOnClickListener(v -> {
            ColumnSortPopupWindow window = new ColumnSortPopupWindow(context, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setListener(new ColumnHeadTabListener(this, holder));
            window.toggle(v, selectedPosition);
        });
        // The item's showErrorView flag chooses between the no-data notice and hiding the bottom
        // view. Both branches run on every bind, so a recycled header never keeps the other state.
        if (item.showErrorView) holder.emptyBottomView.showNotData("暂无栏目列表");
        else holder.emptyBottomView.hide();
        // The click sends 1 and the follow status captured at bind time, not the button's current
        // selected state. The listener sees the old value until the item is rebound.
        holder.join.setOnClickListener(v -> listener.onFollowChanged(1, item.getFollowStatus()));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only layout position 0 is made full span, and only when the layout manager supplies
        // staggered-grid params. Under any other layout manager nothing changes.
        if (holder.getLayoutPosition() == 0) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) lp;
                layoutParams.setFullSpan(true);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_column_join)
        public ImageButton join;
        @BindView(R.id.rv_users)
        public RecyclerView rvUsers;
        @BindView(R.id.column_name)
        public TextView name;
        @BindView(R.id.tv_column_type)
        public TextView type;
        @BindView(R.id.ui_bottom_tip_view)
        public UIEmptyView emptyBottomView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
