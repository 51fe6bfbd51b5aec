/*
 * Home tab that hosts the contact list: it registers under the contact tab's container id, places
 * a BuddyFragment into its own contact container through the host activity on init, and forwards
 * later "became current" notifications to it.
 */
package com.netease.nim.demo.main.fragment.home;

import com.selreria.crosscountry.buddy.ui.fragment.BuddyFragment;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.fragment.HomeTabFragment;
import com.netease.nim.demo.main.model.MainTab;
import com.netease.nim.uikit.common.activity.BaseActivity;

public class ContactListFragment extends HomeTabFragment {

    public BuddyFragment fragment;

    public ContactListFragment(){
        setContainerId(MainTab.CONTACT.fragmentId);
    }

    @Override
    public void onInit() {
        addContactFragment();
    }

    private void addContactFragment() {
        fragment = new BuddyFragment();
        fragment.setContainerId(R.id.contact_fragment);
        ((BaseActivity) getActivity()).addFragment(fragment);
    }

    @Override
    public void onCurrent() {
        super.onCurrent();
        // fragment stays null until onInit runs, so a notification arriving earlier is not
        // forwarded.
        if (fragment != null) {
            fragment.onCurrent();
        }
    }


}
