/*
 * Abstract item source for a tag layout: items live in the public data list, getItem and getCount
 * read that list, and subclasses build the View for each position in getView.
 */
package app.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TagAdapter<T> {
    public List<T> data;

    public TagAdapter(T[] items){
        // Wraps the array in a new ArrayList, so items can later be added or removed.
        data = new ArrayList<>(Arrays.asList(items));
    }

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public int getCount(){
        // A null list counts as zero items.
        return data == null?0:data.size();
    }

    public abstract View getView(int position);
}
