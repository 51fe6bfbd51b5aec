/*
 * Supplies tag views for a FlowLayout from a string array, with at most three of them visible.
 * Each view is inflated with the activity held by a ClubListItemViewBinder.
 */
package app.club.travels.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;

import com.zhy.view.flowlayout.TagAdapter;

public class ClubCardTagAdapter extends TagAdapter<String> {

    public final ClubListItemViewBinder adapter;

    public ClubCardTagAdapter(ClubListItemViewBinder clubListItemViewBinder, String[] split) {
        super(split);
        adapter = clubListItemViewBinder;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        TextView tv = (TextView) LayoutInflater.from(ClubListItemViewBinder.getActivity(adapter))
                .inflate(R.layout.item_club_garage, parent, false);
        // onBindViewHolder splits with limit 4, so "a,b,c,d,e" gives {a,b,c,"d,e"}. Index 3 holds
        // the remainder and is hidden.
        if (position >= 3) {
            tv.setVisibility(View.GONE);
            return tv;
        }
        tv.setText(s);
        return tv;
    }
}
