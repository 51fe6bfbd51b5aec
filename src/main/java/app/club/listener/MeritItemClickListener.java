/*
 * Click listener for the merit list adapter that holds the energy activity. Each of its four
 * callbacks, for item and child taps and long presses, has an empty body. A tap or long press on a
 * merit row therefore triggers nothing through this listener.
 */
package app.club.listener;

import android.view.View;

import com.selreria.crosscountry.club.activity.ClubSingleEnergyActivity;
import com.selreria.crosscountry.club.adapter.ClubMeritAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;

public class MeritItemClickListener extends SimpleClickListener<ClubMeritAdapter> {
    public final ClubSingleEnergyActivity activity;

    public MeritItemClickListener(ClubSingleEnergyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ClubMeritAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemLongClick(ClubMeritAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(ClubMeritAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildLongClick(ClubMeritAdapter adapter, View view, int position) {

    }
}
