/*
 * FragmentPagerAdapter that makes one tab per CollectType. The adapter's type chooses which
 * fragment class each tab gets, and subType and memberRole are passed to the fragments that take
 * them. The tab title is the CollectType's name.
 */
package app.user.adapter;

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

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class UserTabPagerAdapter  extends FragmentPagerAdapter {

    /**
     * SOURCE retention means this annotation exists only for compile-time checks and leaves
     * nothing in the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TabType{}
    /**
     * These values select the fragment family in getItem.
     */
    public static final int TYPE_CONTENT = 1;//显示内容
    public static final int TYPE_CONTENT_SUB = 2;//显示个人相关的内容
    public static final int TYPE_AUDIT_FAILURE = 3;//审核失败
    public static final int TYPE_PUSH = 4;//动态
    public static final int TYPE_HELP = 5;//互助
    public static final int TYPE_WAIT_AUDIT = 6;//待审核
    public static final int TYPE_MEMBER_MANAGER = 7;//成员管理
    public static final int TYPE_ROUTE = 8;//路线
    public static final int TYPE_DRAFT = 9;//草稿
    /**
     * Not listed in the switch, so it takes the default branch, the same as TYPE_CONTENT.
     */
    public static final int TYPE_DEFAULT = 10;

    /**
     * Fixed at construction and read on every getItem call.
     */
    @TabType
    public int type;
    /**
     * Order of this list is tab order; position i uses element i.
     */
    public List<CollectType> collectTypes;
    /**
     * Stays 0 unless the four- or five-argument constructor is used; only TYPE_CONTENT_SUB reads
     * it.
     */
    public int subType;
    /**
     * Stays 0 unless the five-argument constructor is used; only TYPE_MEMBER_MANAGER reads it.
     */
    public int memberRole;

    /**
     * Leaves subType and memberRole at 0.
     */
    public UserTabPagerAdapter(FragmentManager fm, List<CollectType> collectTypes, @TabType int type) {
        super(fm);
        this.collectTypes=collectTypes;
        this.type=type;
    }

    /**
     * Leaves memberRole at 0.
     */
    public UserTabPagerAdapter(FragmentManager fm, List<CollectType> collectTypes, @TabType int type,int subType) {
        super(fm);
        this.collectTypes=collectTypes;
        this.type=type;
        this.subType=subType;
    }
    /**
     * The only constructor that sets memberRole.
     */
    public UserTabPagerAdapter(FragmentManager fm, List<CollectType> collectTypes, @TabType int type,int subType,int memberRole) {
        super(fm);
        this.collectTypes=collectTypes;
        this.type=type;
        this.subType=subType;
        this.memberRole=memberRole;
    }
    @Override
    public int getCount() {
        // FragmentManager null list gives no tabs, so getItem and getPageTitle are never called with it.
        return collectTypes==null?0:collectTypes.size();
    }

    /**
     * FragmentPagerAdapter calls this only when it has no fragment yet for the position, so
     * changing type or collectTypes later does not replace fragments already created.
     */
    @Override
    public Fragment getItem(int position) {
        CollectType collectType=collectTypes.get(position);
        Fragment fragment;
        // Each case produces exactly one fragment, and the default covers any other type value.
        switch (type){
            case TYPE_CONTENT:
                fragment= UserContentFragment.newInstance(collectType);
                break;
            case TYPE_CONTENT_SUB:
                fragment= UserContentFragment.newInstanceForUser(collectType,subType);
                break;
            case TYPE_AUDIT_FAILURE:
                fragment= AuditFailureFragment.newInstance(collectType);
                break;
            case TYPE_PUSH:
                // Within the push tab family, the feedback entry gets its own fragment and every
                // other entry gets MyPushFragment.
                if(collectType==CollectType.MY_PUSH_FEEDBACK){
                    fragment= MyFeedbackFragment.newInstance();
                }else {
                    fragment= MyPushFragment.newInstance(collectType);
                }
                break;
            case TYPE_HELP:
                fragment= UserHelpListFragment.newInstance(collectType);
                break;
            case TYPE_WAIT_AUDIT:
                fragment= WaitAuditFragment.newInstance(collectType);
                break;
            case TYPE_MEMBER_MANAGER:
                fragment= MemberManagerFragment.newInstance(collectType,memberRole);
                break;
            case TYPE_ROUTE:
                // A CollectType with type 1 gets LocalRouteFragment and any other value gets
                // NetworkRouteFragment; neither fragment is given the CollectType.
                if(collectType.type==1){
                    fragment= LocalRouteFragment.newInstance();
                }else {
                    fragment= NetworkRouteFragment.newInstance();
                }
                break;
            case TYPE_DRAFT:
                fragment = MyDraftFragment.newInstance(collectType);
                break;
            // Covers TYPE_DEFAULT and any value outside 1 to 9.
            default:
                fragment= UserContentFragment.newInstance(collectType);
                break;
        }
        return fragment;
    }
    /**
     * Reads the same list position as getItem, so a tab's title always matches its fragment's
     * CollectType.
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        CollectType collectType=collectTypes.get(position);
        return collectType.name;
    }
}
