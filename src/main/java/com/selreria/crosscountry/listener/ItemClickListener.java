package com.selreria.crosscountry.listener;

/**
 * A tap on a list row, by its position.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
