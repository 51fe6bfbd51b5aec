package com.selreria.crosscountry.wiget.multilevel.listener;

/**
 * A second-level row was picked: the parent's index and the child's index in it.
 */
public interface PopSelectListener {
    void onSelect(int parentIndex, int childIndex);
}
