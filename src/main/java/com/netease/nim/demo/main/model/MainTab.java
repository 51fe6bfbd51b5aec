package com.netease.nim.demo.main.model;

import com.selreria.crosscountry.user.ui.fragment.NewUserFragment;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.fragment.HomeTabFragment;
import com.netease.nim.demo.main.fragment.home.ContactListFragment;
import com.netease.nim.demo.main.fragment.home.CorssCountryCircleFragment;
import com.netease.nim.demo.main.fragment.home.HomeFragment;

/**
 * The four tabs of the main screen, in pager order: the page class, its layout, and the tab's
 * icon, selection animation and title.
 */
public enum MainTab {
    HOME(0, HomeFragment.class, R.layout.main_tab_home, R.drawable.home_tab_1_selector, R.drawable.anim_home_tab_home, R.string.main_tab_home),
    CONTACT(1, ContactListFragment.class, R.layout.main_tab_contact, R.drawable.home_tab_2_selector, R.drawable.anim_home_tab_contact, R.string.main_tab_contact),
    SESSION(2, CorssCountryCircleFragment.class, R.layout.main_tab_circle, R.drawable.home_tab_3_selector, R.drawable.anim_home_tab_circle, R.string.main_tab_circle),
    MINE(3, NewUserFragment.class, R.layout.main_tab_mine, R.drawable.home_tab_4_selector, R.drawable.anim_home_tab_mine, R.string.main_tab_mine);

    public final int tabIndex;
    public final Class<? extends HomeTabFragment> clazz;
    public final int layoutId;
    public final int imgId;
    public final int animId;
    public final int titleId;
    /**
     * Container id a page may give itself; the pager does not use it.
     */
    public final int fragmentId;

    MainTab(int tabIndex, Class<? extends HomeTabFragment> clazz, int layoutId, int imgId, int animId, int titleId) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.layoutId = layoutId;
        this.imgId = imgId;
        this.animId = animId;
        this.titleId = titleId;
        this.fragmentId = tabIndex;
    }

    public static MainTab fromTabIndex(int tabIndex) {
        for (MainTab tab : values()) {
            if (tab.tabIndex == tabIndex) {
                return tab;
            }
        }
        return null;
    }
}
