/*
 * Flow-layout adapter for a club's garage tags. It inflates one TextView per tag through the list
 * binder's activity and shows at most the first three tags.
 */
package app.club.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selreria.crosscountry.club.viewbinder.ClubListViewBinder;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

/**
 * 俱乐部车库标签适配器，最多显示3个
 */
public class ClubGarageTagAdapter extends TagAdapter<String> {

    public final ClubListViewBinder binder;

    public ClubGarageTagAdapter(ClubListViewBinder binder, String[] datas) {
        super(datas);
        this.binder = binder;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        TextView tv_garage = (TextView) LayoutInflater.from(ClubListViewBinder.getActivity(binder))
                .inflate(R.layout.item_club_garage, parent, false);
        // Tags at position 3 and beyond are still inflated but set to GONE, and they get no text.
        // With five tags, positions 0 to 2 show and 3 and 4 take no space.
        if (position >= 3) {
            tv_garage.setVisibility(View.GONE);
            return tv_garage;
        }
        tv_garage.setText(s);
        return tv_garage;
    }
}
