/*
 * Handles the "yes" button of the delete dialog for one row of the user-content list. It records
 * the row's index on the fragment, reads that row's item from the fragment's position adapter, and
 * asks the fragment's presenter to delete the item by id.
 */
package user.profile;

import com.selreria.crosscountry.bean.PositionDetailRes;
import com.selreria.crosscountry.user.presenter.UserContentPresenter;
import com.selreria.crosscountry.user.ui.fragment.UserContentFragment;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class DeleteConfirmListener implements DoneRightDialog.SubmitListener {
    /**
     * Adapter index of the long-pressed row, captured when the dialog was opened.
     */
    public final int position;
    /**
     * The long-click listener that opened the dialog. Its fragment field gives access to the
     * adapter and the presenter.
     */
    public final UserContentDeleteClickListener owner;

    public DeleteConfirmListener(UserContentDeleteClickListener owner, int position) {
        super();
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onSubmitClick() {
        // The index is stored on the fragment before the delete request is issued.
        UserContentFragment.setRemovePosition(owner.fragment, position);

        // The cast requires the adapter row to be a PositionDetailRes. Any other type throws
        // ClassCastException.
        PositionDetailRes positionDetailRes = (PositionDetailRes) UserContentFragment.positionAdapterOf(owner.fragment)
                .getItems()
                .get(position);

        ((UserContentPresenter) UserContentFragment.presenterOf(owner.fragment)).deleteData(positionDetailRes.id);
    }
}
