/*
 * Opens the detail screen for a tapped row of the user-content list. It reads the row's
 * PositionDetailRes from the fragment's position adapter and passes it to
 * CollectionPositionDetailActivity.
 */
package user.profile;

import android.view.View;

import com.selreria.crosscountry.bean.PositionDetailRes;
import com.selreria.crosscountry.common.ui.activity.CollectionPositionDetailActivity;
import com.selreria.crosscountry.user.ui.fragment.UserContentFragment;

import app.ui.adapter.BindingRecyclerAdapter;

public class UserContentItemClickListener implements BindingRecyclerAdapter.OnItemClickListener {
    public final UserContentFragment fragment;

    public UserContentItemClickListener(UserContentFragment aUserContentFragment) {
        super();

        fragment = aUserContentFragment;
    }

    /**
     * The adapter position indexes the adapter's item list directly. The item is cast to
     * PositionDetailRes, so rows of another type throw ClassCastException.
     */
    @Override
    public void onItemClick(View view, int position) {
        CollectionPositionDetailActivity.launch(UserContentFragment.contextOf(fragment),
                                                (PositionDetailRes) UserContentFragment.positionAdapterOf(fragment)
                                                    .getItems()
                                                    .get(position));
    }
}
