/*
 * Responds to a long press on a user-content row by showing a confirmation dialog. Deletion
 * happens only if the user submits the dialog.
 */
package user.profile;

import android.view.View;

import com.selreria.crosscountry.user.ui.fragment.UserContentFragment;
import com.selreria.crosscountry.wiget.DoneRightDialog;

import app.ui.adapter.BindingRecyclerAdapter;

public class UserContentDeleteClickListener implements BindingRecyclerAdapter.OnItemLongClickListener {
    public final UserContentFragment fragment;

    public UserContentDeleteClickListener(UserContentFragment aUserContentFragment) {
        super();

        fragment = aUserContentFragment;
    }

    /**
     * The dialog's submit handler receives this listener and the pressed position. The delete runs
     * only after confirmation and uses the position captured here.
     */
    @Override
    public void onItemLongClick(View view, int position) {
        DoneRightDialog dialog = new DoneRightDialog(UserContentFragment.activityOf(fragment), "是否删除？",
                                                     new DeleteConfirmListener(this, position));

        dialog.getDialog().show();
    }
}
