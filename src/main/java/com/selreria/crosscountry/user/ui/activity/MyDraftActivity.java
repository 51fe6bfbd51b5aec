/*
 * Hosts the draft box as tabbed pages. initData accepts only content mold 9, builds four draft tab
 * types and passes them to UserTabPagerAdapter along with the mold and an activity id from the
 * intent. One menu item toggles an editing mode, which is forwarded to the GenericListener
 * registered through registerListener for the visible page position. The menu is then rebuilt to
 * show cancel or delete. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy, and any posted PositionDetailRes closes it, while the static accessors let other
 * classes read and write editing, currentState and currentListener.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selreria.crosscountry.bean.PositionDetailRes;
import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.user.adapter.UserTabPagerAdapter;
import app.user.model.IntFlagHolder;
import app.listeners.MyDraftPageChangeListener;
import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 草稿箱
 */
public class MyDraftActivity extends MVPBaseActivity<BasePresenter> {

    /**
     * Intent extra keys; start sets the first and last, while EXTRA_ACTIVITY_ID is only read here,
     * defaulting to 0.
     */
    public static final String EXTRA_CONTENT_MOLD = "ContentMold";
    public static final String EXTRA_ACTIVITY_ID = "activity_id";
    public static final String EXTRA_IS_SHOE_DELETE = "isShoeDelete";

    @BindView(R.id.tab_home)
    public HomeTabView tabHome;
    @BindView(R.id.vp_content)
    public ViewPager mContentViewPager;

    /**
     * One flag for the whole activity, flipped by the menu item and used to choose its title.
     */
    public boolean editing;
    public IntFlagHolder currentState;
    public UserTabPagerAdapter draftAdapter;
    /**
     * Maps page position to listener, filled by registerListener; a second registration for the
     * same position replaces the first.
     */
    public SparseArray<GenericListener<IntFlagHolder>> listeners = new SparseArray(5);
    public GenericListener<IntFlagHolder> currentListener;
    public boolean canDelete;

    /**
     * Static accessors for the fields; each setter returns the value it stored.
     */
    public static boolean isEditing(MyDraftActivity activity) {
        return activity.editing;
    }

    public static IntFlagHolder getCurrentState(MyDraftActivity activity) {
        return activity.currentState;
    }

    public static GenericListener getCurrentListener(MyDraftActivity activity) {
        return activity.currentListener;
    }

    public static SparseArray getListeners(MyDraftActivity activity) {
        return activity.listeners;
    }

    public static boolean setEditing(MyDraftActivity activity, boolean editing) {
        activity.editing = editing;
        return editing;
    }

    public static IntFlagHolder setCurrentState(MyDraftActivity activity, IntFlagHolder currentState) {
        activity.currentState = currentState;
        return currentState;
    }

    public static GenericListener setCurrentListener(MyDraftActivity activity, GenericListener currentListener) {
        activity.currentListener = currentListener;
        return currentListener;
    }

    /**
     * contentMold chooses which tabs are built, and any value other than 9 closes the activity;
     * isShoeDelete becomes canDelete and shows or hides the menu item.
     */
    public static void start(Activity activity, int contentMold, boolean isShoeDelete) {
        Intent intent = new Intent(activity, MyDraftActivity.class);
        intent.putExtra(EXTRA_CONTENT_MOLD, contentMold);
        intent.putExtra(EXTRA_IS_SHOE_DELETE, isShoeDelete);
        activity.startActivity(intent);
    }


    @Override
    public void initData() {
        super.initData();
        // -1 when the extra is missing, which falls into the default branch and finishes.
        int contentMold = getIntent().getIntExtra(EXTRA_CONTENT_MOLD, -1);
        canDelete = getIntent().getBooleanExtra(EXTRA_IS_SHOE_DELETE, false);
        List list = new ArrayList<CollectType>();
        NimToolBarOptions toolBarOptions;
        switch (contentMold) {
            // drafts
            case 9:
                toolBarOptions = new NimToolBarOptions(R.string.my_draft);
                list.add(CollectType.ACTION_DRAFT);
                list.add(CollectType.YARD_DRAFT);
                list.add(CollectType.EXERCISE_DRAFT);
                list.add(CollectType.POSITION_DRAFT);
                setToolBar(toolBarOptions);
                break;
            default:
                // Returning here skips the adapter setup, so the pager never gets an adapter while
                // the activity closes.
                finish();
                return;
        }

        draftAdapter = new UserTabPagerAdapter(getSupportFragmentManager(), list, contentMold, 0, getIntent().getIntExtra(EXTRA_ACTIVITY_ID, 0));
        mContentViewPager.setAdapter(draftAdapter);
        tabHome.setupWithViewPager(mContentViewPager);
        mContentViewPager.addOnPageChangeListener(new MyDraftPageChangeListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        // The item stays hidden unless start allowed deletion; the title is re-read from editing
        // each time invalidateOptionsMenu rebuilds the menu.
        item.setVisible(canDelete);
        if (editing) {
            item.setTitle(R.string.cancel);
        } else {
            item.setTitle(R.string.delete);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(PositionDetailRes res) {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            if (editing) {
                editing = false;
            } else {
                editing = true;
            }
            // The listener for the visible page receives that position and the new flag. If no
            // listener is registered for the page, nothing is sent, but editing is still flipped
            // and currentListener becomes null.
            currentListener = listeners.get(mContentViewPager.getCurrentItem());
            if (null != currentListener) {
                currentListener.clickListener(new IntFlagHolder(mContentViewPager.getCurrentItem(), editing));
            }
            // Makes onCreateOptionsMenu run again so the title switches between delete and cancel.
            invalidateOptionsMenu();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getContentID() {
        return R.layout.my_draft_activity;
    }

    /**
     * position must equal the pager position, because onOptionsItemSelected looks listeners up by
     * getCurrentItem.
     */
    public void registerListener(GenericListener<IntFlagHolder> genericListener, int position) {
        listeners.put(position, genericListener);
    }
}
