// Stand-in for the NIM UIKit: an adapter that may put header rows before its items, and gives each row a view type.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

public interface IRecyclerView {
    int getHeaderLayoutCount();

    int getItemViewType(int position);
}
