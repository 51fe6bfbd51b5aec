/*
 * Supplies one RouteResourceDetailFragment per RouteTag to a ViewPager, and takes the page count
 * from the tag list passed in.
 */
package app.route.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.user.ui.fragment.RouteResourceDetailFragment;

import java.util.List;

public class RouteTagPagerAdapter extends FragmentPagerAdapter {
    /**
     * The constructor stores the caller's list as is. Changing it alters the count and the pages,
     * and ViewPager then needs notifyDataSetChanged.
     */
    public List<RouteTag> tags;

    public RouteTagPagerAdapter(FragmentManager fm, List<RouteTag> tags) {
        super(fm);
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags.size()==0?0:tags.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position must be below getCount(), or List.get throws. FragmentPagerAdapter calls this
        // only when it has no fragment cached for that position.
        return RouteResourceDetailFragment.newInstance(tags.get(position));
    }}
