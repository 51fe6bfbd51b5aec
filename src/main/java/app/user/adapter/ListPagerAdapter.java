/*
 * PagerAdapter over a fixed list of views. Each page adds or removes its view by position, and
 * that view also serves as the page key.
 */
package app.user.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ListPagerAdapter extends PagerAdapter {
    public List<View> views;

    public ListPagerAdapter(List<View> views){
        this.views = views;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        return views == null?0 : views.size();
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view must not already have a parent, or addView throws.
        container.addView(views.get(position));
        return views.get(position);
    }


    @Override
    public boolean isViewFromObject(View v, Object o) {
        return v == o;
    }

}
