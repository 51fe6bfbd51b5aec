/*
 * Supplies one fragment per tab of a user content pager, with one tab for each CollectType in the
 * given list. The page type, fixed at construction, picks which fragment class every tab gets, and
 * the CollectType at each position is passed into that fragment. pageId and groupId are forwarded
 * only to the page types that take them. Tab titles come from each CollectType's name.
 */
package com.selreria.crosscountry.user.adapter;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selreria.crosscountry.exercise.ui.fragment.MemberManagerFragment;
import com.selreria.crosscountry.route.ui.LocalRouteFragment;
import com.selreria.crosscountry.route.ui.NetworkRouteFragment;
import com.selreria.crosscountry.seek_help.ui.fragment.UserHelpListFragment;
import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.user.ui.fragment.AuditFailureFragment;
import com.selreria.crosscountry.user.ui.fragment.MyDraftFragment;
import com.selreria.crosscountry.user.ui.fragment.MyFeedbackFragment;
import com.selreria.crosscountry.user.ui.fragment.MyPushFragment;
import com.selreria.crosscountry.user.ui.fragment.UserContentFragment;
import com.selreria.crosscountry.user.ui.fragment.WaitAuditFragment;
import app.base.BaseMvpFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class UserContentAdapter extends FragmentPagerAdapter {

    public final static int TYPE_USER_CONTENT = 1;
    public final static int TYPE_USER_CONTENT_BY_ID = 2;
    /**
     * 审核失败
     */
    public final static int TYPE_AUDIT_FAILURE = 3;
    /**
     * 发布、我的消息
     */
    public final static int TYPE_PUSH_OR_FEEDBACK = 4;
    public final static int TYPE_HELP_LIST = 5;
    /**
     * 审核中
     */
    public final static int TYPE_WAIT_AUDIT = 6;
    public final static int TYPE_MEMBER_MANAGER = 7;

    public final static int TYPE_ROUTE = 8;
    /**
     * 草稿
     */
    public final static int TYPE_DRAFT = 9;

    private List<CollectType> collectTypes;
    /**
     * Same for every tab; a value outside the listed cases falls through to the default user
     * content fragment.
     */
    private int pageType;
    private int pageId;
    //显示群组成员管理声明为成员变量
    private int groupId;

    /**
     * pageId and groupId stay 0 with this constructor, so it suits page types that read neither.
     */
    public UserContentAdapter(FragmentManager fm, List<CollectType> collectTypes, @PageType int pageType) {
        super(fm);
        this.collectTypes = collectTypes;
        this.pageType = pageType;
    }

    /**
     * groupId stays 0 here; TYPE_MEMBER_MANAGER gets its groupId only from the five-argument form.
     */
    public UserContentAdapter(FragmentManager fm, List<CollectType> collectTypes, @PageType int pageType, int pageId) {
        super(fm);
        this.collectTypes = collectTypes;
        this.pageType = pageType;
        this.pageId = pageId;
    }


    public UserContentAdapter(FragmentManager fm, List<CollectType> collectTypes, @PageType int pageType, int pageId, int groupId) {
        super(fm);
        this.collectTypes = collectTypes;
        this.pageType = pageType;
        this.pageId = pageId;
        this.groupId = groupId;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs, so getItem and getPageTitle are never called for any
        // position.
        return collectTypes == null ? 0 : collectTypes.size();
    }

    @Override
    public Fragment getItem(int position) {
        CollectType collectType = collectTypes.get(position);
        BaseMvpFragment fragment;
        switch (pageType) {
            case TYPE_HELP_LIST:
                fragment = UserHelpListFragment.newInstance(collectType);
                break;
            case TYPE_AUDIT_FAILURE:
                fragment = AuditFailureFragment.newInstance(collectType);
                break;
            case TYPE_USER_CONTENT_BY_ID:
                fragment = UserContentFragment.newInstanceForUser(collectType, pageId);
                break;
            case TYPE_USER_CONTENT:
                fragment = UserContentFragment.newInstance(collectType);
                break;
            case TYPE_PUSH_OR_FEEDBACK:
                // The MY_PUSH_FEEDBACK tab gets MyFeedbackFragment, which takes no CollectType;
                // every other tab in this mode gets MyPushFragment.
                fragment = collectType == CollectType.MY_PUSH_FEEDBACK
                        ? MyFeedbackFragment.newInstance()
                        : MyPushFragment.newInstance(collectType);
                break;
            case TYPE_WAIT_AUDIT:
                fragment = WaitAuditFragment.newInstance(collectType);
                break;
            case TYPE_MEMBER_MANAGER:
                fragment = MemberManagerFragment.newInstance(collectType, groupId);
                break;
            case TYPE_ROUTE:
                // A CollectType whose type is 1 gets LocalRouteFragment; any other value gets
                // NetworkRouteFragment.
                fragment = collectType.type == 1
                        ? LocalRouteFragment.newInstance()
                        : NetworkRouteFragment.newInstance();
                break;
            case TYPE_DRAFT:
                fragment = MyDraftFragment.newInstance(collectType);
                break;
            default:
                fragment = UserContentFragment.newInstance(collectType);
                break;

        }
        return fragment;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        // Throws if collectTypes is null, but getCount rules that out by reporting no pages.
        return collectTypes.get(position).name;
    }


    /**
     * With source retention only lint checks constructor arguments against these constants;
     * nothing is enforced at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_USER_CONTENT, TYPE_USER_CONTENT_BY_ID, TYPE_AUDIT_FAILURE, TYPE_PUSH_OR_FEEDBACK, TYPE_HELP_LIST, TYPE_WAIT_AUDIT, TYPE_MEMBER_MANAGER,TYPE_ROUTE})
    public @interface PageType {
    }
}
