/*
 * Bundles a multitype item list with a position inside it, so both travel together as one object.
 */
package com.netease.nim.demo.main.model;

import me.drakeet.multitype.Items;

public class HomeVideoPlayEvent {
    public Items mItems;
    public int position;


    public HomeVideoPlayEvent(Items items, int position) {
        this.mItems = items;
        this.position = position;
    }
}
