/*
 * Defines two fixed header entries, each pairing a label with a drawable icon and a count.
 */
package com.selreria.crosscountry.buddy;

import androidx.annotation.DrawableRes;

import com.yueyexia.app.R;

public enum BuddyHead {
    COMMUNITY("俱乐部", R.drawable.icon_community_head, 0),
    SYSTEM_MSG("通讯录", R.drawable.icon_friend_head, 0);

    public final String itemName;
    @DrawableRes
    public final int icon;
    /**
     * Mutable on a shared enum constant, so a change is seen everywhere that constant is used;
     * both start at 0.
     */
    public int system_count;

    BuddyHead(String name, @DrawableRes int image,  int count) {
        this.itemName = name;
        this.icon = image;
        this.system_count = count;
    }
}
