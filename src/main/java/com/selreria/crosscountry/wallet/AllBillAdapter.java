/*
 * Supplies wallet bill rows to a RecyclerView through the EmptyStateListAdapter base.
 * createItemViewHolder inflates one item_wallet_bill row per holder, and BillViewHolder exposes
 * that row's title, time and amount TextViews.
 */
package com.selreria.crosscountry.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.yueyexia.app.R;

import app.wallet.ui.EmptyStateListAdapter;

import java.util.List;

public class AllBillAdapter extends EmptyStateListAdapter<AllBillAdapter.BillViewHolder> {

    public AllBillAdapter(List objects, Context context) {
        super(objects, context);
    }

    @Override
    public void bindItemViewHolder(@NonNull BillViewHolder viewHolder, int position) {

    }

    @Override
    public BillViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching to RecyclerView, which would reject a row that already has a parent.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_wallet_bill, parent, false);
        return new BillViewHolder(rootView);
    }

    public static class BillViewHolder extends EmptyStateListAdapter.EmptyViewHolder {
        /**
         * These fields must stay non-private because AllBillAdapter$BillViewHolder_ViewBinding
         * assigns and clears them directly.
         */
        @BindView(R.id.tv_bill_title)
        public TextView tvBillTitle;
        @BindView(R.id.tv_bill_time)
        public TextView tvBillTime;
        @BindView(R.id.tv_bill_amount)
        public TextView tvBillAmount;

        public BillViewHolder(View itemView) {
            super(itemView);
        }

    }
}
