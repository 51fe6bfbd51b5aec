package com.selreria.crosscountry.event;

/**
 * The list item at position was removed.
 */
public class ItemRemoveEvent {
    public int position;

    public ItemRemoveEvent(int position) {
        this.position = position;
    }
}
